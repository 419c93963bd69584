package com.taldavo.sdk.entity.consumer

import com.taldavo.sdk.entity.SDKEntity

/** Represents a device integration.
 * This entity is accessible by calling [com.taldavo.sdk.repository.SDKConsumerRepository.getDeviceIntegrationForEncryptedId].
 */
public interface DeviceIntegration : SDKEntity {

    /**
     * The device integration bookmark (Tytoken).
     */
    public val encryptedId: String?

    /**
     * The exam data associated to this device integration.
     *
     * @see [com.taldavo.sdk.repository.SDKConsumerRepository.getDeviceIntegrationForEncryptedId]
     */
    public val examData: List<ExamData>?

    /**
     * Returns the [DeviceIntegrationType] of this device integration.
     *
     * @see [com.taldavo.sdk.repository.SDKConsumerRepository.getDeviceIntegrationForEncryptedId]
     */
    @get:DeviceIntegrationType
    public val type: String?
}
