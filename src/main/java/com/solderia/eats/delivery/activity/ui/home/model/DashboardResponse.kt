/*
 * Carries one dashboard reply: message, status code, order reports, and the user's name, id and
 * online status.
 */
package com.solderia.eats.delivery.activity.ui.home.model

import com.solderia.eats.delivery.activity.ui.order.model.OrderReports

data class DashboardResponse(
    val msg: String,
    val reports: OrderReports,
    val status: Int,
    val user_name: String,
    val user_online_status: Int,
    val user_id: Int
)
