/*
 * Callback that hands over a clicked notification together with its position.
 */
package com.solderia.eats.delivery.activity.ui.notifications.interfaces

import com.solderia.eats.delivery.activity.ui.notifications.model.NotificationData

interface NotificationListener {
    fun onNotificationClick(notification: NotificationData, pos: Int)
}
