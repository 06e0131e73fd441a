// Stand-in for Glide's Options, passed to encoders and transcoders.
package codec;

public final class EncodeOptions {
}
