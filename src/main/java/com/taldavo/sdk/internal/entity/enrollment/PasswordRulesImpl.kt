/*
 * Holds a fixed set of password rules and their error messages, and checks candidate passwords
 * against them. validatePassword merges the content checks for letters, numbers and special
 * characters with the length check, and puts the length message first. Special characters are
 * counted against a set that init builds once by splitting the allowed-characters string on
 * commas.
 */
package com.taldavo.sdk.internal.entity.enrollment

import android.text.TextUtils
import com.taldavo.sdk.entity.enrollment.PasswordRules
import com.taldavo.sdk.internal.entity.AbsParcelableEntity

internal class PasswordRulesImpl(
    private val maxPasswordLength: Int,
    private val minPasswordLength: Int,
    private val minimumNumberOfSpecialCharactersInPassword: Int,
    private val passwordMustContainLetters: Boolean,
    private val passwordMustContainNumbers: Boolean,
    private val specialCharactersAllowedInPassword: String?,
    private val passwordRegularExpression: String?,
    private val passwordContainsInvalidCharactersMessage: String?,
    private val passwordRequiresLettersMessage: String?,
    private val passwordRequiresNumbersMessage: String?,
    private val passwordRequiresSpecialCharactersMessage: String?,
    private val passwordTooLongMessage: String?,
    private val passwordTooShortMessage: String?
) : AbsParcelableEntity(), PasswordRules {

    /**
     * Null when no allowed-characters string was given; countSpecialChars then returns 0. Example:
     * "!,@,#" becomes {"!", "@", "#"}. An entry longer than one character, such as "ab", never
     * matches, because lookups use single characters.
     */
    private var allowedSpecialCharacters: HashSet<String>? = null

    init {
        specialCharactersAllowedInPassword?.let { specialChars ->
            allowedSpecialCharacters = specialChars.split(Regex(",")).toHashSet()
        }
    }

    override fun getMaxPasswordLength(): Int {
        return maxPasswordLength
    }

    override fun getMinPasswordLength(): Int {
        return minPasswordLength
    }

    override fun getMinimumNumberOfSpecialCharactersInPassword(): Int {
        return minimumNumberOfSpecialCharactersInPassword
    }

    override fun getPasswordContainsInvalidCharactersMessage(): String? {
        return passwordContainsInvalidCharactersMessage
    }

    override fun getPasswordMustContainLetters(): Boolean {
        return passwordMustContainLetters
    }

    override fun getPasswordMustContainNumbers(): Boolean {
        return passwordMustContainNumbers
    }

    override fun getPasswordRegularExpression(): String? {
        return passwordRegularExpression
    }

    override fun getPasswordRequiresLettersMessage(): String? {
        return passwordRequiresLettersMessage
    }

    override fun getPasswordRequiresNumbersMessage(): String? {
        return passwordRequiresNumbersMessage
    }

    override fun getPasswordRequiresSpecialCharactersMessage(): String? {
        return passwordRequiresSpecialCharactersMessage
    }

    override fun getPasswordTooLongMessage(): String? {
        return passwordTooLongMessage
    }

    override fun getPasswordTooShortMessage(): String? {
        return passwordTooShortMessage
    }

    override fun getSpecialCharactersAllowedInPassword(): String? {
        return specialCharactersAllowedInPassword
    }

    override fun validatePassword(password: String?): List<String?> {
        // Example with minimum 8 and numbers required: "abc" gets [numbers message] from the
        // content checks, and the length check adds too-short at index 0, giving [too-short,
        // numbers message]. Null entries from the content checks stay in the list; only the length
        // message is filtered for being empty or a duplicate.
        val errorMessages: MutableList<String?> = validatePasswordContents(password).toMutableList()
        validatePasswordLength(password)?.let { message ->
            if (message.isNotEmpty() && !errorMessages.contains(message)) errorMessages.add(0, message)
        }
        return errorMessages
    }

    override fun validatePasswordContents(password: String?): ArrayList<String?> {
        val vErrs: ArrayList<String?> = ArrayList()
        // Null or empty input adds too-short here, and validatePasswordLength returns it again.
        // validatePassword then lists that message once.
        if (password.isNullOrEmpty()) {
            vErrs.add(getPasswordTooShortMessage())
        }
        // Empty input reports missing letters and numbers only when those rules are on.
        // The letter and number messages are added even if they are null.
        if (getPasswordMustContainLetters() && (password.isNullOrEmpty() || !Regex(".*[A-Za-z].*").matches(password))) {
            vErrs.add(getPasswordRequiresLettersMessage())
        }
        if (getPasswordMustContainNumbers() && (password.isNullOrEmpty() || !Regex(".*[0-9].*").matches(password))) {
            vErrs.add(getPasswordRequiresNumbersMessage())
        }
        // A null or empty special-character message is dropped here, unlike the letter and number
        // messages.
        val specErr = validateMinimumNumberOfSpecialCharactersInPassword(password)
        if (!specErr.isNullOrEmpty()) {
            vErrs.add(specErr)
        }
        return vErrs
    }

    override fun validateMinimumNumberOfSpecialCharactersInPassword(password: String?): String? {
        // A minimum of 0 never fails, since the count cannot be negative. Null or empty input
        // counts 0 and fails for any minimum of 1 or more.
        return if (countSpecialChars(password) < getMinimumNumberOfSpecialCharactersInPassword()) {
            getPasswordRequiresSpecialCharactersMessage()
        } else {
            null
        }
    }

    override fun validatePasswordLength(password: String?): String? {
        // Branches run in order, so null or empty input reports too-short even when the minimum is
        // 0. Length counts UTF-16 chars. Example with minimum 8 and maximum 20: 5 chars gives
        // too-short, 25 gives too-long, and 12 gives null.
        return when {
            password.isNullOrEmpty() -> getPasswordTooShortMessage()
            password.count() < getMinPasswordLength() -> getPasswordTooShortMessage()
            password.count() > getMaxPasswordLength() -> getPasswordTooLongMessage()
            else -> null
        }
    }

    /**
     * Applies the same special-character minimum test as
     * validateMinimumNumberOfSpecialCharactersInPassword to whatever string is passed.
     */
    override fun validateSpecialCharsInPassword(ch: String?): String? {
        return if (countSpecialChars(ch) < getMinimumNumberOfSpecialCharactersInPassword()) {
            getPasswordRequiresSpecialCharactersMessage()
        } else {
            null
        }
    }

    override fun countSpecialChars(ch: String?): Int {
        // The null check on the set guards the !! lookup below.
        if (ch.isNullOrEmpty() || TextUtils.isEmpty(getSpecialCharactersAllowedInPassword()) || allowedSpecialCharacters == null) {
            return 0
        }
        var numSpecialCharFound = 0
        for (i in ch.indices) {
            // Each char becomes a one-character string so it can be looked up in the set, and
            // repeats count every time. A surrogate pair is checked as two halves. Example: with
            // allowed "!,#", "a!b#!" counts 3.
            val c = ch.substring(i, i + 1)
            if (allowedSpecialCharacters!!.contains(c)) {
                numSpecialCharFound++
            }
        }
        return numSpecialCharFound
    }

    companion object {
        @JvmField
        val CREATOR = AbsParcelableEntity.EntityCreator(PasswordRulesImpl::class.java)
    }
}
