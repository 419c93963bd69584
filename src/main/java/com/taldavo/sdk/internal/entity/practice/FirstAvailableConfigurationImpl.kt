/*
 * Holds one configuration's flags: whether providers are available, and which intake steps
 * (conditions, allergies, medications, vitals) are turned on. Each flag is a private field parsed
 * from JSON and read through one interface getter, so callers cannot change it.
 */
package com.taldavo.sdk.internal.entity.practice

import com.taldavo.sdk.entity.practice.FirstAvailableConfiguration
import com.taldavo.sdk.internal.entity.AbsIdEntity
import com.taldavo.sdk.internal.entity.AbsParcelableEntity
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class FirstAvailableConfigurationImpl : AbsIdEntity(), FirstAvailableConfiguration {

    /**
     * Every flag defaults to false, so a key missing from the JSON disables that intake step.
     */
    @SerializedName("intakeConditionEnabled")
    @Expose
    private val intakeConditionEnabled: Boolean = false

    @SerializedName("intakeAllergiesEnabled")
    @Expose
    private val intakeAllergiesEnabled: Boolean = false

    @SerializedName("intakeMedicationsEnabled")
    @Expose
    private val intakeMedicationsEnabled: Boolean = false

    /**
     * Feeds areProvidersAvailable. A response without this key reads as no providers available.
     */
    @SerializedName("providersAvailable")
    @Expose
    private val providersAvailable: Boolean = false

    @SerializedName("intakeVitalsEnabled")
    @Expose
    private val intakeVitalsEnabled: Boolean = false

    override val areProvidersAvailable: Boolean
        get() = providersAvailable

    override val isIntakeAllergiesEnabled: Boolean
        get() = intakeAllergiesEnabled

    override val isIntakeConditionEnabled: Boolean
        get() = intakeConditionEnabled

    override val isIntakeMedicationsEnabled: Boolean
        get() = intakeMedicationsEnabled

    override val isIntakeVitalsEnabled: Boolean
        get() = intakeVitalsEnabled

    companion object {
        /**
         * JvmField makes CREATOR a real static field, which Android's Parcelable lookup needs.
         */
        @JvmField
        val CREATOR = AbsParcelableEntity.EntityCreator<FirstAvailableConfigurationImpl>(FirstAvailableConfigurationImpl::class.java)
    }

}
