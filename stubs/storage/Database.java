// Stand-in for the transport library's event database (not served here).
package storage;

import transport.Logger;

public final class Database {
    public static Logger logger;

    public interface Callback {
    }
}
