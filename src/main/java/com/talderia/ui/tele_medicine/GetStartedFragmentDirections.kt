/*
 * Gives the two navigation actions out of the get-started screen. Each returns a new directions
 * object that holds just the action id and passes no arguments to the destination.
 */
package com.talderia.ui.tele_medicine

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.talderia.R
import java.io.Serializable

class GetStartedFragmentDirections private constructor() {
  companion object {
    fun actionNavigationAboutYou(): NavDirections = ActionOnlyNavDirections(R.id.action_navigation_about_you)

    fun getStartedYoAboutYourChild(): NavDirections = ActionOnlyNavDirections(R.id.get_started_yo_about_your_child)
  }
}
