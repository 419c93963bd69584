/*
 * Builds argument-free navigation directions for the email screen's three outgoing actions; each
 * companion function wraps one action id in ActionOnlyNavDirections for a NavController to follow.
 */
package com.talderia.ui.contact_us

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.talderia.R

public class EmailUsFragmentDirections private constructor() {
    public companion object {
        public fun emailCompose(): NavDirections = ActionOnlyNavDirections(R.id.email_compose)

        public fun statusDetailsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.statusDetailsFragment)

        public fun informationReview(): NavDirections = ActionOnlyNavDirections(R.id.information_review)
    }
}
