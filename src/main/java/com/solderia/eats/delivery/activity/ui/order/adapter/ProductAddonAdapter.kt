/*
 * Lists a product's addons, one row per Addon, showing its name and the price of all its units
 * together. The inflater is built once from context in init and reused for every row, and
 * addonItems is a read-only list fixed at construction.
 */
package com.solderia.eats.delivery.activity.ui.order.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.solderia.eats.delivery.activity.ui.order.model.orderdetail.Addon
import com.solderia.eats.delivery.databinding.LayoutAddonItemBinding
import com.solderia.eats.delivery.utilityClasses.Utility

/**
 * manages product addon items
 */
class ProductAddonAdapter(
    var context: Context,
    private val currencySymbol: String,
    private val addonItems: List<Addon>
) :
    RecyclerView.Adapter<ProductAddonAdapter.MyViewHolder>() {
    private val mInflater: LayoutInflater

    init {
        mInflater = LayoutInflater.from(context)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(LayoutAddonItemBinding.inflate(mInflater, parent, false))
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val addonItem = addonItems[position]
        val binding = holder.layoutAddonItemBinding
        binding.tvItemName.text = addonItem.opadd_name
        // The line total is unit price times quantity, turned into a string before formatting: a
        // unit price of 2.5 and a quantity of 3 give 7.5, passed on as "7.5".
        binding.tvTotalPrice.text = Utility.getFormattedPrice(
            currencySymbol,
            (addonItem.opadd_unit_price * addonItem.opadd_qty).toString()
        )
    }

    override fun getItemCount(): Int {
        return addonItems.size
    }

    inner class MyViewHolder(var layoutAddonItemBinding: LayoutAddonItemBinding) :
        RecyclerView.ViewHolder(
            layoutAddonItemBinding.root
        )
}
