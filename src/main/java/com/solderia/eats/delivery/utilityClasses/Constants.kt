/*
 * Holds the device-type code and the numeric and two-letter codes for three languages.
 */
package com.solderia.eats.delivery.utilityClasses

object  Constants  {
    const val DEVICETYPE=1

    const val ENGLISH = 1
    const val ARABIC = 2
    const val ESPANOL= 3

    /**
     * Used as the mobile-language header value when no language is saved.
     */
    const val ENGLISH_CODE="en"
    const val ARABIC_CODE="ar"
    const val ESPANOL_CODE="es"

}
