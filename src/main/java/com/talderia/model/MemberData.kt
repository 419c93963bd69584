package com.talderia.model

import com.talderia.utils.Helper

data class MemberData(
    val cardId: String,
    val dob: String,
    val firstName: String,
    val lastName: String,
    val horizonId: String,
    val members: List<Member>?,
    val subscriberId: String
) {

    fun memberName(): String {
        return Helper.toTitleCase(firstName) + " " + Helper.toTitleCase(lastName)
    }

    /**
     * Lowercases, then capitalizes each space-separated word: "MARY ANN" gives "Mary Ann".
     * Repeated spaces are kept, and an empty name stays empty.
     */
    val firstNameSubscriber: String
        get() = firstName.lowercase().split(" ").joinToString(" ") { it.replaceFirstChar { char -> char.uppercaseChar() } }

    val lastNameSubscriber: String
        get() = lastName.lowercase().split(" ").joinToString(" ") { it.replaceFirstChar { char -> char.uppercaseChar() } }
}
