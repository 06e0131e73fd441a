// Stand-in for the crash reporter's native library entry (not served here).
package report;

public final class Library {
    public final String arch;
    public final String libraryName;
    public final String buildId;

    public Library(String arch, String libraryName, String buildId) {
        this.arch = arch;
        this.libraryName = libraryName;
        this.buildId = buildId;
    }
}
