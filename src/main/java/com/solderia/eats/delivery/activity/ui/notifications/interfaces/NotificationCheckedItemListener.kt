/*
 * Callback that reports a checked-state click on the item at pos.
 */
package com.solderia.eats.delivery.activity.ui.notifications.interfaces

interface NotificationCheckedItemListener {
    fun onNotificationCheckedClick(pos: Int)
}
