/*
 * Response wrapper carrying a message, integer status and OrderReports payload.
 */
package com.solderia.eats.delivery.activity.ui.order.model

data class OrderResponse(
    val msg: String,
    val data: OrderReports,
    val status: Int,
)
