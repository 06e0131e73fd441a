// Stand-in for the video-cache library's total-size limit (bytes) (not served here).
package com.danikula.videocache.file;

public final class TotalSizeLruDiskUsage {
    public final long maxSize;

    public TotalSizeLruDiskUsage(long maxSize) {
        this.maxSize = maxSize;
    }
}
