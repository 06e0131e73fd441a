// Stand-in for Firebase's component container (not served here).
package components;

public interface Container {
}
