/*
 * Threshold step that passes when the story's page-view count is at least the inherited value
 * field. Only pageViews from the story is read, and a successful check is logged at VERBOSE.
 */
package com.calbeno.xm.sdk.common.rulesEngine.model.steps

import com.calbeno.xm.sdk.common.Logging
import com.calbeno.xm.sdk.common.constants.LogTags
import com.calbeno.xm.sdk.common.rulesEngine.RuleAction
import com.calbeno.xm.sdk.common.rulesEngine.constants.StepNames
import com.calbeno.xm.sdk.common.rulesEngine.interfaces.StoryData

internal class CheckPageViewsStep: DaysElapsedStep() {

    init {
        stepName = StepNames.pageViewsStepName
        failBehavior = RuleAction.INSTANT
    }

    override fun cancel() {
        // Nothing to cancel
    }

    override fun run(story: StoryData): Boolean {
        val logLevel = Logging.LogLevel.VERBOSE
        val tag = LogTags.RULES_ENGINE
        Logging.log(logLevel, tag, String.format("Executing threshold criteria step %s.", stepName))

        val pageViews: Int = story.pageViews
        // The comparison is inclusive: with value 10, 10 page views pass and 9 fail.
        return (pageViews >= value).also { totalViews ->
            if (totalViews) Logging.log(logLevel, tag, "Threshold criteria met")
        }
    }
}
