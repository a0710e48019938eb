/*
 * Holds the new profile string with the message and status of an image update.
 */
package com.solderia.eats.delivery.activity.ui.account.model

import androidx.annotation.Keep

@Keep
data class UpdateProfileImage(
    val user_profile:String,
    val msg: String,
    val status: Int
)
