// Stand-in for a library counter interface (not served here).
package metrics;

public interface Counter {
    void increment();
}
