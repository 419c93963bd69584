/*
 * Read-only view of launch, page-view, shown-invite and significant-event history, with one method
 * to record that an invite was shown.
 */
package com.calbeno.xm.sdk.common.rulesEngine.interfaces

import com.calbeno.xm.sdk.common.configuration.MeasureConfigurationInternal
import com.calbeno.xm.sdk.common.configuration.SignificantEvent
import java.util.Date

interface CriteriaDataSource {
    val firstLaunchDate: Date?
    val lastLaunchDate: Date?
    val launchCount: Int
    val pageViews: Int
    /**
     * Maps a key to the date an invite was shown, and the map itself may be null.
     */
    val shownInvites: HashMap<String?, Date?>?
    val significantEvents: Map<String?, SignificantEvent?>
    fun logInviteShown(config: MeasureConfigurationInternal?, date: Date?)
}
