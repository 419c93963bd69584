package com.dynatrace.agent.events.enrichment

import kotlin.time.Duration

/**
 * Start time and duration of a measured operation.
 */
data class TimeMetrics(
    val startTime: Long,
    val duration: Duration = Duration.ZERO,
)
