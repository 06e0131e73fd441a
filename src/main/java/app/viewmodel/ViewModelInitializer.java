/*
 * Pairs a ViewModel class with the function that builds it from Extras; ViewModelFactory picks an
 * entry by comparing viewModelClass with the requested class.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.functions.Function1;

public final class ViewModelInitializer<T extends ViewModel> {
    public final Function1<Extras, T> initializer;
    public final Class<T> viewModelClass;

    public ViewModelInitializer(Class cls, Function1 initializer) {
        this.viewModelClass = cls;
        this.initializer = initializer;
    }
}
