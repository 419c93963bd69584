/*
 * Thin wrappers over the Dynatrace agent: the DTXAction returned by dynatraceEnterAction is the
 * handle that dynatraceEventReport and dynatraceLeaveAction act on.
 */
package com.talderia.dynatrace

import com.dynatrace.android.agent.DTXAction
import com.dynatrace.android.agent.Dynatrace

object DynatraceManager {
    fun dynatraceEnterAction(actionName: String): DTXAction {
        return Dynatrace.enterAction(actionName)
    }

    fun dynatraceEventReport(action: DTXAction, actionName: String, message: String) {
        action.reportValue(actionName, message)
    }

    fun dynatraceLeaveAction(action: DTXAction) {
        action.leaveAction()
    }

    fun dynatraceReportError(message: String) {
        Dynatrace.reportError(message, 100)
    }

    fun getFormattedErrorMessage(
        errorMessage: String,
        methodName: String,
        className: String
    ): String {
        // Joins with "##" and does no escaping, e.g. ("Timeout","load","Repo") gives
        // "Timeout##load##Repo".
        return errorMessage + "##" + methodName + "##" + className
    }
}
