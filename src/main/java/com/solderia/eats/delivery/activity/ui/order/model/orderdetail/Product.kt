/*
 * Holds one product line of an order detail: its ids, quantity, size, product name, unit price,
 * description and attached Addon entries.
 */
package com.solderia.eats.delivery.activity.ui.order.model.orderdetail

import java.util.ArrayList

/**
 * If the caller omits addon, it starts as a new empty list of its own.
 */
data class Product(
    val op_id: String,
    val op_order_id: String,
    val op_product_id: String,
    val op_qty: Int,
    val op_size: String,
    val op_size_id: String,
    val op_product_name: String,
    val op_unit_price: Double,
    val product_desc: String,
    val addon: ArrayList<Addon> = ArrayList(),
)
