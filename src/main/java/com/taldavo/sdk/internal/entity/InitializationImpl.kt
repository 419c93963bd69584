/*
 * Holds the static lookup data the server returns for setting up the SDK. Gson fills each field
 * from the JSON key named on it and leaves it null when that key is absent. The object is passed
 * between components by writing itself to a parcel as JSON and is rebuilt through CREATOR. It
 * carries no href or links, and it uses default object identity for equality.
 */
package com.taldavo.sdk.internal.entity

import com.taldavo.sdk.internal.entity.billing.CreditCardTypeImpl
import com.taldavo.sdk.internal.entity.consumer.PlatformTypeImpl
import com.taldavo.sdk.internal.entity.consumer.ReminderOptionImpl
import com.taldavo.sdk.internal.entity.insurance.HealthPlanImpl
import com.taldavo.sdk.internal.entity.insurance.RelationshipImpl
import com.taldavo.sdk.internal.entity.practice.PracticeSearchTypeImpl
import com.taldavo.sdk.internal.entity.provider.ProviderSearchTypeImpl
import com.taldavo.sdk.internal.entity.provider.ProviderTypeImpl
import com.taldavo.sdk.internal.entity.securemessage.TopicTypeImpl
import com.taldavo.sdk.internal.entity.visit.ModalityVendor
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlin.jvm.JvmField

/**
 * A [AbsParcelableEntity] resembling an initialization payload - these are collections of static data for
 * operating the sdk.
 *
 */
class InitializationImpl : AbsParcelableEntity() {
    @Expose
    @SerializedName("systemConfiguration")
    val systemConfiguration: SystemConfigurationImpl? = null

    @Expose
    @SerializedName("languages")
    val languages: MutableList<LanguageImpl>? = null

    @Expose
    @SerializedName("creditCards")
    val creditCards: MutableList<CreditCardTypeImpl>? = null

    @Expose
    @SerializedName("providerTypes")
    val providerTypes: List<ProviderTypeImpl>? = null

    @Expose
    @SerializedName("messageTopics")
    val messageTopics: List<TopicTypeImpl>? = null

    @Expose
    @SerializedName("states")
    val states: List<StateImpl>? = null

    @Expose
    @SerializedName("countries")
    val countries: List<CountryImpl>? = null

    @Expose
    @SerializedName("relationshipsToSubscriber")
    private val relationshipsToSubscriber: MutableList<RelationshipImpl>? = null

    /**
     * Exposes relationshipsToSubscriber under a shorter name as a read-only List type, but it
     * returns the same list object, so the list is not copied.
     */
    val relationships: List<RelationshipImpl>?
        get() = relationshipsToSubscriber

    @Expose
    @SerializedName("healthPlans")
    val healthPlans: List<HealthPlanImpl>? = null

    @Expose
    @SerializedName("reminderOptions")
    val reminderOptions: List<ReminderOptionImpl>? = null

    /**
     * This field is private and has no getter here, but Gson writes private fields too, so its
     * value still survives parceling.
     */
    @Expose
    @SerializedName("providerSearchTypes")
    private val providerSearchTypes: List<ProviderSearchTypeImpl>? = null

    @Expose
    @SerializedName("practiceSearchTypes")
    val practiceSearchTypes: List<PracticeSearchTypeImpl>? = null

    @Expose
    @SerializedName("platformTypes")
    val platformTypes: List<PlatformTypeImpl>? = null

    @Expose
    @SerializedName("modalityVendors")
    private val modalityVendors: Set<ModalityVendor>? = null

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android needs in order to find it when
         * unparceling.
         */
        @JvmField
        val CREATOR = EntityCreator(
            InitializationImpl::class.java
        )
    }
}
