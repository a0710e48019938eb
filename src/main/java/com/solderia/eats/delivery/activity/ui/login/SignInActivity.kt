/*
 * A sign-in screen that checks two text fields and sends the trimmed credentials to UserViewModel.
 * On a successful login it stores a session and uses the returned token to fetch dashboard data
 * before it opens HomeActivity. Control runs from onClick to userViewModel.login, then the
 * loginResponse observer, then homeViewModel.getDashboardData, and ends in the dashboardResult or
 * failedResult observer. One progress dialog is shown before login and cancelled by the observers.
 * settingStatusBarTransparent is called before super.onCreate and setContentView.
 */
package com.solderia.eats.delivery.activity.ui.login

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.Button
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import com.solderia.eats.delivery.R
import com.solderia.eats.delivery.activity.HomeActivity
import com.solderia.eats.delivery.activity.ui.home.viewmodel.HomeViewModel
import com.solderia.eats.delivery.activity.ui.login.viewmodel.UserViewModel
import com.solderia.eats.delivery.utilityClasses.Config
import com.solderia.eats.delivery.utilityClasses.ProgressDialog
import com.solderia.eats.delivery.utilityClasses.SessionManager
import com.solderia.eats.delivery.utilityClasses.Utility
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

class SignInActivity : AppCompatActivity(), View.OnClickListener {

    /**
     * Assigned in onCreate before any observer is registered, so the login and dashboard observers
     * can write to it.
     */
    lateinit var session: SessionManager
    private val userViewModel: UserViewModel by viewModels()
    private val homeViewModel: HomeViewModel by viewModels()
    /**
     * Built once in onCreate, shown in onClick and cancelled by the observers, so every use goes
     * through a safe call.
     */
    var dialog: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        settingStatusBarTransparent()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.sign_in_activity)
        session = SessionManager(applicationContext)

        dialog = ProgressDialog.progressDialog(this)

        findViewById<Button>(R.id.txt_sign_in).setOnClickListener(this)
        findViewById<AppCompatTextView>(R.id.forgot_password).setOnClickListener(this)

        // The isFinishing guard skips the dialog work once finish has been called, for example
        // after goToHome.
        userViewModel.errorResponse.observe(this, androidx.lifecycle.Observer {
            if (isFinishing){
                return@Observer
            }

            dialog?.cancel()
            Utility.showErrorDialog(this)
        })

        // Reached only after login has already stored a session, so a failed dashboard fetch still
        // leads to the home screen.
        homeViewModel.failedResult.observe(this) { failedResult ->
            if (isFinishing) {
                return@observe
            }

            dialog?.cancel()  //stop dialog

            goToHome()

        }

        homeViewModel.dashboardResult.observe(this) { dashboardResult ->
            if (dashboardResult.status == Config.SUCCESS) {
                // The currency symbol is saved before navigation so the home screen can read it
                // from the session.
                session.setCurrencySymbol(dashboardResult.reports.currency_symbol)

                // Only the exact value 1 marks the driver online; 0, 2 or any other value stores
                // 0.
                if (dashboardResult.user_online_status == 1) {
                    session.setDriverStatus(1)
                } else {
                    session.setDriverStatus(0)
                }
                goToHome()

            } else if (dashboardResult.status == Config.LOGOUT) {
                // A LOGOUT status shows the server message and logs out instead of opening the
                // home screen.
                Utility.showLongToast(this, dashboardResult.msg, true)
                Utility.logout(this)
            } else {
                // Any other status still opens the home screen, and its message is only logged.
                goToHome()
                Utility.logD("getDashboardResult : " + dashboardResult.msg)
            }
        }

        userViewModel.loginResponse.observe(this, androidx.lifecycle.Observer { loginResponse ->
            if (isFinishing){
                return@Observer
            }

            dialog?.cancel()
            if (loginResponse.status == Config.SUCCESS) {
                try {
                    // Stores the user name, token and user id with the flag true, and passes empty
                    // strings and 0 for the remaining slots.
                    session.createSession(
                        loginResponse.data.user_name, "", loginResponse.data.token, true, "",
                        "", loginResponse.data.user_id, "", "", "", 0
                    )
                    // The answer arrives later in the dashboardResult or failedResult observer
                    // registered above.
                    homeViewModel.getDashboardData(loginResponse.data.token)

                } catch (e: Exception) {
                    // Catches exceptions thrown while creating the session or starting the
                    // dashboard request, and shows the generic error.
                    dialog?.cancel()
                    e.printStackTrace()
                    Utility.showErrorDialog(this)
                }
            } else {
                dialog?.cancel()
                // A non-success login shows the server's msg text and leaves the user on this
                // screen.
                Utility.showDialog(this@SignInActivity, loginResponse.msg)
            }
        })
    }

    private fun settingStatusBarTransparent() {
        // Only API 19 gets the no-limits layout and translucent status and navigation bars.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
            val w = window
            w.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
            w.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            w.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
            w.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        }
        // On API 21 and above the status bar is transparent and the layout is drawn full screen
        // behind it, with a black navigation bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.navigationBarColor = Color.BLACK
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            window.statusBarColor = Color.TRANSPARENT
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.txt_sign_in -> {

                // Input is trimmed first, so "   " counts as empty: the field gets focus and an
                // error, and the click ends here.
                if (findViewById<TextInputEditText>(R.id.edt_username).text.toString().trim() == "") {
                    findViewById<TextInputEditText>(R.id.edt_username).requestFocus()
                    findViewById<TextInputEditText>(R.id.edt_username).error =
                        getString(R.string.error_email_id)
                    return
                } else {
                    findViewById<TextInputEditText>(R.id.edt_username).error = null
                }
                if (findViewById<TextInputEditText>(R.id.edt_password).text.toString().trim() == "") {
                    findViewById<TextInputEditText>(R.id.edt_password).requestFocus()
                    // Removes the layout's error icon before the error text is set on the password
                    // field.
                    findViewById<TextInputLayout>(R.id.password_lay).errorIconDrawable = null
                    findViewById<TextInputEditText>(R.id.edt_password).error =
                        getString(R.string.error_password)
                    return
                } else {
                    findViewById<TextInputEditText>(R.id.edt_password).error = null
                }
                if (findViewById<TextInputEditText>(R.id.edt_username).text.toString()
                        .trim() != "" && findViewById<TextInputEditText>(R.id.edt_password).text.toString()
                        .trim() != ""
                ) {
                    dialog?.show()
                    // Both values are sent trimmed, so leading or trailing spaces never reach the
                    // login call.
                    userViewModel.login(
                        findViewById<TextInputEditText>(R.id.edt_username).text.toString().trim(),
                        findViewById<TextInputEditText>(R.id.edt_password).text.toString().trim())
                }
            }
            R.id.forgot_password -> {
                // Opens the forgot-password screen without finishing this one, so back returns
                // here.
                startActivity(Intent(this, ForgotPasswordActivity::class.java))
            }

            else -> {}
        }
    }

    fun goToHome() {    // To Move Home Activity
        val intent = Intent(applicationContext, HomeActivity::class.java)
        // Together with NEW_TASK, these flags clear the task so HomeActivity becomes its root and
        // back cannot return to sign-in.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        finish()
    }
}
