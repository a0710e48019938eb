/*
 * Lets a user withdraw wallet balance by PayPal or bank transfer. It shows the balance passed in
 * the launching intent, and its two expandable forms behave like an accordion. Each submit handler
 * checks its form's fields in order and marks only the first failing field, then shows the shared
 * progress dialog and calls the WalletViewModel. The reply arrives through two observers:
 * errorResponse for failures and withdrawResponse for a status-coded result. Both observers cancel
 * the progress dialog. On success the activity clears both forms, and the success dialog's OK
 * button sets RESULT_OK and finishes.
 */
package com.solderia.eats.delivery.activity.ui.wallet

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.solderia.eats.delivery.R
import com.solderia.eats.delivery.activity.common.CommonResponse
import com.solderia.eats.delivery.activity.ui.wallet.viewmodel.WalletViewModel
import com.solderia.eats.delivery.utilityClasses.Config
import com.solderia.eats.delivery.utilityClasses.ProgressDialog
import com.solderia.eats.delivery.utilityClasses.SessionManager
import com.solderia.eats.delivery.utilityClasses.Utility
import com.google.android.material.textfield.TextInputLayout
import net.cachapa.expandablelayout.ExpandableLayout

class WithdrawAmountActivity : AppCompatActivity() {

    /**
     * Created lazily by the activity-ktx delegate and scoped to this activity, so it outlives
     * configuration changes while the activity re-registers its observers in each onCreate.
     */
    private val walletViewModel: WalletViewModel by viewModels()
    /**
     * Read once in onCreate and passed unchanged to both withdrawal requests, so it must be set
     * before any submit button can be clicked.
     */
    private lateinit var token: String
    /**
     * One progress dialog shared by both forms: each submit shows it just before calling the view
     * model, and both observers cancel it when a reply arrives.
     */
    private var dialog: Dialog? = null
    private lateinit var session: SessionManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_withdraw_amount)

        // Initialize SessionManager
        session = SessionManager(this)
        // When no TOKEN is stored, the "" default applies, so the non-null assertion does not
        // throw and an empty token is what gets sent.
        token = session.pref.getString("TOKEN", "")!!
        // The progress dialog is built here but not shown; only the submit handlers show it.
        dialog = ProgressDialog.progressDialog(this)

        // Display balance
        findViewById<TextView>(R.id.tvBalance).text =
            session.currencySymbol + intent.getStringExtra("balance")

        // Back button handler
        findViewById<ImageView>(R.id.ivBack).setOnClickListener { onBackPressed() }

        // Set up EditText listeners that clear field errors
        setPaypalEditTextListener()
        // These watchers clear a field's error as soon as its text changes, so an error shown by a
        // submit stays only until the user edits that field.
        setBankTransferEditTextListener()

        // Handle error responses
        walletViewModel.errorResponse.observe(this) { errorResponse ->
            dialog?.cancel()
            // The handler does not read the payload: it always shows the message from
            // Utility.getErrorMsg after stopping the progress indicator.
            Utility.showDialog(this, Utility.getErrorMsg(this))
        }

        // Add observers
        addObserver()

        // Toggle PayPal expandable layout
        findViewById<LinearLayout>(R.id.btnTogglePaypal).setOnClickListener {
            // The arrow rotation mirrors state: 180 means expanded, 0 means collapsed. Expanding
            // PayPal also collapses the bank form, so at most one form is open after any toggle.
            if (findViewById<ExpandableLayout>(R.id.expandableLayoutPaypal).isExpanded) {
                findViewById<ExpandableLayout>(R.id.expandableLayoutPaypal).collapse()
                findViewById<ImageView>(R.id.ivArrowP).rotation = 0f
            } else {
                findViewById<ExpandableLayout>(R.id.expandableLayoutPaypal).expand()
                findViewById<ImageView>(R.id.ivArrowP).rotation = 180f
                findViewById<ExpandableLayout>(R.id.expandableLayoutBankTransfer).collapse()
                findViewById<ImageView>(R.id.ivArrowB).rotation = 0f
            }
        }

        // Toggle Bank Transfer expandable layout
        findViewById<LinearLayout>(R.id.btnToggleBankTransfer).setOnClickListener {
            // Mirrors the PayPal toggle: expanding the bank form collapses PayPal and resets its
            // arrow.
            if (findViewById<ExpandableLayout>(R.id.expandableLayoutBankTransfer).isExpanded) {
                findViewById<ExpandableLayout>(R.id.expandableLayoutBankTransfer).collapse()
                findViewById<ImageView>(R.id.ivArrowB).rotation = 0f
            } else {
                findViewById<ExpandableLayout>(R.id.expandableLayoutBankTransfer).expand()
                findViewById<ImageView>(R.id.ivArrowB).rotation = 180f
                findViewById<ExpandableLayout>(R.id.expandableLayoutPaypal).collapse()
                findViewById<ImageView>(R.id.ivArrowP).rotation = 0f
            }
        }

        // Submit PayPal withdrawal request
        findViewById<Button>(R.id.btnSubmitPaypal).setOnClickListener {
            // Values are taken untrimmed, so a field holding only spaces counts as non-empty and
            // passes the emptiness checks below.
            val amount = findViewById<EditText>(R.id.etPAmount).text.toString()
            val email = findViewById<EditText>(R.id.etPEmail).text.toString()
            val phone = findViewById<EditText>(R.id.etPPhone).text.toString()

            // The else-if chain stops at the first failure, so only one error is shown per click,
            // and later fields are checked only after earlier ones pass.
            if (amount.isEmpty()) {
                findViewById<TextInputLayout>(R.id.llInputLAmount).error =
                    getString(R.string.amount_error)
            } else if (amount.equals("0", ignoreCase = true)) {
                // Only the exact text "0" is rejected; for example "00" or "0.0" reach the request
                // unchanged. ignoreCase has no effect on digits.
                findViewById<TextInputLayout>(R.id.llInputLAmount).error =
                    getString(R.string.error_valid_amount)
            } else if (email.isEmpty()) {
                findViewById<TextInputLayout>(R.id.llInputLEmail).error =
                    getString(R.string.error_email)
            } else if (!email.contains("@")) {
                // Email validity here means only that an "@" is present; for example "a@" passes.
                findViewById<TextInputLayout>(R.id.llInputLEmail).error =
                    getString(R.string.error_valid_email)
            } else if (phone.isEmpty()) {
                findViewById<TextInputLayout>(R.id.llInputLPhone).error =
                    getString(R.string.error_phone)
            } else {
                // Hiding the keyboard needs a window token, so any attached view works; the root
                // layout is used. Afterwards the progress dialog stays up until an observer
                // cancels it.
                val view = findViewById<LinearLayout>(R.id.llRoot)
                hideKeyboardFrom(this, view)
                dialog?.show()
                // The result is not returned here; it arrives later through withdrawResponse or
                // errorResponse. The bank path sends "1" in this same fourth position.
                walletViewModel.withdrawRequest(token, amount, phone, "0", email)
            }
        }

        // Submit Bank Transfer withdrawal request
        findViewById<Button>(R.id.btnSubmitBankTrasfer).setOnClickListener {
            val amount = findViewById<EditText>(R.id.etBAmount).text.toString()
            val phone = findViewById<EditText>(R.id.etBPhone).text.toString()
            val name = findViewById<EditText>(R.id.etBName).text.toString()
            val accountNumber = findViewById<EditText>(R.id.etAccNumberB).text.toString()
            val bankName = findViewById<EditText>(R.id.etBankName).text.toString()
            val address = findViewById<EditText>(R.id.etAddress).text.toString()
            val branchName = findViewById<EditText>(R.id.etBranch).text.toString()
            val ifscCode = findViewById<EditText>(R.id.etIfscCode).text.toString()

            // The when branches run top to bottom and the first match wins, so, as in the PayPal
            // chain, only the first failing field gets an error.
            when {
                amount.isEmpty() -> {
                    findViewById<TextInputLayout>(R.id.llInputLAmountB).error =
                        getString(R.string.amount_error)
                    // Only the two amount checks move focus to the field; the other branches set
                    // an error without changing focus.
                    findViewById<TextInputLayout>(R.id.llInputLAmountB).requestFocus()
                }
                amount.equals("0", ignoreCase = true) -> {
                    findViewById<TextInputLayout>(R.id.llInputLAmountB).error =
                        getString(R.string.error_valid_amount_)
                    // This branch uses error_valid_amount_, a different string resource from the
                    // PayPal form's error_valid_amount.
                    findViewById<TextInputLayout>(R.id.llInputLAmountB).requestFocus()
                }
                phone.isEmpty() -> {
                    findViewById<TextInputLayout>(R.id.illInputLPhoneB).error =
                        getString(R.string.error_phone)
                }
                name.isEmpty() -> {
                    findViewById<TextInputLayout>(R.id.llInputLNameB).error =
                        getString(R.string.error_name)
                }
                accountNumber.isEmpty() -> {
                    findViewById<TextInputLayout>(R.id.llInputLAccNumberB).error =
                        getString(R.string.error_account_no)
                }
                bankName.isEmpty() -> {
                    findViewById<TextInputLayout>(R.id.llInputLBankNameB).error =
                        getString(R.string.error_bank_name)
                }
                address.isEmpty() -> {
                    findViewById<TextInputLayout>(R.id.llInputLAddress).error =
                        getString(R.string.error_address)
                }
                branchName.isEmpty() -> {
                    findViewById<TextInputLayout>(R.id.llInputLBranch).error =
                        getString(R.string.error_branch_name)
                }
                ifscCode.isEmpty() -> {
                    findViewById<TextInputLayout>(R.id.llInputLIFSC).error =
                        getString(R.string.error_ifsc_code)
                }
                else -> {
                    val view = findViewById<LinearLayout>(R.id.llRoot)
                    hideKeyboardFrom(this, view)
                    dialog?.show()
                    // The arguments are positional, so their order must match the view model's
                    // parameter order; swapping two strings would still compile.
                    walletViewModel.withdrawBankTransferRequest(
                        token, amount, phone, "1", accountNumber, name, bankName, address, branchName, ifscCode
                    )
                }
            }
        }
    }

    // Hides the keyboard
    private fun hideKeyboardFrom(context: Context, view: View) {
        // The input method manager is fetched from the activity itself and hides whatever soft
        // keyboard belongs to the given view's window.
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // Flags 0 requests a plain hide with no conditions attached.
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    // Observe withdraw balance response
    private fun addObserver() {
        // The observer is bound to this activity's lifecycle, so replies are delivered only while
        // the activity is active, and no manual removal is needed.
        walletViewModel.withdrawResponse.observe(this) { commonResponse ->
            handleWithdrawBalanceResponse(commonResponse)
        }
    }

    // Handle withdraw balance response
    private fun handleWithdrawBalanceResponse(response: CommonResponse) {
        // The progress dialog is cancelled before branching, so it closes for every status,
        // including LOGOUT.
        dialog?.cancel()
        when (response.status) {
            // Both forms are cleared whichever one was submitted. Clearing runs before the dialog,
            // so the emptied fields are visible behind it.
            Config.SUCCESS -> {
                resetPaypalFields()
                resetBankTransferFields()
                showDialog(this, response.msg)
            }
            // The toast is shown before logging out so the server's message is still displayed
            // while the session ends.
            Config.LOGOUT -> {
                Utility.showLongToast(this, response.msg, true)
                Utility.logout(this)
            }
            else -> {
                // Any status other than SUCCESS or LOGOUT shows the server message in the shared
                // utility dialog; the activity stays open and the entered values are kept.
                Utility.showDialog(this, response.msg)
            }
        }
    }

    // Show success dialog and finish activity
    private fun showDialog(context: Context, msg: String?) {
        // The dialog is built from the activity context even though a context parameter is passed;
        // that parameter is used only for strings and colour.
        val builder = AlertDialog.Builder(this)
        builder.apply {
            setTitle(context.getString(R.string.message))
            setMessage(msg)
            // Non-cancelable, so back presses and outside taps do nothing and the only way out is
            // OK, which always finishes the activity.
            setCancelable(false)
            // Inside this lambda, dialog is the alert passed to the click listener, not the
            // progress dialog field of the same name.
            setPositiveButton(context.getString(android.R.string.ok)) { dialog, _ ->
                dialog.cancel()
                // RESULT_OK is set only here, so a caller that launched this screen for a result
                // sees OK only after a successful withdrawal.
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
        val alert = builder.create()
        alert.show()
        // getButton returns a button only after show() has run, which is why the colour is applied
        // after alert.show().
        alert.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(
            context.resources.getColor(R.color.colorAccent)
        )
    }

    // Reset PayPal fields
    private fun resetPaypalFields() {
        // Setting null empties each field, and that text change also fires the watchers below, so
        // any leftover error on these fields is cleared too.
        findViewById<EditText>(R.id.etPAmount).setText(null)
        findViewById<EditText>(R.id.etPEmail).setText(null)
        findViewById<EditText>(R.id.etPPhone).setText(null)
    }

    // Reset Bank Transfer fields
    private fun resetBankTransferFields() {
        // Same as the PayPal reset: all eight bank fields are emptied, and their watchers clear
        // any errors still shown.
        findViewById<EditText>(R.id.etBAmount).setText(null)
        findViewById<EditText>(R.id.etBPhone).setText(null)
        findViewById<EditText>(R.id.etBName).setText(null)
        findViewById<EditText>(R.id.etAccNumberB).setText(null)
        findViewById<EditText>(R.id.etBankName).setText(null)
        findViewById<EditText>(R.id.etAddress).setText(null)
        findViewById<EditText>(R.id.etBranch).setText(null)
        findViewById<EditText>(R.id.etIfscCode).setText(null)
    }

    // Set PayPal EditText listeners
    private fun setPaypalEditTextListener() {
        // Only onTextChanged does work; it clears the error of the matching TextInputLayout. The
        // other two callbacks are required by TextWatcher and are left empty.
        findViewById<EditText>(R.id.etPAmount).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                findViewById<TextInputLayout>(R.id.llInputLAmount).error = null
            }
            override fun afterTextChanged(s: Editable) {}
        })
        findViewById<EditText>(R.id.etPEmail).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                findViewById<TextInputLayout>(R.id.llInputLEmail).error = null
            }
            override fun afterTextChanged(s: Editable) {}
        })
        findViewById<EditText>(R.id.etPPhone).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                findViewById<TextInputLayout>(R.id.llInputLPhone).error = null
            }
            override fun afterTextChanged(s: Editable) {}
        })
    }

    // Set Bank Transfer EditText listeners
    private fun setBankTransferEditTextListener() {
        // Each bank field is paired with the layout its submit branch writes to, so editing a
        // field clears exactly the error that branch set.
        findViewById<EditText>(R.id.etBAmount).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                findViewById<TextInputLayout>(R.id.llInputLAmountB).error = null
            }
            override fun afterTextChanged(s: Editable) {}
        })
        findViewById<EditText>(R.id.etBPhone).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                findViewById<TextInputLayout>(R.id.illInputLPhoneB).error = null
            }
            override fun afterTextChanged(s: Editable) {}
        })
        findViewById<EditText>(R.id.etBName).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                findViewById<TextInputLayout>(R.id.llInputLNameB).error = null
            }
            override fun afterTextChanged(s: Editable) {}
        })
        findViewById<EditText>(R.id.etAccNumberB).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                findViewById<TextInputLayout>(R.id.llInputLAccNumberB).error = null
            }
            override fun afterTextChanged(s: Editable) {}
        })
        findViewById<EditText>(R.id.etBankName).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                findViewById<TextInputLayout>(R.id.llInputLBankNameB).error = null
            }
            override fun afterTextChanged(s: Editable) {}
        })
        findViewById<EditText>(R.id.etAddress).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                findViewById<TextInputLayout>(R.id.llInputLAddress).error = null
            }
            override fun afterTextChanged(s: Editable) {}
        })
        findViewById<EditText>(R.id.etBranch).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                findViewById<TextInputLayout>(R.id.llInputLBranch).error = null
            }
            override fun afterTextChanged(s: Editable) {}
        })
        findViewById<EditText>(R.id.etIfscCode).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                findViewById<TextInputLayout>(R.id.llInputLIFSC).error = null
            }
            override fun afterTextChanged(s: Editable) {}
        })
    }
}
