/*
 * Immutable type and amount pair; the amount is a String, so arithmetic needs parsing first.
 */
package com.solderia.eats.delivery.activity.ui.order.model.orderdetail

data class ExtraCharge(
    val ordercharge_type: String,
    val ordercharge_amount: String
)
