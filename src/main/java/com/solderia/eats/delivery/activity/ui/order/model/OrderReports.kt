/*
 * Pairs a currency symbol string with an ArrayList of Order entries.
 */
package com.solderia.eats.delivery.activity.ui.order.model

import java.util.ArrayList

data class OrderReports(
    val currency_symbol:String,
    val order: ArrayList<Order>,
)
