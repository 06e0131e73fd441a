// Stand-in for the transport library's database schema (not served here).
package schema;

public final class Schema {
    public static int version = 1;
}
