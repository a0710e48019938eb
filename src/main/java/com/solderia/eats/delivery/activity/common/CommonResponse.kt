/*
 * Carries a message text and an integer status from a response.
 */
package com.solderia.eats.delivery.activity.common

data class CommonResponse(
    val msg:String,
    val status : Int
)
