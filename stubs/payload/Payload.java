// Stand-in for the transport library's event payload (not served here).
package payload;

public interface Payload {
    byte[] getBytes();
}
