// Stand-in for Kotlin's Function1 (not served as Java here).
package functions;

public interface SingleArgFunction<P, R> {
    R invoke(P value);
}
