/*
 * Holds the message and integer status returned for a password update.
 */
package com.solderia.eats.delivery.activity.ui.account.model

import androidx.annotation.Keep

@Keep
data class PasswordUpdateResponse(
    val msg: String,
    val status: Int
)
