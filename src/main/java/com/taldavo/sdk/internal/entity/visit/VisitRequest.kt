/*
 * Collects the fields of a request to start a visit. Callers fill it through setters, and each
 * Expose field is written under its SerializedName key. Several setters turn SDK entities into
 * encrypted id strings, so only ids are stored, never the objects. Strings and lists left unset
 * stay null and booleans stay false. consumerOverrideDetails starts as an empty override object.
 * Getters exist only for modality, the speed-pass id and the two triage fields.
 */
package com.taldavo.sdk.internal.entity.visit

import com.taldavo.sdk.entity.consumer.ConsumerInfo
import com.taldavo.sdk.entity.legal.LegalText
import com.taldavo.sdk.entity.visit.Topic
import com.taldavo.sdk.internal.entity.AbsIdEntity
import com.taldavo.sdk.internal.entity.AbsParcelableEntity
import com.taldavo.sdk.internal.entity.Id
import com.taldavo.sdk.internal.entity.consumer.ConsumerDetailsOverrideImpl
import com.taldavo.sdk.internal.entity.legal.LegalTextImpl
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlin.jvm.JvmField

class VisitRequest : AbsParcelableEntity() {

    companion object {
        @JvmField
        val CREATOR = AbsParcelableEntity.EntityCreator(VisitRequest::class.java)
    }

    @SerializedName("memberId")
    @Expose
    private var memberId: String? = null

    @SerializedName("providerId")
    @Expose
    private var providerId: String? = null

    @SerializedName("engagementId")
    @Expose
    private var engagementId: String? = null

    @SerializedName("accountKey")
    @Expose
    private var accountKey: String? = null

    @SerializedName("shareHealthSummary")
    @Expose
    private var shareHealthSummary: Boolean = false

    @SerializedName("otherTopic")
    @Expose
    private var otherTopic: String? = null

    @SerializedName("topicIds")
    @Expose
    private var topicIds: MutableList<String>? = null

    @SerializedName("confirmedRelationship")
    @Expose
    private var confirmedRelationship: Boolean = false

    @SerializedName("disclaimerIds")
    @Expose
    private var disclaimerIds: List<String>? = null

    @SerializedName("callback")
    @Expose
    private var callback: String? = null

    @SerializedName("triageIntakeId")
    @Expose
    private var triageIntakeId: String? = null

    @SerializedName("triageIntakeAnswerList")
    @Expose
    private var triageIntakeAnswerList: List<String>? = null

    @SerializedName("transferFromEngagementId")
    @Expose
    private var transferFromEngagementId: String? = null

    @SerializedName("onDemandSpecialtyId")
    @Expose
    private var onDemandSpecialtyId: String? = null

    @SerializedName("previousEngagementIdForSpeedPass")
    @Expose
    private var previousEngagementIdForSpeedPass: String? = null

    @SerializedName("sourceId")
    @Expose
    private var sourceId: String? = null

    @SerializedName("isQuickConnect")
    @Expose
    private var isQuickConnect: Boolean = false

    @SerializedName("ignorePropagation")
    @Expose
    private var ignorePropagation: Boolean = false

    @SerializedName("modality")
    @Expose
    private var modality: String? = null

    @SerializedName("isQuickTransfer")
    @Expose
    private var isQuickTransfer: Boolean = false

    @SerializedName("consumerOverrideDetails")
    @Expose
    private var consumerOverrideDetails = ConsumerDetailsOverrideImpl()

    fun getModality(): String? {
        return modality
    }

    fun getPreviousEngagementIdForSpeedPass() : String? {
        return previousEngagementIdForSpeedPass
    }

    fun getTriageIntakeAnswerList(): List<String>? {
        return triageIntakeAnswerList
    }

    fun getTriageIntakeId(): String? {
        return triageIntakeId
    }

    /**
     * A later setConsumerInfo call with a non-null consumer replaces this value with that
     * consumer's persistent id, so call this afterwards to keep a different key.
     */
    fun setAccountKey(accountKey: String?) {
        this.accountKey = accountKey
    }

