/*
 * Immutable parameters carried by each notification: text, title, an integer type and related ids.
 */
package com.solderia.eats.delivery.activity.ui.notifications.model

data class NotiParams(
        val text: String,
        val title: String,
        val type: Int,

        val order_id: String,
        val restaurant_id: String,
        val driver_id: String,

        )
