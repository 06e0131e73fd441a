// Stand-in for a Play Services client that hosts views (not served here): the views added to it.
package gmsclient;

import android.view.View;

import com.google.android.gms.common.api.a_2;

import java.util.ArrayList;

public class ViewClient implements a_2.e_2 {
    public final ArrayList<View> viewHost = new ArrayList<>();
}
