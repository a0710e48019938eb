/*
 * Checks that the privacy policy screen loads its policy page into the web view and ties a
 * progress dialog to the page load. The dialog shows when the page client reports a start and
 * hides when it reports the finish.
 */
package com.solderia.eats.delivery.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.solderia.eats.delivery.R;
import com.solderia.eats.delivery.activity.ui.account.PrivacyPolicyActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class PrivacyPolicyTest extends AccountBase {

    @Test
    public void webViewOpensThePolicyWithProgressWhileLoading() {
        PrivacyPolicyActivity a = Robolectric.buildActivity(PrivacyPolicyActivity.class).setup().get();
        WebView web = a.findViewById(R.id.webview);
        // Robolectric's shadow keeps the last URL passed to the web view, so this check needs no
        // real page load.
        String url = shadowOf(web).getLastLoadedUrl();
        assertEquals("https://www.company.example/privacy-policy", url);
        WebViewClient client = shadowOf(web).getWebViewClient();
        // Page events are fired by hand on the client the activity registered. The latest dialog
        // after the start event is taken as the progress dialog.
        client.onPageStarted(web, url, null);
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        client.onPageFinished(web, url);
        assertFalse(progress.isShowing());
    }
}
