// Stand-in for Kotlin's AbstractPlatformRandom (not served as Java here).
package randomsource;

import java.util.Random;

public abstract class PlatformRandomBase {
    public abstract int nextIntInRange(int from, int until);

    public abstract Random getPlatformRandom();
}
