// Stand-in for the video-cache library's cache configuration: the cache folder and the policies it is built from (not served here).
package f3;

import java.io.File;

public final class c_2 {
    public final File cacheRoot;

    public c_2(File cacheRoot, u6.b_2 nameGenerator, g3.e_2 diskUsage, i3.a_2 sourceInfoStorage, h6.v0_2 headerInjector) {
        this.cacheRoot = cacheRoot;
    }
}