    /**
     * Null leaves memberId and accountKey unchanged. Otherwise both come from the consumer's id:
     * the encrypted form becomes memberId and the persistent form becomes accountKey. An
     * implementation that is not an AbsIdEntity throws ClassCastException at the cast.
     */
    fun setConsumerInfo(consumerInfo: ConsumerInfo?) {
        consumerInfo?.let {
            memberId = (it as AbsIdEntity).id?.encryptedId
            accountKey = it.id?.persistentId
        }
    }

    fun setConsumerOverrideDetails(consumerOverrideDetails: ConsumerDetailsOverrideImpl) {
        this.consumerOverrideDetails = consumerOverrideDetails
    }

    // Only accepted disclaimers are sent
    fun setDisclaimerIds(disclaimerIds: List<LegalText>?) {
        // Items that are not LegalTextImpl are dropped, and so are items whose entityType is not
        // exactly "Disclaimer" and items without an id. For example, an accepted disclaimer A, an
        // unaccepted disclaimer and an accepted non-disclaimer give a list holding only A's
        // encrypted id. Null input stores null and an empty list stores an empty list.
        this.disclaimerIds = disclaimerIds?.asSequence()
            ?.filterIsInstance<LegalTextImpl>()
            ?.filter { it.entityType == "Disclaimer" && it.isAccepted }
            ?.mapNotNull { it.id?.encryptedId }?.toList()
    }

    /**
     * The id is stored as given, unlike the Id-typed setters below, which store the encrypted
     * form.
     */
    fun setEngagementId(id: String?) {
        engagementId = id
    }

    fun setIgnorePropagation(ignorePropagation: Boolean) {
        this.ignorePropagation = ignorePropagation
    }

    fun setModality(modality: String?) {
        this.modality = modality
    }

    fun setOnDemandSpecialtyId(id: String?) {
        this.onDemandSpecialtyId = id
    }

    fun setProviderId(id: String?) {
        this.providerId = id
    }

    fun setQuickConnect(quickConnect: Boolean) {
        this.isQuickConnect = quickConnect
    }

    fun setQuickTransfer(quickTransfer: Boolean) {
        this.isQuickTransfer = quickTransfer
    }

    fun setOtherTopic(otherTopic: String?) {
        this.otherTopic = otherTopic
    }

    fun setPreviousEngagementIdForSpeedPass(id: String?) {
        previousEngagementIdForSpeedPass = id
    }

    fun setShareHealthSummary(shareHealthSummary: Boolean) {
        this.shareHealthSummary = shareHealthSummary
    }

    /**
     * The value is written under the key "callback".
     */
    fun setCallbackNumber(callback: String?) {
        this.callback = callback
    }

    /**
     * Only the encrypted form is kept; null clears the field.
     */
    fun setTransferFromEngagementId(id: Id?) {
        transferFromEngagementId = id?.encryptedId
    }

    fun setTriageIntakeAnswerList(triageIntakeAnswerList: List<String>?) {
        this.triageIntakeAnswerList = triageIntakeAnswerList
    }

    /**
     * Only the encrypted form is kept; null clears the field.
     */
    fun setTriageIntakeId(id: Id?) {
        triageIntakeId = id?.encryptedId
    }

    /**
     * Unlike the other setters, null input stores an empty list rather than null. Each topic is
     * cast to AbsIdEntity, so any other implementation throws ClassCastException, and topics
     * without an id are skipped. For example, three topics with one missing id give two encrypted
     * ids.
     */
    fun setTopicIds(list: List<Topic>?) {
        topicIds = list?.mapNotNull { (it as AbsIdEntity).id?.encryptedId }?.toMutableList() ?: mutableListOf()
    }

    /**
     * The value is written under the key "sourceId".
     */
    fun setVisitSourceId(id: String?) {
        sourceId = id
    }
}
