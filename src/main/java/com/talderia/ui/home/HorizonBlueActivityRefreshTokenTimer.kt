/*
 * Counts down the given milliseconds with one-second ticks; when finished it cancels and clears
 * the activity's stored timer, then asks the activity's login view model to refresh using the held
 * token.
 */
package com.talderia.ui.home

import android.os.CountDownTimer
import com.talderia.platform.R

class HorizonBlueActivityRefreshTokenTimer(milliSecondsToRefresh: Long, private val activity: HorizonBlueActivity, private val refreshToken: String): CountDownTimer(milliSecondsToRefresh, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        activity.LOG_TAG
    }

    override fun onFinish() {

        activity.refreshTokenTimer?.let {
            it.cancel()
            activity.refreshTokenTimer = null
        }

        activity.LOG_TAG
        activity.loginViewModel.refreshToken(activity.getString(R.string.mpmDashboardFeatureName), refreshToken)
    }
}
