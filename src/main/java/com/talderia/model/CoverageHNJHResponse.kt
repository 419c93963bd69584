/*
 * Carries one member's identifiers, demographics and coverages, plus display forms of the two
 * names.
 */
package com.talderia.model

import java.util.Locale

data class CoverageHNJHResponse(
   val medicaidMemberXId: String,
   val personId: String,
   val hnjhMemberId: String,
   val medicaidId: String,
   val firstName: String,
   val lastName: String,
   val dob: String,
   val ssn: String,
   val coverages: List<Coverages>,
) {
   val firstNameNew: String
      get() {
         // Recomputed on every read: lowercase the whole name, split on single spaces, capitalise
         // each piece's first letter, then rejoin, so "mary ANN" gives "Mary Ann".
         return firstName
            .lowercase(Locale.ROOT)
            .split(" ")
            .joinToString(" ") { it.replaceFirstChar { char -> char.titlecase() } }
      }
   val lastNameNew: String
      get() {
         return lastName
            .lowercase(Locale.ROOT)
            .split(" ")
            .joinToString(" ") { it.replaceFirstChar { char -> char.titlecase() } }
      }
}
