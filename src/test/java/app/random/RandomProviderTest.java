/*
 * Checks that RandomProvider's nextInt excludes its upper bound, giving only 3 or 4 for (3, 5)
 * over 50 draws, and that it hands out the current thread's ThreadLocalRandom.
 */
package app.random;

import static org.junit.Assert.*;

import java.util.concurrent.ThreadLocalRandom;

import org.junit.Test;

public class RandomProviderTest {
    @Test
    public void numbersStayInRangeFromPlatformRandom() {
        RandomProvider random = new RandomProvider();
        for (int i = 0; i < 50; i++) {
            int value = random.nextInt(3, 5);
            assertTrue(value == 3 || value == 4);
        }
        assertSame(ThreadLocalRandom.current(), random.getImpl());
    }
}
