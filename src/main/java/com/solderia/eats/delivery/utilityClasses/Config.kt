package com.solderia.eats.delivery.utilityClasses

object  Config  {
    const val URL = "https://shop-host.example/"
    /**
     * Both API base URLs end in "/", which Retrofit's baseUrl requires.
     */
    const val Gdpr_URL = "https://shop-host.example/api/4.2/"
    const val BASE_URL = "https://shop-host.example/api/4.2/DeliveryStaffApp/"
    const val MAPS_BASE_URL = "https://maps.googleapis.com/"

    const val PRIVACY_POLICY = "privacy-policy"

    const val SUCCESS=1
    const val ERROR=0
    const val LOGOUT=203
}
