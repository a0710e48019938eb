/*
 * Serializable order list together with shared distance_measure and currency_symbol strings.
 */
package com.solderia.eats.delivery.activity.ui.order.model

import java.io.Serializable

data class Data(
    val orders: ArrayList<OrderN>,
    val distance_measure: String,
    val currency_symbol: String
) : Serializable
