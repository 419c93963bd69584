package com.taldavo.sdk.entity.consumer.tracker

/**
 * A tracker part whose unit labels are never null, unlike its title.
 */
interface AbsTrackerComponent : AbsTracker {
    /**
     * @return The unit of measurement full description to display
     */
    val unitOfMeasurementFullDescription: String

    /**
     * @return The unit of measurement short description to display
     */
    val unitOfMeasurementShortDescription: String
}
