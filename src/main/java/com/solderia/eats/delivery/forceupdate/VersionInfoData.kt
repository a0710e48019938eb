/*
 * Gson fills these private fields from the version payload, and callers read them through getters.
 * The critical flag is kept as text and turned into a Boolean on read.
 */
package com.solderia.eats.delivery.forceupdate

import com.google.gson.annotations.SerializedName

class VersionInfoData {
    @SerializedName("app_version")
    private var appVersion: String? = null

    @SerializedName("is_version_critical")
    private var isVersionCritical: String? = null

    @SerializedName("version_features")
    private var versionFeatures: String? = null

    fun getAppVersion(): String? {
        return appVersion
    }

    /**
     * True only for "1", with case ignored; "0", any other text, or a missing field give false.
     */
    fun isVersionCritical(): Boolean {
        return isVersionCritical.equals("1", ignoreCase = true)
    }

    fun getVersionFeatures(): String? {
        return versionFeatures
    }
}
