// Stand-in for androidx.fragment's Fragment (androidx is not served here), built on the framework's
// android.app.Fragment so a layout can declare it and the framework runs its lifecycle. It carries
// the member names the code calls: B (create), M (view created), I (resume), D (destroy), O, j(),
// q(), q and P().
package androidx.fragment.app;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public class Fragment extends android.app.Fragment {
    /** Set by the lifecycle bodies that stand in for the super call. */
    public boolean O;
    /** The fragment's arguments. */
    public Bundle q;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        q = getArguments();
        B(savedInstanceState);
    }

    public void B(Bundle savedInstanceState) {
        O = true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        M(view);
    }

    public void M(View view) {
    }

    @Override
    public void onResume() {
        super.onResume();
        I();
    }

    public void I() {
        O = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        D();
    }

    public void D() {
        O = true;
    }

    /** The activity the fragment is in. */
    public final Activity j() {
        return getActivity();
    }

    /** The fragment's resources. */
    public final Resources q() {
        return getResources();
    }

    /** The activity the fragment is in, which holds the back dispatcher. */
    public final AppCompatActivity P() {
        return (AppCompatActivity) getActivity();
    }
}
