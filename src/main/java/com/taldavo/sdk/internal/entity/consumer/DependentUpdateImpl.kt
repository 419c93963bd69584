/*
 * Builds a dependent update on top of BaseConsumerUpdateImpl, adding a middle name and supplying a
 * fixed map from update field names to payload paths.
 */
package com.taldavo.sdk.internal.entity.consumer

import com.taldavo.sdk.entity.consumer.Consumer
import com.taldavo.sdk.entity.consumer.DependentUpdate
import com.taldavo.sdk.internal.entity.AbsParcelableEntity
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class DependentUpdateImpl : BaseConsumerUpdateImpl, DependentUpdate {

    /**
     * Returns the one shared companion map, so every instance reports the same paths.
     */
    override fun getFieldValues(): Map<String, String> = fieldPathMap

    @Expose
    @SerializedName("middleName")
    override var middleName: String? = null

    override var middleInitial: String?
        get() = firstCharacter(middleName)
        set(value) {
            // Writing middleInitial replaces the whole middle name, so setting "J" leaves
            // middleName as "J".
            middleName = value
        }

    internal constructor(account: Consumer?, updatedFields: Set<String>?) : super(
        account,
        updatedFields
    ) {
        // The middleName initializer runs before this body, so the copied value is kept; with a
        // null account it stays null.
        if (account != null) {
            middleName = account.middleName
        }
    }

    internal constructor() : super()

    companion object {
        @JvmField
        val CREATOR = AbsParcelableEntity.EntityCreator(DependentUpdateImpl::class.java)

        // Maps update field names to their paths in the server payload
        private val fieldPathMap: Map<String, String> = HashMap<String, String>().apply {
            put("middleInitial", "details.middleInitial")
            put("middleName", "details.middleName")
            put("firstName", "details.firstName")
            put("lastName", "details.lastName")
            put("gender", "details.gender")
            // A later put with the same key replaces the earlier one, so gender ends up mapped to
            // genderIdentity while biologicalSex keeps details.gender.
            put("gender", "genderIdentity")
            put("biologicalSex", "details.gender")
            put("dob", "details.birthDate")
        }
    }
}
