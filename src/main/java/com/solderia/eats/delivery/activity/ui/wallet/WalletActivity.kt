/*
 * Shows a wallet balance and a paged list of transactions fetched through WalletViewModel, and
 * offers two withdrawal routes in a bottom sheet. onCreate requests page 1, and addObserver sends
 * each walletListResponse to handleWalletListResponse. That method appends rows to the shared
 * transactions list and lets setAdapter either build the adapter once or refresh it. The scroll
 * listener asks for further pages while loading is true. List errors, or a failed status with
 * nothing loaded yet, switch to the no-internet panel, whose button calls retry to reset paging
 * state and refetch; a successful withdrawal triggers the same reset after a delay.
 */
package com.solderia.eats.delivery.activity.ui.wallet

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.solderia.eats.delivery.R
import com.solderia.eats.delivery.activity.ui.wallet.adapter.WalletPaymentAdapter
import com.solderia.eats.delivery.activity.ui.wallet.adapter.WalletTransactionsAdapter
import com.solderia.eats.delivery.activity.ui.wallet.interfaces.WalletListener
import com.solderia.eats.delivery.activity.ui.wallet.model.Wallet
import com.solderia.eats.delivery.activity.ui.wallet.model.WalletPaymentModel
import com.solderia.eats.delivery.activity.ui.wallet.viewmodel.WalletViewModel
import com.solderia.eats.delivery.databinding.BottomSheetWalletLayoutBinding
import com.solderia.eats.delivery.utilityClasses.Config
import com.solderia.eats.delivery.utilityClasses.EndlessRecyclerOnScrollListener
import com.solderia.eats.delivery.utilityClasses.ProgressDialog
import com.solderia.eats.delivery.utilityClasses.SessionManager
import com.solderia.eats.delivery.utilityClasses.Utility
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.android.synthetic.main.activity_wallet.*

class WalletActivity : AppCompatActivity(), WalletListener {

    private lateinit var mLayoutManager: LinearLayoutManager
    private lateinit var token: String
    private lateinit var session: SessionManager
    // Null until a successful response arrives; it is forwarded unchanged as the "balance" extra
    // to both withdrawal screens.
    private var balance: String? = null
    private var adapter: WalletTransactionsAdapter? = null
    // Rows accumulate here across pages; setAdapter gives this same list to the adapter and
    // afterwards only calls notifyDataSetChanged after each addAll.
    private val transactions = mutableListOf<Wallet.Transaction>()
    // Page last requested, sent as a string; onCreate and retry both start from 1.
    private var page = 1
    // Gates onLoadMore: it turns false once a page returns no rows while earlier rows exist, and
    // retry sets it back to true.
    private var loading = true
    var dialogButtomSheet: BottomSheetDialog? = null
    private var dialog: Dialog? = null
    private val walletViewModel: WalletViewModel by viewModels()

    companion object {
        // Request code shared by both withdrawal screens so onActivityResult handles them alike.
        const val WITHDRAW_MONEY = 300
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wallet)
        session = SessionManager(this@WalletActivity)
        // Every list request passes this token, so it is read before the first
        // getWalletTransactions call.
        token = session.pref.getString("TOKEN", "")!!
        dialog = ProgressDialog.progressDialog(this@WalletActivity)
        mLayoutManager = LinearLayoutManager(this@WalletActivity)
        listTransactions.layoutManager = mLayoutManager

        ivBack.setOnClickListener {
            finish()
        }

        btnWithDraw.setOnClickListener {
            // A fresh sheet is built on each tap and kept in the field so onButtomItemClick can
            // dismiss it.
            dialogButtomSheet = BottomSheetDialog(this@WalletActivity, R.style.SheetDialog)
            val sheetBinding = DataBindingUtil.inflate<BottomSheetWalletLayoutBinding>(
                layoutInflater,
                R.layout.bottom_sheet_wallet_layout,
                null,
                false
            )
            dialogButtomSheet?.setCancelable(true)
            dialogButtomSheet?.setCanceledOnTouchOutside(true)
            dialogButtomSheet?.setContentView(sheetBinding.root)

            dialogButtomSheet?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            Log.e("DATA##", "DATA RECYCLER")
            // The activity is passed as listener, so tapping a row reaches onButtomItemClick.
            val paymentAdapter =
                WalletPaymentAdapter(this@WalletActivity, paymentList(), this@WalletActivity)
            sheetBinding.recyclePayment.adapter = paymentAdapter
            dialogButtomSheet?.show()
        }

        // OBSERVER
        walletViewModel.errorResponse.observe(this@WalletActivity) { error ->
            dialog?.cancel()
            // Only WALLET_LIST errors replace the screen with the retry panel; any other type
            // shows a dialog and leaves the current list visible.
            when (error.type) {
                walletViewModel.WALLET_LIST -> handleError()
                else -> Utility.showDialog(
                    this@WalletActivity,
                    Utility.getErrorMsg(this@WalletActivity)
                )
            }
        }

