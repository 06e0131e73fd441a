// Stand-in for a Firebase Auth component (not served here).
package authutil;

public class AuthComponent {
}
