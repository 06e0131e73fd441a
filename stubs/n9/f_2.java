// Stand-in for Kotlin's CoroutineContext (not served as Java here).
package n9;

public interface f_2 {
}
