/*
 * Step that fails when any invite in the story's history was shown within the configured
 * timeframe. The timeframe is a duration string such as "30d" that toMillis converts.
 * requiredValuesMissing flags a null timeframe. run scans every shown-invite date and returns
 * false on the first date still inside the window.
 */
package com.calbeno.xm.sdk.common.rulesEngine.model.steps

import com.google.gson.annotations.SerializedName
import com.calbeno.xm.sdk.common.Logging
import com.calbeno.xm.sdk.common.constants.LogTags
import com.calbeno.xm.sdk.common.rulesEngine.RuleAction
import com.calbeno.xm.sdk.common.rulesEngine.adapter.DurationException
import com.calbeno.xm.sdk.common.rulesEngine.adapter.toMillis
import com.calbeno.xm.sdk.common.rulesEngine.constants.StepNames
import com.calbeno.xm.sdk.common.rulesEngine.interfaces.StoryData
import java.util.Date

internal class CheckInviteShownStep : BaseStep() {

    @SerializedName("timeframe")
    var timeframe: String? = null

    init {
        stepName = StepNames.inviteShownStepName
        failBehavior = RuleAction.INSTANT
    }


    /**
     * Re-parsed on each read. A null timeframe gives -1, which run treats as no limit, and a
     * malformed timeframe throws DurationException out of run.
     */
    private val timeIntervalAsLong: Long
        @Throws(DurationException::class)
        get() = timeframe?.toMillis() ?: -1

    /**
     * True while the current time is before the show date plus the interval. Example: an invite
     * shown at t=0 with "1d" blocks until t=86400000.
     */
    private fun isNotPassedRepeatDate(date: Date, interval: Long): Boolean {
        val allowInvite = date.time + interval
        val now = Date()
        return allowInvite > now.time
    }

    private fun logWarnings() {
        logWarningIfNull(timeframe, "timeframe")
    }

    public override fun requiredValuesMissing(): Boolean {
        val missingValues = timeframe == null
        if (missingValues) {
            logWarnings()
        }
        return missingValues
    }

    override fun cancel() {
        // Nothing to cancel
    }

    @Throws(DurationException::class)
    override fun run(story: StoryData): Boolean {
        val logLevel = Logging.LogLevel.VERBOSE
        val tag = LogTags.RULES_ENGINE
        Logging.log(logLevel, tag, String.format("Executing step %s.", stepName))

        val shownInvites = story.shownInvites
        if (shownInvites != null) {
            val timeInterval = timeIntervalAsLong
            for (key in shownInvites.keys) {
                val d = shownInvites[key]
                if (d != null && timeInterval != -1L && isNotPassedRepeatDate(d, timeInterval)) {
                    Logging.log(Logging.LogLevel.VERBOSE, LogTags.RULES_ENGINE, "An invite was shown during last $timeframe")
                    return false
                }
            }
        }
        // The step passes when no invites are recorded or none falls inside the window.
        return true
    }
}
