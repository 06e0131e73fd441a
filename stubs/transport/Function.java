// Stand-in for the transport library's function callback (not served here).
package transport;

public interface Function {
    Object apply(Object value);
}
