package com.solderia.eats.delivery.activity.ui.order.interfaces

import android.view.View
import com.solderia.eats.delivery.activity.ui.order.model.Order

/**
 * Actions on a row of the driver's order list; pos is the row's adapter position.
 */
interface OrderClickListener {
    fun onOrderTrackClick(order: Order)

    fun onOrderMarkPickClick(pos: Int, order: Order)

    fun onOrderOnTheWayClick(pos: Int, view: View?, order: Order)

    fun onOrderCancel(pos: Int, order: Order)

    fun onOrderClick(order: Order)
}
