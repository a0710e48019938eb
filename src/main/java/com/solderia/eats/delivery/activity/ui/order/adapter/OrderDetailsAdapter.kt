/*
 * Builds an order-details screen in which each OrderDetailsModel carries a theView code and a data
 * payload whose type must match that code. getItemViewType returns the code, onCreateViewHolder
 * picks one of four holder classes from it, and onBindViewHolder casts the payload to the matching
 * model before binding. The net-payable section nests a NetPayableItemAdapter inside its row to
 * list the individual charges. Codes 0 to 3 map to layouts one to four, and any other code is
 * inflated as layout four.
 */
package com.solderia.eats.delivery.activity.ui.order.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.solderia.eats.delivery.activity.ui.order.model.orderdetail.DeliveredModel
import com.solderia.eats.delivery.activity.ui.order.model.orderdetail.NetPayableItemList
import com.solderia.eats.delivery.activity.ui.order.model.orderdetail.NetPayableItems
import com.solderia.eats.delivery.activity.ui.order.model.orderdetail.OrderDetailsModel
import com.solderia.eats.delivery.activity.ui.order.model.orderdetail.OrderItems
import com.solderia.eats.delivery.activity.ui.order.model.orderdetail.OrderItemsModel
import com.solderia.eats.delivery.activity.ui.order.model.orderdetail.ResturantsDetails
import com.solderia.eats.delivery.databinding.OrdersDetailLayoutFourBinding
import com.solderia.eats.delivery.databinding.OrdersDetailLayoutOneBinding
import com.solderia.eats.delivery.databinding.OrdersDetailLayoutThreeBinding
import com.solderia.eats.delivery.databinding.OrdersDetailLayoutTwoBinding

import java.util.ArrayList

/**
 * mListData is read on every count, type and bind call, so the order of the list is the order of
 * the sections on screen.
 */
class OrderDetailsAdapter public constructor(val context: Context, val mListData: List<OrderDetailsModel>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            THE_FIRST_VIEW -> {
                val binding = OrdersDetailLayoutOneBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return LayoutOne(context,binding)
            }

            THE_SECOND_VIEW -> {
                val binding = OrdersDetailLayoutTwoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return LayoutTwo(context, binding)
            }
            THE_THIRD_VIEW -> {
                val binding = OrdersDetailLayoutThreeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return LayoutThree(context, binding)
            }
            THE_FOUR_VIEW -> {
                val binding = OrdersDetailLayoutFourBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return LayoutFour(context, binding)
            }

            // Any other view type falls back to the restaurant details layout
            else -> {
                val binding = OrdersDetailLayoutFourBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return LayoutFour(context, binding)
            }
        }
    }



    /**
     * Binding is keyed on holder.itemViewType, which RecyclerView set from getItemViewType when it
     * created the holder. For example, an item with theView 2 gets a LayoutThree holder, and its
     * data is cast to NetPayableItems. A code outside 0..3 matches no branch here, so that row is
     * left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = mListData[position]
        getItemViewType(position)
        when (holder.itemViewType) {
            THE_FIRST_VIEW -> {
                Log.d("OneBinding", "Data : " + item)
                Log.d("holder.itemViewType", "Data : " + holder.itemViewType)
                (holder as LayoutOne).bind(item.data as DeliveredModel, position)
            }

            THE_SECOND_VIEW -> {
                Log.d("TwoBinding", "Data : " + item)
                Log.d("Twoholder.itemViewType", "Data : " + holder.itemViewType)
                (holder as LayoutTwo).bind(item.data as OrderItemsModel, position)
            }

            THE_THIRD_VIEW -> {
                Log.d("ThreeBinding", "Data : " + item)
                (holder as LayoutThree).bind(item.data as NetPayableItems, position)
            }

            THE_FOUR_VIEW -> {
                Log.d("FourBinding", "Data : " + item)
                (holder as LayoutFour).bind(item.data as ResturantsDetails,position)
            }

        }
    }

    /**
     * The row count is the number of sections in mListData.
     */
    override fun getItemCount(): Int {
        Log.d("MListData","mListData.size"+mListData!!.size)
        return mListData!!.size
    }

    /**
     * The type comes straight from the model, so a given position keeps yielding the same holder
     * class while the list is unchanged.
     */
    override fun getItemViewType(position: Int): Int {
        return (mListData!!.get(position).theView)
    }

    /**
     * Fills the delivery summary row with the title, description and amount from DeliveredModel;
     * position is not read.
     */
    private inner class LayoutOne(val context: Context, private val binding: OrdersDetailLayoutOneBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(deliveredModel: DeliveredModel, position: Int) {
            binding.title.setText(deliveredModel.title)
            binding.description.setText(deliveredModel.description)
            binding.amount.setText(deliveredModel.amount)

        }

    }

    /**
     * Shows the item amount in the title view, then hands the binding and the order item list to
     * initalizeOrderRecycler.
     */
    private inner class LayoutTwo(val context: Context, val binding: OrdersDetailLayoutTwoBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(orderItemsModel: OrderItemsModel, position: Int) {
            binding!!.title.setText(orderItemsModel.itemAmount)
            initalizeOrderRecycler(binding!!,orderItemsModel.list) }

    }

    /**
     * Sets the net payable heading and total, then builds the nested charge list from
     * netPayableItems.list through initalizeRecycler.
     */
    private inner class LayoutThree(val context: Context, val binding: OrdersDetailLayoutThreeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(netPayableItems: NetPayableItems, position: Int) {
            binding.netPayable.setText(netPayableItems.netPayableTitle)
            binding.payableAmount.setText(netPayableItems.amount)
            initalizeRecycler(binding!!,netPayableItems!!.list!!)
        }

    }

    /**
     * userImage goes to setImageResource, so it must hold a drawable resource id rather than a URL
     * or bitmap.
     */
    private inner class LayoutFour(val context: Context, val binding: OrdersDetailLayoutFourBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(resturantsDetails: ResturantsDetails, position: Int) {
            binding!!.restaurantDetails.setText(resturantsDetails.title)
            binding!!.txtReturantName.setText(resturantsDetails.userName)
            binding!!.resturentAddress.setText(resturantsDetails.userAddress)
            binding!!.returantImage.setImageResource(resturantsDetails.userImage)

        }
    }

    /**
     * Runs on every bind and creates a fresh LinearLayoutManager and NetPayableItemAdapter each
     * time. As a result, a recycled row shows only the charges of the item it is now bound to.
     */
    fun initalizeRecycler(binding: OrdersDetailLayoutThreeBinding,mData: ArrayList<NetPayableItemList>){
        binding.recycle.layoutManager = LinearLayoutManager(context)
        val itemAdapter= NetPayableItemAdapter(context, mData)
        binding.recycle.adapter = itemAdapter
    }

    fun initalizeOrderRecycler(binding: OrdersDetailLayoutTwoBinding,mData: ArrayList<OrderItems>){

    }

    /**
     * These codes match OrderDetailsModel.theView values. Each one must pair with the payload type
     * that onBindViewHolder casts to; for example, 3 pairs with ResturantsDetails.
     */
    companion object {
        const val THE_FIRST_VIEW=0
        const val THE_SECOND_VIEW=1
        const val THE_THIRD_VIEW=2
        const val THE_FOUR_VIEW=3
        const val THE_FIVE_VIEW=4
    }
}
