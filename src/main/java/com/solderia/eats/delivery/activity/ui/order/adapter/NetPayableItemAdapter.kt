/*
 * Shows each NetPayableItemList entry as one row, with its title beside its amount, in a
 * RecyclerView. onCreateViewHolder inflates a row binding, onBindViewHolder hands the entry at
 * that position to MyHolder.bind, and getItemCount reports the list size. The list passed in
 * therefore fixes both how many rows appear and what they show.
 */
package com.solderia.eats.delivery.activity.ui.order.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.solderia.eats.delivery.activity.ui.order.model.orderdetail.NetPayableItemList
import com.solderia.eats.delivery.databinding.NetPayableRecyclerlayoutBinding

class NetPayableItemAdapter constructor(val context:Context,val mListData:List<NetPayableItemList> ) :
    RecyclerView.Adapter<NetPayableItemAdapter.MyHolder>() {
    inner class MyHolder(private val binding: NetPayableRecyclerlayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(mData: NetPayableItemList) {
            binding.title.setText(mData.title)
            binding.amount.setText(mData.amount)
        }

    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {
        // Passing parent with attachToRoot false lets the row pick up layout params from the
        // RecyclerView while leaving the RecyclerView to attach it.
        val binding = NetPayableRecyclerlayoutBinding.inflate(LayoutInflater.from(parent.context),parent,false)

        return MyHolder(binding)
    }

    override fun onBindViewHolder(holder: MyHolder, position: Int) {
        holder.bind(mListData!![position])
    }

    override fun getItemCount(): Int {
        return mListData!!.size
    }
}
