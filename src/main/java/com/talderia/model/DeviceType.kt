/*
 * Groups browser, device and operating-system names with their version strings.
 */
package com.talderia.model

data class DeviceType(
    val browser: String,
    val browser_version: String,
    val device: String,
    val os: String,
    val os_version: String
)
