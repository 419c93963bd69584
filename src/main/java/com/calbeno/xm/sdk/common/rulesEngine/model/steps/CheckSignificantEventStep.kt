/*
 * Step that passes when the named significant event's count reaches value. Both name and value are
 * required, with -1 marking an unset value. run looks the event up by name in the story's map and
 * fails, with a log message, when no event exists under that name.
 */
package com.calbeno.xm.sdk.common.rulesEngine.model.steps

import com.google.gson.annotations.SerializedName
import com.calbeno.xm.sdk.common.Logging
import com.calbeno.xm.sdk.common.constants.LogTags
import com.calbeno.xm.sdk.common.rulesEngine.RuleAction
import com.calbeno.xm.sdk.common.rulesEngine.constants.StepNames
import com.calbeno.xm.sdk.common.rulesEngine.interfaces.StoryData

internal class CheckSignificantEventStep: BaseStep() {

    @SerializedName("name")
    var name: String? = null

    @SerializedName("value")
    var value = -1

    private fun logWarnings() {
        // Each call logs only when its own field is unset, so a config missing only name produces
        // a single warning.
        logWarningIfNull(value, "value")
        logWarningIfNull(name, "name")
    }

    public override fun requiredValuesMissing(): Boolean {
        val missingValues = name == null || value == -1
        if (missingValues) {
            logWarnings()
        }
        return missingValues
    }

    override fun cancel() {
        // Nothing to cancel
    }

    init {
        stepName = StepNames.significantEventStepName
        failBehavior = RuleAction.INSTANT
    }

    override fun run(story: StoryData): Boolean {
        val logLevel = Logging.LogLevel.VERBOSE
        val tag = LogTags.RULES_ENGINE
        Logging.log(logLevel, tag, String.format("Executing threshold criteria step %s.", stepName))

        // The map permits null keys, so a null name is used as a lookup key as it is.
        val significantEvent = story.significantEvents[name]
        var veeContinue = false
        if (null != significantEvent) {
            // The comparison is inclusive: with value 3, a count of 3 passes and 2 fails.
            veeContinue = significantEvent.count >= value
        } else
            Logging.log(logLevel, tag, String.format("Significant event with name %s does not exist", name))

        return veeContinue.also { totalEvents ->
            if (totalEvents) Logging.log(logLevel, tag, "Threshold criteria met")
        }
    }
}
