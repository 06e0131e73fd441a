// Stand-in for Glide's RequestBuilder: placeholder(drawable) sets what shows first, into(view) shows it and
// loads the image at the URL into the view off the main thread; a failed load keeps the placeholder.
package com.bumptech.glide;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

public final class RequestBuilder {
    private final String url;
    private Drawable placeholder;

    RequestBuilder(String url) {
        this.url = url;
    }

    /** A request option the code sets; it changes nothing here. */
    public RequestBuilder b() {
        return this;
    }

    public RequestBuilder placeholder(Drawable placeholder) {
        this.placeholder = placeholder;
        return this;
    }

    public void into(final ImageView view) {
        view.setImageDrawable(placeholder);
        new Thread(() -> {
            try (InputStream in = new URL(url).openStream()) {
                final Bitmap bitmap = BitmapFactory.decodeStream(in);
                if (bitmap != null) {
                    view.post(() -> view.setImageBitmap(bitmap));
                }
            } catch (Exception e) {
                // the placeholder stays
            }
        }).start();
    }
}
