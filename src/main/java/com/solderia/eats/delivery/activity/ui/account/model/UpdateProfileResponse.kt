/*
 * Holds the message and integer status returned for a profile update.
 */
package com.solderia.eats.delivery.activity.ui.account.model

import androidx.annotation.Keep

@Keep
data class UpdateProfileResponse(
    val msg: String,
    val status: Int
)
