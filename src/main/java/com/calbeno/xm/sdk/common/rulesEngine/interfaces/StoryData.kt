/*
 * Per-story view of the usage history that steps read, together with the story's survey and
 * methods to check, clear and record shown invites.
 */
package com.calbeno.xm.sdk.common.rulesEngine.interfaces

import com.calbeno.xm.sdk.common.configuration.MeasureConfigurationInternal
import com.calbeno.xm.sdk.common.configuration.SignificantEvent
import java.util.Date

interface StoryData {
    val firstLaunchDate: Date?
    val lastLaunchDate: Date?
    val launchCount: Int
    val pageViews: Int
    /**
     * CheckInviteShownStep checks the date in every entry and skips a null map or a null date.
     */
    val shownInvites: HashMap<String?, Date?>?
    val significantEvents: Map<String?, SignificantEvent?>
    val survey: MeasureConfigurationInternal?
    fun hasSurvey(): Boolean
    fun clearInvites()
    fun logSurveyShown(storyName: String, config: MeasureConfigurationInternal)
}
