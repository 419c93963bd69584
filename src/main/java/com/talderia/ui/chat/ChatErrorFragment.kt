/*
 * Shows the chat error screen, logging a technical error for analytics on creation and, once the
 * view exists, setting up the toolbar, host activity chrome and two close controls that both
 * navigate back.
 */
package com.talderia.ui.chat

import com.talderia.base.BaseMPMFragment
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.talderia.R
import com.talderia.analytics.AnalyticsEnums
import com.talderia.analytics.AnalyticsManager
import com.talderia.databinding.FragmentChatErrorBinding
import com.talderia.ui.home.HorizonBlueActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChatErrorFragment :
    BaseMPMFragment<FragmentChatErrorBinding, IMPMChatWithUsViewModel, MPMChatWithUsViewModel>() {

    /**
     * Scoped to the host activity rather than this fragment, so it outlives this screen.
     */
    override val viewModel: MPMChatWithUsViewModel by activityViewModels()

    override fun getViewBinding() = FragmentChatErrorBinding.inflate(layoutInflater)

    
    /**
     * Logs the error once per fragment creation, before any view exists.
     */
    override fun onMPMFragmentCreate(savedInstanceState: Bundle?) {
        super.onMPMFragmentCreate(savedInstanceState)
        AnalyticsManager.trackErrorMessage(
            getString(R.string.technical_your_request),
            AnalyticsEnums.ScreenType.CHAT
        )
    }


    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)

        binding.apply {
            toolbar.toolbarTitle.text = resources.getString(R.string.chat_with_us)
            toolbar.ivArrow.visibility = View.GONE
            toolbar.ivClose.visibility = View.VISIBLE
            (activity as HorizonBlueActivity).showHideBottomNav(false)
            (activity as HorizonBlueActivity).showHideProfileIcon(false)
            (activity as HorizonBlueActivity).hideAppBar(true)
            (activity as HorizonBlueActivity).hideShowItems(true)
            (activity as HorizonBlueActivity).showHideChatIcon(false)
            // Both the toolbar close icon and the error screen's close control leave through the
            // activity's back handling.
            toolbar.ivClose.setOnClickListener { requireActivity().onBackPressed() }
            errorFragmentErrorClose.setOnClickListener { requireActivity().onBackPressed() }
        }

    }

}
