// Stand-in for Firebase's library version component (not served here).
package versions;

public final class Handler {
    public interface Callback {
        String extract(android.content.Context context);
    }
}
