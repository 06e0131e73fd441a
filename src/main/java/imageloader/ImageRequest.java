package imageloader;

import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;

/**
 * One image load, carried out by the Glide request it wraps: prepare() applies the request option
 * when optionEnabled is set, into(view) loads the image into the view.
 */
public final class ImageRequest {
    public boolean optionEnabled;
    private RequestBuilder request;

    ImageRequest(RequestBuilder request) {
        this.request = request;
    }

    public void prepare() {
        if (optionEnabled) {
            request = request.b();
        }
    }

    public void into(ImageView view) {
        request.into(view);
    }
}
