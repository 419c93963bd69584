package com.taldavo.sdk.entity

import androidx.annotation.StringDef

/**
 * Represents the directional sort
 */
@Retention(AnnotationRetention.SOURCE)
@StringDef(
    SortOrder.ASC,
    SortOrder.DESC
)
/**
 * These values are lower case, unlike the upper-case values in the other annotations here, so any
 * comparison must match that case exactly.
 */
annotation class SortOrder {
    companion object {
        /**
         * Ascending order.
         */
        const val ASC = "asc"

        /**
         * Descending order.
         */
        const val DESC = "desc"
    }
}
