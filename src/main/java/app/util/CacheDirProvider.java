package app.util;

// Gives the animation network cache its directory.
public interface CacheDirProvider {
}
