/*
 * Creates the navigation requests that move from the wellness screen to six destinations, each
 * tied to a navigation action id. Two destinations need a position and a title, held by data
 * classes whose arguments getter packs both into a Bundle. The other four carry only the action
 * id. Callers get these objects through the companion functions.
 */
package com.talderia.ui.wellness

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.talderia.R

/**
 * The private constructor means this class is never created; it only groups the nested types and
 * companion functions.
 */
class WellnessFragmentDirections private constructor() {
    public data class ActionWellnessFragmentToWellnessListFragment(
        public val position: Int,
        public val title: String
    ) : NavDirections {
        public override val actionId: Int = R.id.action_wellnessFragment_to_wellnessListFragment

        public override val arguments: Bundle
            get() {
                // A new Bundle is built on every read, so changing a returned bundle does not
                // affect later reads; position 3 and title "Diet" give keys position=3 and
                // title="Diet".
                val result = Bundle()
                result.putInt("position", this.position)
                result.putString("title", this.title)
                return result
            }
    }

    public data class ActionWellnessFragmentToWellnessStateDetailFragment(
        public val position: Int,
        public val title: String
    ) : NavDirections {
        /**
         * Same arguments as the list action, but a different action id selects the state detail
         * destination.
         */
        public override val actionId: Int = R.id.action_wellnessFragment_to_wellnessStateDetailFragment

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("position", this.position)
                result.putString("title", this.title)
                return result
            }
    }

    companion object {
        /**
         * ActionOnlyNavDirections holds just the action id and provides an empty arguments Bundle.
         */
        public fun actionWellnessFragmentToWellnessDiseaseManagementFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_wellnessFragment_to_wellnessDiseaseManagementFragment)

        public fun actionWellnessFragmentToWellnessListFragment(position: Int, title: String):
                NavDirections = ActionWellnessFragmentToWellnessListFragment(position, title)

        public fun actionWellnessFragmentToWellnessMomsMaternityFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_wellnessFragment_to_wellnessMomsMaternityFragment)

        public fun actionWellnessFragmentToWellnessPostDischargeMealDeliveryFragment():
                NavDirections =
                ActionOnlyNavDirections(R.id.action_wellnessFragment_to_wellnessPostDischargeMealDeliveryFragment)

        public fun actionWellnessFragmentToWellnessSilverFitFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_wellnessFragment_to_wellnessSilverFitFragment)

        /**
         * The return type is NavDirections, so callers see only the action id and arguments, not
         * the data class.
         */
        public fun actionWellnessFragmentToWellnessStateDetailFragment(position: Int, title: String):
                NavDirections = ActionWellnessFragmentToWellnessStateDetailFragment(position, title)
    }
}
