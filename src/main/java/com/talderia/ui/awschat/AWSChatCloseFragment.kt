package com.talderia.ui.awschat

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.talderia.R
import com.talderia.base.BaseMPMFragment
import com.talderia.databinding.FragmentAWSChatCloseBinding
import com.talderia.ui.home.HorizonBlueActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * Shown when a live chat has ended (the member ended it, or the contact centre did). Closing it,
 * by the button, the toolbar's close icon or back, leaves the chat: the chat screen and this one
 * are taken off the back stack, so back does not return to the ended chat.
 */
@AndroidEntryPoint
class AWSChatCloseFragment :
    BaseMPMFragment<FragmentAWSChatCloseBinding, IMPMAWSChatViewModel, MPMAWSChatViewModel>() {

    // The chat screen's activity-scoped view model, whose chat has just been ended.
    override val viewModel: IMPMAWSChatViewModel by activityViewModels<MPMAWSChatViewModel>()

    override fun getViewBinding() = FragmentAWSChatCloseBinding.inflate(layoutInflater)

    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)
        binding.toolbar.toolbarTitle.text = resources.getString(R.string.chat_with_us)
        binding.toolbar.toolbarEndChat.visibility = View.GONE
        binding.toolbar.ivClose.visibility = View.VISIBLE
        (activity as HorizonBlueActivity).showHideBottomNav(false)
        (activity as HorizonBlueActivity).showHideProfileIcon(false)
        (activity as HorizonBlueActivity).hideAppBar(true)
        (activity as HorizonBlueActivity).hideShowItems(true)
        (activity as HorizonBlueActivity).showHideChatIcon(false)

        binding.btnCloseChat.setOnClickListener { closeChat() }
        binding.toolbar.ivClose.setOnClickListener { closeChat() }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { closeChat() }
    }

    private fun closeChat() {
        findNavController().popBackStack(R.id.navigation_aws_chat, true)
    }
}
