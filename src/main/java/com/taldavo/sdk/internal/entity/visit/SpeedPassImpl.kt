/*
 * Visit subtype that stores a chosen provider and a first-available configuration and turns them,
 * along with the inherited ids, consumer and modality, into a VisitRequest. Callers set
 * selectedProvider and firstAvailableConfiguration before calling createVisitRequest, because the
 * request reads them at that moment. Both setters keep only the Impl classes; any other
 * implementation is stored as null.
 */
package com.taldavo.sdk.internal.entity.visit

import com.taldavo.sdk.entity.practice.FirstAvailableConfiguration
import com.taldavo.sdk.entity.provider.Provider
import com.taldavo.sdk.entity.visit.SpeedPass
import com.taldavo.sdk.internal.entity.AbsParcelableEntity
import com.taldavo.sdk.internal.entity.practice.FirstAvailableConfigurationImpl
import com.taldavo.sdk.internal.entity.provider.ProviderImpl

/**
 * Implementation of a SpeedPASS.
 */
class SpeedPassImpl : VisitImpl(), SpeedPass {
    private var firstAvailableConfigurationImpl: FirstAvailableConfigurationImpl? = null
    private var selectedProviderImpl: ProviderImpl? = null

    private var additionalInfoValue: String? = null

    /**
     * Null when the member has no assigned provider.
     */
    override val previousProvider: Provider?
        get() = assignedProvider

    /**
     * Null when no provider is selected or the provider has no id.
     */
    private val providerId: String?
        get() = selectedProviderImpl?.id?.encryptedId

    // Builds a visit request from this SpeedPass's ids, consumer, selected provider and modality.
    fun createVisitRequest(): VisitRequest {
        // The SpeedPass's own encrypted id becomes the previous engagement id, and its persistent
        // id becomes the account key. The specialty id is the value of the additionalInfo getter,
        // which is the configuration's encrypted id or null.
        val visitRequest = VisitRequest()
        visitRequest.setPreviousEngagementIdForSpeedPass(id?.encryptedId)
        visitRequest.setAccountKey(id?.persistentId)
        visitRequest.setConsumerInfo(consumer)
        visitRequest.setProviderId(providerId)
        visitRequest.setOnDemandSpecialtyId(additionalInfo)
        visitRequest.setModality(modality?.modalityType)
        return visitRequest
    }

    override var additionalInfo: String?
        get() = firstAvailableConfigurationImpl?.id?.encryptedId
        set(additionalInfo) {
            this.additionalInfoValue = additionalInfo
        }

    override var firstAvailableConfiguration: FirstAvailableConfiguration?
        get() = firstAvailableConfigurationImpl
        set(firstAvailableConfigurationImpl) {
            // For example, passing a FirstAvailableConfiguration that is not a
            // FirstAvailableConfigurationImpl stores null, so additionalInfo then reads null.
            this.firstAvailableConfigurationImpl = firstAvailableConfigurationImpl as? FirstAvailableConfigurationImpl
        }

    override var selectedProvider: Provider?
        get() = selectedProviderImpl
        set(selectedProvider) {
            this.selectedProviderImpl = selectedProvider as? ProviderImpl
        }

    companion object {
        @JvmField
        val CREATOR: AbsParcelableEntity.EntityCreator<SpeedPassImpl> =
            AbsParcelableEntity.EntityCreator(SpeedPassImpl::class.java)
    }
}
