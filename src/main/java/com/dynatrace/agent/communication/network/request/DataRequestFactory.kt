/*
 * Builds the HTTP POST request that uploads a data payload. The body is gzip-compressed by
 * default, or sent as UTF-8 JSON when compression is off. The URL is then extended with endpoint,
 * version, revision, body, retry and server-id parameters, and finished by buildWithQueryChecksum.
 */
package com.dynatrace.agent.communication.network.request

import com.dynatrace.agent.communication.network.datasource.DataRequest
import com.dynatrace.agent.communication.network.gzipDeflate
import okhttp3.Headers
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

internal class DataRequestFactory(
    private val version: String,
    private val timestampProvider: () -> Long,
    private val useCompression: Boolean = true,
) {
    @Suppress("detekt:Rename")
    fun createRequest(
        dataRequest: DataRequest,
    ): Request {
        // The chosen byte array is both the request body and the input to addBodyQueryParameters,
        // so the query describes the exact bytes sent rather than the original string.
        val (body, mediaType, compression) = if (useCompression) {
            Triple(
                dataRequest.body.gzipDeflate(),
                "application/octet-stream".toMediaType(),
                Compression.GZIP,
            )
        } else {
            Triple(
                dataRequest.body.toByteArray(Charsets.UTF_8),
                "application/json;charset=UTF-8".toMediaType(),
                Compression.UNCOMPRESSED,
            )
        }
        val response = body.toRequestBody(mediaType)

        // Asks the server to gzip its response, whatever the upload's own encoding is.
        val requestHeaders = Headers.Builder()
            .add("accept-encoding", "gzip")
        val url = dataRequest.endPointInfo.url
            .toHttpUrl()
            .newBuilder()
            .addBaseQueryParameters(
                dataRequest.endPointInfo,
                version,
                dataRequest.serverData.config.revision,
            )
            .addBodyQueryParameters(
                body,
                compression,
                if (dataRequest.isPriority) "high" else null,
                timestampProvider,
            )
            .addRetryQueryParameters(dataRequest.retryInfo)
            .addServerIdParameter(dataRequest.serverId)
            .buildWithQueryChecksum()

        return Request.Builder()
            .method("POST", response)
            .headers(requestHeaders.build())
            .url(url)
            .build()
    }
}
