/*
 * Receives the title of a payment row tapped in WalletPaymentAdapter.
 */
package com.solderia.eats.delivery.activity.ui.wallet.interfaces

interface WalletListener {
    fun onButtomItemClick(clickedName: String)
}
