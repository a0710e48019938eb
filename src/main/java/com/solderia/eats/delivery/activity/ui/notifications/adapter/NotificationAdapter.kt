/*
 * Binds notifications to RecyclerView rows, showing title, text, date, an optional order number, a
 * checkbox and a colour for read or unread. Checkbox taps go to the
 * NotificationCheckedItemListener given at construction. Taps on the row layout go to a
 * NotificationListener that is set later through setNotificationListener. Both kinds of tap stop
 * with a dialog when there is no network. The adapter never writes the checked flag back into the
 * data; it only reads the flag when binding and when undoing an offline tap. setList replaces the
 * whole list and redraws every row.
 */
package com.solderia.eats.delivery.activity.ui.notifications.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.solderia.eats.delivery.R
import com.solderia.eats.delivery.activity.ui.notifications.interfaces.NotificationCheckedItemListener
import com.solderia.eats.delivery.activity.ui.notifications.interfaces.NotificationListener
import com.solderia.eats.delivery.activity.ui.notifications.model.NotificationData
import com.solderia.eats.delivery.databinding.LayoutNotificationRowBinding
import com.solderia.eats.delivery.utilityClasses.Utility

class NotificationAdapter(
    val activity: FragmentActivity,
    var notificationList: List<NotificationData>,
    var listenercheked: NotificationCheckedItemListener,

) : RecyclerView.Adapter<NotificationAdapter.ViewHolder>() {

    /**
     * Built once from the activity and reused for every row inflated in onCreateViewHolder.
     */
    private val mInflater: LayoutInflater = LayoutInflater.from(activity)
    /**
     * Stays null until setNotificationListener is called; row taps before then are dropped by the
     * safe call in onClick.
     */
    private var listener: NotificationListener? = null
    private var currentLoadedPositions = -1

    /**
     * Setting listener for update recycler view
     * */
    fun setNotificationListener(listener: NotificationListener) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            LayoutNotificationRowBinding.inflate(mInflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = notificationList[position]
        //update data on row item
        holder.binding.tvTitle.text = data.appnotification_params.title
        holder.binding.tvMessage.text = data.appnotification_params.text
        holder.binding.tvDate.text = data.appnotification_date

        // Both branches set visibility because holders are reused, and a recycled row would
        // otherwise keep the previous row's state. INVISIBLE keeps the view's space, so row layout
        // stays the same.
        if (data.appnotification_params.order_id.isNullOrEmpty()){
            holder.binding.tvOrderId.visibility = View.INVISIBLE
        } else {
            holder.binding.tvOrderId.visibility = View.VISIBLE
            // For an order_id of "123" this shows "#123".
            holder.binding.tvOrderId.text = "#".plus(data.appnotification_params.order_id)
        }
        // Both branches are needed because a reused holder's checkbox still holds the last row's
        // state.
        if (notificationList[position].appnotification_is_checked){
            holder.binding.chekBox.isChecked = true
        }else{
            holder.binding.chekBox.isChecked = false
        }

        // Only a read flag of exactly 1 gives grey text; any other value is shown as unread in
        // black.
        if (data.appnotification_is_read==1){
            holder.binding.tvTitle.setTextColor(ContextCompat.getColor(activity,R.color.gray_dark))
            holder.binding.tvMessage.setTextColor(ContextCompat.getColor(activity,R.color.gray_dark))
            holder.binding.tvOrderId.setTextColor(ContextCompat.getColor(activity,R.color.gray_dark))
            holder.binding.tvDate.setTextColor(ContextCompat.getColor(activity,R.color.gray_dark))
        }
        else{
            holder.binding.tvTitle.setTextColor(ContextCompat.getColor(activity,R.color.black))
            holder.binding.tvMessage.setTextColor(ContextCompat.getColor(activity,R.color.black))
            holder.binding.tvOrderId.setTextColor(ContextCompat.getColor(activity,R.color.black))
            holder.binding.tvDate.setTextColor(ContextCompat.getColor(activity,R.color.black))
        }



        // The listener is reset on every bind and captures position as it was at bind time. The
        // row click, by contrast, reads adapterPosition when tapped.
        holder.binding.chekBox.setOnClickListener{

            // Offline taps show a dialog, put the box back as the row has it and never reach
            // the listener.
            if (!Utility.isNetworkConnected(activity)) {
                Utility.showDialog(activity, activity.getString(R.string.check_network))
                holder.binding.chekBox.isChecked = notificationList[position].appnotification_is_checked
                return@setOnClickListener
            }
            System.out.println("isChecked"+holder.binding.chekBox.isChecked)
            // By now the checkbox has already toggled on screen, but the listener receives only
            // the position, not the new checked state.
            listenercheked.onNotificationCheckedClick(position)


        }
    }

    /**
     * notify changes to recycler view
     */
    fun setList(notifications: List<NotificationData>) {
        this.notificationList = notifications
        // Rebinds every row with no diffing, so there are no per-item animations and all visible
        // rows redraw.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return notificationList.size
    }

    /**
     * Inner class so onClick can reach the adapter's activity, list and listener.
     */
    inner class ViewHolder(layoutNotificationRowBinding:LayoutNotificationRowBinding) :
        RecyclerView.ViewHolder(layoutNotificationRowBinding.root), View.OnClickListener {

            val binding = layoutNotificationRowBinding
        init {
            // Registered once per holder at creation rather than per bind, so the position must be
            // looked up at click time.
            layoutNotificationRowBinding.constraint.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            if (!Utility.isNetworkConnected(activity)) {
                Utility.showDialog(activity, activity.getString(R.string.check_network))
                return
            }
            // The position is read at click time, so it follows the row's current place in the
            // list; a row not yet laid out again after a list change has none, and the tap is
            // ignored.
            if (adapterPosition == RecyclerView.NO_POSITION) return
            // Passes both the item and its position, both read from the list the adapter holds
            // now.
            listener?.onNotificationClick(notificationList[adapterPosition],adapterPosition)
        }
    }
}
