// Stand-in for androidx.activity's OnBackPressedDispatcher (androidx is not served here): hands a
// back press to the latest enabled callback whose fragment is still added, else to the fallback.
package androidx.activity;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

public final class OnBackPressedDispatcher {
    private final Runnable fallback;
    private final ArrayList<Fragment> owners = new ArrayList<>();
    private final ArrayList<OnBackPressedCallback> callbacks = new ArrayList<>();

    public OnBackPressedDispatcher(Runnable fallback) {
        this.fallback = fallback;
    }

    public void addCallback(Fragment owner, OnBackPressedCallback callback) {
        owners.add(owner);
        callbacks.add(callback);
    }

    public void onBackPressed() {
        for (int i = callbacks.size() - 1; i >= 0; i--) {
            if (callbacks.get(i).isEnabled() && owners.get(i).isAdded()) {
                callbacks.get(i).handleOnBackPressed();
                return;
            }
        }
        fallback.run();
    }
}
