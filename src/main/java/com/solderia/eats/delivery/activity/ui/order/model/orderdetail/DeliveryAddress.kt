/*
 * Immutable delivery address record in which every field is a String except longitude and
 * latitude, which are Doubles.
 */
package com.solderia.eats.delivery.activity.ui.order.model.orderdetail

/**
 * As a data class, equals, hashCode and copy cover all fifteen properties, so two addresses are
 * equal only when every field matches.
 */
data class DeliveryAddress(
    val orderaddress_id: String,
    val orderaddress_order_id: String,
    val orderaddress_type: String,
    val orderaddress_uaddress_id: String,
    val orderaddress_address: String,
    val orderaddress_neareast_landmark: String,
    val orderaddress_region_id: String,
    val orderaddress_zipcode: String,
    val orderaddress_longitude: Double,
    val orderaddress_latitude: Double,
    val orderaddress_address_type: String,
    val orderaddress_phone_code: String,
    val orderaddress_phone: String,
    val city_name: String,
    val region_name: String
)
