package imageloader;

import com.bumptech.glide.RequestManager;

/** Entry point of the card image loads: load(url) starts a request for the image at that URL. */
public final class ImageLoader {
    private static final ImageLoader INSTANCE = new ImageLoader();

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    public ImageRequest load(String url) {
        return new ImageRequest(new RequestManager().load(url));
    }
}
