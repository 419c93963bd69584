/*
 * Tracks whether the observed lifecycle is in the foreground: onStart clears and onStop sets the
 * IN_BACKGROUND flag in both Constants and PaymentsConstants, and the other callbacks do nothing.
 */
package com.talderia.listener

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.talderia.paymentandbillings.utils.PaymentsConstants
import com.talderia.utils.Constants

class SampleLifecycleListener : DefaultLifecycleObserver {
    override fun onCreate(owner: LifecycleOwner) {
    }

    override fun onStart(owner: LifecycleOwner) {
        // app moved to foreground
        Constants.IN_BACKGROUND = false;
        // Both flags are written together so readers of either holder see the same state.
        PaymentsConstants.IN_BACKGROUND = false
    }

    override fun onStop(owner: LifecycleOwner) {
        // app moved to background
        Constants.IN_BACKGROUND = true;
        PaymentsConstants.IN_BACKGROUND = true
    }

    override fun onResume(owner: LifecycleOwner) {
    }

    override fun onPause(owner: LifecycleOwner) {
    }

    override fun onDestroy(owner: LifecycleOwner) {
    }

}
