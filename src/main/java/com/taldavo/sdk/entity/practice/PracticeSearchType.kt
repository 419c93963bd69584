package com.taldavo.sdk.entity.practice

import com.taldavo.sdk.entity.SDKEntity

/**
 * A specialty search type for a practice, such as All, Urgent Care, or Post-Acute Care.
 */
interface PracticeSearchType : SDKEntity {

    /**
     * The search type's value, such as EVERYTHING, URGENT_CARE, ALL.
     */
    val type: String

    /**
     * The search type's display name.
     */
    val label: String

}
