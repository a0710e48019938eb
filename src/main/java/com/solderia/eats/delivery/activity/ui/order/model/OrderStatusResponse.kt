/*
 * Minimal response holding only a message and integer status, without data.
 */
package com.solderia.eats.delivery.activity.ui.order.model

data class OrderStatusResponse(
    val msg: String,
    val status: Int,
)
