/*
 * Holds one user's account and personal details as a flat, read-only record. Every property is a
 * non-null String, so any numeric or yes/no meaning has to be parsed by callers.
 */
package com.solderia.eats.delivery.activity.ui.order.model.orderdetail

/**
 * As a data class, its equals, hashCode and copy cover all twenty-six constructor properties, so
 * two records are unequal if any single field differs.
 */
data class UserDetails(
    val user_id: String,
    val user_email: String,
    val user_password: String,
    val user_is_merchant: String,
    val user_active: String,
    val user_verified: String,
    val user_confirmed: String,
    val user_registered: String,
    val user_parent_id: String,
    val user_affiliate_id: String,
    val user_added_by: String,
    val user_online_status: String,
    val udetails_user_id: String,
    val udetails_first_name: String,
    val udetails_last_name: String,
    val udetails_sex: String,
    val udetails_dob: String,
    val udetails_phone_code: String,
    val udetails_phone: String,
    val udetails_address1: String,
    val udetails_address2: String,
    val udetails_city_id: String,
    val udetails_region_id: String,
    val udetails_zip: String,
    val udetails_longitude: String,
    val udetails_latitude: String
)
