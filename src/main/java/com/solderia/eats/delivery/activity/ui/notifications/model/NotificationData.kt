/*
 * One notification record; only the id, read flag and checked flag are var, so only they can
 * change after construction.
 */
package com.solderia.eats.delivery.activity.ui.notifications.model

data class NotificationData(
        var appnotification_id: Int = 0,
    val appnotification_user_id: String,
    val appnotification_type: Int,
    val appnotification_message: String,
    val appnotification_params: NotiParams,
    val appnotification_date: String,
    var appnotification_is_read: Int,
        var appnotification_is_checked: Boolean = false
)
