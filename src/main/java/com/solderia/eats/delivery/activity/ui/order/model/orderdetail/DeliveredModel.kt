/*
 * Immutable record of four Strings; both amounts are kept as text, not numbers.
 */
package com.solderia.eats.delivery.activity.ui.order.model.orderdetail

data class DeliveredModel(val title: String, val description: String, val amount: String, val itemAmount:String)
