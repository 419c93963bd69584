package com.taldavo.sdk.entity.visit

/**
 * Represents the member's intent to receive a callback via SMS to their phone with a URL
 * that, when clicked, will start the video session immediately in a browser or as an
 * installed application on the device.
 */
interface VideoCallback {

    /**
     * Gets the member's mobile phone to which the callback should be sent.
     * @return The member's mobile phone.
     */
    val mobilePhoneNumber: String?

    /**
     * Sets the member's mobile phone to which the callback should be sent.
     * @param mobilePhoneNumber The member's mobile phone.
     */
    fun setMobilePhoneNumber(mobilePhoneNumber: String?)
}
