package com.calbeno.xm.sdk.rulesEngine.runloop

import com.calbeno.xm.sdk.SurveyManagement
import com.calbeno.xm.sdk.common.Logging
import com.calbeno.xm.sdk.common.constants.LogTags
import com.calbeno.xm.sdk.common.rulesEngine.interfaces.RulesEngineWorker
import com.calbeno.xm.sdk.common.stateTracking.StateManager

/**
 * Polls the rules engine on its own thread once per interval. It registers for application events
 * so that start and stop can follow the app's state.
 */
class RulesEngineBackgroundWorker : RulesEngineWorker {
    private val interval: Long = 1000
    lateinit var thread: Thread

    // Declared before init so that a worker started from init has a loop to run
    private val loop = Runnable {
        try {
            // Thread.interrupted() clears the flag. An interrupt that lands during sleep arrives
            // as InterruptedException instead, and both paths end the loop.
            while (!Thread.interrupted()) {
                // Sleeping comes first, so the first engine run happens 1000 ms after start.
                Thread.sleep(interval)
                SurveyManagement.startRulesEngine()
            }
        } catch (ex: InterruptedException) {
            Logging.alwaysLog(Logging.LogLevel.DEBUG, LogTags.RULES_ENGINE, "Stopping: RulesEngineBackgroundWorker")
        }
    }


    init {
        // If this is just called on app start the background thread won't be created.
        StateManager.getInstance().setApplicationEventListener(this)
        if (hasTopActivity()) {
            startWorker()
        }
    }


    override fun start() {
        startWorker()
    }

    override fun stop() {
        // Does nothing if no thread was ever started or if the last one has already ended.
        if (::thread.isInitialized && thread.isAlive) {
            stopWorker()
        }
    }

    private fun hasTopActivity(): Boolean {
        // This isn't foolproof because the activity could still be paused and even in destroy
        // process, but in most cases this should work
        return StateManager.getInstance().getTopActivity() != null
    }

    private fun startThread() {
        // Each start makes a new thread, and this field keeps only the most recent one.
        thread = Thread(loop)
        thread.start()
    }

    private fun interruptThread() {
        if (::thread.isInitialized) {
            thread.interrupt()
        }
    }

    fun startWorker() {
        Logging.alwaysLog(Logging.LogLevel.DEBUG, LogTags.RULES_ENGINE, "Starting RulesEngineBackgroundWorker")
        startThread()
    }

    fun stopWorker() {
        interruptThread()
    }

}
