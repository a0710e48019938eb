/*
 * Serializable wrapper of a message, integer status and Data payload.
 */
package com.solderia.eats.delivery.activity.ui.order.model

import java.io.Serializable

data class NewOrderResponse(
    val msg: String,
    val data: Data,
    val status: Int,
) : Serializable
