/*
 * Persists a story's StoryState as Gson JSON in the private "StoryState" SharedPreferences file,
 * keyed by the story's hash, so each story configuration gets its own entry. loadState, saveState
 * and clearState each catch any exception and log it instead of propagating it, so a failure reads
 * back as null or leaves storage unchanged.
 */
package com.calbeno.xm.sdk.rulesEngine.storage

import android.content.Context
import com.google.gson.Gson
import com.calbeno.xm.sdk.common.Logging
import com.calbeno.xm.sdk.common.constants.LogTags
import com.calbeno.xm.sdk.rulesEngine.state.StoryState
import com.calbeno.xm.sdk.rulesEngine.story.Story

class StoryStateStorage (private val story: Story, private val context: Context) {
    private val storeName = "StoryState"

    fun loadState(): StoryState? {
        try {
            val sharedPrefs = context.getSharedPreferences(storeName, Context.MODE_PRIVATE)
            if (sharedPrefs != null) {
                // A missing key yields the empty-string default, which is treated the same as no
                // saved state.
                val json = sharedPrefs.getString(story.hash(), "")
                if (json != "") {
                    val gson = Gson()
                    return gson.fromJson(json, StoryState::class.java)
                }
            }
        } catch (ex: Exception) {
            Logging.alwaysLog(Logging.LogLevel.ERROR, LogTags.TRIGGER_CODE, "Error loading story state", ex)
        }
        return null
    }

    fun saveState(state: StoryState?) {
        try {
            val sharedPrefs = context.getSharedPreferences(storeName, Context.MODE_PRIVATE)
            val gson = Gson()
            val json = gson.toJson(state)
            val edit = sharedPrefs.edit()
            edit.putString(story.hash(), json)
            // apply writes to disk asynchronously, but the in-memory preferences update at once,
            // so a load right after this sees the new value.
            edit.apply()
        } catch (ex: Exception) {
            Logging.alwaysLog(Logging.LogLevel.ERROR, LogTags.TRIGGER_CODE, "Error saving story state", ex)
        }
    }

    fun clearState() {
        try {
            val sharedPrefs = context.getSharedPreferences(storeName, Context.MODE_PRIVATE)
            if (sharedPrefs != null) {
                val edit = sharedPrefs.edit()
                edit.remove(story.hash())
                edit.apply()
            }
        } catch (ex: Exception) {
            Logging.alwaysLog(Logging.LogLevel.ERROR, LogTags.TRIGGER_CODE, "Error removing story state", ex)
        }
    }
}
