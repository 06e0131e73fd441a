// Stand-in for the video-cache library's disk-usage policy without a limit (not served here).
package com.danikula.videocache.file;

public final class UnlimitedDiskUsage {
}
