/*
 * Collects sampling events in one list that Gson serializes under the samplingEvents key; callers
 * read, extend, sort or clear that same list.
 */
package com.calbeno.xm.sdk.common.storyEngine.webSdkInterface.state

import com.google.gson.annotations.SerializedName
import com.calbeno.xm.sdk.common.storyEngine.webSdkInterface.events.SdkEvent

internal class SamplingEventQueue {
    @SerializedName("samplingEvents")
    private val events: ArrayList<SdkEvent> = arrayListOf()

    /**
     * Returns the live list, so changes made by the caller affect the queue.
     */
    fun getEvents(): ArrayList<SdkEvent> {
        return events
    }

    fun addEvent(event: SdkEvent) {
        events.add(event)
    }

    /**
     * Skips events already present by equals, including ones added earlier in this same call.
     */
    fun addEvents(sdkEvents: List<SdkEvent>) {
        sdkEvents.forEach { event ->
            if (!events.contains(event))
                events.add(event)
        }
    }

    /**
     * Sorts in place, newest first; events with a null time end up last.
     */
    fun getSortedEvents(): ArrayList<SdkEvent> {
        if (events.size > 1) {
            events.sortWith(EventTimeComparator())
        }
        return events
    }

    fun clearEvents() {
        events.clear()
    }

    // Orders events newest first
    private class EventTimeComparator : Comparator<SdkEvent> {
        override fun compare(first: SdkEvent?, second: SdkEvent?): Int {
            return compareValues(second?.time, first?.time)
        }
    }
}
