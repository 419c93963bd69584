/*
 * Lets a member liaison find members by subscriber SSN and log in as one of them. The SSN is typed
 * in three fields whose lengths gate Continue, which starts a search through the login view model.
 * The search result fills the member sheet, the member picked there triggers a liaison login, and
 * a successful login opens the home activity and closes this one. Both stages are observed through
 * LiveData, set up before any button is wired.
 */
package com.talderia.auth.fragments.liaisonmember

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.talderia.auth.R
import com.talderia.auth.databinding.LayoutSubscriberSsnFragmentBinding
import com.talderia.auth.utils.SelectMemberDialog
import com.talderia.auth.viewmodels.IMPMAuthLoginViewModel
import com.talderia.auth.viewmodels.MPMAuthLoginViewModel
import com.talderia.base.BaseMPMFragment
import com.talderia.operation.NetworkResult
import com.talderia.ui.home.HorizonBlueActivity
import com.talderia.utils.LoadingDialog
import com.talderia.utils.MPMPlatformConstants
import dagger.hilt.android.AndroidEntryPoint
import java.util.UUID

/**
 * Member-liaison search by the subscriber's SSN (3-2-4 digits). The found members are offered in
 * the member sheet; the one submitted is logged in as. The other search tabs go back to the member
 * selection screen.
 */
@AndroidEntryPoint
class SubscriberSSNFragment :
    BaseMPMFragment<LayoutSubscriberSsnFragmentBinding, IMPMAuthLoginViewModel, MPMAuthLoginViewModel>() {

    override val viewModel: IMPMAuthLoginViewModel by viewModels<MPMAuthLoginViewModel>()

    private val bottomSheetSelectMember = SelectMemberDialog()
    /**
     * Tracks the current state so the eye icon can flip it; starts masked, matching the
     * setMasked(true) call at view creation.
     */
    private var isMasked = true

    override fun getViewBinding(): LayoutSubscriberSsnFragmentBinding =
        LayoutSubscriberSsnFragmentBinding.inflate(layoutInflater)

    /**
     * Joins the three parts with no separator, so "123", "45" and "6789" give "123456789".
     */
    private fun ssn(): String =
        "${binding.etSSN1.text}${binding.etSSN2.text}${binding.etSSN3.text}"

    private fun updateButtons() {
        with(binding) {
            // Continue needs exactly 3, 2 and 4 characters; the error shows while something is
            // typed but the lengths are incomplete, e.g. "12", "45", "6789".
            btnContinue.isEnabled = etSSN1.text?.length == 3 && etSSN2.text?.length == 2 && etSSN3.text?.length == 4
            btnReset.isEnabled = ssn().isNotEmpty()
            tvSSNError.isVisible = ssn().isNotEmpty() && !btnContinue.isEnabled
        }
    }

    private fun setMasked(masked: Boolean) {
        isMasked = masked
        // Only etSSN1 and etSSN2 get the mask; etSSN3 keeps its own transformation in either
        // state. Null removes the mask and shows the digits.
        val method = if (masked) AsteriskPasswordTransformation() else null
        binding.etSSN1.transformationMethod = method
        binding.etSSN2.transformationMethod = method
        binding.ivVisible.setImageResource(if (masked) R.drawable.ic_eye_open else R.drawable.ic_eye_close)
    }

    private fun observeSearchAndLogin() {
        val featureName = getString(com.talderia.platform.R.string.mpmMemberLiaisonFeatureName)
        viewModel.responseLiaisonSearch.observe(viewLifecycleOwner) {
            when (it) {
                is NetworkResult.Loading -> LoadingDialog.show(requireActivity())
                is NetworkResult.Success -> {
                    LoadingDialog.hide()
                    // A null or empty member list shows the same error as a failed search.
                    val members = it.data?.memberDetails
                    if (members.isNullOrEmpty()) {
                        binding.tvSSNError.isVisible = true
                    } else {
                        // A picked member without a userId is logged in with an empty string.
                        bottomSheetSelectMember.showMemberDetailLayout(requireActivity(), members) { member ->
                            viewModel.getLoginByMemberLiaison(featureName, member?.userId ?: "")
                        }
                    }
                }
                is NetworkResult.Error -> {
                    LoadingDialog.hide()
                    binding.tvSSNError.isVisible = true
                }
            }
        }
        viewModel.responseLoginByLiaison.observe(viewLifecycleOwner) {
            when (it) {
                is NetworkResult.Loading -> LoadingDialog.show(requireActivity())
                is NetworkResult.Success -> {
                    LoadingDialog.hide()
                    val member = it.data?.applicationUserData
                    MPMPlatformConstants.VALUE_CLIENT_SESSION_ID = UUID.randomUUID().toString()
                    MPMPlatformConstants.isUserLoggedIn = true
                    startActivity(Intent(requireActivity(), HorizonBlueActivity::class.java).apply {
                        // SUBSCRIBER_ID falls back to the member id when the subscriber id is
                        // null.
                        putExtra("SUBSCRIBER_ID", member?.subscriberId ?: member?.memberId)
                        putExtra("MEMBER_ID", member?.memberId ?: "")
                        putExtra("LOGIN_MEMBER_ID", member?.memberId ?: "")
                        putExtra("USER_ID", member?.userId ?: "")
                    })
                    bottomSheetSelectMember.dismiss()
                    // Finishing the activity means Back from the home screen does not return to
                    // this search.
                    requireActivity().finish()
                }
                is NetworkResult.Error -> {
                    LoadingDialog.hide()
                    // Login errors are shown through the member sheet, which is not dismissed
                    // here.
                    bottomSheetSelectMember.apiErrorBannerForLogin(requireActivity())
                }
            }
        }
    }

    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)
        // Observers are registered with viewLifecycleOwner, so they detach when the view is
        // destroyed.
        observeSearchAndLogin()
        with(binding) {
            btnContinue.isEnabled = false
            btnReset.isEnabled = false
            setMasked(true)
            // One watcher serves all three fields, so any edit re-runs updateButtons.
            val watcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) = updateButtons()
            }
            etSSN1.addTextChangedListener(watcher)
            etSSN2.addTextChangedListener(watcher)
            etSSN3.addTextChangedListener(watcher)
            ivVisible.setOnClickListener { setMasked(!isMasked) }
            // Each setText fires the watcher, so clearing the fields also disables both buttons.
            btnReset.setOnClickListener {
                etSSN1.setText("")
                etSSN2.setText("")
                etSSN3.setText("")
                etSSN1.requestFocus()
            }
            btnContinue.setOnClickListener {
                // Of the six strings after the feature name, only the fourth, the joined SSN, is
                // non-empty.
                viewModel.liaisonMemberSearch(
                    getString(com.talderia.platform.R.string.mpmMemberLiaisonFeatureName),
                    "", "", ssn(), "", "", ""
                )
            }
            // All three other search tabs lead to the same member selection screen.
            listOf(btnUserId, btnMemberId, btnMemberInfo).forEach { tab ->
                tab.setOnClickListener {
                    findNavController().navigate(SubscriberSSNFragmentDirections.actionSsnToSelectMember())
                }
            }
        }
    }
}
