package com.solderia.eats.delivery.activity.ui.account.interfaces

import android.app.Activity
import com.solderia.eats.delivery.activity.ui.language.LanguageData

/**
 * What the account screen does for its option rows and the language chooser.
 */
interface AccountOptionsClickListener {
    fun onOptionClick(clickedName: String, pos: Int)

    fun chooseLanguageDialog(languageList: ArrayList<LanguageData>)

    fun setLangRecreate(activity: Activity, langval: String)
}
