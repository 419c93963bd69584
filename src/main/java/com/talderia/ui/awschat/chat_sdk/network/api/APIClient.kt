/*
 * Wraps the metrics and attachment-upload Retrofit calls in Result. Each call runs inside
 * runCatching, so a thrown network error comes back as a failure instead of escaping, and so does
 * a non-2xx response, which is first turned into an HttpException.
 */
package com.talderia.ui.awschat.chat_sdk.network.api

import com.google.gson.Gson
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.HttpException

/** The chat's plain HTTP calls (not the participant service): metrics and attachment uploads. */
class APIClient @Inject constructor(
    private val metricsInterface: MetricsInterface,
    private val attachmentsInterface: AttachmentsInterface
) {
    suspend fun sendMetrics(metricList: List<Metric>): Result<Unit> = runCatching {
        // The metric list always goes out with the fixed namespace. Gson writes the field names as
        // they stand, so the JSON keys are metricList and metricNamespace.
        val body = Gson().toJson(MetricRequestBody(metricList, METRIC_NAMESPACE))
            .toRequestBody("application/json; charset=utf-8".toMediaType())
        val response = metricsInterface.sendMetrics(body)
        if (!response.isSuccessful) throw HttpException(response)
    }

    suspend fun uploadAttachment(url: String, headers: Map<String, String>, body: RequestBody): Result<Unit> = runCatching {
        val response = attachmentsInterface.uploadAttachment(url, headers, body)
        if (!response.isSuccessful) throw HttpException(response)
    }

    companion object {
        const val METRIC_NAMESPACE = "chat-widget"
    }
}
