// Stand-in for the measurement library's SimpleArrayMap (not served here): a hash map.
package collection;

import java.util.HashMap;

public class SimpleMap<K, V> extends HashMap<K, V> {
}
