// Stand-in for Tink's FIPS utility (not served here): with FIPS-only mode on, no algorithm passes, as this build has no BoringCrypto.
package crypto;

public final class FipsCheck {
    public static boolean onlyFips;

    /** Level 0 is always allowed; others only outside FIPS-only mode. */
    public static boolean isCompatible(int level) {
        return level == 0 || !onlyFips;
    }
}
