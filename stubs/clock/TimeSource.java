// Stand-in for the measurement library's clock (not served here).
package clock;

public interface TimeSource {
}
