/*
 * Base class for rule steps. Subclasses set a name and a fail behavior in their init blocks, may
 * override requiredValuesMissing to report absent configuration fields, and override run to decide
 * whether the story passes the step.
 */
package com.calbeno.xm.sdk.common.rulesEngine.model.steps

import com.calbeno.xm.sdk.common.Logging
import com.calbeno.xm.sdk.common.constants.LogTags
import com.calbeno.xm.sdk.common.rulesEngine.RuleAction
import com.calbeno.xm.sdk.common.rulesEngine.adapter.DurationException
import com.calbeno.xm.sdk.common.rulesEngine.constants.ErrorMessages
import com.calbeno.xm.sdk.common.rulesEngine.interfaces.StoryData
import java.util.Locale

open class BaseStep {

    /**
     * lateinit, so reading this before a subclass init block assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var failBehavior: RuleAction

    lateinit var stepName: String

    /**
     * Always logged at ERROR, with the field key inserted into missingFieldMessage.
     */
    private fun logWarning(value: String) = Logging.alwaysLog(Logging.LogLevel.ERROR, LogTags.SDK_LIB, String.format(Locale.CANADA, ErrorMessages.missingFieldMessage, value))

    fun logWarningIfNull(value: String?, key: String) {
        if (value == null) {
            logWarning(key)
        }
    }

    /**
     * -1 is the sentinel for an unset numeric field.
     */
    fun logWarningIfNull(value: Int, key: String) {
        if (value == -1) {
            logWarning(key)
        }
    }

    open fun requiredValuesMissing(): Boolean {
        return false
    }

    @Throws(DurationException::class)
    open fun run(story: StoryData): Boolean {
        return true
    }

    open fun cancel() {
        //children classes can implement in order to cancel their specific steps
    }
}
