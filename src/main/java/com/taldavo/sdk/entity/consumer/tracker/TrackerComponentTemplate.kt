package com.taldavo.sdk.entity.consumer.tracker

/**
 * The template of one component of a tracker, with its allowed range.
 */
interface TrackerComponentTemplate : AbsTrackerComponent {
    val minimum: Double
    val maximum: Double
}
