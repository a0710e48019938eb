/*
 * Wraps a list of language entries with a message and status.
 */
package com.solderia.eats.delivery.activity.ui.language

data class LanguageResponse(

    val data: List<LanguageData>,
    val msg: String,
    val status: String
)
