// Stand-in for the crash reporter's JSON encoder (not served here): writes maps, lists, strings, numbers,
// booleans and null as JSON.
package json;

import java.io.IOException;
import java.io.Writer;

import org.json.JSONObject;

public final class JsonCodec {
    public void encode(Object value, Writer writer) throws IOException {
        Object json = JSONObject.wrap(value);
        writer.write(json instanceof String ? JSONObject.quote((String) json) : String.valueOf(json));
    }
}
