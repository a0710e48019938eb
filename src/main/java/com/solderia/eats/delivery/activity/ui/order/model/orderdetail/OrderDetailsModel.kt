/*
 * Pairs an integer view tag with an untyped payload, which readers must cast before use.
 */
package com.solderia.eats.delivery.activity.ui.order.model.orderdetail

data class OrderDetailsModel(
    val theView: Int,
    val data: Any,
)
