package com.solderia.eats.delivery.forceupdate

/**
 * Top-level body of the version check: payload, message and status code.
 */
data class VersionInfo(
    val data: VersionInfoData,
    val msg: String,
    val status: Int
)
