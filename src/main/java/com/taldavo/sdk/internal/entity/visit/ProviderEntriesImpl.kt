/*
 * Gson-mapped provider entries for a visit: notes, follow-up items, lab orders, prescriptions,
 * procedures and diagnoses. The list fields are null when absent, while the set fields start as
 * empty sets. The notes text is parsed as HTML on each read of notesSpanned.
 */
package com.taldavo.sdk.internal.entity.visit

import android.text.Html
import android.text.Spanned
import com.taldavo.sdk.entity.visit.ProviderEntries
import com.taldavo.sdk.internal.entity.AbsParcelableEntity
import com.taldavo.sdk.internal.entity.AbsSDKEntity
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ProviderEntriesImpl : AbsSDKEntity(), ProviderEntries {

    override val notesSpanned: Spanned
        get() {
            // The local copy lets the compiler smart-cast the nullable property to String for
            // trim.
            val notes = notes
            // Null or empty notes give an empty Spanned. Otherwise surrounding whitespace is
            // trimmed before parsing, e.g. "  <b>Hi</b>" followed by a newline becomes a bold
            // "Hi".
            return if (notes.isNullOrEmpty()) {
                Html.fromHtml("")
            } else {
                Html.fromHtml(notes.trim())
            }
        }

    @SerializedName("notes")
    @Expose
    override val notes: String? = null

    @SerializedName("followUpAgendaItems")
    @Expose
    override val agendaItemFollowUps: List<AgendaItemFollowUpImpl>? = null

    @SerializedName("postVisitFollowUpItems")
    @Expose
    override val postVisitFollowUpItems: List<PostVisitFollowUpItemImpl>? = null

    @SerializedName("labOrders")
    @Expose
    override val labOrders: List<LabOrderImpl>? = null

    @SerializedName("prescriptions")
    @Expose
    override val prescriptions: Set<VisitRxImpl> = emptySet()

    @SerializedName("procedures")
    @Expose
    override val procedures: Set<VisitProcedureImpl> = emptySet()

    @SerializedName("diagnoses")
    @Expose
    override val diagnoses: Set<VisitDiagnosisImpl> = emptySet()

    companion object {
        @JvmField
        val CREATOR: AbsParcelableEntity.EntityCreator<ProviderEntriesImpl> =
            AbsParcelableEntity.EntityCreator(ProviderEntriesImpl::class.java)
    }
}
