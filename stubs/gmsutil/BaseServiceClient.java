// Stand-in for Play Services' GmsClient (not served here): holds the connected service.
package gmsutil;

public class BaseServiceClient {
    private final Object service;

    public BaseServiceClient(Object service) {
        this.service = service;
    }

    public Object getService() {
        return service;
    }
}
