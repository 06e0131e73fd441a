// Stand-in for Glide's lazy bitmap-drawable resource: a resource wrapped with the Resources that draw it.
package bitmap;

import android.content.res.Resources;

import engine.ResourceHandle;

public final class DrawableResource implements ResourceHandle {
    public final Resources resources;
    public final ResourceHandle resource;

    public DrawableResource(Resources resources, ResourceHandle resource) {
        this.resources = resources;
        this.resource = resource;
    }
}
