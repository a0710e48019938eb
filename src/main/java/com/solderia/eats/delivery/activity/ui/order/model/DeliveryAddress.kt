/*
 * Serializable delivery address for an order, holding address text, landmark, region, zip,
 * coordinates, phone code and number, and city, region and user names; every field, longitude and
 * latitude included, is a non-null String.
 */
package com.solderia.eats.delivery.activity.ui.order.model

import java.io.Serializable

data class DeliveryAddress(
val orderaddress_id: String,
val orderaddress_type: String,
val orderaddress_uaddress_id: String,
val orderaddress_address: String,
val orderaddress_neareast_landmark: String,
val orderaddress_region_id: String,
val orderaddress_zipcode: String,
val orderaddress_longitude: String,
val orderaddress_latitude: String,
val orderaddress_address_type: String,
val orderaddress_phone_code: String,
val orderaddress_phone: String,
val city_name: String,
val region_name: String,
val order_user_name: String
) : Serializable
