// Stand-in for a Kotlin string helper the decompiler named ui.CardAnimationHelper (not served here): join(a, b) is a + b.
package ui;

public final class CardAnimationHelper {
    public static String join(String a, String b) {
        return a + b;
    }
}
