/*
 * Collects a withdrawal amount, email and phone number, sends them through WalletViewModel and
 * shows the outcome in dialogs. onCreate shows the passed balance after the session currency
 * symbol, reads the stored token, registers the error and withdraw-response observers, and
 * attaches live error hints to each field. The submit button runs Validation, which re-checks
 * every field and sends the request only when all three pass. One progress dialog built in
 * onCreate is shared: Validation shows it, and both the error observer and the response handler
 * cancel it.
 */
package com.solderia.eats.delivery.activity.ui.wallet

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import com.solderia.eats.delivery.R
import com.solderia.eats.delivery.activity.common.CommonResponse
import com.solderia.eats.delivery.activity.ui.wallet.viewmodel.WalletViewModel
import com.solderia.eats.delivery.databinding.ActivityPaypalWalletBinding
import com.solderia.eats.delivery.utilityClasses.Config
import com.solderia.eats.delivery.utilityClasses.ProgressDialog
import com.solderia.eats.delivery.utilityClasses.SessionManager
import com.solderia.eats.delivery.utilityClasses.Utility
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

class PaypalWalletActivity : AppCompatActivity() {

    private lateinit var binding: ActivityPaypalWalletBinding
    private lateinit var session: SessionManager
    /**
     * Read once in onCreate from the TOKEN preference, with an empty string as the default, and
     * passed as the first argument of each withdraw request.
     */
    private lateinit var token: String
    /**
     * Nullable, so every show and cancel goes through a safe call; it is assigned before any
     * observer or click listener can use it.
     */
    private var dialog: Dialog? = null
    private val walletViewModel: WalletViewModel by viewModels()
    /**
     * The raw "balance" extra, shown unformatted after the currency symbol, so a symbol "$" and a
     * balance "12.50" display as "$12.50".
     */
    var walletamount: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this,R.layout.activity_paypal_wallet)
        session = SessionManager(this)
        walletamount = intent.getStringExtra("balance")
        val wallet_amountTv: AppCompatTextView = findViewById(R.id.txtamount)
        wallet_amountTv.setText(session.currencySymbol.toString() + walletamount)

        dialog = ProgressDialog.progressDialog(this)
        token = session.pref.getString("TOKEN","")!!
        // Any error from the view model closes the progress dialog and shows a generic message
        // from Utility, not the content of the error.
        walletViewModel.errorResponse.observe(this) {
            dialog?.cancel()
            Utility.showDialog(this, Utility.getErrorMsg(this))
        }

        // LiveData passes a response to this observer only while the activity is at least started,
        // so a result that arrives in the background is handled on return.
        addObserver()

        findViewById<AppCompatButton>(R.id.update_profile).setOnClickListener { Validation() }
        findViewById<AppCompatImageView>(R.id.btn_back).setOnClickListener { finish() }
        findViewById<TextInputEditText>(R.id.edt_phone_number).addTextChangedListener(object: TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                }

                // The length bounds are inclusive and match Validation: 7 characters gives the
                // range error, 8 and 16 clear it, and 17 gives the error again.
                override fun afterTextChanged(s: Editable) {
                    println("s = "+ "[${s.length}]")
                    if (s.isEmpty()) {
                        findViewById<TextInputLayout>(R.id.lay_phone_number).setError("Please enter phone number")
                    } else if (s.length < 8) {
                        findViewById<TextInputLayout>(R.id.lay_phone_number).setError("Phone number length must be between 8 - 16 characters")
                    } else if (s.length > 16) {
                        findViewById<TextInputLayout>(R.id.lay_phone_number).setError("Phone number length must be between 8 - 16 characters")
                    } else {
                        findViewById<TextInputLayout>(R.id.lay_phone_number).setError(null)
                    }
                }
            })

        findViewById<TextInputEditText> (R.id.edt_email).addTextChangedListener (object : TextWatcher {

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) { }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Only emptiness is checked, here and in Validation, so any non-empty text clears
                // the email error.
                if (s.isEmpty()) {
                    findViewById<TextInputLayout> (R.id.lay_email).setError("Please enter email")
                } else {
                    findViewById<TextInputLayout> (R.id.lay_email).setError(null)
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })
        findViewById<TextInputEditText> (R.id.edt_amount).addTextChangedListener (object : TextWatcher {

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) { }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Only emptiness is checked, so a value such as "0" or "abc" clears the amount
                // error and would also pass Validation.
                if (s.isEmpty()) {
                    findViewById<TextInputLayout> (R.id.lay_amount).setError("Please enter amount")
                } else {
                    findViewById<TextInputLayout> (R.id.lay_amount).setError(null)
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })

    }
    /**
     * Each field is checked on its own, not stopping at the first failure, so every invalid field
     * shows its error at once. The three flags are combined only at the end. A passing field uses
     * setErrorEnabled(false), which clears its error and also removes the space kept for the error
     * text.
     */
    private fun Validation() {
        var amount_can_i = false
       var email_can_I = false
        var phone_number_can_i = false
        val amount = findViewById<TextInputEditText> (R.id.edt_amount).getText().toString()
        if (amount.length == 0) {
            findViewById<TextInputLayout> (R.id.lay_amount).setError("Please enter amount")

        } else {
            amount_can_i = true
            findViewById<TextInputLayout> (R.id.lay_amount).setErrorEnabled(false)

            Log.d("form error", "Error removed")
        }
        val email = findViewById<TextInputEditText> (R.id.edt_email).text.toString()

        if (email.length == 0) {
            findViewById<TextInputLayout> (R.id.lay_email).setError("Please enter email")
        } else {
            email_can_I = true
            findViewById<TextInputLayout> (R.id.lay_email).setErrorEnabled(false)
            Log.d("form error", "Error removed")
        }
        val phone_number = findViewById<TextInputEditText> (R.id.edt_phone_number).text.toString()
        if (phone_number.length == 0) {
            findViewById<TextInputLayout> (R.id.lay_phone_number).setError("Please enter phone number")
        } else if (phone_number.length < 8 || phone_number.length > 16) {
            findViewById<TextInputLayout> (R.id.lay_phone_number).setError("Phone number length must be between 8 - 16 characters");
        } else {
            phone_number_can_i = true
            findViewById<TextInputLayout> (R.id.lay_phone_number).setErrorEnabled(false)
            Log.d("form error", "Error removed")
        }
        // The request is sent only when all three flags are true. Otherwise nothing is sent and
        // the field errors set above stay visible.
        if (amount_can_i && email_can_I && phone_number_can_i) {
            hideKeyboardFrom(this, findViewById<LinearLayout>(R.id.layRoot))
            dialog?.show()
            // The argument order is token, amount, phone number, a fixed "0", then email. The
            // progress dialog shown just above stays up until a response or an error cancels it.
            walletViewModel.withdrawRequest(token!!,amount,phone_number,"0",email)

        }
    }

    /**
     * Hides the soft keyboard using the window token of the given view. Flag 0 adds no extra
     * condition to the hide.
     */
    private fun hideKeyboardFrom(context: Context, view: View) {
        val imm = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    private fun addObserver() {
        walletViewModel.withdrawResponse.observe(this) {
            handleWithdrawBalanceResponse(it)
        }
    }

    /**
     * The progress dialog is cancelled first, so it is gone before any result dialog appears or
     * the logout starts.
     */
    private fun handleWithdrawBalanceResponse(response: CommonResponse) {
        dialog?.cancel()
        // 1: success, 203: session no longer valid, anything else: show the server message
        when (response.status) {
            Config.SUCCESS -> {
                showDialog(this, response.msg)
            }
            Config.LOGOUT -> {

                Utility.showLongToast(this, response.msg, true)
                // The toast is shown before logout, so the server message is still visible after
                // the session ends.
                Utility.logout(this)
            }
            else -> {
                customAlertDialog(this,response.msg)
            }
        }
    }
    /**
     * The dialog cannot be cancelled, so only OK closes it. OK sets RESULT_OK and finishes, which
     * tells the caller that the withdrawal was accepted.
     */
    private fun showDialog(context: Context, msg: String) {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(context.getString(R.string.message))
        builder.setMessage(msg)
        builder.setCancelable(false)
        builder.setPositiveButton(context.getString(android.R.string.ok)) { dialogInterface, i ->
            dialogInterface.cancel()
            setResult(Activity.RESULT_OK)
            finish()
        }
        val dialog = builder.create()
        dialog.show()
        // getButton returns the button only after show() has built the dialog, which is why the
        // colour is set after show().
        val positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
        positiveButton.setTextColor(context.resources.getColor(R.color.colorAccent))
    }

    /**
     * Failure messages appear in this warning dialog. Dismissing it leaves the activity open with
     * the form intact, so the user can correct the input and retry.
     */
    fun customAlertDialog(context: Context, message: String) {
        val dialog = Dialog(context)
        dialog.setContentView(R.layout.lay_alert_dialog_warning)
        dialog.findViewById<AppCompatTextView>(R.id.textview).text = message
        val window = dialog.window
        // Stretches the dialog to full width. The transparent background that follows lets the
        // layout's own background show instead of the default window frame.
        window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.setCancelable(false)
       dialog.findViewById<AppCompatTextView>(R.id.okay_text).setOnClickListener { dialog.dismiss()}
        dialog.show()
    }

}
