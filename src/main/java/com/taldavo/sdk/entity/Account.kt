package com.taldavo.sdk.entity

/**
 * An interface for an account.
 */
interface Account : SDKEntity {

    /**
     * The first name.
     * @return the first name.
     */
    val firstName: String

    /**
     * The last name.
     * @return the last name.
     */
    val lastName: String

    /**
     * The middle name.
     * @return the middle name.
     */
    val middleName: String?

    /**
     * The initial of the middle name.
     * @return the initial of the middle name.
     */
    val middleInitial: String?

    /**
     * The full name.
     * @return the full name.
     */
    val fullName: String?
}
