/*
 * Pairs an exception with an optional tag; the one-argument constructor uses -1.
 */
package com.solderia.eats.delivery.activity.common

class MyResponse(val tag:Int?,val error:Exception) {

    constructor(error: Exception) : this(-1, error)
}
