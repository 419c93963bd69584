/*
 * Story configuration read by Gson: an enabled flag, a name, a repeat interval and an ordered step
 * list. requiredValuesMissing logs and reports a missing name or repeatAfter.
 * containsInvalidShowInviteSteps enforces where the show-invite step may appear.
 */
package com.calbeno.xm.sdk.common.rulesEngine.model.story

import com.google.gson.annotations.SerializedName
import com.calbeno.xm.sdk.common.Logging
import com.calbeno.xm.sdk.common.constants.LogTags
import com.calbeno.xm.sdk.common.rulesEngine.model.steps.BaseStep
import com.calbeno.xm.sdk.common.rulesEngine.model.steps.ShowInviteWithSurveyStep
import java.util.Locale

/** The top-level story model, containing all settings in the configuration's story entry
 */
class StoryModel {

    @SerializedName("enabled")
    var enabled: Boolean = false

    @SerializedName("name")
    var name: String? = null

    @SerializedName("repeatAfter")
    var repeatAfter: Long? = null

    /**
     * A list of steps to execute
     */
    @SerializedName("steps")
    var steps: List<BaseStep> = mutableListOf()

    /**
     * Allows at most one ShowInviteWithSurveyStep, and only as the final step. A list without one
     * is valid.
     */
    fun containsInvalidShowInviteSteps(): Boolean {
        var seen = 0
        steps.forEachIndexed { index, step ->
            if (step is ShowInviteWithSurveyStep) {
                // For [A, Show, B], Show is at index 1 and 1 < 2, so the list is invalid. For [A,
                // Show], Show is at index 1, which is not < 1, and seen is 0, so the list is
                // valid.
                if (seen > 0 || (index < steps.size - 1)) {
                    return true
                }
                seen++
            }
        }
        return false
    }

    fun requiredValuesMissing(): Boolean {
        // repeatAfter is nullable so that an absent JSON field can be detected here.
        val missingValues = name == null || repeatAfter == null

        if (missingValues) {
            logWarningIfNull(name, "name")
            logWarningIfNull(repeatAfter, "repeatAfter")
        }
        return missingValues
    }

    private fun logWarningIfNull(value: Any?, key: String) {
        if (value == null) {
            Logging.alwaysLog(Logging.LogLevel.ERROR, LogTags.SDK_LIB, String.format(Locale.CANADA, "It looks like the configuration is missing a field [%s]. Please provide a valid value for that field.", key))
        }
    }

}
