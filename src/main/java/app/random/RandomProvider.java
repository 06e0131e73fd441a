package app.random;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import checks.NullChecks;

import randomsource.PlatformRandomBase;

public final class RandomProvider extends PlatformRandomBase {
    @Override // randomsource.PlatformRandomBase
    public final int nextIntInRange(int from, int until) {
        return ThreadLocalRandom.current().nextInt(from, until);
    }

    @Override // randomsource.PlatformRandomBase
    public final Random getPlatformRandom() {
        ThreadLocalRandom current = ThreadLocalRandom.current();
        NullChecks.checkValueNotNull(current, "current()");
        return current;
    }
}
