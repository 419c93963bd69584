/*
 * Step whose result is the inherited checkDaysElapsedSince applied to either the story's first
 * launch date or its last launch date, chosen by the "since" field. A missing or unrecognised
 * "since" value is logged and becomes a null date, not an exception.
 */
package com.calbeno.xm.sdk.common.rulesEngine.model.steps

import com.google.gson.annotations.SerializedName
import com.calbeno.xm.sdk.common.Logging
import com.calbeno.xm.sdk.common.constants.LogTags
import com.calbeno.xm.sdk.common.rulesEngine.RuleAction
import com.calbeno.xm.sdk.common.rulesEngine.constants.StepNames
import com.calbeno.xm.sdk.common.rulesEngine.interfaces.StoryData
import java.util.Date

internal class CheckDaysElapsedStep : DaysElapsedStep() {

    @SerializedName("since")
    var comparisonType: String? = null

    init {
        stepName = StepNames.daysElapsedStepName
        failBehavior = RuleAction.INSTANT
    }

    // first launch or last launch date
    private fun comparisonValue(story: StoryData): Date? {
        try {
            // Only the first character is uppercased, so "firstLaunch" maps to FirstLaunch, while
            // "first_launch" makes valueOf throw, and the catch below logs that and returns null.
            val lt = if (this.comparisonType != null) comparisonType?.replaceFirstChar { ch ->
                ch.uppercase()
            }?.let { LaunchType.valueOf(it) } else null
            // A null "since" value, or any LaunchType other than these two, yields null.
            return when (lt) {
                LaunchType.FirstLaunch -> story.firstLaunchDate
                LaunchType.LastLaunch -> story.lastLaunchDate
                else -> null
            }
        } catch (e: Exception) {
            Logging.alwaysLog(Logging.LogLevel.DEBUG,
                LogTags.RULES_ENGINE, String.format("Couldn't perform days elapsed comparison. Error: %s.", e.message))
        }

        return null
    }

    override fun cancel() {
        // Nothing to cancel
    }

    override fun run(story: StoryData): Boolean {
        val logLevel = Logging.LogLevel.VERBOSE
        val tag = LogTags.RULES_ENGINE
        Logging.log(logLevel, tag, String.format("Executing elapsed days criteria step %s.", stepName))
        // A null date is passed straight to checkDaysElapsedSince, so the outcome for a missing
        // date depends on how that method treats null.
        return (checkDaysElapsedSince(comparisonValue(story))).also { criteriaMet ->
            if (criteriaMet) Logging.log(logLevel, tag, "Elapsed days criteria met")
        }
    }
}
