package com.talderia.utils

import android.os.CountDownTimer
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Receives the ticks and the time-out of a [LifecycleAwareTimer].
 */
interface LifeCycleAwareTimerCallback {
    fun onTick(millisUntilFinished: Long)
    fun onTimeOut()
}

/**
 * A count-down of [totalMillis] in steps of [intervalMillis] that reports to [callback]. When the
 * callback is a LifecycleOwner (HorizonBlueActivity keeps its 15-minute analytics keep-alive with
 * it), the timer is released when that owner is destroyed, so no tick reaches a dead screen.
 */
class LifecycleAwareTimer(
    private val totalMillis: Long,
    private val intervalMillis: Long,
    private val callback: LifeCycleAwareTimerCallback
) : DefaultLifecycleObserver {

    private var timer: CountDownTimer? = null

    fun startTimer() {
        timer?.cancel()
        (callback as? LifecycleOwner)?.lifecycle?.addObserver(this)
        timer = object : CountDownTimer(totalMillis, intervalMillis) {
            override fun onTick(millisUntilFinished: Long) {
                callback.onTick(millisUntilFinished)
            }

            override fun onFinish() {
                callback.onTimeOut()
            }
        }.start()
    }

    /**
     * Cancels the count-down and stops following the owner's lifecycle.
     */
    fun releaseTimer() {
        timer?.cancel()
        timer = null
        (callback as? LifecycleOwner)?.lifecycle?.removeObserver(this)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        releaseTimer()
    }
}
