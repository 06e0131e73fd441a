/*
 * Reacts to a dialog button by loading the stored address into the given WebView when
 * PrivacyAndTerms reports a network. With no network it instead shows the no-connection dialog
 * that PrivacyAndTerms builds for the same context, view and address.
 */
package app.wordle.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.webkit.WebView;

import com.rentavik.wordle.PrivacyAndTerms;

public final class PrivacyDialogClickListener implements android.content.DialogInterface.OnClickListener {

    public final Context mContext;
    public final WebView mWebView;
    public final PrivacyAndTerms terms;
    public final String mUrl;

    public PrivacyDialogClickListener(Context ctx, WebView webView, PrivacyAndTerms terms, String url) {
        this.terms = terms;
        mContext = ctx;
        mWebView = webView;
        mUrl = url;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Errors from the network check, the page load or the dialog are only printed.
        try {
            if (terms.isNetworkAvailable(mContext)) {
                mWebView.loadUrl(mUrl);
            } else {
                terms.buildNoConnectionDialog(mContext, mWebView, mUrl).show();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