        // Wallet List
        dialog?.show()
        // The progress dialog shown above is cancelled by either handleWalletListResponse or the
        // error observer, whichever fires.
        walletViewModel.getWalletTransactions(token, page.toString())
        addObserver()
        setScrollListener()
    }

    private fun retry() {
        // Clearing adapter and transactions together makes the next successful response build a
        // new adapter over an empty list instead of appending to stale rows.
        page = 1
        adapter = null
        transactions.clear()
        loading = true
        dialog?.show()
        walletViewModel.getWalletTransactions(token, page.toString())
        setScrollListener()
    }

    private fun setScrollListener() {
        // Setting a new listener replaces the previous one, so retry can call this again without
        // stacking listeners.
        listTransactions.setOnScrollListener(object :
            EndlessRecyclerOnScrollListener(mLayoutManager) {
            override fun onLoadMore(current_page: Int) {
                Utility.logD("current_page : $current_page")
                // Once loading is false, no further page is requested until retry resets it.
                if (loading) {
                    page = current_page
                    walletViewModel.getWalletTransactions(token, page.toString())
                }

            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled withdrawal returns here, so the list is not reloaded.
        if (resultCode == Activity.RESULT_CANCELED) {
            return
        }
        if (requestCode == WITHDRAW_MONEY && resultCode == Activity.RESULT_OK) {
            dialog?.show()
            // The reload starts 2500 ms after the withdrawal returns, with the progress dialog
            // shown during the wait; a screen closed meanwhile is not reloaded.
            Handler().postDelayed({
                if (!isDestroyed) retry()
            }, 2500)
        }
    }

    private fun addObserver() {
        walletViewModel.walletListResponse.observe(this@WalletActivity) {
            handleWalletListResponse(it)
        }
    }

    private fun handleWalletListResponse(walletResponse: Wallet) {
        dialog?.cancel()
        llRoot.visibility = View.VISIBLE
        // On SUCCESS the data block is assumed non-null, since it is dereferenced with !! twice
        // below.
        if (walletResponse.status == Config.SUCCESS) {
            balance = walletResponse.data?.balance
            tvWtran_amount.text = session.currencySymbol + balance
            // For example, with 10 rows loaded and a page of 5 arriving, the list holds 15 before
            // setAdapter refreshes the adapter.
            transactions.addAll(walletResponse.data!!.wallet_listing)
            setAdapter(walletResponse.data!!.wallet_listing, session.currencySymbol)
        } else if (walletResponse.status == Config.LOGOUT) {
            Utility.showLongToast(this@WalletActivity, walletResponse.msg, true)
            Utility.logout(this)
        } else if (transactions.isEmpty()) {
            handleError()
        } else {
            Utility.showDialog(this@WalletActivity, walletResponse.msg)
        }
    }


    private fun handleError() {
        llRoot.visibility = View.GONE
        llNoInternet.visibility = View.VISIBLE
        secondaryText.text = Utility.getErrorMsg(this)
        // The click listener is reassigned on every error, replacing the earlier one.
        retryButton.setOnClickListener {
            llRoot.visibility = View.VISIBLE
            llNoInternet.visibility = View.GONE
            retry()
        }
    }

    private fun setAdapter(newItems: List<Wallet.Transaction>, currencySymbol: String?) {
        // With no rows at all, the empty text is shown and no adapter is created.
        if (transactions.size == 0) {
            onEmpty(true)
            return
        } else if (transactions.size > 0 && newItems.isEmpty()) {
            Utility.logD("list empty")
            loading = false
            onEmpty(false)
        } else {
            onEmpty(false)
        }
        if (adapter == null) {
            // The currency symbol must be non-null when the adapter is first created.
            adapter = WalletTransactionsAdapter(this, transactions, currencySymbol!!)
            listTransactions.adapter = adapter
        } else {
            adapter!!.notifyDataSetChanged()
        }

    }

    private fun onEmpty(isEmpty: Boolean) {
        if (isEmpty) {
            listTransactions.visibility = View.GONE
            tvEmpty.visibility = View.VISIBLE
        } else {
            listTransactions.visibility = View.VISIBLE
            tvEmpty.visibility = View.GONE
        }
    }

    // These labels are also the values onButtomItemClick compares against, so both must use the
    // same string resources.
    private fun paymentList(): ArrayList<WalletPaymentModel> {
        val itemList = ArrayList<WalletPaymentModel>()
        Log.e("ParentItemList##", "DATA RECYCLER")
        itemList.add(
            WalletPaymentModel(
                getString(R.string.via_paypal)
            )
        )
        itemList.add(
            WalletPaymentModel(
                getString(R.string.via_bank)
            )
        )
        Log.e("ParentItemList##", "itemList")
        return itemList
    }

    // A name matching neither label only dismisses the sheet.
    override fun onButtomItemClick(clickedName: String) {
        dialogButtomSheet?.dismiss()
        if (clickedName == getString(R.string.via_paypal)) {
            val intent_checkout = Intent(this, PaypalWalletActivity::class.java)
            intent_checkout.putExtra("balance", balance)
            // The outcome returns to onActivityResult under WITHDRAW_MONEY, where RESULT_OK
            // schedules the delayed reload.
            startActivityForResult(intent_checkout,
                WITHDRAW_MONEY
            )
        }

        if (clickedName == getString(R.string.via_bank)) {
            val intent_checkout = Intent(this, BankTransferActivity::class.java)
            intent_checkout.putExtra("balance", balance)
            startActivityForResult(intent_checkout, WITHDRAW_MONEY)
        }
    }
}
