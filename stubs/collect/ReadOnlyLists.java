// Stand-in for the billing library's read-only list factory (not served here).
package collect;

import java.util.Collections;

public final class ReadOnlyLists {
    public static <E> ReadOnlyList<E> of(E item) {
        return new ReadOnlyList<>(Collections.singletonList(item));
    }
}
