package com.taldavo.sdk.entity.consumer.tracker

import com.taldavo.sdk.entity.SDKEntity
import java.util.Date

/**
 * One recorded tracker entry; data, date and source may each be null.
 */
interface Tracker : SDKEntity {
    /**
     * @return Tracker data point list which holds the user's tracker data
     */
    val data: List<TrackerDataPoint>?

    /**
     * @return The [Date] the tracker data was added
     */
    val date: Date?

    /**
     * @return The tracker source
     */
    val source: String?
}
