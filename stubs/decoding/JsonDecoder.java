// Stand-in for the crash reporter's JSON decoder marker (not served here).
package decoding;

public interface JsonDecoder {
}
