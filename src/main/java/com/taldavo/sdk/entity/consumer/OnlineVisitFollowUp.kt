package com.taldavo.sdk.entity.consumer

import com.taldavo.sdk.entity.provider.Provider
import com.taldavo.sdk.entity.provider.ProviderType
import com.taldavo.sdk.entity.visit.AgendaItemFollowUp

/**
 * Represents details of a follow-up item from an Online Visit for a consumer.
 */
public interface OnlineVisitFollowUp : AgendaItemFollowUp {

    /**
     * The Provider the online visit is assigned to.
     */
    public val assignedProvider: Provider?

    /**
     * The type of Provider the online visit as assigned to.
     */
    public val assignedSpecialty: ProviderType?

    /**
     * The consumer's Referring Provider. Currently only applies to the Consumer Portal release.
     */
    public val referringProvider: Provider?
}
