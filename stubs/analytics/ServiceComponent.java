// Stand-in for a measurement service component (not served here): knows the service that owns it.
package analytics;

public class ServiceComponent {
    public Object owner;

    public ServiceComponent(Object owner) {
        this.owner = owner;
    }
}
