package com.taldavo.sdk.entity.visit

import com.taldavo.sdk.internal.entity.Id
import java.util.Date

/**
 * The interface to define lab order results.
 */
interface LabOrderResult {

    /**
     * The result status.
     * @return The result status.
     */
    @LabResultStatus
    val status: String

    /**
     * The date when this result was received.
     * @return The received date.
     */
    val receivedDate: Date?

    /**
     * The ID for the pdf associated with this result.
     * @return The pdf ID.
     */
    val pdfId: Id?
}
