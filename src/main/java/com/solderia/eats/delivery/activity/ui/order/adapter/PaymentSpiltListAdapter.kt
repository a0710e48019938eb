/*
 * Lists an order's extra charges, one row per ExtraCharge, with the charge type as label and its
 * amount formatted by Utility.getFormattedPrice with the adapter's currency. The list and currency
 * are set at construction, and no method here changes them or notifies the RecyclerView.
 */
package com.solderia.eats.delivery.activity.ui.order.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.solderia.eats.delivery.activity.ui.order.model.orderdetail.ExtraCharge
import com.solderia.eats.delivery.databinding.LayoutPaymentSpiltBinding
import com.solderia.eats.delivery.utilityClasses.Utility

class PaymentSpiltListAdapter(
    var list: ArrayList<ExtraCharge>,
    var currency: String,
    var mContext: Context
) : RecyclerView.Adapter<PaymentSpiltListAdapter.MyViewHolder>() {
    var context: Context



    init {
        this.context = mContext
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val viewitem = LayoutPaymentSpiltBinding.inflate(LayoutInflater.from(mContext), parent, false)
        return MyViewHolder(viewitem)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val data: ExtraCharge = list[position]
        // Only a type equal to "Tip Amount" gets a bold label; every other row is drawn the same
        // way apart from the typeface.
        if(data.ordercharge_type.equals("Tip Amount")){
            holder.binding.tvLabel.setTypeface(holder.binding.tvLabel.getTypeface(), Typeface.BOLD)
            holder.binding.tvLabel.setText(data.ordercharge_type)
            holder.binding.tvAmount.setText(Utility.getFormattedPrice(currency, data.ordercharge_amount))
        } else{
            // A recycled holder may still carry the bold typeface of a tip row, so this branch
            // builds a NORMAL-style typeface from the current one to reset it.
            holder.binding.tvLabel.setTypeface(Typeface.create(holder.binding.tvLabel.getTypeface(), Typeface.NORMAL))
            holder.binding.tvLabel.setText(data.ordercharge_type)
            holder.binding.tvAmount.setText(Utility.getFormattedPrice(currency, data.ordercharge_amount))
        }

    }


    inner class MyViewHolder(val binding: LayoutPaymentSpiltBinding) :
        RecyclerView.ViewHolder(
            binding.getRoot()
        ) {
       }
}
