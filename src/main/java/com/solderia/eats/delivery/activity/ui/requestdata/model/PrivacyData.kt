/*
 * Holds a content page's body text, identifier and title, nested inside PrivacyResponse.
 */
package com.solderia.eats.delivery.activity.ui.requestdata.model

data class PrivacyData(
    val cms_content: String,
    val cms_id: String,
    val pageTitle: String
)
