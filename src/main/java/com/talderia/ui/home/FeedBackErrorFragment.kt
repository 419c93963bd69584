/*
 * Shows an error screen with a support-chat title, a close icon instead of the back arrow and an
 * extra close control, and sends both close controls to the home destination. The view model is
 * shared at the activity scope, and the host activity's bottom nav, profile and chat icons are
 * hidden while the app bar flag is set. Window-inset listeners give the toolbar the system-bar top
 * inset as padding and clear the root's bottom padding. Static helpers in the companion hold the
 * inset and click logic, and the listeners pass the fragment in.
 */
package com.talderia.ui.home

import com.talderia.base.BaseMPMFragment
import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.talderia.R
import com.talderia.databinding.FragmentFeedBackErrorBinding
import com.talderia.ui.profile_settings.IMPMFeedbackViewModal
import com.talderia.ui.profile_settings.MPMFeedbackViewModal
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FeedBackErrorFragment :
    BaseMPMFragment<FragmentFeedBackErrorBinding, IMPMFeedbackViewModal, MPMFeedbackViewModal>() {

    /**
     * Scoped to the host activity, so every fragment in that activity that asks for it this way
     * gets the same instance, and its state outlives this fragment.
     */
    private val mpmViewModel: MPMFeedbackViewModal by activityViewModels()
    /**
     * Each call inflates a fresh binding.
     */
    override fun getViewBinding(): FragmentFeedBackErrorBinding =
        FragmentFeedBackErrorBinding.inflate(layoutInflater)

    /**
     * The base class works through the interface type; this getter hands it the activity-scoped
     * instance.
     */
    override val viewModel: IMPMFeedbackViewModal
        get() = mpmViewModel

    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)
        binding.toolbar.toolbarTitle.text = resources.getString(R.string.title_support_chat)
        binding.toolbar.ivArrow.visibility = View.GONE
        binding.toolbar.ivClose.visibility = View.VISIBLE

        // The system-bar top inset replaces the toolbar's top padding; for example, an inset of 63
        // px sets paddingTop to 63 and keeps the other three sides. The insets are returned
        // unconsumed, so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.toolbar.root) { view, insets ->
            applyTopInsetPadding(view, insets)
        }
        // Each inset dispatch resets the root's bottom padding to 0, whatever the insets hold,
        // which removes any bottom padding set in the layout.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
            applyZeroBottomPadding(view, insets)
        }
        (activity as HorizonBlueActivity).showHideBottomNav(false)
        (activity as HorizonBlueActivity).showHideProfileIcon(false)
        (activity as HorizonBlueActivity).hideAppBar(true)
        (activity as HorizonBlueActivity).hideShowItems(true)
        (activity as HorizonBlueActivity).showHideChatIcon(false)
        // Both this icon and the error-close control lead to the same home navigation.
        binding.toolbar.ivClose.setOnClickListener {
           onCloseClick(this, it)
        }
        binding.errorFragmentErrorClose.setOnClickListener {
            onErrorCloseClick(this, it)
        }
    }

    companion object {
        @JvmStatic
        private fun applyZeroBottomPadding(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
            // Only the bottom side changes; the other three paddings are kept.
            view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, 0)
            return insets
        }

        @JvmStatic
        private fun onCloseClick(fragment: FeedBackErrorFragment, view: View) {
            // findNavController throws IllegalStateException outside a nav host, and navigate
            // throws when home can't be reached from the current destination. Both are caught and
            // printed so a tap doesn't crash the app.
            try {
                // Navigate to the home destination
                val navController = fragment.findNavController()
                navController.navigate(
                    R.id.home,
                    null, // No arguments
                    null // No NavOptions
                )
            } catch (e: Exception) {
               e.printStackTrace()
            }
        }

        @JvmStatic
        private fun onErrorCloseClick(fragment: FeedBackErrorFragment, view: View) {
            try {
                // Navigate to the home destination
                val navController = fragment.findNavController()
                navController.navigate(
                    R.id.home,
                    null, // No arguments
                    null // No NavOptions
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        @JvmStatic
        private fun applyTopInsetPadding(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
            // The systemBars type covers the status and navigation bars, so top is the height
            // those bars take at the top of the window.
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(
                view.paddingLeft,
                systemBars.top,
                view.paddingRight,
                view.paddingBottom
            )
            return insets
        }
    }
}
