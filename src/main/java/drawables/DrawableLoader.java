package drawables;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

/** Gets a drawable from resources, with the given theme (or none). */
public final class DrawableLoader {
    public static final class Impl {
        public static Drawable getDrawable(Resources resources, int id, Resources.Theme theme) {
            return resources.getDrawable(id, theme);
        }
    }
}
