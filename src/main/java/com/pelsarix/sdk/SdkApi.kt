/*
 * Declares the SDK API's version check and its per-platform configuration fetch.
 */
package com.pelsarix.sdk

interface SdkApi {

    fun versionCheck(): VersionCheckResponseBody

    fun configuration(platform: String): ConfigurationResponseBody
}
