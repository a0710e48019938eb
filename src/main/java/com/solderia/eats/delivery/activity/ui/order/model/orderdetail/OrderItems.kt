/*
 * Holds one item's type, name, description and amount, all kept as plain strings.
 */
package com.solderia.eats.delivery.activity.ui.order.model.orderdetail

data class OrderItems(
    val orderType: String,
    val itemName: String,
    val itemDesc: String,
    val itemAmount: String

)
