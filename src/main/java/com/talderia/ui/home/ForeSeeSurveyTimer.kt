/*
 * Counts down on a one-second tick before running a survey eligibility check; if the app goes to
 * the background or the activity stops mid-count, it stores the time left in Constants and cancels
 * itself, so onFinish never runs for that timer.
 */
package com.talderia.ui.home

import android.os.CountDownTimer
import com.talderia.utils.Constants
import com.talderia.utils.MPMPlatformConstants
import com.calbeno.xm.sdk.Core
import com.calbeno.xm.sdk.SurveyManagement

/**
 * Time to invoke the survey after the app is visible
 */
class ForeSeeSurveyTimer(
    millisInFuture: Long
) : CountDownTimer(millisInFuture, 1000) {
    override fun onFinish() {
        val companion = Constants
        // Overwrites any time left that onTick saved, now that this countdown has completed.
        companion.remainingTimeToVisibleSurvey = 180000L
        Core.addCPPValue("MemberId", companion.LOGIN_MEMBER_ID)
        val flag = "hnjh".equals("hnjh", ignoreCase = true)

        if (flag) {
            // Both language counters are cleared, then only the selected language's is
            // incremented; any language other than "en" increments "es".
            SurveyManagement.resetSignificantEventCount("en")
            SurveyManagement.resetSignificantEventCount("es")

            if (MPMPlatformConstants.SELECTED_LANG.equals("en", ignoreCase = true)) {
                SurveyManagement.incrementSignificantEventCountWithKey("en")
            } else {
                SurveyManagement.incrementSignificantEventCountWithKey("es")
            }
        }
        SurveyManagement.checkIfEligibleForSurvey()
    }

    override fun onTick(millisUntilFinished: Long) {
        val companion = Constants
        if (companion.IN_BACKGROUND || companion.ACTIVITY_STOPPED) {
            companion.remainingTimeToVisibleSurvey = millisUntilFinished
            cancel()
        }
    }
}
