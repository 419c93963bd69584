package com.taldavo.sdk.entity.visit

import android.text.Spanned
import com.taldavo.sdk.entity.SDKEntity

/**
 * Represents an intake with data entered by the provider.
 */
interface ProviderEntries : SDKEntity {
    /**
     * The Diagnoses, if any, that have been entered by the provider.
     */
    val diagnoses: Set<VisitDiagnosis>

    /**
     * The Procedures, if any, that have been entered by the provider.
     */
    val procedures: Set<VisitProcedure>

    /**
     * The Prescriptions, if any, that have been entered by the provider.
     */
    val prescriptions: Set<VisitRx>

    /**
     * The unformatted notes entered by the provider for this engagement.
     */
    val notes: String?

    /**
     * The formatted notes entered by the provider for this engagement.
     */
    val notesSpanned: Spanned

    /**
     * The lab orders entered by the provider for this engagement.
     */
    val labOrders: List<LabOrder>?

    /**
     * The agenda item follow-up entered by the provider for this engagement.
     */
    val agendaItemFollowUps: List<AgendaItemFollowUp>?

    /**
     * The post-visit follow-up items entered by the consumer or provider for this engagement.
     */
    val postVisitFollowUpItems: List<PostVisitFollowUpItem>?
}
