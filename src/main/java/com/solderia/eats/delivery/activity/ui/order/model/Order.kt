/*
 * Holds one order as a flat record that combines the order's own fields with its delivery address,
 * its restaurant and the customer's details. Amounts, dates, coordinates and IDs are all kept as
 * non-null Strings, so any caller that needs numbers must parse them.
 */
package com.solderia.eats.delivery.activity.ui.order.model

import java.io.Serializable

/**
 * As a data class, its equals, hashCode, copy and toString cover every constructor property.
 * order_status is the only var and the only Int, so an order's status can change in place; that
 * also changes its hashCode. Implementing java.io.Serializable lets instances be written with Java
 * serialization.
 */
data class Order(
    val order_affiliate_id: String,
    val order_cancel_reason: String,
    val order_date: String,
    val order_deliverystaff_id: String,
    val order_id: String,
    val order_is_reward_selected: String,
    val order_is_wallet_selected: String,
    val order_net_amount: String,
    val order_notes: String,
    val order_payment_failed_comments: String,
    val order_payment_method: String,
    val order_payment_status: String,
    var order_status: Int,
    val order_restaurant_id: String,
    val order_settle_status: String,
    val order_shipping_time: String,
    val order_shipping_type: String,
    val order_total_amount: String,
    val order_type: String,
    val order_user_email: String,
    val order_user_id: String,
    val order_user_phone: String,
    val orderaddress_address: String,
    val orderaddress_address_type: String,
    val orderaddress_id: String,
    val orderaddress_latitude: String,
    val orderaddress_longitude: String,
    val orderaddress_neareast_landmark: String,
    val orderaddress_order_id: String,
    val orderaddress_phone: String,
    val orderaddress_phone_code: String,
    val orderaddress_region_id: String,
    val orderaddress_type: String,
    val orderaddress_uaddress_id: String,
    val orderaddress_zipcode: String,
    val restaurant_address: String,
    val restaurant_address2: String,
    val restaurant_address3: String,
    val restaurant_description: String,
    val restaurant_name: String,
    val restaurantlang_lang_id: String,
    val restaurantlang_restaurant_id: String,
    val udetails_address1: String,
    val udetails_address2: String,
    val udetails_dob: String,
    val udetails_first_name: String,
    val udetails_last_name: String,
    val udetails_latitude: String,
    val udetails_longitude: String,
    val udetails_phone: String,
    val udetails_phone_code: String,
    val udetails_region_id: String,
    val udetails_sex: String,
    val udetails_user_id: String,
    val udetails_zip: String
):Serializable
