// Stand-in for the crash reporter's report event (not served here): its properties by name.
package report;

import java.nio.charset.Charset;
import java.util.HashMap;

public final class Event extends HashMap<String, Object> {
    public static final Charset CHARSET = Charset.forName("UTF-8");
}
