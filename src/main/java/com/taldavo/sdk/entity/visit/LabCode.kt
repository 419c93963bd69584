package com.taldavo.sdk.entity.visit

import com.taldavo.sdk.entity.SDKEntity

/**
 * Represents a lab test which may be associated with a lab order
 */
interface LabCode : SDKEntity {

    /**
     * Gets the lab code corresponding to the lab test associated with this order.
     * @return The lab code.
     */
    val testCode: String

    /**
     * Gets the name of this lab code corresponding to the lab test associated with this order.
     * @return The lab code name.
     */
    val testName: String
}
