package com.taldavo.sdk.entity.consumer

import com.taldavo.sdk.entity.SDKEntity
import java.util.Date

/**
 * Represents a consumer's exam data.
 * @see [AppointmentReadiness]
 */
public interface AbsExamData : SDKEntity {

    /**
     * The date the exam data was recorded
     */
    public val dateTime: Date?

    /**
     * The ID associated to the exam data recorded.
     */
    public val id: String

    /**
     * The exam data type.
     */
    public val type: String?

}
