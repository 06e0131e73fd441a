// Stand-in for the video-cache library's cache configuration: the cache folder and the policies it is built from (not served here).
package com.danikula.videocache;

import com.danikula.videocache.file.Md5FileNameGenerator;
import com.danikula.videocache.file.UnlimitedDiskUsage;
import com.danikula.videocache.headers.EmptyHeadersInjector;
import com.danikula.videocache.sourcestorage.DatabaseSourceInfoStorage;

import java.io.File;

public final class Config {
    public final File cacheRoot;

    public Config(File cacheRoot, Md5FileNameGenerator nameGenerator, UnlimitedDiskUsage diskUsage, DatabaseSourceInfoStorage sourceInfoStorage, EmptyHeadersInjector headerInjector) {
        this.cacheRoot = cacheRoot;
    }
}
