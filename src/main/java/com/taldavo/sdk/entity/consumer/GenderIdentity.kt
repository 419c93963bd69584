package com.taldavo.sdk.entity.consumer

import com.taldavo.sdk.entity.NamedSDKEntity

/**
 * Represents the details of a consumer's gender identity.
 *
 * @see com.taldavo.sdk.repository.SDKConsumerRepository.getConsumerGenderIdentities
 */
public interface GenderIdentity : NamedSDKEntity {

    /**
     * The API key for this gender identity.
     */
    public val genderKey: String

    /**
     * The gender text that maps to this gender identity.
     */
    public val genderText: String
}
