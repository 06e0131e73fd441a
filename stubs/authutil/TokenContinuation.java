// Stand-in for Firebase Auth's reCAPTCHA continuation (not served here): goes on with a token.
package authutil;

public interface TokenContinuation {
    Object continueWithToken(String token);
}
