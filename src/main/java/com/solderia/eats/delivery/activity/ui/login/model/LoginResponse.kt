/*
 * Login reply: user data wrapped with a message and status code.
 */
package com.solderia.eats.delivery.activity.ui.login.model

data class LoginResponse(
    val data: LoginData,
    val msg: String,
    val status: Int
)
