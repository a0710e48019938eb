/*
 * One page of notifications, with paging counters defaulting to zero and an empty mutable listing.
 */
package com.solderia.eats.delivery.activity.ui.notifications.model

data class NotificationRes(
    val totalPage: Int = 0,
    val page: Int = 0,
    val pageSize: Int = 0,
    val totalRecord: Int = 0,
    val listing: MutableList<NotificationData> = mutableListOf()
)
