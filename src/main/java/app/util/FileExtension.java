package app.util;

// Kinds of file the animation network cache stores.
public enum FileExtension {
    JSON(".json"),
    ZIP(".zip");

    public final String suffix;

    FileExtension(String suffix) {
        this.suffix = suffix;
    }
}
