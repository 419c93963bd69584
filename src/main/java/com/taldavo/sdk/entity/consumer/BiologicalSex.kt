package com.taldavo.sdk.entity.consumer

import com.taldavo.sdk.entity.NamedSDKEntity

/**
 * Represents the biological sex obtained from EMR.
 * @see .getBiologicalSex
 */
public interface BiologicalSex : NamedSDKEntity {

    /**
     * The gender.
     */
    public val gender: String

    /**
     * Returns the gender symbol.
     */
    public val genderSymbol: String

    /**
     * Returns the gender text.
     */
    public val genderText: String

}
