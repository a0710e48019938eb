/*
 * Collects a name, an email and free-text details, then submits a data request through
 * AccountViewModel.requestDataApi. Name and email are prefilled from intent extras. Submit checks
 * connectivity, drops taps that come within a second of the last one, validates the fields, shows
 * the progress dialog and sends only the details text. Two observers close the dialog:
 * failedResult shows a generic error, while requestDatatResult finishes on success, logs out on
 * LOGOUT or shows the message. A policy link opens GdprActivity when online.
 */
package com.solderia.eats.delivery.activity.ui.requestdata

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.text.InputType
import android.view.inputmethod.EditorInfo
import android.widget.Button
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.solderia.eats.delivery.R
import com.solderia.eats.delivery.activity.ui.account.viewmodel.AccountViewModel
import com.solderia.eats.delivery.utilityClasses.Config
import com.solderia.eats.delivery.utilityClasses.ProgressDialog
import com.solderia.eats.delivery.utilityClasses.Utility
import com.solderia.eats.delivery.utilityClasses.preference.Prefs
import com.google.android.material.textfield.TextInputEditText

class RequestDataActivity : AppCompatActivity() {

    private var dialogProgress: Dialog? = null
    /**
     * Holds the elapsedRealtime of the last handled submit, in milliseconds. For example, with a
     * tap at 5000 and the next at 5600, the gap of 600 is under 1000, so the second tap is
     * ignored.
     */
    var mLastClickTime: Long = 0
    private lateinit var prefs: Prefs
    private lateinit var token: String
    private var email: String = ""
    private var name: String = ""
    /**
     * Assigned only inside validate, which sets it before it can return true, so requestDataApi
     * never reads it uninitialised.
     */
    private lateinit var details: String
    private val accountViewModel: AccountViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_request_data)
        findViewById<TextInputEditText>(R.id.edtRequestdetails).imeOptions = EditorInfo.IME_ACTION_DONE
        // Plain text without the multi-line flag makes the keyboard show the Done action instead
        // of a newline key.
        findViewById<TextInputEditText>(R.id.edtRequestdetails).setRawInputType(InputType.TYPE_CLASS_TEXT)

        prefs = Prefs(this)
        token = prefs.userToken.toString()

        this.dialogProgress = ProgressDialog.progressDialog(this)

        //get intent values
        if (intent.hasExtra("email")) email = intent.getStringExtra("email") ?: ""
        // A missing or null extra leaves the field as an empty string.
        if (intent.hasExtra("username")) name = intent.getStringExtra("username") ?: ""
        findViewById<TextInputEditText>(R.id.ed_txt_username).setText(name)
        findViewById<TextInputEditText>(R.id.ed_txt_email).setText(email)

        findViewById<AppCompatImageView>(R.id.btnBack).setOnClickListener {
            finish()
        }
        findViewById<Button>(R.id.btnSubmit).setOnClickListener {
            if (Utility.isNetworkConnected(this)) {
                // ignore repeated taps within one second
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return@setOnClickListener
                }

                if (validate()) {
                    // Whichever observer fires next dismisses this dialog.
                    dialogProgress?.show()
                    accountViewModel.requestDataApi(details)
                }
                // This is stamped after validation whatever the outcome, so a failed validation
                // also starts the one-second window.
                mLastClickTime = SystemClock.elapsedRealtime()
            } else {
                // When offline, the timestamp is not updated, so a retry after reconnecting is not
                // throttled.
                Utility.showDialog(this, getString(R.string.text_network_error))
            }
        }

        findViewById<AppCompatTextView>(R.id.tvGdprPolicy).setOnClickListener {
            if (Utility.isNetworkConnected(this)) {
                startActivity(Intent(this, GdprActivity::class.java))
            } else {
                Utility.showDialog(this, getString(R.string.text_network_error))
            }
        }

        // Covers request failures that do not produce a result object; the user only sees a
        // generic error dialog.
        accountViewModel.failedResult.observe(this) {
            dialogProgress?.dismiss()
            Utility.showErrorDialog(this)
        }
        accountViewModel.requestDatatResult.observe(this) {
            dialogProgress?.dismiss()
            if (it.status == Config.SUCCESS) {
                Utility.showLongToast(this, it.msg, true)
                finish()
            } else if (it.status == Config.LOGOUT) {
                Utility.showLongToast(this, it.msg, true)
                Utility.logout(this)
            } else {
                Utility.showDialog(this, it.msg)
            }
        }

    }

    private fun validate(): Boolean {

        // These reads overwrite the values prefilled from the intent. Email is read but never
        // checked.
        name = findViewById<TextInputEditText>(R.id.ed_txt_username).text.toString()
        email = findViewById<TextInputEditText>(R.id.ed_txt_email).text.toString()
        details = findViewById<TextInputEditText>(R.id.edtRequestdetails).text.toString()



        // Trimming makes whitespace-only input count as empty, but the untrimmed text is what gets
        // sent. For example, "  hi " passes and is submitted as is.
        if (name.trim().isEmpty()) {
            findViewById<TextInputEditText>(R.id.ed_txt_username).error = getString(R.string.first_name)
            findViewById<TextInputEditText>(R.id.ed_txt_username).requestFocus()
            return false
        }


        // Checks run in order, so only the first empty field gets the error and the focus.
        if (details.trim().isEmpty()) {
            findViewById<TextInputEditText>(R.id.edtRequestdetails).error = getString(R.string.please_enter_msg)
            findViewById<TextInputEditText>(R.id.edtRequestdetails).requestFocus()
            return false
        }
        return true

    }
}
