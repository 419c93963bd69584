/*
 * Updates the CountdownTimer it already holds, for elapsed time or visibility, and republishes the
 * same instance so observers are notified.
 */
package com.taldavo.sdk.internal.d.livedata;

import androidx.lifecycle.MutableLiveData;

import com.taldavo.sdk.internal.util.AppLogger;
import com.taldavo.sdk.internal.visitmodel.CountdownTimer;
import com.taldavo.sdk.internal.visit.viewmodel.VisitConsoleViewModel;

public class TimerLiveData extends MutableLiveData<CountdownTimer> {
    private static final String TAG = VisitConsoleViewModel.class.getName();

    /**
     * Does nothing until a timer has been published, since there is no default to create; millis
     * goes to the timer unchanged.
     */
    public void setElapsedTime(final long millis) {
        CountdownTimer timer = getValue();
        if (timer != null) {
            timer.updateFromMillis(millis);
            AppLogger.verbose("VISIT", TAG, "Timer time updated: " + timer.toString());
            setValue(timer);
        }
    }

    public void setVisible(boolean visible) {
        CountdownTimer timer = getValue();
        if (timer != null) {
            timer.setVisible(visible);
            AppLogger.debug("VISIT", TAG, "Timer visibility updated: " + timer.toString());
            setValue(timer);
        }
    }
}
