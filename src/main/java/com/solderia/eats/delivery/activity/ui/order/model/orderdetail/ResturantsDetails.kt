/*
 * Holds a title with a user's name, address and Int image value.
 */
package com.solderia.eats.delivery.activity.ui.order.model.orderdetail

data class ResturantsDetails(
    val title: String,
    val userName: String,
    val userAddress: String,
    val userImage: Int
)
