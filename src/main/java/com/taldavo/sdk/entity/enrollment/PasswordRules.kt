package com.taldavo.sdk.entity.enrollment

import com.taldavo.sdk.entity.SDKEntity

/**
 * Contains the information required to determine whether a given password is valid.
 */
interface PasswordRules : SDKEntity {
    /**
     * Does the password need to contain at least one letter?
     *
     * @return `True` if the password needs to contain at least one letter, `False` otherwise.
     */
    fun getPasswordMustContainLetters(): Boolean

    /**
     * Does the password need to contain at least one number?
     *
     * @return `True` if the password needs to contain at least one number, `False` otherwise.
     */
    fun getPasswordMustContainNumbers(): Boolean

    /**
     * The minimum number of special characters that a password must contain (from the set of characters
     * returned from [.getSpecialCharactersAllowedInPassword]).
     *
     * @return The minimum number of special characters.
     */
    fun getMinimumNumberOfSpecialCharactersInPassword(): Int

    /**
     * The set of special characters that are allowed to be in a password.
     *
     * @return The allowed special characters.
     */
    fun getSpecialCharactersAllowedInPassword(): String?

    /**
     * The minimum number of characters that the password must be.
     *
     * @return The min length.
     */
    fun getMinPasswordLength(): Int

    /**
     * The maximum length of the password.
     *
     * @return The max length.
     */
    fun getMaxPasswordLength(): Int

    /**
     * Gets the regular expression that a password must match.
     *
     * @return The regex String.
     */
    fun getPasswordRegularExpression(): String?

    /**
     * The message to display when a user has created a password that is not long enough.
     *
     * @return The message to display to the user.
     */
    fun getPasswordTooShortMessage(): String?

    /**
     * The message to display when a user has created a password that is too long.
     *
     * @return The message to display to the user.
     */
    fun getPasswordTooLongMessage(): String?

    /**
     * The message to display when a user has created a password that does not contain numbers (if
     * [.getPasswordMustContainNumbers] returns `True`).
     *
     * @return The message to display to the user.
     */
    fun getPasswordRequiresNumbersMessage(): String?

    /**
     * The message to display when a user has created a password that does not contain letters (if
     * [.getPasswordMustContainLetters] returns `True`).
     *
     * @return The message to display to the user.
     */
    fun getPasswordRequiresLettersMessage(): String?

    /**
     * The message to display when a user has created a password that contains characters that are not
     * allowed.
     *
     * @return The message to display to the user.
     */
    fun getPasswordContainsInvalidCharactersMessage(): String?

    /**
     * The message to display when a user has created a password that did not have enough special characters.
     *
     * @return The message to display to the user.
     */
    fun getPasswordRequiresSpecialCharactersMessage(): String?

    /**
     * Validates the length of the given password.
     *
     * @param password The password to be validated.
     * @return A user-presentable error message if the password is invalid or null is the password is valid.
     */
    fun validatePasswordLength(password: String?): String?

    /**
     * Checks that the password contains the minimum number of special characters.
     *
     * @param password The password
     * @return The password error message to be displayed. Null if valid
     */
    fun validateMinimumNumberOfSpecialCharactersInPassword(password: String?): String?

    /**
     * Checks the minimum requirements of a password given the password rules from the active
     * session.
     *
     *
     * NOTE: This method is deprecated in favor of a more general [.validatePasswordContents] and
     * [.validatePassword].
     *
     * @param password The password
     * @return The password error messages to be displayed. This is the short password error message. Null if valid
     */
    @Deprecated("Please use validatePasswordContents or validatePassword instead")
    fun validateSpecialCharsInPassword(password: String?): String?

    /**
     * Provides a way to determine the number of special characters in a password string.
     *
     * @param password The password to be counted.
     * @return The number of special characters contained within the provided string.
     */
    fun countSpecialChars(password: String?): Int

    /**
     * Validates the contents of a password given the password rules from the active session.
     *
     * @param password The password
     * @return The password error messages to be displayed. These are the short password error messages. An empty
     * list is returned if there are no issues found.
     */
    fun validatePasswordContents(password: String?): List<String?>

    /**
     * Validates a password against the rules attached to this entity.
     *
     * @param password The password to evaluate against the rules in place
     * @return A [List] of rules that are being enforced. Returns an empty list if the password passes validation
     */
    fun validatePassword(password: String?): List<String?>
}
