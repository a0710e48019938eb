/*
 * Serializable record of one order's pickup shop, delivery address, schedule and amounts.
 */
package com.solderia.eats.delivery.activity.ui.order.model

import java.io.Serializable

    /**
     * Only the shop coordinates are numeric, so distance and amounts need parsing, and serializing
     * fails unless DeliveryAddress is Serializable too.
     */
    data class OrderN(
        val opd_id: String,
        val opd_order_id: String,
        val opd_shop_pickup_address: String,
        val opd_shop_latitude: Double,
        val opd_shop_longitude: Double,
        val opd_delivery_distance: String,
        val restaurant_name: String,
        val opd_scheduled_date: String,
        val opd_shipping_charged_amount: String,
        val order_id: String,
        val order_net_amount: String,
        val order_total_amount: String,
        val orderaddress_address: String,
        val opd_delivery_status: String,
        val delivery_address: DeliveryAddress,
    ) : Serializable
