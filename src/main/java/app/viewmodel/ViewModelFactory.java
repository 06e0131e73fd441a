/*
 * Builds ViewModels by matching the requested class against the initializer list and running the
 * matching function with the given extras. The one-argument create always throws, so callers must
 * use the overload that takes extras.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

public final class ViewModelFactory implements ViewModelProvider.Factory {
    public final ViewModelInitializer<?>[] initializers;

    /**
     * The array is stored as passed, and create scans it in order each time it is called.
     */
    public ViewModelFactory(ViewModelInitializer<?>... viewModelInitializerArr) {
        Intrinsics.checkNotNullParameter(viewModelInitializerArr, "initializers");
        this.initializers = viewModelInitializerArr;
    }

    @Override
    public final ViewModel create(Class cls) {
        throw new UnsupportedOperationException("Factory.create(String) is unsupported.  This Factory requires `CreationExtras` to be passed into `create` method.");
    }

    @Override
    public final ViewModel create(Class cls, MutableCreationExtras mutableCreationExtras) {
        Object obj = null;
        // The last initializer registered for the class wins.
        for (ViewModelInitializer<?> viewModelInitializer : this.initializers) {
            // Class equality is exact, so an initializer registered for a superclass never matches
            // a subclass request.
            if (Intrinsics.areEqual(viewModelInitializer.viewModelClass, cls)) {
                Object invoke = viewModelInitializer.initializer.invoke(mutableCreationExtras);
                // Each match overwrites obj, so a later matching entry that returns a
                // non-ViewModel clears an earlier success.
                obj = (ViewModel) (!(invoke instanceof ViewModel) ? null : invoke);
            }
        }
        if (obj != null) {
            return (ViewModel) obj;
        }
        // Thrown both when no entry matches and when the last matching entry produced null or a
        // non-ViewModel.
        throw new IllegalArgumentException("No initializer set for given class " + cls.getName());
    }
}
