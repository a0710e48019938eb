/*
 * Driver location as latitude/longitude doubles with a nullable driver id.
 */
package com.solderia.eats.delivery.activity.ui.order.model

data class Driver(
val lat: Double,
val lng: Double,
val driverId: String?
)
