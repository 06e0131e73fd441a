// Stand-in for kotlinx-coroutines' runnable block (names differ on Maven Central).
package ba;

public interface t1_2 extends Runnable {
}
