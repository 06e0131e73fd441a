// Stand-in for Play Services' SafeParcel writer (not served here).
package parcel;

public final class ParcelCodec {
    public static int flag;
}
