/*
 * Loads a block of HTML content through AccountViewModel and shows it in a text view. onCreate
 * shows a progress dialog and starts gdprDataApi. The gdprResult observer then closes the dialog
 * and either renders cms_content or shows the returned message in a toast.
 */
package com.solderia.eats.delivery.activity.ui.requestdata

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import com.solderia.eats.delivery.R
import com.solderia.eats.delivery.activity.ui.account.viewmodel.AccountViewModel
import com.solderia.eats.delivery.utilityClasses.Config
import com.solderia.eats.delivery.utilityClasses.ProgressDialog
import com.solderia.eats.delivery.utilityClasses.Utility

class GdprActivity : AppCompatActivity() {

    private val accountViewModel: AccountViewModel by viewModels()
    private var dialogProgress: Dialog? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_gdpr)

        dialogProgress = ProgressDialog.progressDialog(this)

        findViewById<AppCompatImageView>(R.id.btnBack).setOnClickListener {
            finish()
        }


        accountViewModel.gdprResult.observe(this) {
            // The dialog is created in onCreate before this observer is registered, so it is
            // non-null here, and every result closes it.
            dialogProgress!!.cancel()
            if (it.status == Config.SUCCESS) {
                // On API 24 and above, the flag-taking overload of fromHtml is used; older devices
                // only have the single-argument form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    findViewById<TextView>(R.id.tvData).text = Html.fromHtml(it.data.cms_content, Html.FROM_HTML_MODE_LEGACY)
                } else {
                    findViewById<TextView>(R.id.tvData).text = Html.fromHtml(it.data.cms_content)
                }
            } else {

                // For any status other than SUCCESS, the content stays empty and only the server
                // message is shown.
                Utility.showLongToast(this, it.msg, true)

            }
        }
        // The dialog is shown just before the request starts, and the observer above closes it.
        dialogProgress!!.show()
        accountViewModel.gdprDataApi()

    }


}
