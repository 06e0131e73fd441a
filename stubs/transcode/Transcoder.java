// Stand-in for Glide's ResourceTranscoder: turns one resource into another.
package transcode;

import codec.EncodeOptions;

import engine.ResourceHandle;

public interface Transcoder {
    ResourceHandle transcode(ResourceHandle resource, EncodeOptions options);
}
