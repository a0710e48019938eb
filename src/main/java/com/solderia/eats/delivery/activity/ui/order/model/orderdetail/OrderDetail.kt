/*
 * Immutable holder for one order's currency symbol, details, restaurant, user, products, delivery
 * address, payments and extra charges, with lists kept as java.util.ArrayList.
 */
package com.solderia.eats.delivery.activity.ui.order.model.orderdetail

import java.util.ArrayList

data class OrderDetail(
    val currency_symbol: String,
    val details: OrderData,
    val restaurant: Restaurant,
    val user_detail: UserDetails,
    val products: ArrayList<Product>,
    val delivery_address: DeliveryAddress,
    val order_payments: ArrayList<OrderPayment>,
    val extra_charges: ArrayList<ExtraCharge>
)
