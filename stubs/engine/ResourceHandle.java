// Stand-in for Glide's Resource: a decoded resource.
package engine;

public interface ResourceHandle {
}
