// Stand-in for the video-cache library's cache-folder helper, holder of its slf4j logger (not served here).
package com.danikula.videocache;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class StorageUtils {
    public static final Logger LOG = LoggerFactory.getLogger("StorageUtils");
}
