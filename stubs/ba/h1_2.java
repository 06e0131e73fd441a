// Stand-in for kotlinx-coroutines' MainCoroutineDispatcher (names differ on Maven Central).
package ba;

public abstract class h1_2 {
}
