package com.taldavo.sdk.entity.consumer

import com.taldavo.sdk.entity.SDKEntity
import com.taldavo.sdk.entity.SDKLocalDate

/**
 * Represents updates to be made to a consumer's information
 * This interface is used to either complete initial consumer enrollment (call
 * [Sdk.consumer().completeAccountEnrollment][SdkRepository.getConsumerRepository])
 * or update an existing consumer. For details on the use of this object on an
 * existing consumer, see [SdkRepository.updateConsumer]
 * @seeAlso [Consumer]
 * @see [SdkRepository.getConsumerRepository]
 * @see [SdkRepository.updateConsumer]
 */
public interface BaseConsumerUpdate : SDKEntity {

    /**
     * Returns the consumer's branding guid(s) or empty list if the value should not be changed.
     */
    public val brandings: List<String>?

    /**
     * Returns the consumer's date of birth or null if the date of birth should not be changed.
     */
    /**
     * Used to set the consumer's date of birth.
     *
     * @param date The consumer's date of birth or null if this value should not be changed.
     */
    public var dob: SDKLocalDate?

    /**
     * Returns the consumer's first name or null if the first name should not be changed.
     */
    /**
     * Used to set the consumer's first name. (First name is required when signing up a new account)
     *
     * @param firstName The consumer's first name or null if this value should not be changed.
     */
    public var firstName: String?

    /**
     * Returns the consumer's gender or null if the gender should not be changed. This gender should be based on the gender
     * codes defined in the [Gender] interface.
     */
    /**
     * Used to set the consumer's gender.  This gender should be based on the gender codes
     * defined in the [Gender] interface. (Gender is required when signing up a new account)
     *
     * @param gender The consumer's gender or null if this value should not be changed.
     */
    @Gender
    public var gender: String?

    /**
     * Returns the consumer's gender identity key or null if the gender identity key should not be changed.
     */
    /**
     * Used to set the consumer's gender identity key.
     *
     * @param key The consumer's gender identity or null if this value should not be changed.
     */
    public var genderIdentityKey: String?

    /**
     * Returns the consumer's last name or null if the last name should not be changed.
     */
    /**
     * Used to set the consumer's last name.(Last name is required when signing up a new account)
     *
     * @param lastName The consumer's last name or null if this value should not be changed.
     */
    public var lastName: String?

    /**
     * Returns the consumer's middle initial or null of the middle initial should not be changed.
     */
    /**
     * Used to set the consumer's middle initial.
     *
     * @param middleInitial  The consumer's middle initial or null if this value should not be changed.
     */
    public var middleInitial: String?

    /**
     * Return the consumer's middle name or null if the middle name should not be changed.
     */
    /**
     * Used to set the consumer's middle name.
     *
     * @param middleName The consumers middle name or null if this value should not be changed.
     */
    public var middleName: String?

    /**
     * Adds a branding guid to the list of  branding guids associated to the consumer.
     *
     * @param brandingGuid - The guid of the branding associated to the consumer.
     */
    public fun addBranding(brandingGuid: String)

    /**
     * Adds a list of branding guids associated to the consumer.
     *
     * @param brandingGuids - the list of branding guids associated to the consumer.
     */
    public fun addBrandings(brandingGuids: List<String>)

    /**
     * Used to determine if a property is editable.
     * @param name The name of the property.
     * @return true if the property is editable, false otherwise
     */
    @Deprecated(
        "By default an update is not possible. " +
                "New consumer record should be created using either consumer auth key or payer username."
    )
    /**
     * Deprecated at Kotlin's default WARNING level, so existing callers still compile but get a
     * warning. No ReplaceWith is given, so the IDE offers no automatic substitute. The message
     * says an update is not possible by default, and that a new consumer record should be created
     * from either a consumer auth key or a payer username. This method and isPropertyProtected
     * both take the property name as a plain String, so a misspelled or renamed property still
     * compiles. Keep any names passed here in step with the actual property names.
     */
    public fun isEditable(name: String): Boolean

    /**
     * Returns true if [BaseConsumerUpdate] cannot be updated.
     */
    public fun isPropertyProtected(name: String): Boolean

    /**
     * Used to set a study's internal ID (for use in Study environments only).
     * * @param value The study's internal ID
     */
    public fun setSourceId(value: String)

    /**
     * Used to set a sdkUserId associated to the consumers account.
     * * @param value The consumers sdkUserId
     */
    public fun setSdkUserId(value: String)
}
