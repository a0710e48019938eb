package com.solderia.eats.delivery.activity.ui.account.interfaces

/**
 * A tap on a row of an account section: the row's title and its index in that section.
 */
interface AccountListener {
    fun onAccountListingClick(clickedName: String, pos: Int)
}
