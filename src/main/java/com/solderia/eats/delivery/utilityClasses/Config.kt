package com.solderia.eats.delivery.utilityClasses

object  Config  {
    /**
     * The one setting of the app's addresses: the system property "delivery.host" (e.g.
     * "http://127.0.0.1:8088/"), when set, takes the place of each address's scheme and host.
     */
    fun host(url: String) =
        System.getProperty("delivery.host")?.let { url.replaceFirst(Regex("^https?://[^/]+/"), it) } ?: url

    const val URL = "https://shop-host.example/"
    /**
     * Both API base URLs end in "/", which Retrofit's baseUrl requires.
     */
    val Gdpr_URL = host("https://shop-host.example/api/4.2/")
    const val BASE_URL = "https://shop-host.example/api/4.2/DeliveryStaffApp/"
    const val MAPS_BASE_URL = "https://maps.googleapis.com/"

    const val PRIVACY_POLICY = "privacy-policy"

    const val SUCCESS=1
    const val ERROR=0
    const val LOGOUT=203
}
