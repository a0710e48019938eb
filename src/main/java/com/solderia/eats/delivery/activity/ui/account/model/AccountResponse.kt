/*
 * Holds a response carrying account data plus a message and integer status.
 */
package com.solderia.eats.delivery.activity.ui.account.model

import androidx.annotation.Keep

@Keep
data class AccountResponse(
    val `data`: AccountData,
    val msg: String,
    val status: Int
)
