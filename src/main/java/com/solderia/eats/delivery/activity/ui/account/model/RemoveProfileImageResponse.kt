/*
 * Holds the message and integer status returned when removing a profile image.
 */
package com.solderia.eats.delivery.activity.ui.account.model

import androidx.annotation.Keep

@Keep
data class RemoveProfileImageResponse(
    val msg: String,
    val status: Int
)
