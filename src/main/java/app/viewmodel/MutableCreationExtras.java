package app.viewmodel;

import checks.NullChecks;

public final class MutableCreationExtras extends Extras {
    public MutableCreationExtras() {
        this(Extras.Empty.INSTANCE);
    }

    public MutableCreationExtras(Extras initialExtras) {
        NullChecks.checkParameterNotNull(initialExtras, "initialExtras");
        this.values.putAll(initialExtras.values);
    }
}
