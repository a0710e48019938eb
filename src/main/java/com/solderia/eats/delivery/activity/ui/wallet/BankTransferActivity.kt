/*
 * Collects bank account details and a withdrawal amount, checks them, and sends a bank-transfer
 * withdrawal request through WalletViewModel. onCreate loads the layout, shows the passed-in
 * balance, reads the session token, registers the response observers, and attaches TextWatchers
 * that show or clear inline errors while the user types. A submit tap, when the device is online
 * and the tap is not within a second of the last accepted one, runs Validation. Validation
 * rechecks every field and only then shows the progress dialog and calls the view model. The
 * result comes back through LiveData: the progress dialog is closed, and the status decides
 * between a dialog that finishes the activity, a logout, or a warning dialog.
 */
package com.solderia.eats.delivery.activity.ui.wallet

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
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
import com.solderia.eats.delivery.databinding.ActivityBankTransferBinding
import com.solderia.eats.delivery.utilityClasses.Config
import com.solderia.eats.delivery.utilityClasses.ProgressDialog
import com.solderia.eats.delivery.utilityClasses.SessionManager
import com.solderia.eats.delivery.utilityClasses.Utility
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

class BankTransferActivity : AppCompatActivity() {

    private lateinit var binding: ActivityBankTransferBinding
    /**
     * Created in onCreate before any other use; it supplies the currency symbol and, through its
     * preferences, the token.
     */
    private lateinit var session: SessionManager
    /**
     * Read once in onCreate and passed unchanged as the first argument of every withdrawal
     * request.
     */
    private lateinit var token: String
    /**
     * Progress dialog shown only by Validation and cancelled by the response and error observers.
     * The methods showDialog and customAlertDialog declare local variables with the same name,
     * which hide this field inside them.
     */
    private var dialog: Dialog? = null
    /**
     * Elapsed-realtime milliseconds of the last accepted submit tap. It starts at 0, so the first
     * tap passes unless the device booted less than a second ago.
     */
    var mLastClickTime: Long = 0
    /**
     * Scoped to this activity by viewModels(), so it outlives configuration changes, and a newly
     * registered LiveData observer receives the last value already posted.
     */
    private val walletViewModel: WalletViewModel by viewModels()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this@BankTransferActivity, R.layout.activity_bank_transfer)
        session=SessionManager(this@BankTransferActivity)
        // The balance comes from the "balance" intent extra. If that extra is missing, Kotlin
        // string concatenation shows "null" after the symbol.
        findViewById<AppCompatTextView>(R.id.txt_amount).text = session.getCurrencySymbol()+ intent.getStringExtra("balance")
        dialog = ProgressDialog.progressDialog(this@BankTransferActivity)
        // The empty default means a missing key yields "" rather than null.
        token = session.pref.getString("TOKEN", "")!!

        // Any error from the view model closes the progress dialog and shows the message built by
        // Utility.getErrorMsg.
        walletViewModel.errorResponse.observe(this) { errorResponse ->
            dialog?.cancel()
            Utility.showDialog(this, Utility.getErrorMsg(this))
        }

        // The observer is registered with this activity as lifecycle owner, so results are
        // delivered only while the activity is at least started.
        addObserver()
        findViewById<AppCompatButton>(R.id.update_profile).setOnClickListener {
            // When there is no network, the tap shows a message and leaves mLastClickTime
            // unchanged, so the next tap is not throttled.
            if (!Utility.isNetworkConnected(this@BankTransferActivity)) {
                Utility.showDialog(this,this@BankTransferActivity.getString(R.string.check_network))
            } else {
                // Ignore repeated taps within one second
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return@setOnClickListener
                }
                // For example, a tap at 5400 ms after one accepted at 4800 ms is dropped (600 <
                // 1000). A tap at 5900 ms is accepted and becomes the new reference.
                mLastClickTime = SystemClock.elapsedRealtime()
                Validation()
            }
        }

        // The phone rule matches Validation: an empty field gets one message, and a length outside
        // 8..16 gets another. For example, 7 characters are rejected, 8 and 16 are accepted, and
        // 17 are rejected.
        findViewById<TextInputEditText>(R.id.edt_phone).addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged (s: Editable?) {
                // Writes the current length to standard output on every edit.
                println("s = [" + s!!.length + "]")
                if (s!!.isEmpty()) {
                    findViewById<TextInputLayout>(R.id.lay_phone).error = getString(R.string.app_plz_enter_phone_number)
                } else if (s.length<8 || s.length>16){
                    findViewById<TextInputLayout>(R.id.lay_phone).error = getString(R.string.app_phone_length)
                } else {
                    findViewById<TextInputLayout>(R.id.lay_phone).error = null
                    // Clearing the error and then disabling it hides the error view, so
                    // TextInputLayout stops reserving space for it.
                    findViewById<TextInputLayout>(R.id.lay_phone).isErrorEnabled = false
                }
            }
        })
        // The remaining watchers check only for emptiness, in onTextChanged. The name, account
        // number, bank name, address, branch and IFSC watchers use the same messages as
        // Validation.
        findViewById<TextInputEditText>(R.id.edt_name).addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s!!.isEmpty()) {
                    findViewById<TextInputLayout>(R.id.lay_name).error = getString(R.string.app_plz_enter_ac_holder_name)
                } else {
                    findViewById<TextInputLayout>(R.id.lay_name).error = null
                    findViewById<TextInputLayout>(R.id.lay_name).isErrorEnabled = false
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        // The amount watcher shows app_enter_amt, while Validation shows app_enter_withdrawal_amt
        // for the same empty case. Which message appears depends on whether the error came from
        // typing or from a submit.
        findViewById<TextInputEditText>(R.id.edt_amt).addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s!!.isEmpty()) {
                    findViewById<TextInputLayout>(R.id.lay_amt).error = getString(R.string.app_enter_amt)
                } else {
                    findViewById<TextInputLayout>(R.id.lay_amt).error = null
                    findViewById<TextInputLayout>(R.id.lay_amt).isErrorEnabled = false
                }
            }
            override fun afterTextChanged(s: Editable?) {}
        })
        findViewById<TextInputEditText>(R.id.edt_ac_number).addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s!!.isEmpty()) {
                    findViewById<TextInputLayout>(R.id.lay_ac_number).error = getString(R.string.app_enter_ac_number)
                } else {
                    findViewById<TextInputLayout>(R.id.lay_ac_number).error = null
                    findViewById<TextInputLayout>(R.id.lay_ac_number).isErrorEnabled = false
                }
            }
            override fun afterTextChanged(s: Editable?) {}
        })
        findViewById<TextInputEditText>(R.id.edt_bank_name).addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s!!.isEmpty()) {
                    findViewById<TextInputLayout>(R.id.lay_bank_name).error = getString(R.string.app_enter_bank_name)
                } else {
                    findViewById<TextInputLayout>(R.id.lay_bank_name).error = null
                    findViewById<TextInputLayout>(R.id.lay_bank_name).isErrorEnabled = false
                }
            }
            override fun afterTextChanged(s: Editable?) {}
        })
        findViewById<TextInputEditText>(R.id.edt_bank_address).addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s!!.isEmpty()) {
                    findViewById<TextInputLayout>(R.id.lay_bank_address).error = getString(R.string.app_enter_bank_address)
                } else {
                    findViewById<TextInputLayout>(R.id.lay_bank_address).error = null
                    findViewById<TextInputLayout>(R.id.lay_bank_address).isErrorEnabled = false
                }
            }
            override fun afterTextChanged(s: Editable?) {}
        })
        findViewById<TextInputEditText>(R.id.edt_bank_branch).addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s!!.isEmpty()) {
                    findViewById<TextInputLayout>(R.id.lay_bank_branch).error = getString(R.string.app_branch_name)
                } else {
                    findViewById<TextInputLayout>(R.id.lay_bank_branch).error = null
                    findViewById<TextInputLayout>(R.id.lay_bank_branch).isErrorEnabled = false
                }
            }
            override fun afterTextChanged(s: Editable?) {}
        })
        findViewById<TextInputEditText>(R.id.edt_bank_ifsc).addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s!!.isEmpty()) {
                    findViewById<TextInputLayout>(R.id.lay_bank_ifsc).error = getString(R.string.app_enter_ifsc_code)
                } else {
                    findViewById<TextInputLayout>(R.id.lay_bank_ifsc).error = null
                    findViewById<TextInputLayout>(R.id.lay_bank_ifsc).isErrorEnabled = false
                }
            }
            override fun afterTextChanged(s: Editable?) {}
        })
        // Finishes without calling setResult, so the caller receives the default RESULT_CANCELED.
        findViewById<AppCompatImageView>(R.id.imgBack).setOnClickListener{ finish() }
    }

    /**
     * Reads all eight fields and checks each one without stopping at the first failure, so one
     * submit marks every invalid field at once. Any failure sets canSend to false. Apart from the
     * phone length, only emptiness is checked, and the amount is sent as the typed string.
     */
    private fun Validation() {
        var canSend = true

        val strFirstName = findViewById<TextInputEditText>(R.id.edt_name).text.toString()
        val strMobileNumber = findViewById<TextInputEditText>(R.id.edt_phone).text.toString()
        val strAcNumber = findViewById<TextInputEditText>(R.id.edt_ac_number).text.toString()
        val strBnkName = findViewById<TextInputEditText>(R.id.edt_bank_name).text.toString()
        val strBnkAdd = findViewById<TextInputEditText>(R.id.edt_bank_address).text.toString()
        val strBnkBrnch = findViewById<TextInputEditText>(R.id.edt_bank_branch).text.toString()
        val strBnkIFSC = findViewById<TextInputEditText>(R.id.edt_bank_ifsc).text.toString()
        val strAMT = findViewById<TextInputEditText>(R.id.edt_amt).text.toString()

        if (strAMT.isEmpty()) {
            findViewById<TextInputLayout>(R.id.lay_amt).error = getString(R.string.app_enter_withdrawal_amt)
            canSend = false
        } else {
            // Disabling the error also hides any message shown earlier on the amount field.
            findViewById<TextInputLayout>(R.id.lay_amt).isErrorEnabled = false
        }

        if (strFirstName.isEmpty()) {
            findViewById<TextInputLayout>(R.id.lay_name).error = getString(R.string.app_plz_enter_ac_holder_name)
            canSend = false
        } else {
            findViewById<TextInputLayout>(R.id.lay_name).error = null
            findViewById<TextInputLayout>(R.id.lay_name).isErrorEnabled = false
        }

        if (strMobileNumber.isEmpty()) {
            findViewById<TextInputLayout>(R.id.lay_phone).error = getString(R.string.app_plz_enter_phone_number)
            canSend = false
        } else if (strMobileNumber.length<8 || strMobileNumber.length>16){
            findViewById<TextInputLayout>(R.id.lay_phone).error = getString(R.string.app_phone_length)
            canSend = false
        } else {
            findViewById<TextInputLayout>(R.id.lay_phone).error = null
            findViewById<TextInputLayout>(R.id.lay_phone).isErrorEnabled = false
        }

        if (strAcNumber.isEmpty()) {
            findViewById<TextInputLayout>(R.id.lay_ac_number).error = getString(R.string.app_enter_ac_number)
            canSend = false
        } else {
            findViewById<TextInputLayout>(R.id.lay_ac_number).error = null
            findViewById<TextInputLayout>(R.id.lay_ac_number).isErrorEnabled = false
        }

        if (strBnkName.isEmpty()) {
            findViewById<TextInputLayout>(R.id.lay_bank_name).error = getString(R.string.app_enter_bank_name)
            canSend = false
        } else {
            findViewById<TextInputLayout>(R.id.lay_bank_name).error = null
            findViewById<TextInputLayout>(R.id.lay_bank_name).isErrorEnabled = false
        }

        if (strBnkAdd.isEmpty()) {
            findViewById<TextInputLayout>(R.id.lay_bank_address).error = getString(R.string.app_enter_bank_address)
            canSend = false
        } else {
            findViewById<TextInputLayout>(R.id.lay_bank_address).error = null
            findViewById<TextInputLayout>(R.id.lay_bank_address).isErrorEnabled = false
        }

        if (strBnkBrnch.isEmpty()) {
            findViewById<TextInputLayout>(R.id.lay_bank_branch).error = getString(R.string.app_branch_name)
            canSend = false
        } else {
            findViewById<TextInputLayout>(R.id.lay_bank_branch).error = null
            findViewById<TextInputLayout>(R.id.lay_bank_branch).isErrorEnabled = false
        }

        if (strBnkIFSC.isEmpty()) {
            findViewById<TextInputLayout>(R.id.lay_bank_ifsc).error = getString(R.string.app_enter_ifsc_code)
            canSend = false
        } else {
            findViewById<TextInputLayout>(R.id.lay_bank_ifsc).error = null
            findViewById<TextInputLayout>(R.id.lay_bank_ifsc).isErrorEnabled = false
        }

        if (canSend) {
            // The keyboard is hidden and the progress dialog shown before the request. Only the
            // withdrawResponse observer or the errorResponse observer closes the progress dialog
            // again.
            hideKeyboardFrom(this, findViewById<LinearLayout>(R.id.linear))
            dialog?.show()
            // Passes the raw field strings in this order, with the literal "1" in the fourth
            // position.
            walletViewModel.withdrawBankTransferRequest(token,strAMT,strMobileNumber,"1",strAcNumber,strFirstName,strBnkName,strBnkAdd,strBnkBrnch,strBnkIFSC)
        }
    }

    private fun addObserver(){
        // Each new value runs handleWithdrawBalanceResponse on the main thread.
        walletViewModel.withdrawResponse.observe(this){
            handleWithdrawBalanceResponse(it)
        }
    }

    private fun handleWithdrawBalanceResponse(withdrawResponse: CommonResponse){
        // The progress dialog is closed first, whatever the status.
        dialog?.cancel()
        // Config.SUCCESS leads to a dialog that can finish the activity, and Config.LOGOUT ends
        // the session. Any other status, including unknown ones, shows the warning dialog and
        // keeps the form open so the user can correct it and submit again.
        when(withdrawResponse.status){
            Config.SUCCESS-> showDialog(this, withdrawResponse.msg)
            Config.LOGOUT->{
                // The toast is shown before Utility.logout runs, so the message is queued while
                // the activity can still show it.
                Utility.showLongToast(this,withdrawResponse.msg,true)
                Utility.logout(this)
            }
            else -> {
                customAlertDialog(this, withdrawResponse.msg)
            }
        }
    }

    private fun hideKeyboardFrom(context: Context, view: View) {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Non-cancelable, so OK is the only way out. Builder buttons close the dialog after their
     * listener runs. When online, OK sets RESULT_OK and finishes. When offline, the network
     * message is shown and the activity stays open with no result set.
     */
    private fun showDialog(context: Context, message: String) {
        val builder = AlertDialog.Builder(this@BankTransferActivity)
        builder.setTitle(context.getString(R.string.message))
        builder.setMessage(message)
        builder.setCancelable(false)
        builder.setPositiveButton(context.getString(android.R.string.ok)) { dialog, which ->
            if (!Utility.isNetworkConnected(this@BankTransferActivity)) {
                Utility.showDialog(this,this@BankTransferActivity.getString(R.string.check_network))
            } else {
                dialog.cancel()
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
        // This local value is separate from the progress-dialog field of the same name.
        val dialog = builder.create()
        dialog.show()
        // getButton returns the button only after show() has built the dialog, so the color is set
        // after the call above.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE)
            .setTextColor(context.resources.getColor(R.color.colorAccent))
    }
    /**
     * Shows a plain Dialog built from lay_alert_dialog_warning with the given message. It is
     * non-cancelable, so only okay_text closes it, and the activity stays as it is.
     */
    fun customAlertDialog(context: Context, message: String) {
        val dialog = Dialog(context)
        dialog.setContentView(R.layout.lay_alert_dialog_warning)
        val textView = dialog.findViewById<AppCompatTextView>(R.id.textview)
        textView.text = message
        val width = ViewGroup.LayoutParams.MATCH_PARENT
        val height = ViewGroup.LayoutParams.WRAP_CONTENT
        // setLayout runs after setContentView and applies full width with content height. The
        // transparent window background lets the layout's own background show.
        dialog.window!!.setLayout(width, height)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.setCancelable(false)
        val dialogButton = dialog.findViewById<AppCompatTextView>(R.id.okay_text)

        dialogButton.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }
}
