/*
 * Unchecked exception that AppInitializer uses to wrap startup failures; the int constructor
 * ignores its argument and always uses a fixed missing-fields message.
 */
package app.startup;

public class InitializationException extends RuntimeException {
    public InitializationException(String str) {
        super(str);
    }

    public InitializationException(String str, Exception exc) {
        super(str, exc);
    }

    public InitializationException(Throwable th) {
        super(th);
    }

    public InitializationException(int i) {
        super("Message was missing required fields.  (Lite runtime could not determine which fields were missing).");
    }
}
