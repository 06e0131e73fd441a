// Stand-in for the measurement library's parsed flag overrides (not served here): flags by section.
package com.google.android.gms.internal.measurement;

import collection.SimpleMap;

public final class b4_2 {
    public final SimpleMap a;

    public b4_2(SimpleMap flagsBySection) {
        this.a = flagsBySection;
    }
}
