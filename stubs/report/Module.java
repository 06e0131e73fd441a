// Stand-in for the crash reporter's binary module entry (not served here).
package report;

/**
 * Builder's public fields are copied into final fields by build().
 */
public final class Module {
    public final String name;
    public final long size;
    public final String uuid;
    public final long baseAddress;

    Module(Builder builder) {
        this.name = builder.name;
        this.size = builder.size;
        this.uuid = builder.uuid;
        this.baseAddress = builder.baseAddress;
    }

    public static final class Builder {
        public String name;
        public long size;
        public String uuid;
        public long baseAddress;

        public Module build() {
            return new Module(this);
        }
    }
}
