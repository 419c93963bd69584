/*
 * Builds the chat-start screen. The view model comes from the viewModels() delegate and reaches
 * the base class through the interface getter. Once the view exists, it sets the toolbar title and
 * back arrow, then calls the host activity's methods for the bottom nav, profile icon, app bar and
 * other items.
 */
package com.talderia.ui.awschat

import com.talderia.base.BaseMPMFragment
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.talderia.R
import com.talderia.databinding.FragmentAwsChatInitiateBinding
import com.talderia.ui.home.HorizonBlueActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AWSChatInitiateFragment :
    BaseMPMFragment<FragmentAwsChatInitiateBinding, IMPMAWSChatViewModel, MPMAWSChatViewModel>() {

    // region Fragment Main Stuff
    private val mpmViewModel: MPMAWSChatViewModel by viewModels()

    /**
     * This inflates a new binding each time it is called, so it is not cached here.
     */
    override fun getViewBinding() = FragmentAwsChatInitiateBinding.inflate(layoutInflater)

    /**
     * The base class reads the view model through this getter, and it returns the same
     * delegate-held instance on every call.
     */
    override val viewModel: IMPMAWSChatViewModel
        get() = mpmViewModel

    /**
     * The host must be a HorizonBlueActivity, because the activity casts below fail for any other
     * host.
     */
    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)
        // The cast narrows binding to this screen's generated type so that its toolbar fields can
        // be reached.
        with(binding as FragmentAwsChatInitiateBinding) {
            toolbar.toolbarTitle.text = resources.getString(R.string.chat_with_us)
            toolbar.ivArrow.setImageResource(R.drawable.arrow_back)
            // The back arrow hands off to the activity's back handling instead of removing the
            // fragment itself.
            toolbar.ivArrow.setOnClickListener { requireActivity().onBackPressed() }
        }

        (activity as HorizonBlueActivity).showHideBottomNav(false)
        (activity as HorizonBlueActivity).showHideProfileIcon(false)
        (activity as HorizonBlueActivity).hideAppBar(true)
        (activity as HorizonBlueActivity).hideShowItems(true)
    }
    // endregion
}
