/*
 * Response envelope holding an integer status, a message and the paged notification data.
 */
package com.solderia.eats.delivery.activity.ui.notifications.model

data class NotificationResponse(
    val status: Int = 0,
    val msg: String,
    val data: NotificationRes
)
