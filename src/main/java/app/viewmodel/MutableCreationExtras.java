/*
 * Starts its own values map with every entry of another Extras, or of the empty instance when no
 * argument is given, so later puts stay local to this object.
 */
package app.viewmodel;

import kotlin.jvm.internal.Intrinsics;

public final class MutableCreationExtras extends Extras {
    public MutableCreationExtras() {
        this(Extras.Empty.INSTANCE);
    }

    public MutableCreationExtras(Extras initialExtras) {
        Intrinsics.checkNotNullParameter(initialExtras, "initialExtras");
        this.values.putAll(initialExtras.values);
    }
}
