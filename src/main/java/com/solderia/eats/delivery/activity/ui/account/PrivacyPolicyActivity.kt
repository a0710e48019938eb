/*
 * Shows the privacy policy page from a fixed address inside a WebView, with a back button that
 * closes the screen. A WebViewClient ties the progress dialog to page loading: it appears when a
 * page starts and is dismissed when it finishes.
 */
package com.solderia.eats.delivery.activity.ui.account

import android.app.Dialog
import android.graphics.Bitmap
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.solderia.eats.delivery.R
import com.solderia.eats.delivery.utilityClasses.ProgressDialog

class PrivacyPolicyActivity : AppCompatActivity() {
    private var dialog: Dialog? =null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_privacy_policy)
        dialog = ProgressDialog.progressDialog(this)
        findViewById<ImageView>(R.id.btnBack).setOnClickListener{
            finish()
        }
        val url = "https://www.company.example/privacy-policy"
        println("Url"+url)
        findViewById<WebView>(R.id.webview).loadUrl(url)
        findViewById<WebView>(R.id.webview).webViewClient = object : WebViewClient(){
            // This fires for each page load, including links followed inside the WebView, so the
            // dialog reappears on every navigation.
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                dialog?.show()
            }

            override fun onPageFinished(view: WebView, url: String) {
                dialog?.dismiss()
            }
        }
    }

}
