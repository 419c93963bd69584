/*
 * Gson-mapped follow-up item from a visit, with descriptive strings, a resolved flag and optional
 * referral details. The created date and the time arrive as text and are turned into numbers only
 * when read, so text that is not a number fails at the getter, not at parse time. All ten listed
 * values, including the raw text fields and the referral details object, go into its hashable
 * array.
 */
package com.taldavo.sdk.internal.entity.visit

import com.taldavo.sdk.entity.visit.PostVisitFollowUpItem
import com.taldavo.sdk.internal.entity.AbsHashableEntity
import com.taldavo.sdk.internal.entity.AbsParcelableEntity
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.Date

class PostVisitFollowUpItemImpl : AbsHashableEntity(), PostVisitFollowUpItem {
    override val hashable: Array<Any?>
        get() = arrayOf(
        description,
        timeText,
        type,
        category,
        createdDateText,
        isResolved,
        specialtyName,
        reason,
        notes,
        referralDetails
    )

    @SerializedName("resolved")
    @Expose
    override val isResolved = false

    @SerializedName("type")
    @Expose
    override val type: String? = null

    @SerializedName("category")
    @Expose
    override val category: String? = null

    @SerializedName("createdDate")
    @Expose
    private val createdDateText: String? = null

    /**
     * Reads the text as epoch milliseconds: "1000" gives a Date one second after the epoch. Null
     * text gives null, and non-numeric text throws NumberFormatException.
     */
    override fun createdDate() = createdDateText?.let {
        Date(it.toLong())
    }

    @SerializedName("specialtyName")
    @Expose
    override val specialtyName: String? = null

    @SerializedName("reason")
    @Expose
    override val reason: String? = null

    @SerializedName("notes")
    @Expose
    override val notes: String? = null

    @SerializedName("detail")
    @Expose
    override val referralDetails: PostVisitFollowUpItemReferralDetailsImpl? = null

    @SerializedName("description")
    @Expose
    override val description = ""

    @SerializedName("time")
    @Expose
    private val timeText = ""

    /**
     * Parses on every read with toLong, so the empty default throws NumberFormatException.
     */
    override val time
        get() = timeText.toLong()

    companion object {
        @JvmField
        val CREATOR: AbsParcelableEntity.EntityCreator<PostVisitFollowUpItemImpl> =
            AbsParcelableEntity.EntityCreator(PostVisitFollowUpItemImpl::class.java)
    }
}
