package com.taldavo.sdk.entity.consumer.tracker

/**
 * Comparable gives templates a natural order; components may be null.
 */
interface TrackerTemplate : AbsTracker, Comparable<TrackerTemplate> {
    /**
     * @return The list of tracker components
     */
    val components: List<TrackerComponentTemplate>?
}
