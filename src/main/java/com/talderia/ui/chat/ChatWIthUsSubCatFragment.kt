/*
 * Lists the chat reasons of one category and sends the chosen one to the enrollment screen. A
 * valid session in ChatSDKHelper lets the reasons load at once; otherwise the fragment observes
 * the auth-code LiveData, requests a code, signs in with its token and then loads the reasons. The
 * loading dialog is hidden on every end path, and an empty token or any failed step navigates to
 * the chat error screen.
 */
package com.talderia.ui.chat

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelsarix.sdk.EncounterReason
import com.pelsarix.sdk.PagerSession
import com.talderia.R
import com.talderia.api.NetworkResult
import com.talderia.base.BaseMPMFragment
import com.talderia.databinding.FragmentChatWIthUsSubCategoryBinding
import com.talderia.model.contact_us.ContactUsItems
import com.talderia.ui.home.HorizonBlueActivity
import com.talderia.ui.profile_settings.IMPMFeedbackViewModal
import com.talderia.ui.profile_settings.MPMFeedbackViewModal
import com.talderia.utils.LoadingDialog
import com.talderia.utils.MPMPlatformConstants
import dagger.hilt.android.AndroidEntryPoint
import androidx.fragment.app.activityViewModels

/**
 * The sub-categories (chat reasons) of a chat category (behavioral health or medical): signs in to
 * the chat service if needed, lists the reasons of the category, and opens the chat enrollment for
 * the chosen one.
 */
@AndroidEntryPoint
class ChatWIthUsSubCatFragment :
    BaseMPMFragment<FragmentChatWIthUsSubCategoryBinding, IMPMChatWithUsViewModel, MPMChatWithUsViewModel>() {

    override val viewModel: IMPMChatWithUsViewModel by viewModels<MPMChatWithUsViewModel>()
    /**
     * Scoped to the activity, so other fragments of that activity can read the sub-category chosen
     * here.
     */
    private val feedbackViewModal: IMPMFeedbackViewModal by activityViewModels<MPMFeedbackViewModal>()

    override fun getViewBinding(): FragmentChatWIthUsSubCategoryBinding =
        FragmentChatWIthUsSubCategoryBinding.inflate(layoutInflater)

    private val subCategoryAdapter = ChatCategoryListAdapter()
    /**
     * Holds the latest fetched reasons; onSubCategoryClick matches tapped rows against it by name.
     */
    private var reasons: List<EncounterReason> = emptyList()
    private var category = ""

    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)
        // A missing argument gives an empty category, which showReasons treats as clinical.
        category = arguments?.getString("category").orEmpty()
        (activity as HorizonBlueActivity).apply {
            showHideBottomNav(false)
            hideAppBar(true)
            showHideChatIcon(false)
        }
        binding.toolbar.toolbarTitle.text = category
        binding.toolbar.ivArrow.setOnClickListener { findNavController().navigateUp() }
        binding.cwuInfoIcon.setOnClickListener { binding.infoTopBlock.visibility = View.VISIBLE }
        binding.cwuCloseIcon.setOnClickListener { binding.infoTopBlock.visibility = View.GONE }
        binding.rvChatWithUs.layoutManager = LinearLayoutManager(requireContext())
        binding.rvChatWithUs.adapter = subCategoryAdapter
        subCategoryAdapter.setOnItemClick { onSubCategoryClick(it) }
        loadReasons()
    }

    private fun loadReasons() {
        val session = ChatSDKHelper.currentSession()
        if (session != null) {
            showReasons(session)
            return
        }
        // A result already held (from a request of an earlier view) is not this request's result.
        val staleResult = viewModel.responseChatAuthCode.value
        viewModel.responseChatAuthCode.observe(viewLifecycleOwner) { result ->
            if (result === staleResult) return@observe
            when (result) {
                is NetworkResult.Loading -> LoadingDialog.show(requireActivity())
                is NetworkResult.Success -> {
                    val token = result.data?.authCode
                    if (token.isNullOrEmpty()) {
                        LoadingDialog.hide()
                        openChatError()
                    } else {
                        // On success the dialog stays open; showReasons hides it once the reasons
                        // arrive.
                        ChatSDKHelper.authenticate(token, { showReasons(it) }, {
                            LoadingDialog.hide()
                            openChatError()
                        })
                    }
                }
                is NetworkResult.Error -> {
                    LoadingDialog.hide()
                    openChatError()
                }
            }
        }
        viewModel.getChatWithUsAuthCode(getString(com.talderia.platform.R.string.mpmServiceChatFeatureName))
    }

    private fun showReasons(session: PagerSession) {
        // Example: a category equal to the behavioral_health string in any letter case picks
        // CATEGORY_BH; every other title, including an empty one, picks CATEGORY_CLINICAL, and the
        // helper keeps only reasons whose code starts with that prefix.
        val prefix = if (category.equals(getString(R.string.behavioral_health), ignoreCase = true))
            MPMPlatformConstants.CATEGORY_BH else MPMPlatformConstants.CATEGORY_CLINICAL
        ChatSDKHelper.encounterReasons(session, prefix, { list ->
            activity?.runOnUiThread {
                LoadingDialog.hide()
                // The fragment may have been detached while the request was out; then the list is
                // left alone.
                if (!isAdded) return@runOnUiThread
                reasons = list
                // Rows carry only the reason name; the second field is left empty.
                subCategoryAdapter.submitList(list.map { ContactUsItems(it.name, "") })
                // A category with no reasons hides the whole card instead of showing an empty
                // list.
                binding.cwuSubcatCv.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
            }
        }, {
            activity?.runOnUiThread {
                LoadingDialog.hide()
                if (isAdded) openChatError()
            }
        })
    }

    private fun onSubCategoryClick(item: ContactUsItems) {
        // Taps map back by name: with duplicate names the first reason wins, and an unknown name
        // does nothing.
        val reason = reasons.firstOrNull { it.name == item.name } ?: return
        feedbackViewModal.mSubCategory.value = reason.name
        ChatSDKHelper.mSubCategory = reason.name
        // reasonCode travels with the names so the enrollment screen can open the chat for this
        // exact reason.
        findNavController().navigate(
            R.id.chatWithUsEnrollment,
            bundleOf("category" to category, "subCategory" to reason.name, "reasonCode" to reason.code)
        )
    }

    private fun openChatError() {
        findNavController().navigate(R.id.chatErrorFragment)
    }
}
