// Stand-in for kotlinx-coroutines' DisposableHandle (names differ on Maven Central).
package ba;

public interface l0_2 {
    void dispose();
}
