/*
 * One payment entry: a type name, an integer type key and an amount kept as text.
 */
package com.solderia.eats.delivery.activity.ui.order.model.orderdetail

data class OrderPayment(
    val orderpayment_type: String,
    val orderpayment_type_key: Int,
    val orderpayment_amount: String
)
