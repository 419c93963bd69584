package com.taldavo.sdk.entity.consumer

/**
 * Represents a consumer's exam data.
 * @see [DeviceIntegration]
 */
public interface ExamData : AbsExamData {

    /**
     * The exam asset's url.
     * @see [SDKConsumerRepository.getExamDataAsset]
     */
    public val url: String?
}
