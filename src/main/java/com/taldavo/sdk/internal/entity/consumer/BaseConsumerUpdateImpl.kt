/*
 * Abstract base for consumer update payloads, with JSON names for name, date of birth, gender,
 * identifiers and brandings. The main constructor seeds names and brandings from an existing
 * Consumer and records a set of protected values. Subclasses supply getFieldValues, which maps a
 * field name to a value that isPropertyProtected looks up in that set. The date of birth is held
 * as an SDKLocalDate and mirrored into the string form that gets serialized.
 */
package com.taldavo.sdk.internal.entity.consumer

import com.taldavo.sdk.entity.SDKLocalDate
import com.taldavo.sdk.entity.consumer.BaseConsumerUpdate
import com.taldavo.sdk.entity.consumer.Consumer
import com.taldavo.sdk.internal.entity.AbsSDKEntity
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

abstract class BaseConsumerUpdateImpl : AbsSDKEntity, BaseConsumerUpdate {

    @Expose
    @SerializedName("firstName")
    final override var firstName: String? = null

    @Expose
    @SerializedName("lastName")
    final override var lastName: String? = null

    @Expose
    @SerializedName("dob")
    private var dobString: String? = null

    @Expose
    @SerializedName("gender")
    override var gender: String? = null

    @Expose
    @SerializedName("genderIdentityKey")
    override var genderIdentityKey: String? = null

    @Expose
    @SerializedName("sourceId")
    private var sourceId: String? = null

    @Expose
    @SerializedName("sdkUserId")
    private var sdkUserId: String? = null

    @Expose
    @SerializedName("brandings")
    final override var brandings: MutableList<String>? = null
        private set

    /**
     * Transient, so Gson skips it by default and only dobString reaches JSON.
     */
    @Transient
    private var dobDate: SDKLocalDate? = null

    private var consumer: Consumer? = null

    private var protectedFields: Set<String>? = null

    constructor(consumer: Consumer?, protectedFields: Set<String>?) {
        this.consumer = consumer
        if (consumer != null) {
            firstName = consumer.firstName
            lastName = consumer.lastName
            setBrandings(consumer.brandings?.toMutableList())
        }
        this.protectedFields = protectedFields
    }

    /**
     * Leaves consumer and protectedFields null, so isPropertyProtected returns false for every
     * field.
     */
    constructor()

    fun getFieldValue(fieldName: String): String? {
        return getFieldValues()[fieldName]
    }

    fun firstCharacter(s: String?): String? {
        // Returns the first character, or null for null or empty input; e.g. "Ann" gives "A" and
        // "" gives null.
        return if (s == null || s.isEmpty()) {
            null
        } else {
            s.substring(0, 1)
        }
    }

    fun getProtectedFields(): Set<String>? {
        return protectedFields
    }

    abstract fun getFieldValues(): Map<String, String>

    override fun setSdkUserId(sdkUserId: String) {
        this.sdkUserId = sdkUserId
    }

    override fun setSourceId(sourceId: String) {
        this.sourceId = sourceId
    }

    override fun addBranding(branding: String) {
        // setBrandings copies its argument, so each add swaps in a fresh list, and a list read
        // earlier from brandings no longer tracks the stored one.
        setBrandings(brandings ?: ArrayList())
        brandings?.add(branding)
    }

    override fun addBrandings(brandings: List<String>) {
        setBrandings(this.brandings ?: ArrayList())
        this.brandings?.addAll(brandings)
    }

    open fun setBrandings(brandings: MutableList<String>?) {
        // Copying keeps the caller's list from being shared with this object.
        this.brandings = if (brandings == null) null else ArrayList(brandings)
    }

    fun getConsumer(): Consumer? = consumer

    /**
     * Returns the opposite of what isPropertyProtected returns.
     */
    override fun isEditable(fieldName: String): Boolean {
        return !isPropertyProtected(fieldName)
    }

    override fun isPropertyProtected(fieldName: String): Boolean {
        // The result is false unless three things hold: the consumer type is "HP", getFieldValues
        // has a value for the field, and that value is in protectedFields. A null protectedFields
        // counts as not containing it.
        var editable = true
        if ("HP" == consumer?.consumerType) {
            val fieldValue = getFieldValue(fieldName)
            if (fieldValue != null) {
                // Example: with type "HP", getFieldValues mapping "firstName" to "X" and
                // protectedFields {"X"}, editable becomes false and the method returns true. With
                // protectedFields null it returns false.
                editable = !(getProtectedFields()?.contains(fieldValue) ?: false)
            }
        }
        return !editable
    }

    /**
     * dobDate and its string form dobString are set together, and a null date clears both.
     */
    override var dob: SDKLocalDate?
        get() = dobDate
        set(date) {
            dobDate = date
            dobString = date?.toString()
        }
}
