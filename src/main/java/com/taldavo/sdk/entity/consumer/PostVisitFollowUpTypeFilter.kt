/*
 * Defines the allowed follow-up type filter values as a lint-checked string set; with source
 * retention, runtime code sees only plain strings.
 */
package com.taldavo.sdk.entity.consumer

import androidx.annotation.StringDef

/**
 * Follow-up type filters.
 */
@StringDef(
    PostVisitFollowUpTypeFilter.ALL,
    PostVisitFollowUpTypeFilter.APPOINTMENT,
    PostVisitFollowUpTypeFilter.REFERRAL,
    PostVisitFollowUpTypeFilter.VISIT_REFERRAL,
    PostVisitFollowUpTypeFilter.LAB_REFERRAL,
    PostVisitFollowUpTypeFilter.IMAGING_REFERRAL,
    PostVisitFollowUpTypeFilter.SICKSLIP
)
@Retention(AnnotationRetention.SOURCE)
public annotation class PostVisitFollowUpTypeFilter {
    /**
     * Each value is a case-sensitive camelCase string, so a raw string like "LabReferral" would
     * not equal LAB_REFERRAL.
     */
    public companion object {
        public const val ALL: String = "all"
        public const val APPOINTMENT: String = "appointment"
        public const val REFERRAL: String = "referral"
        public const val VISIT_REFERRAL: String = "visitReferral"
        public const val LAB_REFERRAL: String = "labReferral"
        public const val IMAGING_REFERRAL: String = "imagingReferral"
        public const val SICKSLIP: String = "sickSlip"
    }
}
