package com.taldavo.sdk.entity.consumer

import com.taldavo.sdk.entity.SDKEntity
import com.taldavo.sdk.entity.visit.Visit

/** Represents a device integration request.
 * This entity is required for calling [com.taldavo.sdk.repository.SDKConsumerRepository.getDeviceIntegration].
 */
public interface DeviceIntegrationRequest : SDKEntity {

    /**
     * The exam data associated to this device integration request.
     *
     * @see com.taldavo.sdk.repository.SDKConsumerRepository.getDeviceIntegration
     */
    public var examData: List<ExamDataRequest>

    /**
     * The [Visit] associated to this device integration request.
     *
     * @see com.taldavo.sdk.repository.SDKConsumerRepository.getDeviceIntegration
     */
    public var visit: Visit
}
