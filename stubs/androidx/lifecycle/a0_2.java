// Stand-in for androidx lifecycle's ViewModelProvider (androidx is not served here); a_2 is its Factory.
package androidx.lifecycle;

import app.viewmodel.MutableCreationExtras;

public class a0_2 {
    public interface a_2 {
        ViewModel a(Class cls);

        ViewModel b(Class cls, MutableCreationExtras extras);
    }
}
