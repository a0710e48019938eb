/*
 * Groups a title and amount string with a mutable ArrayList of NetPayableItemList entries.
 */
package com.solderia.eats.delivery.activity.ui.order.model.orderdetail

import java.util.ArrayList

data class NetPayableItems(
    val netPayableTitle: String,
    val amount: String,
    val list: ArrayList<NetPayableItemList>
)
