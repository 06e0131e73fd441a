// Stand-in for the video-cache library's empty header injector (not served here).
package com.danikula.videocache.headers;

public final class EmptyHeadersInjector {
}
