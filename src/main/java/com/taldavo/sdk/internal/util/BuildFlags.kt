package com.taldavo.sdk.internal.util

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor

/**
 * Build-environment switches of the SDK's networking.
 */
object BuildFlags {

    /**
     * True when running in a Robolectric unit test.
     */
    @JvmStatic
    fun isRobolectric(): Boolean = AppUtils.isRobolectric()

    /**
     * The callback executor used under tests: each Retrofit callback is queued on the main looper,
     * which under Robolectric is the test's own thread, so callbacks run when the test idles it.
     */
    class TestCallbackExecutor : Executor {
        private val handler = Handler(Looper.getMainLooper())

        override fun execute(command: Runnable) {
            handler.post(command)
        }
    }
}
