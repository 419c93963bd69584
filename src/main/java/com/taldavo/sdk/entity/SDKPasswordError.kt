package com.taldavo.sdk.entity

/**
 * The interface for an SDK error that carries the password errors.
 */
interface SDKPasswordError : SDKError {
    /**
     * Nullable; check for null before reading the password error messages.
     */
    var passwordErrors: List<String>?
}
