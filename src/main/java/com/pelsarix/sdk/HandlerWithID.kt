package com.pelsarix.sdk

import android.os.Handler
import android.os.Looper
import android.os.Message

internal class HandlerWithID (looper: Looper) : Handler(looper) {

    /**
     * Checks if there are pending messages with that [id].
     * @param id Identifies the message to check for.
     * @return Whether there are pending messages with that [id].
     */
    fun hasActiveRunnable(id: Int) = hasMessages(id)

    /**
     * Causes the [runnable] to be queued without delay.
     * @param id Identifies the [runnable] to execute.
     * @param runnable A [Runnable] to execute.
     * @return Whether the message was successfully queued.
     */
    fun post(id: Int, runnable: Runnable?) = postDelayed(id, runnable, 0L)

    /**
     * Causes the [runnable] to execute after [delayMillis] milliseconds.
     * @param id Identifies the [runnable] to execute.
     * @param runnable A [Runnable] to execute.
     * @param delayMillis The time to delay before executing.
     * @return Whether the message was successfully queued.
     */
    fun postDelayed(id: Int, runnable: Runnable?, delayMillis: Long): Boolean {
        // Using the runnable as the callback makes the looper run it directly; setting what to the
        // id lets hasMessages(id) find it.
        val msg = Message.obtain(this, runnable)
        msg.what = id

        // Returns false if the looper is quitting; a zero delay still queues behind already
        // pending messages.
        return sendMessageDelayed(msg, delayMillis)
    }
}
