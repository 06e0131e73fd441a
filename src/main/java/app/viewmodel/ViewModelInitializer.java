package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.w_2;

import functions.SingleArgFunction;

public final class ViewModelInitializer<T extends ViewModel> {
    public final SingleArgFunction<Extras, T> initializer;
    public final Class<T> viewModelClass;

    public ViewModelInitializer(Class cls, w_2 initializer) {
        this.viewModelClass = cls;
        this.initializer = (SingleArgFunction<Extras, T>) (SingleArgFunction) initializer;
    }
}
