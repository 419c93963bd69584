/*
 * Collects the member's note for the chosen category and opens the chat activity with it. The
 * start button is enabled only while the note has non-blank text. A tap reuses ChatSDKHelper's
 * valid session when there is one; otherwise it requests an auth code, signs in with the token and
 * then opens the chat, using awaitingAuthCode so only the results of this tap are acted on. On
 * success the chat flow is popped off the back stack; every failure hides the loading dialog and
 * shows the chat error screen.
 */
package com.talderia.ui.chat

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.pelsarix.sdk.PagerSession
import com.talderia.api.NetworkResult
import com.talderia.base.BaseMPMFragment
import com.talderia.databinding.FragmentChatWithUsEnrollmentBinding
import com.talderia.ui.home.HorizonBlueActivity
import com.talderia.utils.LoadingDialog
import dagger.hilt.android.AndroidEntryPoint

/**
 * Last step before a live chat: the member describes the question for the chosen category and
 * sub-category, and "start chat" opens the chat (signing in to the chat service first if needed).
 */
@AndroidEntryPoint
class ChatWithUsEnrollment :
    BaseMPMFragment<FragmentChatWithUsEnrollmentBinding, IMPMChatWithUsViewModel, MPMChatWithUsViewModel>() {

    override val viewModel: IMPMChatWithUsViewModel by viewModels<MPMChatWithUsViewModel>()

    override fun getViewBinding(): FragmentChatWithUsEnrollmentBinding =
        FragmentChatWithUsEnrollmentBinding.inflate(layoutInflater)

    private var category = ""
    private var subCategory = ""
    private var reasonCode = ""
    /**
     * True only between sending the auth-code request and its first Success or Error.
     */
    private var awaitingAuthCode = false

    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)
        category = arguments?.getString("category").orEmpty()
        subCategory = arguments?.getString("subCategory").orEmpty()
        // A category without sub-categories (technical support) is its own chat reason.
        reasonCode = arguments?.getString("reasonCode").orEmpty().ifEmpty { category }
        // Stored on the helper because ChatSDKHelper.startChat sends them as the chat's metadata.
        ChatSDKHelper.mCategory = category
        ChatSDKHelper.mSubCategory = subCategory
        (activity as HorizonBlueActivity).apply {
            showHideBottomNav(false)
            hideAppBar(true)
            showHideChatIcon(false)
        }
        binding.toolbar.toolbarTitle.text = category
        binding.toolbar.ivArrow.setOnClickListener { findNavController().navigateUp() }
        // With no sub-category the heading falls back to the category.
        binding.cwuEnrltTv.text = subCategory.ifEmpty { category }
        binding.cwuEnrltStartChatBtn.isEnabled = false
        binding.cwuEnrltEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Example: "  " leaves the button disabled; "hi" enables it.
                binding.cwuEnrltStartChatBtn.isEnabled = !s.isNullOrBlank()
            }
        })
        binding.cwuEnrltStartChatBtn.setOnClickListener { startChat() }
    }

    private fun startChat() {
        val session = ChatSDKHelper.currentSession()
        if (session != null) {
            openChat(session)
            return
        }
        // Dropping earlier observers keeps repeated taps from stacking handlers that would each
        // react to one result.
        viewModel.responseChatAuthCode.removeObservers(viewLifecycleOwner)
        // Kept false while observe replays the stored value, so an old result from an earlier tap
        // cannot open or fail the chat.
        awaitingAuthCode = false
        viewModel.responseChatAuthCode.observe(viewLifecycleOwner) { result ->
            if (!awaitingAuthCode) return@observe
            when (result) {
                is NetworkResult.Loading -> LoadingDialog.show(requireActivity())
                is NetworkResult.Success -> {
                    // Cleared on the first outcome so a later replay of the same value does
                    // nothing.
                    awaitingAuthCode = false
                    val token = result.data?.authCode
                    if (token.isNullOrEmpty()) {
                        LoadingDialog.hide()
                        openChatError()
                    } else {
                        ChatSDKHelper.authenticate(token, { openChat(it) }, {
                            // Posted to the main thread, and skipped once the fragment is
                            // detached.
                            activity?.runOnUiThread {
                                LoadingDialog.hide()
                                if (isAdded) openChatError()
                            }
                        })
                    }
                }
                is NetworkResult.Error -> {
                    awaitingAuthCode = false
                    LoadingDialog.hide()
                    openChatError()
                }
            }
        }
        awaitingAuthCode = true
        viewModel.getChatWithUsAuthCode(getString(com.talderia.platform.R.string.mpmServiceChatFeatureName))
    }

    private fun openChat(session: PagerSession) {
        // The note is trimmed before it is sent with the reason code.
        ChatSDKHelper.startChat(requireContext(), session, reasonCode, binding.cwuEnrltEt.text.toString().trim(), { intent ->
            activity?.runOnUiThread {
                LoadingDialog.hide()
                if (!isAdded) return@runOnUiThread
                startActivity(intent)
                // Pops everything up to and including navigation_chat_with_us, so the chat screens
                // are gone when the member returns from the chat activity.
                findNavController().popBackStack(com.talderia.R.id.navigation_chat_with_us, true)
            }
        }, {
            activity?.runOnUiThread {
                LoadingDialog.hide()
                if (isAdded) openChatError()
            }
        })
    }

    private fun openChatError() {
        findNavController().navigate(com.talderia.R.id.chatErrorFragment)
    }
}
