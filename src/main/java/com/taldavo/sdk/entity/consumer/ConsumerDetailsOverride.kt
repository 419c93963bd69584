package com.taldavo.sdk.entity.consumer

import com.taldavo.sdk.entity.Address
import com.taldavo.sdk.entity.SDKLocalDate

/**
 * Represents details to override a consumer's data.
 *
 */
public interface ConsumerDetailsOverride {

    /**
     * Used to set the consumer's address.
     */
    public fun setAddress(address: Address?)

    /**
     * Used to set the consumer's date of birth.
     */
    public fun setDob(dob: SDKLocalDate?)

    /**
     * The consumer's email address.
     */
    public var email: String?

    /**
     * The consumer's first name.
     */
    public var firstName: String?

    /**
     * The consumer's gender.
     */
    public var gender: String?

    /**
     * The consumers gender identity.
     */
    public var genderIdentity: String?

    /**
     * The consumer's last name.
     */
    public var lastName: String?

    /**
     * The consumer's middle name.
     */
    public var middleName: String?

    /**
     * The consumer's phone number.
     */
    public var phone: String?

    /**
     * The consumer's mrn id.
     */
    public var consumerMrnId: String?

}
