/*
 * Holds one story's progress through its steps, its stop, done, busy and enabled flags and its
 * completion date, as a Gson-serialisable object.
 */
package com.calbeno.xm.sdk.rulesEngine.state

import com.google.gson.GsonBuilder
import java.util.Date

class StoryState(var storyHash: String? = null) {
    var isStopped: Boolean = false
    var isDone: Boolean = false
    var currentStep: Int = 0
    var isBusy: Boolean = false
    var completedDate: Date? = null
    var enabled: Boolean = true
    var skippedSteps: MutableList<Int> = mutableListOf()
    /**
     * Helps to cancel execution if the story is restarted.
     * Incremented on [Story.resetState]
     */
    var runId: Int = 0

    /**
     * Pretty-printed JSON of every field, including runId and skippedSteps.
     */
    fun asJson(): String {
        val gson = GsonBuilder().setPrettyPrinting().create()
        return gson.toJson(this).toString()
    }
}
