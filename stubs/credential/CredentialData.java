// Stand-in for Firebase Auth's AuthCredential (not served here).
package credential;

public class CredentialData {
}
