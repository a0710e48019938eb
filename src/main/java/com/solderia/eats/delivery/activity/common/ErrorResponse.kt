/*
 * Holds an error message, an integer type and an optional cause.
 */
package com.solderia.eats.delivery.activity.common

data class ErrorResponse(var msg:String,var type:Int,var error: Throwable?)
