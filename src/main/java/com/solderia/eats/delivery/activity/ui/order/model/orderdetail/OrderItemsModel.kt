/*
 * Holds a list of OrderItems beside an amount string that is stored as given rather than computed
 * from the list.
 */
package com.solderia.eats.delivery.activity.ui.order.model.orderdetail

import java.util.ArrayList

data class OrderItemsModel(
    val itemAmount: String,
    val list: ArrayList<OrderItems>
)
