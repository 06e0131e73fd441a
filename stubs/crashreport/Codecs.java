// Stand-in for the crash reporter's JSON codecs (not served here): reads a record (object) into a Map, an
// element list (array) into a List and any value; encoder writes JSON.
package crashreport;

import android.util.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import json.JsonCodec;

public final class Codecs {
    public static final JsonCodec encoder = new JsonCodec();

    public interface Callback {
        Object parse(JsonReader jsonReader) throws IOException;
    }

    public static Map<String, Object> readRecord(JsonReader reader) throws IOException {
        Map<String, Object> record = new LinkedHashMap<>();
        reader.beginObject();
        while (reader.hasNext()) {
            record.put(reader.nextName(), readValue(reader));
        }
        reader.endObject();
        return record;
    }

    public static List<Object> readElement(JsonReader reader) throws IOException {
        List<Object> elements = new ArrayList<>();
        reader.beginArray();
        while (reader.hasNext()) {
            elements.add(readValue(reader));
        }
        reader.endArray();
        return elements;
    }

    public static Object readValue(JsonReader reader) throws IOException {
        switch (reader.peek()) {
            case BEGIN_OBJECT:
                return readRecord(reader);
            case BEGIN_ARRAY:
                return readElement(reader);
            case BOOLEAN:
                return reader.nextBoolean();
            case NULL:
                reader.nextNull();
                return null;
            case NUMBER: {
                String number = reader.nextString();
                return number.matches("-?\\d+") ? (Object) Long.valueOf(number) : Double.valueOf(number);
            }
            default:
                return reader.nextString();
        }
    }
}
