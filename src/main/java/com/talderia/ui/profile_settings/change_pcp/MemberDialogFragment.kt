/*
 * Shows a dialog listing only members whose allowedAccess contains "ViewPHI" and pre-marks the one
 * whose id arrived in the navigation arguments. Row taps move that single mark. The fragment is
 * its own MemberSelection, so adapter taps return to onMemberSelected, which updates the flags in
 * the shared list and sets selectedMember. Okay passes the marked Member to
 * ProfilePCPFragment.pcpMemberSelection when both are present, then dismisses and navigates up.
 * Cancel only dismisses.
 */
package com.talderia.ui.profile_settings.change_pcp

import com.talderia.base.BaseMPMDialogFragment
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.talderia.auth.R
import com.talderia.databinding.FragmentDialogMembersBinding
import com.talderia.model.Member
import com.talderia.ui.profile_settings.IMPMProfileSettingViewModel
import com.talderia.ui.profile_settings.MPMProfileSettingViewModel
import com.talderia.utils.Constants
import com.talderia.utils.setSingleClickListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MemberDialogFragment :
    BaseMPMDialogFragment<FragmentDialogMembersBinding, IMPMProfileSettingViewModel, MPMProfileSettingViewModel>(),
    MemberSelection {
    private val mpmViewModel: MPMProfileSettingViewModel by viewModels()
    override val viewModel: IMPMProfileSettingViewModel
        get() = mpmViewModel
    private var memberAdapter: MemberAdapter? = null
    private var membersList: MutableList<Member> = mutableListOf()
    private val memberSelection: MemberSelection = this
    /**
     * Stays null when no listed member matches the argument id and no row has been tapped.
     */
    private var selectedMember: Member? = null
    override fun getViewBinding(): FragmentDialogMembersBinding = FragmentDialogMembersBinding.inflate(layoutInflater)

    private fun setEventListener() {
        binding.btnCancel.setSingleClickListener {
            this@MemberDialogFragment.dismiss()
        }
        binding.btnOkay.setSingleClickListener {
            val fragment = ProfilePCPFragment.pcpMemberSelection
            // If nothing is marked or no receiver is set, nothing is reported, but the dialog
            // still closes.
            if (fragment != null && selectedMember != null) {
                fragment.onMemberSelected(selectedMember!!)
            }
            this@MemberDialogFragment.dialog?.dismiss()
            findNavController().navigateUp()
        }

    }

    private fun setMemberAdapter() {
        binding.recyclerViewMember.layoutManager =
            LinearLayoutManager(requireContext())
        memberAdapter = MemberAdapter(membersList, memberSelection)
        binding.recyclerViewMember.adapter = memberAdapter
    }

    override fun onMPMFragmentStart() {
        super.onMPMFragmentStart()
        // The dialog is 85% of the screen width and as tall as its content, e.g. 1080 px wide
        // gives 1080 * 0.85 = 918 px.
        val width = (resources.displayMetrics.widthPixels * 0.85).toInt()
        dialog?.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)
        dialog!!.window?.setBackgroundDrawableResource(R.drawable.bg_multi_authentication_white)

        val args = MemberDialogFragmentArgs.fromBundle(requireArguments())
        // A null memberData gives an empty list, so the dialog opens with no rows and
        // selectedMember stays null.
        val allMembers = Constants.memberData?.members ?: listOf()

        // Only members with PHI access can be chosen
        for (i in allMembers.indices) {
            if (allMembers[i].allowedAccess.contains("ViewPHI")) {
                membersList.add(allMembers[i])
            }
        }
        // The list holds the same Member objects as Constants.memberData, so setting selected here
        // marks those shared objects. Only the first match is marked.
        for (i in membersList.indices) {
            if (membersList[i].memberId == args.memberId) {
                membersList[i].selected = true
                selectedMember = membersList[i]
                break
            }
        }
        setMemberAdapter()
        setEventListener()
    }

    /**
     * Every flag is cleared first, so at most one row shows the check. A full rebind is used
     * because both the old row and the new row change.
     */
    override fun onMemberSelected(position: Int) {
        for (i in membersList.indices) {
            membersList[i].selected = false
        }
        membersList[position].selected = true
        selectedMember = membersList[position]
        memberAdapter?.notifyDataSetChanged()
    }

}
