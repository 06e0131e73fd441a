// Stand-in for the video-cache library's MD5 cache-file name generator (not served here).
package com.danikula.videocache.file;

public final class Md5FileNameGenerator {
}
