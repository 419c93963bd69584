/*
 * Creates an exam data entry for a request from an id, a date and a type. The date goes both to
 * setParsedDateTime and, through the private overload, into a formatted string.
 */
package com.taldavo.sdk.internal.entity.consumer

import com.taldavo.sdk.entity.consumer.ExamDataRequest
import com.taldavo.sdk.internal.entity.AbsParcelableEntity
import com.taldavo.sdk.internal.util.Validator
import java.util.Date
import java.util.TimeZone

internal class ExamDataRequestImpl : AbsExamDataImpl, ExamDataRequest {

    private constructor() : super()

    constructor(id: String, date: Date, type: String) {
        this.id = id
        setParsedDateTime(date)
        setDateTime(date)
        this.type = type
    }

    // Stores the date as an ISO date-time string in the default time zone
    private fun setDateTime(date: Date) {
        // Uses the device time zone, so the same Date gives different strings on devices set to
        // different zones.
        setDateTime(Validator.formatIsoDateTimeInZone(date, TimeZone.getDefault()))
    }

    companion object {
        @JvmField
        val CREATOR = AbsParcelableEntity.EntityCreator(ExamDataRequestImpl::class.java)
    }
}
