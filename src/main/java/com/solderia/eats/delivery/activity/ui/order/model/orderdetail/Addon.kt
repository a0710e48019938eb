/*
 * Immutable add-on record: string identifiers and name, an integer quantity and a Double unit
 * price.
 */
package com.solderia.eats.delivery.activity.ui.order.model.orderdetail

data class Addon(
    val opadd_id: String,
    val opadd_op_id: String,
    val opadd_prodadd_id: String,
    val opadd_name: String,
    val opadd_qty: Int,
    val opadd_unit_price: Double
)
