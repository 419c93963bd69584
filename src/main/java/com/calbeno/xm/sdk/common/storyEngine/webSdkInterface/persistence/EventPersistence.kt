/*
 * Saves and restores a SamplingEventQueue as one Gson JSON string in private SharedPreferences,
 * under a fixed file name and key. Both methods catch and log every exception, so callers never
 * see a failure. Whenever nothing usable is stored, load returns a newly constructed
 * SamplingEventQueue instead.
 */
package com.calbeno.xm.sdk.common.storyEngine.webSdkInterface.persistence

import android.content.Context
import android.content.SharedPreferences

import com.google.gson.Gson
import com.calbeno.xm.sdk.common.Logging
import com.calbeno.xm.sdk.common.constants.LogTags
import com.calbeno.xm.sdk.common.storyEngine.webSdkInterface.state.SamplingEventQueue

internal class EventPersistence {
    companion object {
        const val STATE_KEY: String = "com.calbeno.xm.sdk.common.unifiedSampling.STATE_KEY"
        const val PREFS_NAME = "UnifiedSamplingState"

        @JvmStatic
        fun  save(context: Context, state: SamplingEventQueue?) {
            try {
                val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

                val stateJson = Gson().toJson(state)

                val editor: SharedPreferences.Editor = prefs.edit()
                editor.putString(STATE_KEY, stateJson)
                // apply writes asynchronously, so a disk failure after this call never reaches the
                // catch below.
                editor.apply()
            }
            catch(ex: Exception){
                Logging.alwaysLog(Logging.LogLevel.ERROR, LogTags.TRIGGER_CODE, "Error saving Unified sampling state", ex)
            }
        }

        @JvmStatic
        fun load(context: Context): SamplingEventQueue {
            try {
                val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                if (prefs != null){
                    val json = prefs.getString(STATE_KEY, "")
                    // A missing key returns the default given above, which this check treats as
                    // nothing stored and skips parsing.
                    if (json != ""){
                        // Malformed JSON makes Gson throw here; the catch logs it and execution
                        // falls through to the new queue below.
                        return Gson().fromJson(json, SamplingEventQueue::class.java)
                    }
                }
            }
            catch(ex: Exception){
                Logging.alwaysLog(Logging.LogLevel.ERROR, LogTags.TRIGGER_CODE, "Error loading Unified sampling state", ex)
            }

            return SamplingEventQueue()
        }
    }
}
