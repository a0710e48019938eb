/*
 * Holds a restaurant's ids, status flags, contact numbers, three address lines, coordinates,
 * description and image reference as immutable values.
 */
package com.solderia.eats.delivery.activity.ui.order.model.orderdetail

/**
 * Active and online status are Strings, not Booleans, so callers compare text; latitude and
 * longitude are Doubles.
 */
data class Restaurant(
    val restaurant_id: String,
    val restaurant_active: String,
    val restaurant_is_online: String,
    val restaurant_zip: String,
    val restaurant_latitude: Double,
    val restaurant_longitude: Double,
    val restaurant_email: String,
    val restaurant_phone: String,
    val restaurant_phone_code: String,
    val restaurant_alternate_phone: String,
    val restaurant_name: String,
    val restaurant_description: String,
    val restaurant_address: String,
    val restaurant_address2: String,
    val restaurant_address3: String,
    val restaurant_image: String,
)
