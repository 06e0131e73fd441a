// Stand-in for Firebase's component factory (not served here).
package components;

public interface InstanceFactory {
    Object create(Container container);
}
