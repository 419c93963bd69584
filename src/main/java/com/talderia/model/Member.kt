/*
 * Holds one member's identity, relationship and coverages as a serializable value and formats them
 * for display. toString uses displayName, which pairs the title-cased name with the displayRole
 * result, and adds Terminated when isTerminated finds no active coverage.
 */
package com.talderia.model

import com.talderia.utils.Helper
import java.io.Serializable

data class Member(
    val cobDetails: List<CobDetail>?,
    val links: List<Link>?,
    val medicareDetails: MedicareDetails?,
    val memberId: String,
    val personId: String,
    val allowedAccess: List<String>,
    var coverages: List<Coverage>,
    val dob: String,
    val federalExchangeIndicators: FederalExchangeIndicators,
    val firstName: String,
    val gender: String,
    val horizonEmployeeIndicator: Boolean,
    val lastName: String,
    val middleName: String?,
    val originalEffectiveDate: String?,
    val prefix: String?,
    val relationship: String,
    val ssn: String,
    val suffix: String?,
    var selected: Boolean = false,
    var filteredCoverage: Coverage? = null,
    var medicareBeneficiaryIdentifier: String?
) : Serializable {

    /**
     * Because it is declared in the body, it is left out of the generated equals, hashCode and
     * copy.
     */
    var effectiveDateForTheCob: String = ""

    fun memberName() = "${Helper.toTitleCase(firstName)} ${Helper.toTitleCase(lastName)}"

    override fun toString(): String {
        return when (isTerminated()) {
            true -> "${displayName()} Terminated"
            false -> displayName()
        }
    }

    // A member counts as terminated when none of its coverages is active.
    private fun isTerminated(): Boolean {
        // Returns false at the first active coverage, so an empty coverages list yields true.
        this.coverages.forEach { coverage ->
            if (Helper.getActiveStatus(coverage.effectiveDate, coverage.terminationDate))
                return false
        }
        return true
    }

    /**
     * Title-cases first and last name as one string, then appends the mapped role in parentheses.
     */
    fun displayName() = "${Helper.toTitleCase("$firstName $lastName")!!} (${Helper.toTitleCase(displayRole())})"

    /**
     * The match is exact and case-sensitive, and any other relationship passes through unchanged.
     */
    fun displayRole() = when (relationship) {
        "Self" -> "Subscriber"
        "Child" -> "Dependent"
        else -> relationship
    }

    /**
     * Capitalizes each space-separated word after lowercasing, so "MARY ANN" becomes "Mary Ann".
     */
    fun getFirstNameNew(): String = firstName?.lowercase()?.split(" ")
        ?.joinToString(" ") { it.replaceFirstChar { char -> char.titlecase() } } ?: ""

    fun getLastNameNew(): String = lastName?.lowercase()?.split(" ")
        ?.joinToString(" ") { it.replaceFirstChar { char -> char.titlecase() } } ?: ""
}
