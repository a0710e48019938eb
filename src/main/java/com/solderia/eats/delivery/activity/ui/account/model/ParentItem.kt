/*
 * Groups a title and description with a mutable list of child entries.
 */
package com.solderia.eats.delivery.activity.ui.account.model

import androidx.annotation.Keep
import java.util.ArrayList

@Keep
data class ParentItem(val title:String,val description:String,val list:ArrayList<ChildItems>)
