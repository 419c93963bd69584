package com.taldavo.sdk.entity.visit

import com.taldavo.sdk.entity.SDKEntity
import com.taldavo.sdk.entity.provider.Provider
import java.util.Date

/**
 * A lab order and its results. codes and results are nullable lists, so check for both null and
 * empty before reading them. resolved is separate from reviewDate: an order may be reviewed yet
 * unresolved when the provider has a follow-up. Each result's status is one of the LabResultStatus
 * codes. With several vendors, a single requisition can carry several codes and results.
 */
interface LabOrder : SDKEntity {
    /**
     * Gets the requisition identifier for this lab order.
     * @return The requisition identifier for this lab order.
     */
    val requisitionId: String

    /**
     * Gets the Vendor Name for the lab order. Typically this is a single entry for
     * the single vendor Consumer Direct/Quest, but it can be multiple if the AWSDK is connected
     * to more advanced systems, such as Epic, which can have a multitude of lab partners.
     *
     * @return The lab order vendor name.
     */
    val vendorName: String

    /**
     * Gets a collection of 'sub-orders' for this lab order from the lab system. Consumer Direct/Quest does not usually present more than one value for a given
     * lab order requisition, but Epic systems can have multiple vendors and consequently multiple entries.
     *
     * @return a lab order collection
     */
    val codes: List<LabCode>?

    /**
     * Gets a collection of lab order results for this lab order from the lab system. Consumer Direct/Quest does not usually present more than one value for a given
     * lab order requisition, but Epic systems can have multiple vendors and consequently multiple entries.
     * A result entry holds the date this result was received, its link to download it, and its status.
     *
     * @return a lab order result collection
     */
    val results: List<LabOrderResult>?

    /**
     * Gets the Provider that ordered this lab.
     *
     * @return the ordering Provider.
     */
    val provider: Provider?

    /**
     * Gets the date that the order was reviewed by the provider.
     * @return the date that the order was reviewed by the provider.
     */
    val reviewDate: Date?

    /**
     * Gets the date the lab order was received from the lab system.
     *
     * @return the date the lab order was received from the lab system.
     */
    val orderDate: Date?

    /**
     * Gets indicates that this lab order has been reviewed and resolved by a Provider. An order is considered to be resolved
     * if the Provider reviewed results and did not have further items that they wished to discuss with the member, even
     * if an appointment had been scheduled.  This is distinct from an order where
     * the Provider has reviewed results and additionally has a follow-up.
     *
     * @return indicates whether the lab order is resolved.
     */
    val resolved: Boolean
}
