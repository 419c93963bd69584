/*
 * Data classes for a member record: MemberData holds the card, birth date, names and IDs, plus
 * optional nested members, Meta and search-shape items. It also derives display names from the raw
 * names. Coverages nested in each item reuse the MemberIdentifier shape.
 */
package com.talderia.model

import com.google.gson.JsonObject
import com.talderia.utils.Helper

data class MemberData(
    val cardId: String,
    val dob: String,
    val firstName: String,
    val lastName: String,
    val horizonId: String,
    val members: List<Member>?,
    val subscriberId: String,
    val meta: Meta? = null,
    val data: List<MemberDataItem>? = null
) {

    /**
     * Title-casing of each part is left to Helper, and the parts are joined with one space, so
     * empty names still give " ".
     */
    fun memberName(): String {
        return Helper.toTitleCase(firstName) + " " + Helper.toTitleCase(lastName)
    }

    /**
     * Lowercases the name, splits it on single spaces and upper-cases the first char of each
     * piece, so "mARY ann" gives "Mary Ann". Double spaces leave an empty piece, so the spacing is
     * kept.
     */
    val firstNameSubscriber: String
        get() = firstName.lowercase().split(" ").joinToString(" ") { it.replaceFirstChar { char -> char.uppercaseChar() } }

    val lastNameSubscriber: String
        get() = lastName.lowercase().split(" ").joinToString(" ") { it.replaceFirstChar { char -> char.uppercaseChar() } }
}

/** A member entry of the search shape: identifiers (extensionCode = type, identification = value), coverages, programs. */
data class MemberDataItem(
    val identifiers: List<MemberIdentifier>? = null,
    val coverages: List<MemberDataCoverage>? = null,
    val programs: List<JsonObject>? = null,
    val coveragePrograms: List<JsonObject>? = null
)

data class MemberDataCoverage(val identifiers: List<MemberIdentifier>? = null)

data class MemberIdentifier(val extensionCode: String? = null, val identification: String? = null)
