package com.taldavo.sdk.entity.visit

import com.taldavo.sdk.entity.NamedSDKEntity

/**
 * Entity class representing a diagnosis for a visit. For those with a name.
 *
 */
public interface VisitDiagnosis : NamedSDKEntity {
    /**
     * A description for the diagnosis code
     */
    public fun getDescription(): String?

    /**
     * The diagnosis code
     */
    public fun getCode(): String

    /**
     * The provider defined priority in which this diagnosis is displayed in the list.
     */
    public fun getPriority(): Int
}
