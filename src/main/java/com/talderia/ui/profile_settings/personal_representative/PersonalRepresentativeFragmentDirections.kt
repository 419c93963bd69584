/*
 * Pairs each link on the personal representative screen with a navigation action ID that takes no
 * arguments. The private constructor means callers can reach these only through the companion
 * functions.
 */
package com.talderia.ui.profile_settings.personal_representative

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.talderia.R

class PersonalRepresentativeFragmentDirections private constructor() {
    companion object {
        fun actionLegalPersonalRepresentative(): NavDirections =
            ActionOnlyNavDirections(R.id.action_legal_personal_representative)

        fun actionLimitedPersonalRepresentative(): NavDirections =
            ActionOnlyNavDirections(R.id.action_limited_personal_representative)
    }
}
