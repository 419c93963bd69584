/*
 * Threshold step that passes when the story's launch count is at least the inherited value field.
 * Only launchCount from the story is read, and a successful check is logged at VERBOSE.
 */
package com.calbeno.xm.sdk.common.rulesEngine.model.steps

import com.calbeno.xm.sdk.common.Logging
import com.calbeno.xm.sdk.common.constants.LogTags
import com.calbeno.xm.sdk.common.rulesEngine.RuleAction
import com.calbeno.xm.sdk.common.rulesEngine.constants.StepNames
import com.calbeno.xm.sdk.common.rulesEngine.interfaces.StoryData

internal class CheckLaunchCountStep : DaysElapsedStep() {

    init {
        stepName = StepNames.launchCountStepName
        failBehavior = RuleAction.INSTANT
    }

    override fun cancel() {
        // Nothing to cancel
    }

    override fun run(story: StoryData): Boolean {
        val logLevel = Logging.LogLevel.VERBOSE
        val tag = LogTags.RULES_ENGINE
        Logging.log(logLevel, tag, String.format("Executing threshold criteria step %s.", stepName))

        val launchCount: Int = story.launchCount
        // The comparison is inclusive: with value 5, a count of 5 passes and 4 fails.
        return (launchCount >= value).also { totalLaunches ->
            if (totalLaunches) Logging.log(logLevel, tag, "Threshold criteria met")
        }
    }
}
