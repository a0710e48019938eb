/*
 * Holds one child entry: int image, title, amount, language text and flag.
 */
package com.solderia.eats.delivery.activity.ui.account.model

import androidx.annotation.Keep

@Keep
data class ChildItems(val image:Int, val title:String, val amount:String,val language:String,val value:Boolean)
