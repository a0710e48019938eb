/*
 * Shows a delivery driver's orders as cards, one per Order in arrayList, with id, total,
 * restaurant name, date and a status-dependent label, colours, progress icons and action buttons.
 * onBindViewHolder picks one branch by order_status and writes that status's texts, tints and icon
 * onto the reused holder. Taps on a card or its buttons go through MyViewHolder.onClick to the
 * single OrderClickListener set with setOrderClickListener, passing the Order and, for
 * status-changing actions, its position. A caller can feed that position and a new status back
 * into refresh, which updates the order in place and redraws one row, while addData swaps in a
 * whole new list.
 */
package com.solderia.eats.delivery.activity.ui.order.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.solderia.eats.delivery.R
import com.solderia.eats.delivery.activity.ui.order.interfaces.OrderClickListener
import com.solderia.eats.delivery.activity.ui.order.model.Order
import com.solderia.eats.delivery.databinding.CustomOrderRowBinding

/**
 * arrayList is read by index in binding, refresh and click handling, so its size must not change
 * without a matching notify call; currency is prefixed to each total as it is.
 */
class OrderListAdapter(
    var arrayList: ArrayList<Order>,
    var currency: String,
    var mContext: Context
) : RecyclerView.Adapter<OrderListAdapter.MyViewHolder>(
) {
    /**
     * Same object as mContext; binding reads strings and colours through this field, while
     * onCreateViewHolder inflates with mContext.
     */
    var context: Context
    /**
     * LOADING and ITEM are the two values getItemViewType can return.
     */
    private var LOADING = 0
    private val ITEM = 1
    /**
     * Starts false, and while it is false getItemViewType reports ITEM for every row.
     */
    private var isLoadingAdded = false

    init {
        this.context = mContext
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        // attachToRoot is false because RecyclerView adds the row to parent itself.
        val viewitem = CustomOrderRowBinding.inflate(LayoutInflater.from(mContext), parent, false)
        return MyViewHolder(viewitem)
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    /**
     * Sets the order at pos to newStatus and redraws only that row. A pos of -1 is ignored; any
     * other pos must be a valid index into arrayList or the lookup throws.
     */
    fun refresh(pos:Int,newStatus:Int) {
        if (pos == -1) return
        // Reads the order from arrayList as it is now, so pos must index that list and not one
        // replaced since by addData.
        val order: Order = arrayList[pos]
        if (newStatus == 3) {
            order.order_status = 3
        }
        // This assignment runs for every status, so after the call the order's status always
        // equals newStatus.
        order.order_status = newStatus
        // notifyItemChanged rebinds only this position, so onBindViewHolder re-runs its status
        // branch for the new value; for example refresh(2, 6) turns row 2 into an on-the-way card
        // whose btnMarkReach shows the app_deliver label.
        notifyItemChanged(pos)
    }

    override fun getItemViewType(position: Int): Int {
        // With isLoadingAdded true and 10 orders, position 9 gives LOADING (0) and positions 0 to
        // 8 give ITEM (1); with it false every position gives ITEM.
        return if (position == arrayList.size - 1 && isLoadingAdded) LOADING else ITEM
    }


    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // Fills the common fields first, then one if/else-if chain keyed on order_status: 5
        // app_order_ready, 6 app_on_the_way, 2 delivered, 3 cancelled, 1 in_process, 4 preparing,
        // and any other value, such as 0, falls to the pending branch.
        val order: Order = arrayList[position]
        println("holder = [" + order.order_id + "], position = [" + order.order_status + "]")
        holder.binding.tvOrderId.setText(order.order_id)
        // Plain string concatenation with no price formatting: a currency of "€" and a total that
        // prints as 12.5 shows "€12.5".
        holder.binding.tvTotal.setText(currency + order.order_total_amount)
        holder.binding.txtResturantName.setText(order.restaurant_name)

        holder.binding.txtDate.setText(order.order_date)

        // Status 5 shows all three buttons and enables btnMarkReach with the app_pick_order label;
        // onClick sends a btnMarkReach tap in this state to onOrderMarkPickClick.
        if (order.order_status == 5) {
            holder.binding.orderStatus.setText(context.getString(R.string.app_order_ready))
            holder.binding.orderStatus.setTextColor(ContextCompat.getColor(context, R.color.brown))
            holder.binding.layButton.setVisibility(View.VISIBLE)
            holder.binding.btnCancelOrder.setVisibility(View.VISIBLE)
            holder.binding.btnTrackOrder.setVisibility(View.VISIBLE)
            holder.binding.btnMarkReach.setVisibility(View.VISIBLE)
            holder.binding.btnMarkReach.setEnabled(true)
            holder.binding.btnMarkReach.setText(context.getString(R.string.app_pick_order))
            holder.binding.btnMarkReach.setTextColor(ContextCompat.getColor(context, R.color.black))
            // The progress views share one scheme per status: layCircal gets the light tint,
            // circalDrable1 and layCircal2 the strong tint, and circalDrable2 the status icon;
            // here that is light_brown, brown and ic_in_progress.
            holder.binding.layCircal.setBackgroundTintList(
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context,
                        R.color.light_brown
                    )
                )
            )
            holder.binding.circalDrable1.setImageTintList(
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context,
                        R.color.brown
                    )
                )
            )
            holder.binding.layCircal2.setBackgroundTintList(
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context,
                        R.color.brown
                    )
                )
            )
            holder.binding.circalDrable2.setImageResource(R.drawable.ic_in_progress)
        }
        else if(order.order_status == 6){
            // Status 6 matches status 5 except for the app_on_the_way label and the app_deliver
            // button text; a btnMarkReach tap here goes to onOrderOnTheWayClick instead.
            holder.binding.layButton.setVisibility(View.VISIBLE)
            holder.binding.btnCancelOrder.setVisibility(View.VISIBLE)
            holder.binding.btnTrackOrder.setVisibility(View.VISIBLE)
            holder.binding.btnMarkReach.setVisibility(View.VISIBLE)
            holder.binding.btnMarkReach.setEnabled(true)
            holder.binding.orderStatus.setText(context.getString(R.string.app_on_the_way))
            holder.binding.orderStatus.setTextColor(ContextCompat.getColor(context, R.color.brown))
            holder.binding.btnMarkReach.setText(context.getString(R.string.app_deliver))
            holder.binding.btnMarkReach.setTextColor(ContextCompat.getColor(context, R.color.black))
            holder.binding.layCircal.setBackgroundTintList(
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context,
                        R.color.light_brown
                    )
                )
            )
            holder.binding.circalDrable1.setImageTintList(
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context,
                        R.color.brown
                    )
                )
            )
            holder.binding.layCircal2.setBackgroundTintList(
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context,
                        R.color.brown
                    )
                )
            )
            holder.binding.circalDrable2.setImageResource(R.drawable.ic_in_progress)
        }

        else if (order.order_status == 2) {
            // Delivered (2) switches the scheme to green shades with ic_check and hides layButton.
            holder.binding.orderStatus.setText(context.getString(R.string.delivered))
            holder.binding.orderStatus.setTextColor(ContextCompat.getColor(context, R.color.green_text))
            holder.binding.orderStatus.setTextColor(ContextCompat.getColor(context, R.color.green_text))
            holder.binding.layCircal.setBackgroundTintList(
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context,
                        R.color.light_green_shade
                    )
                )
            )
            holder.binding.circalDrable1.setImageTintList(
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context,
                        R.color.green_text
                    )
                )
            )
            holder.binding.layCircal2.setBackgroundTintList(
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context,
                        R.color.green_text
                    )
                )
            )

            holder.binding.circalDrable2.setImageResource(R.drawable.ic_check)
            holder.binding.layButton.setVisibility(View.GONE)
        }
        else if (order.order_status == 3) {
            // Cancelled (3) uses the red scheme with ic_close and also hides layButton;
            // refresh(pos, 3) leads here on the next bind.
            holder.binding.orderStatus.setText(context.getString(R.string.cancelled))
            holder.binding.orderStatus.setTextColor(ContextCompat.getColor(context, R.color.red_text))
            holder.binding.layButton.setVisibility(View.GONE)
            holder.binding.layCircal.setBackgroundTintList(
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context,
                        R.color.light_red
                    )
                )
            )
            holder.binding.circalDrable1.setImageTintList(
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context,
                        R.color.red_text
                    )
                )
            )
            holder.binding.layCircal2.setBackgroundTintList(
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context,
                        R.color.red_text
                    )
                )
            )
            holder.binding.circalDrable2.setImageResource(R.drawable.ic_close)
        }
        else if (order.order_status == 1) {
            // In process (1) keeps cancel and track visible but hides btnMarkReach, so neither
            // status-changing btnMarkReach callback can fire from this row.
            holder.binding.orderStatus.setText(context.getString(R.string.in_process))
            holder.binding.orderStatus.setTextColor(ContextCompat.getColor(context, R.color.brown))
            holder.binding.layButton.setVisibility(View.VISIBLE)
            holder.binding.btnCancelOrder.setVisibility(View.VISIBLE)
            holder.binding.btnTrackOrder.setVisibility(View.VISIBLE)
            holder.binding.btnMarkReach.setVisibility(View.GONE)
            holder.binding.layCircal.setBackgroundTintList(
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context,
                        R.color.light_brown
                    )
                )
            )
            holder.binding.circalDrable1.setImageTintList(
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context,
                        R.color.brown
                    )
                )
            )
            holder.binding.layCircal2.setBackgroundTintList(
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context,
                        R.color.brown
                    )
                )
            )
            holder.binding.circalDrable2.setImageResource(R.drawable.ic_in_progress)
        }
        else if (order.order_status == 4) {
            // Preparing (4) shows the same buttons as status 1, and also disables btnMarkReach and
            // gives it the preparing label in the disable colour.
            holder.binding.layButton.setVisibility(View.VISIBLE)
            holder.binding.btnCancelOrder.setVisibility(View.VISIBLE)
            holder.binding.btnTrackOrder.setVisibility(View.VISIBLE)
            holder.binding.btnMarkReach.setVisibility(View.GONE)
            holder.binding.orderStatus.setText(context.getString(R.string.preparing))
            holder.binding.orderStatus.setTextColor(ContextCompat.getColor(context, R.color.brown))
            holder.binding.btnMarkReach.setEnabled(false)
            holder.binding.btnMarkReach.setText(context.getString(R.string.preparing))
            holder.binding.btnMarkReach.setTextColor(ContextCompat.getColor(context, R.color.disable))
            holder.binding.layCircal.setBackgroundTintList(
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context,
                        R.color.light_brown
                    )
                )
            )
            holder.binding.circalDrable1.setImageTintList(
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context,
                        R.color.brown
                    )
                )
            )
            holder.binding.layCircal2.setBackgroundTintList(
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context,
                        R.color.brown
                    )
                )
            )
            holder.binding.circalDrable2.setImageResource(R.drawable.ic_in_progress)
        }

        else {
            // Any other status is shown as pending: btnMarkReach is disabled, labelled pending and
            // drawn in the disable colour, and onClick sends no callback for its taps at these
            // statuses.
            holder.binding.orderStatus.setText(context.getString(R.string.pending))
            holder.binding.orderStatus.setTextColor(ContextCompat.getColor(context, R.color.brown))
            holder.binding.btnMarkReach.setEnabled(false)
            holder.binding.btnMarkReach.setText(context.getString(R.string.pending))
            holder.binding.btnMarkReach.setTextColor(ContextCompat.getColor(context, R.color.disable))
            holder.binding.layCircal.setBackgroundTintList(
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context,
                        R.color.light_brown
                    )
                )
            )
            holder.binding.circalDrable1.setImageTintList(
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context,
                        R.color.brown
                    )
                )
            )
            holder.binding.layCircal2.setBackgroundTintList(
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context,
                        R.color.brown
                    )
                )
            )
            holder.binding.circalDrable2.setImageResource(R.drawable.ic_in_progress)
        }
    }

    /**
     * Null until setOrderClickListener runs; every callback call uses ?., so taps before then do
     * nothing.
     */
    var listener: OrderClickListener? = null


    fun setOrderClickListener(orderClickListener: OrderClickListener) {
        listener = orderClickListener
    }

    /**
     * Keeps the passed list itself as arrayList, so later refresh calls write into the caller's
     * Order objects, and redraws every row because no per-item change is worked out.
     */
    fun addData(listItems: ArrayList<Order>) {
        arrayList = listItems
        notifyDataSetChanged()
    }

    /**
     * One holder acts as the click listener for the three buttons and the whole card, and tells
     * them apart by view id in onClick.
     */
    inner class MyViewHolder(val binding: CustomOrderRowBinding) : RecyclerView.ViewHolder(binding.root),
        View.OnClickListener {
        init {
            binding.btnTrackOrder.setOnClickListener(this)
            binding.btnMarkReach.setOnClickListener(this)
            binding.btnCancelOrder.setOnClickListener(this)
            binding.root.setOnClickListener(this)
        }

        override fun onClick(view: View?) {

            // A row without an adapter position (being removed, or the data just reset) ignores
            // the tap.
            if (adapterPosition == RecyclerView.NO_POSITION) return
            // adapterPosition is read at each use and gives the row's current index in arrayList;
            // a tap on the root view, or on any id not listed, falls to onOrderClick.
            when (view?.id) {
                R.id.btnTrackOrder -> {
                    listener?.onOrderTrackClick(arrayList[adapterPosition])
                }
                R.id.btnMarkReach -> {
                    // Only statuses 5 and 6 produce a callback, and any other status drops the
                    // tap; the position goes along so the listener can pass it to refresh.
                    if (arrayList[adapterPosition].order_status == 5) {
                        listener?.onOrderMarkPickClick(adapterPosition, arrayList[adapterPosition])
                    } else if (arrayList[adapterPosition].order_status == 6) {
                        listener?.onOrderOnTheWayClick(adapterPosition,view,
                            arrayList[adapterPosition]
                        )
                    }
                }
                R.id.btnCancelOrder -> {
                    // Cancel passes the position as well, so refresh(pos, 3) can redraw just this
                    // row in the cancelled style.
                    listener?.onOrderCancel(adapterPosition, arrayList[adapterPosition])
                }
                else -> {
                    listener?.onOrderClick(arrayList[adapterPosition])
                }
            }
        }
    }
}
