/*
 * Logged-in user's token, name, id and part-time flag from login.
 */
package com.solderia.eats.delivery.activity.ui.login.model

data class LoginData(
    val token: String,
    val user_name: String,
    val user_id: String,
    val user_is_parttime: Int
)
