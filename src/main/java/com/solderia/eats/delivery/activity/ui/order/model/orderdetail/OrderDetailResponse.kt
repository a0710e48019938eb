/*
 * Wraps one OrderDetail together with an integer status and a message string.
 */
package com.solderia.eats.delivery.activity.ui.order.model.orderdetail

data class OrderDetailResponse(
    val status: Int,
    val data: OrderDetail,
    val msg: String
)
