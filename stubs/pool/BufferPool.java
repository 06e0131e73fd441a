// Stand-in for Glide's ArrayPool: hands out arrays, reusing those put back.
package pool;

import java.lang.reflect.Array;
import java.util.ArrayList;

public final class BufferPool {
    private final ArrayList<Object> free = new ArrayList<>();

    /** An array of the given array class with at least size elements, reused when one is free. */
    public synchronized <T> T get(int size, Class<T> arrayClass) {
        for (int i = 0; i < free.size(); i++) {
            Object array = free.get(i);
            if (arrayClass.isInstance(array) && Array.getLength(array) >= size) {
                return arrayClass.cast(free.remove(i));
            }
        }
        return arrayClass.cast(Array.newInstance(arrayClass.getComponentType(), size));
    }

    public synchronized void put(Object array) {
        free.add(array);
    }
}
