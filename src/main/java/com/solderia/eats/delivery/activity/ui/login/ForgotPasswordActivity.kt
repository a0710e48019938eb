/*
 * Lets a user request a password reset by submitting the text in one input field. Each submit
 * shows a progress dialog and calls the view model's forgotPassword, and observers registered in
 * onCreate dismiss that dialog when an error or a response arrives. A success status shows a
 * non-cancelable alert whose OK button closes the activity, while any other status just shows the
 * message. A text watcher flags the input layout whenever the field becomes empty.
 */
package com.solderia.eats.delivery.activity.ui.login

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.solderia.eats.delivery.R
import com.solderia.eats.delivery.activity.common.ErrorResponse
import com.solderia.eats.delivery.activity.ui.login.model.ForgotPasswordResponse
import com.solderia.eats.delivery.activity.ui.login.viewmodel.UserViewModel
import com.solderia.eats.delivery.utilityClasses.Config
import com.solderia.eats.delivery.utilityClasses.ProgressDialog
import com.solderia.eats.delivery.utilityClasses.Utility
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

class ForgotPasswordActivity : AppCompatActivity(), View.OnClickListener {
    /**
     * Created in onCreate, shown before each request and dismissed by both observers.
     */
    var dialog: Dialog? = null
    private val userViewModel by viewModels<UserViewModel>()
    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate and setContentView, so the window flags are set before any
        // layout is attached.
        settingStatusBarTransparent()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.forgot_password_activity)
        dialog = ProgressDialog.progressDialog(this)
        val context: Context = this
        //Error Checking
        userViewModel.errorResponse
            .observe(this, { errorResponse: ErrorResponse? ->
                dialog?.dismiss()
                // The error payload is ignored, and only a generic error dialog is shown.
                Utility.showErrorDialog(
                    this
                )
            })
        // Observed with this activity as owner, so updates arrive only while it is at least
        // started and stop once it is destroyed.
        userViewModel.forgotPasswordResponse
            .observe(
                this,
                { response: ForgotPasswordResponse ->
                    dialog?.dismiss()
                    // Only an exact match with Config.SUCCESS leads to the closing alert, and any
                    // other status leaves the user on this screen.
                    if (response.status == Config.SUCCESS) {
                        showAlertDialog(context, response.msg)
                    } else {
                        Utility.showDialog(context, response.msg)
                    }
                }
            )
        findViewById<Button>(R.id.btn_submit).setOnClickListener(this)
        findViewById<TextInputEditText>(R.id.edt_forget).addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // The error appears as soon as the field is empty, for example after the last
                    // character is deleted. Text of only spaces has a length above zero, so it
                    // clears the error.
                    if (s.length == 0) {
                        findViewById<TextInputLayout>(R.id.lay_email).error = getString(R.string.error_email_id)
                    } else {
                        findViewById<TextInputLayout>(R.id.lay_email).error = null
                    }
                }

                override fun afterTextChanged(s: Editable) {}
            }
        )
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.btn_submit -> {
                // The trimmed text is checked here, so input of only spaces gets the field error
                // and focus, and no request is sent.
                if (findViewById<TextInputEditText>(R.id.edt_forget).text.toString()
                        .trim() == ""
                ) {
                    findViewById<TextInputEditText>(R.id.edt_forget).requestFocus()
                    findViewById<TextInputEditText>(R.id.edt_forget).error = getString(R.string.error_email_id)
                    return
                } else findViewById<TextInputEditText>(R.id.edt_forget).error = null
                if (findViewById<TextInputEditText>(R.id.edt_forget).text.toString()
                        .trim() != ""
                ) {
                    dialog?.show()
                    userViewModel.forgotPassword(
                        findViewById<TextInputEditText>(R.id.edt_forget).text.toString()
                            .trim())
                }
            }
        }
    }

    private fun settingStatusBarTransparent() {
        // draw behind a transparent status bar
        if (Build.VERSION.SDK_INT == 19) {
            // On API 19 only, the layout extends under the system bars and both bars are made
            // translucent.
            val w: Window = window
            w.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            w.setFlags(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION
            )
            w.setFlags(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
            )
        }
        // From Lollipop on, the navigation bar is set to black and the status bar to transparent,
        // with content laid out behind it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.navigationBarColor = Color.BLACK
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            window.statusBarColor = Color.TRANSPARENT
        }
    }

    /**
     * The alert is non-cancelable, so the user can leave only through OK, which finishes the
     * activity.
     */
    private fun showAlertDialog(context: Context, msg: String?) {
        val builder = AlertDialog.Builder(context)
        builder.setMessage(msg)
        builder.setCancelable(false)
        builder
            .setPositiveButton(context.getString(android.R.string.ok)) { dialog, id ->
                finish()
                dialog.cancel()
            }
        val alertDialog = builder.create()
        alertDialog.show()
        // The button is colored after show(), because it only exists once showing the dialog has
        // created it.
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
            .setTextColor(context.resources.getColor(R.color.green))
    }
}
