// Stand-in for a Play Services client that hosts views (not served here): the views added to it.
package gmsclient;

import android.view.View;

import com.google.android.gms.common.api.Api;

import java.util.ArrayList;

public class ViewClient implements Api.AnyClient {
    public final ArrayList<View> viewHost = new ArrayList<>();
}
