// Stand-in for Crashlytics' Settings (not served here): how long settings stay cached and when they expire.
package settings;

public class Settings {
    public final int cacheDuration;
    public final long expiresAtMillis;

    public Settings(int cacheDuration, long expiresAtMillis) {
        this.cacheDuration = cacheDuration;
        this.expiresAtMillis = expiresAtMillis;
    }
}
