/*
 * Lets a signed-in user change their password. A tap on save runs a chain of local checks on three
 * fields before anything is sent. The checks are connectivity, three non-empty fields, strength of
 * the new password and a matching confirmation. Only then is the progress dialog shown and
 * AccountViewModel.changePassword called. The result comes back through one of two LiveData
 * observers registered in onCreate. On success the user is sent to a fresh sign-in screen.
 */
package com.solderia.eats.delivery.activity.ui.account

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import com.solderia.eats.delivery.R
import com.solderia.eats.delivery.activity.ui.account.viewmodel.AccountViewModel
import com.solderia.eats.delivery.activity.ui.login.SignInActivity
import com.solderia.eats.delivery.utilityClasses.Config
import com.solderia.eats.delivery.utilityClasses.ProgressDialog
import com.solderia.eats.delivery.utilityClasses.SessionManager
import com.solderia.eats.delivery.utilityClasses.Utility
import com.solderia.eats.delivery.utilityClasses.Utils
import com.google.android.material.textfield.TextInputEditText

class ChangePasswordActivity : AppCompatActivity(),View.OnClickListener {
    private val accountViewModel: AccountViewModel by viewModels()
    private lateinit var session: SessionManager
    private var token=""
    /**
     * Built once in onCreate. It is shown only just before the change request, and whichever
     * observer receives the outcome dismisses it.
     */
    private var dialog: Dialog? =null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_change_password)
        session = SessionManager(applicationContext)
        this.dialog = ProgressDialog.progressDialog(this)
        token = session.pref!!.getString("TOKEN", "")
        findViewById<AppCompatTextView>(R.id.txt_title).setText(R.string.change_password)
        findViewById<AppCompatImageView>(R.id.btnBack).setOnClickListener {
            finish()
        }
        // Request failures arrive here instead of on passwordUpdateResult, so this observer must
        // also dismiss the progress dialog or it would stay on screen.
        accountViewModel.failedResult.observe(this, Observer {
            dialog?.dismiss()
            Utility.showErrorDialog(this)
        })
        accountViewModel.passwordUpdateResult.observe(this, Observer {
            dialog?.dismiss()
            if (it.status == Config.SUCCESS){
                Utility.showLongToast(applicationContext, it.msg, true)
                // On success SignInActivity starts in a new task with the old task cleared. Back
                // therefore cannot return to this screen or anything under it, and the user has to
                // sign in again.
                val intent = Intent(applicationContext, SignInActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
                finish()
            }else if(it.status == Config.LOGOUT){
                Utility.showLongToast(this, it.msg, true)
                Utility.logout(this)
            }
            else{
                // Any other status is treated as a rejected change: the server message is shown
                // and the fields are left as typed, so the user can retry.
                Utility.showLongToast(applicationContext, it.msg, true)
            }
        })
        findViewById<AppCompatButton>(R.id.btnSave).setOnClickListener(this)
    }


    override fun onClick(v: View?) {
        // Only the save button is handled. The checks run in order, and the first one that fails
        // shows its own message and returns, so one tap shows at most one message.
        if(v==findViewById<AppCompatButton>(R.id.btnSave)){
            if (!Utility.isNetworkConnected(this)) {
                Utility.showDialog(this, getString(R.string.check_network))
                return
            }
            if (findViewById<TextInputEditText>(R.id.ed_change_password).text.toString().trim().isEmpty()) {
                Utility.showLongToast(this, getString(R.string.Password_current), true)
                return
            }
            if (findViewById<TextInputEditText>(R.id.ed_change_new_password).text.toString().trim().isEmpty()) {
                Utility.showLongToast(this, getString(R.string.Password_new), true)
                return
            }
            val newPaswd = findViewById<TextInputEditText>(R.id.ed_change_new_password).text.toString().trim()
            if (findViewById<TextInputEditText>(R.id.ed_confirm_new_password).text.toString().trim().isEmpty()) {
                Utility.showLongToast(this, getString(R.string.Password_confirm), true)
                return
            }
            val confirmPaswd = findViewById<TextInputEditText>(R.id.ed_confirm_new_password).text.toString().trim()
            // Strength is checked before the match, so a weak new password is reported even if the
            // confirmation differs.
            if (!Utils.isValidPassword(newPaswd.trim())) {
                Utility.showLongToast(
                    this,
                    getString(R.string.app_strong_password), true
                )
            }else {
                // Both values are trimmed before comparing. For example, new "Secret99" and
                // confirm "Secret99 " count as equal and the request is sent.
                if (newPaswd == confirmPaswd) {
                    dialog?.show()
                    // The three fields are read and trimmed again here, so the current, new and
                    // confirm values passed match what the checks above accepted.
                    accountViewModel.changePassword( findViewById<TextInputEditText>(R.id.ed_change_password).text.toString().trim(),findViewById<TextInputEditText>(R.id.ed_change_new_password).text.toString().trim(),findViewById<TextInputEditText>(R.id.ed_confirm_new_password).text.toString().trim())
                } else {
                    Utility.showLongToast(this, getString(R.string.paswdnotmatch_not_empty), true)
                }
            }
        }
    }
}
