/*
 * Immutable title and amount pair, both Strings; one instance holds a single entry.
 */
package com.solderia.eats.delivery.activity.ui.order.model.orderdetail

data class NetPayableItemList(val title: String, val amount: String)
