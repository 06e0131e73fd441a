// Stand-in for androidx.fragment's Fragment (androidx is not served here), built on the framework's
// android.app.Fragment so a layout can declare it and the framework runs its lifecycle (onCreate,
// onViewCreated, onResume, onDestroy) and gives its activity, resources and arguments. It adds
// requireActivity().
package androidx.fragment.app;

public class Fragment extends android.app.Fragment {
    /** The activity the fragment is in, which holds the back dispatcher. */
    public final FragmentActivity requireActivity() {
        return (FragmentActivity) getActivity();
    }
}
