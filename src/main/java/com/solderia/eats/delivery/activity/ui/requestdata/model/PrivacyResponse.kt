/*
 * Wraps one PrivacyData with a message string and an integer status code.
 */
package com.solderia.eats.delivery.activity.ui.requestdata.model

data class PrivacyResponse(
    val data: PrivacyData,
    val msg: String,
    val status: Int
)
