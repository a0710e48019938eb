/*
 * Reply pairing a message string with an integer status code.
 */
package com.solderia.eats.delivery.activity.ui.order.model

data class DriverStatusResponse(
val msg: String,
val status: Int
)
