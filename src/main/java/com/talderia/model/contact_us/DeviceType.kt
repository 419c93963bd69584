/*
 * Records browser, device and OS, plus browser and OS versions, as required strings.
 */
package com.talderia.model.contact_us

data class DeviceType(
    val browser: String,
    val browser_version: String,
    val device: String,
    val os: String,
    val os_version: String
)
