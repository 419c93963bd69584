/*
 * Declares the metrics POST and the JSON shapes sent to it. APIClient wraps a list of Metric in a
 * MetricRequestBody, serialises it with Gson and passes it as the raw body.
 */
package com.talderia.ui.awschat.chat_sdk.network.api

import com.talderia.model.aws_chat.Dimension
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/** The chat's usage metrics service. The body is a MetricRequestBody as JSON. */
interface MetricsInterface {
    /**
     * The path is relative, so it resolves against the base URL of whichever Retrofit creates this
     * interface.
     */
    @POST("put-metrics")
    suspend fun sendMetrics(@Body metricRequestBody: RequestBody): Response<Unit>
}

data class MetricRequestBody(
    val metricList: List<Metric>,
    val metricNamespace: String
)

data class Metric(
    val dimensions: List<Dimension>,
    val metricName: String,
    val namespace: String,
    val optionalDimensions: List<Dimension>,
    val timestamp: String,
    val unit: String,
    val value: Int
)
