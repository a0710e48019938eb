/*
 * Holds one language entry; every field is mutable, nullable and null when not supplied.
 */
package com.solderia.eats.delivery.activity.ui.language

data class  LanguageData (
    var language_code : String? = null,
    var language_css : String? = null,
    var language_default  : String? = null,
    var language_id  : Int? = null,
    var language_name : String? = null,
    var language_status : String? = null,

    )
