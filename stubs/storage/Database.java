// Stand-in for the transport library's event database (not served here).
package storage;

public final class Database {
    public interface Callback {
    }
}
