/*
 * Shows each ordered product as a row with name, size, unit price, line total and quantity, plus a
 * nested addon list and a divider line. Rows are inflated from mContext, and prices go through
 * Utility.getFormattedPrice with the shared currency string. Each bind builds a new
 * LinearLayoutManager and ProductAddonAdapter for the product's addons.
 */
package com.solderia.eats.delivery.activity.ui.order.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solderia.eats.delivery.activity.ui.order.model.orderdetail.Product
import com.solderia.eats.delivery.databinding.LayoutProductListBinding
import com.solderia.eats.delivery.utilityClasses.Utility

class ProductListAdapter(var poductList: ArrayList<Product>, var currency: String, var mContext: Context) :
    RecyclerView.Adapter<ProductListAdapter.MyViewHolder>() {
    /**
     * Copy of mContext taken at construction; addon lists use this one while inflation uses
     * mContext.
     */
    var context: Context = mContext

    inner class MyViewHolder(val binding: LayoutProductListBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding =
            LayoutProductListBinding.inflate(LayoutInflater.from(mContext), parent, false)
        return MyViewHolder(binding)

    }

    override fun getItemCount(): Int {
        return poductList.size;
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val item = poductList.get(position)
        holder.binding.tvItemName.text = item.op_product_name
        holder.binding.tvItemSize.text = "(" + item.op_size + ")"

        holder.binding.tvPrice.text =
            Utility.getFormattedPrice(currency, item.op_unit_price.toString())
        holder.binding.tvTotalPrice.text =
            Utility.getFormattedPrice(currency, (item.op_unit_price * item.op_qty).toString())
        holder.binding.tvQty.text = item.op_qty.toString()

        // Visibility is set on both branches so a recycled row never keeps the previous product's
        // addon state.
        if (item.addon.isNotEmpty()) {
            holder.binding.llAddon.visibility = View.VISIBLE
            val addonLayoutManager = LinearLayoutManager(context)
            holder.binding.listAddon.layoutManager = addonLayoutManager
            // Turning off nested scrolling lets the inner list move with the outer list.
            holder.binding.listAddon.isNestedScrollingEnabled = false
            holder.binding.listAddon.setHasFixedSize(true)
            var addonAdapter = ProductAddonAdapter(context, currency, item.addon)
            holder.binding.listAddon.adapter = addonAdapter
        } else {
            // GONE rather than INVISIBLE frees the space the addon block would take.
            holder.binding.llAddon.visibility = View.GONE
        }
        // Divider is hidden only below the last item
        if (poductList.size - 1 == position) {
            holder.binding.line.visibility = View.GONE
        } else {
            // Reset here as well, because a view recycled from the last row can be reused in the
            // middle.
            holder.binding.line.visibility = View.VISIBLE
        }
    }
}
