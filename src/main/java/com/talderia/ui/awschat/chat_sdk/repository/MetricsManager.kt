/*
 * Each addCountMetric call builds one metric and launches its send on a background scope without
 * waiting, so it returns at once. The enum entry's name becomes the metric name, so renaming an
 * entry changes what is reported.
 */
package com.talderia.ui.awschat.chat_sdk.repository

import com.talderia.model.aws_chat.Dimension
import com.talderia.ui.awschat.chat_sdk.TranscriptItemUtils
import com.talderia.ui.awschat.chat_sdk.network.api.APIClient
import com.talderia.ui.awschat.chat_sdk.network.api.Metric
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/** The participant operations counted in the chat's usage metrics. */
enum class MetricName {
    CreateParticipantConnection,
    SendMessage
}

/** Counts uses of the chat in the metrics service, in the background; a failed send is dropped. */
class MetricsManager @Inject constructor(
    private val apiClient: APIClient
) {
    /**
     * With a SupervisorJob, one failed send does not cancel the scope or later sends.
     */
    private val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    fun addCountMetric(metricName: MetricName) {
        // The four dimensions, the unit and the value 1 are fixed; only the name and the timestamp
        // vary per call.
        val metric = Metric(
            dimensions = listOf(
                Dimension("WidgetType", "MobileChatSDK"),
                Dimension("SDKPlatform", "Android"),
                Dimension("Category", "API"),
                Dimension("Metric", "Count")
            ),
            metricName = metricName.name,
            namespace = APIClient.METRIC_NAMESPACE,
            optionalDimensions = emptyList(),
            timestamp = TranscriptItemUtils.now(),
            unit = "Count",
            value = 1
        )
        coroutineScope.launch { apiClient.sendMetrics(listOf(metric)) }
    }
}
