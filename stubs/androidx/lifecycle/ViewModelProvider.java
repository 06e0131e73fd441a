// Stand-in for androidx lifecycle's ViewModelProvider (androidx is not served here), with only its Factory.
package androidx.lifecycle;

import app.viewmodel.MutableCreationExtras;

public class ViewModelProvider {
    public interface Factory {
        ViewModel create(Class cls);

        ViewModel create(Class cls, MutableCreationExtras extras);
    }
}
