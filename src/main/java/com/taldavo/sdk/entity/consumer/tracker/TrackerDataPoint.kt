package com.taldavo.sdk.entity.consumer.tracker

import java.util.Date

/**
 * value is a non-null Double, while measurementDate may be null.
 */
interface TrackerDataPoint : AbsTrackerComponent {
    /**
     * @return The [Date] the data was entered
     */
    val measurementDate: Date?

    /**
     * @return The tracker data point value
     */
    val value: Double

}
