/*
 * Turns a TimeMetrics into start_time and duration attributes, in that order.
 */
package com.dynatrace.agent.events.enrichment

internal class TimeMetricsSupplier(
    val metrics: TimeMetrics,
) : AttributeSupplier {
    override fun supply(): List<EnrichmentAttribute<out Any>> {
        return buildList {
            addAttribute("start_time", metrics.startTime)
            // Whole nanoseconds, so 2 ms gives 2000000.
            addAttribute("duration", metrics.duration.inWholeNanoseconds)
        }
    }
}
