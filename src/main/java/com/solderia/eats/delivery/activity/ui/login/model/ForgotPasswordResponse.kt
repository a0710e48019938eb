/*
 * Response to a forgot-password request: a message and a status code.
 */
package com.solderia.eats.delivery.activity.ui.login.model

data class ForgotPasswordResponse(
    val msg: String,
    val status: Int
)
