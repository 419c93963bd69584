/*
 * Identifiers that each step class assigns to stepName in its init block, plus a "skipped" status
 * string.
 */
package com.calbeno.xm.sdk.common.rulesEngine.constants

internal object StepNames {
    /**
     * Unlike the other step names, this one starts with an uppercase letter.
     */
    const val daysElapsedStepName: String = "CheckDaysElapsedStep"
    const val launchCountStepName: String = "checkLaunchCount"
    const val pageViewsStepName: String = "checkPageViews"
    const val significantEventStepName: String = "checkSignificantEvent"
    const val inviteWithSurveyStepName: String = "showInviteWithSurvey"
    const val inviteShownStepName: String = "checkInviteShown"
    const val skippedStatus: String = "skipped"
}
