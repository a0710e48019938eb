/*
 * Holds one payment option's title and whether it is currently selected.
 */
package com.solderia.eats.delivery.activity.ui.wallet.model

data class WalletPaymentModel(val title: String, var isExpanded: Boolean = false)
