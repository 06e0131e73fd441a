package app.startup;

import android.content.Context;

import java.util.List;

// A component AppInitializer creates, after the components it depends on.
public interface Initializer {
    List dependencies();

    Object create(Context context);
}
