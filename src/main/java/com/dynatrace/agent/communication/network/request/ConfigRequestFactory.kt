/*
 * Builds the HTTP GET request that fetches configuration. It parses the endpoint URL string and
 * adds query parameters from the endpoint info, agent version, stored configuration revision,
 * retry info and server id. buildWithQueryChecksum then finishes the URL, and the request has no
 * body.
 */
package com.dynatrace.agent.communication.network.request

import com.dynatrace.agent.communication.network.datasource.ConfigRequest
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request

internal class ConfigRequestFactory(private val version: String) {

    fun createRequest(configRequest: ConfigRequest): Request {
        // toHttpUrl throws IllegalArgumentException when the endpoint string is not a valid HTTP
        // or HTTPS URL.
        val url = configRequest.endPointInfo.url
            .toHttpUrl()
            .newBuilder()
            .addBaseQueryParameters(
                configRequest.endPointInfo,
                version,
                configRequest.serverData.config.revision,
            )
            .addRetryQueryParameters(configRequest.retryInfo)
            .addServerIdParameter(configRequest.serverId)
            .buildWithQueryChecksum()
        return Request.Builder()
            .method("GET", null)
            .url(url)
            .build()
    }
}
