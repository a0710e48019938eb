/*
 * Lists wallet transactions, one row per Wallet.Transaction, showing the date, the description and
 * an amount whose colour and icon mark it as a credit or a debit. The constructor stores the list,
 * the currency symbol, the context and an inflater built from that context. onCreateViewHolder
 * reuses that inflater for each row binding, and onBindViewHolder fills the binding that the
 * holder keeps. The list is held by reference, so changes the caller makes to it show after a
 * notify call.
 */
package com.solderia.eats.delivery.activity.ui.wallet.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.solderia.eats.delivery.R
import com.solderia.eats.delivery.activity.ui.wallet.model.Wallet
import com.solderia.eats.delivery.databinding.LayoutWalletTransactionBinding

class WalletTransactionsAdapter(
    context: Context,
    transactions: MutableList<Wallet.Transaction>,
    currencySymbol: String
) :
    RecyclerView.Adapter<WalletTransactionsAdapter.MyViewHolder>() {
    private var mTransactions  : MutableList<Wallet.Transaction>
    private var mContext: Context
    private var mCurrency : String
    private val mInflater: LayoutInflater

    init {
        mContext = context
        mTransactions = transactions
        mCurrency = currencySymbol
        mInflater = LayoutInflater.from(context)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        var binding : LayoutWalletTransactionBinding = LayoutWalletTransactionBinding.inflate(mInflater,parent,false)
        return MyViewHolder(binding)    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // Positions run from 0 to getItemCount() - 1 and are read from the same list that gives
        // the count.
        var transaction : Wallet.Transaction = mTransactions.get(position)
        var layoutWalletTransactionBinding : LayoutWalletTransactionBinding = holder.layoutWalletTransactionBinding
        layoutWalletTransactionBinding.tvDate.setText(transaction.wtran_datetime)
        layoutWalletTransactionBinding.tvDesc.setText(transaction.wtran_desc)
        // Type 1 is a credit; anything else is shown as a debit
        if (transaction.wtran_type == null || transaction.wtran_type != 1) {
            layoutWalletTransactionBinding.tvAmount.setCompoundDrawablesWithIntrinsicBounds(mContext.resources.getDrawable(R.drawable.ic_minus),null,null,null)
            // The symbol is prepended with no space, so "$" and "12.50" show as "$12.50".
            layoutWalletTransactionBinding.tvAmount.setText(mCurrency + transaction.wtran_amount)
            layoutWalletTransactionBinding.tvAmount.setTextColor(ContextCompat.getColor(mContext,R.color.red))
        } else {
            layoutWalletTransactionBinding.tvAmount.setText(mCurrency + transaction.wtran_amount)
            layoutWalletTransactionBinding.tvAmount.setTextColor(ContextCompat.getColor(mContext,R.color.color_completed))
            layoutWalletTransactionBinding.tvAmount.setCompoundDrawablesWithIntrinsicBounds(mContext.resources.getDrawable(R.drawable.ic_plus),null,null,null)
        }
    }


    override fun getItemCount(): Int {
        return mTransactions.size
    }

    /**
     * Keeps the inflated binding so that onBindViewHolder can reach the row's views directly.
     */
    inner class MyViewHolder
        (layoutWalletTransactionBinding: LayoutWalletTransactionBinding) : RecyclerView.ViewHolder(layoutWalletTransactionBinding.getRoot()), View.OnClickListener {
        var layoutWalletTransactionBinding: LayoutWalletTransactionBinding

         init {
            this.layoutWalletTransactionBinding = layoutWalletTransactionBinding


        }
        override fun onClick(view: View) {

        }

    }

}
