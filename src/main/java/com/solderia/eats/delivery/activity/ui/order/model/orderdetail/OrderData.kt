/*
 * Holds one order's details as a data class, with equality, hashing and copy generated from all
 * twenty-five constructor properties.
 */
package com.solderia.eats.delivery.activity.ui.order.model.orderdetail

/**
 * Amounts and dates are strings, so any sum or comparison must parse them first. Status, method
 * and flag fields are bare Ints whose values are not checked here. No property is nullable, so
 * every field must be given a value.
 */
data class OrderData(
    val order_id: String,
    val order_user_id: String,
    val order_restaurant_id: String,
    val order_user_email: String,
    val order_user_phone: String,
    val order_type: String,
    val order_date: String,
    val order_schedule_delivery_time: String,
    val order_payment_method: Int,
    val order_payment_status: Int,
    val order_shipping_type: Int,
    val order_shipping_time: String,
    val order_net_amount: String,
    val order_total_amount: String,
    val order_settle_status: String,
    val order_status: Int,
    val order_affiliate_id: String,
    val order_deliverystaff_id: String,
    val order_cancel_reason: String,
    val order_is_reward_selected: Int,
    val order_is_wallet_selected: Int,
    val order_notes: String,
    val order_payment_failed_comments: String,
    val order_payment_method_name: String,
    val order_user_name: String
)
