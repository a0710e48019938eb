/*
 * Callback receiving a clicked language's name, possibly null, and its position.
 */
package com.solderia.eats.delivery.activity.ui.language.interfaces

interface LanguageListener {
    fun onLanguageItemClick(clickedName: String?, pos: Int)
}
