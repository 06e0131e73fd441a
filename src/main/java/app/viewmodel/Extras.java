package app.viewmodel;

import java.util.LinkedHashMap;
import java.util.Map;

// Values handed to a ViewModel initializer.
public abstract class Extras {
    public final Map values = new LinkedHashMap();

    public static final class Empty extends Extras {
        public static final Empty INSTANCE = new Empty();
    }
}
