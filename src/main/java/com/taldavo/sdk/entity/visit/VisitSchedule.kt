package com.taldavo.sdk.entity.visit

import com.taldavo.sdk.entity.SDKEntity

/**
 * The scheduled event time of a visit.
 */
public interface VisitSchedule : SDKEntity {
    /**
     * Indicates the length of the extension time granted to a providers overflow zone.
     *
     * Consumer clients may use this value to display to consumers in this zone what
     * the extension length is while they wait.
     */
    public val allotedExtensionDurationMins: Int
    /**
     * The seconds each provider has been waiting for a consumer in this visit.
     * In the case of Anywhere Care, this is the number of seconds before the provider can send the
     * consumer to the overflow provider.
     */
    public val waitDurationSecs: Int
    /**
     * Only consumes if we receive a non null values for the following keys:
     *
     * 1. scheduledStartTimeMs (Will be on for SCI)
     * 2. allottedDurationMs (Depending on value passed for specialty)
     * 3. allottedBuffertMs (Depending on value passed for specialty)
     * 4. actualStartTimeMs (Happens during a visit)
     * 5. actualDurationMs (Happens after a visit)
     */
    public val isScheduled: Boolean
    /**
     * The time in milliseconds the doctor is expected to enter this visit relative to
     * 1970 January 1st.
     *
     * @return The expected time in milliseconds that the doctor will enter this visit.
     */
    public val scheduledStartTime: Long
    /**
     * The actual waiting room entry time in milliseconds relative to January 1st, 1970.
     * If this visit was never in the waiting room, then this will be null.
     */
    public val waitingRoomEntryTime: Long?
    /**
     * The time in milliseconds the doctor actually starts this visit relative to
     * 1970 January 1st.
     */
    public val actualStartTime: Long?
    /**
     * The expected start time for the pre-visit questionnaire that goes with this visit. Not all visits will have this
     * attribute set.
     */
    public val initialPreVisitStartTime: Long?
    /**
     * The expected start time for the post-visit questionnaire that goes with this visit. Not all visits will have this
     * attribute set.
     */
    public val postVisitStartTime: Long?
    /**
     * The expected end time for the post-visit questionnaire.
     */
    public val postVisitEndTime: Long?
    /**
     * The number of milliseconds that the visit lasted in reality.
     */
    public val actualDurationMs: Int
    /**
     * The number of milliseconds this visit is alloted to last.
     */
    public val allotedDurationMs: Int
    /**
     * The number of milliseconds assigned to doctor prior to and between all consults (i.e., time to do chart review, etc.)
     */
    public val allotedBufferMs: Int
    /**
     * The time at which the visit was cancelled, relative to January 1st, 1970. This may be null if this was not a cancelled visit.
     */
    public val cancelledEventTime: Long?
}
