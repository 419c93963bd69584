/*
 * Lets the user end an other-carrier coverage record: it shows the record held in the shared
 * selectedCobDetail, takes a set of members and a removal date, and posts a request through the
 * view model. The view-created hook attaches the text watchers first, so text written later by the
 * member display already reaches the submit check. Submit is enabled only while the member field
 * and the removal-date field both hold text, and that state travels through
 * viewModel.submitBtnState. The posted result shows a loading dialog, a snackbar on error or the
 * thank-you screen on success. Leaving through the exit dialog clears selectedCobDetail.
 */
package com.talderia.ui.benefits_coverage.additional_coverage

import android.widget.CompoundButton

import com.talderia.base.BaseMPMFragment
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputLayout
import com.talderia.R
import com.talderia.api.NetworkResult
import com.talderia.databinding.FragmentRemoveCoverageBinding
import com.talderia.databinding.SelectMemberPopupItemListBinding
import com.talderia.model.AddCoverageRequest
import com.talderia.model.Member
import com.talderia.model.updateActivityTitleAndBars
import com.talderia.ui.benefits_coverage.additional_coverage.MPMAdditionalCoverageViewModel.Companion.selectedCobDetail
import com.talderia.ui.home.HorizonBlueActivity
import com.talderia.utils.Constants
import com.talderia.utils.Helper
import com.talderia.utils.Helper.toast
import com.talderia.utils.Helper.requestDate
import com.talderia.utils.Helper.displayDate
import com.talderia.utils.LoadingDialog
import com.talderia.utils.getCapsSentences
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.internal.Ref
import org.json.JSONObject

@AndroidEntryPoint
class RemoveCoverageFragment :
    BaseMPMFragment<FragmentRemoveCoverageBinding, IMPMAdditionalCoverageViewModel, MPMAdditionalCoverageViewModel>() {

    override val viewModel: IMPMAdditionalCoverageViewModel by viewModels<MPMAdditionalCoverageViewModel>()
    /**
     * Member ids sent as memberIds in the request. In the one-member case it holds that member.
     * Otherwise it is cleared and rebuilt from the checked boxes each time the member popup
     * closes.
     */
    private val selectedMemberIds: ArrayList<String> = ArrayList()
    /**
     * Empty until setupMemberDisplay copies Constants.memberData into it. If no member data is
     * loaded it stays empty, and validateAndApply then refuses to submit.
     */
    private var listMember: List<Member> = ArrayList()

    override fun getViewBinding(): FragmentRemoveCoverageBinding =
        FragmentRemoveCoverageBinding.inflate(layoutInflater)

    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)
        // Must run before setupMemberDisplay. The one-member case fills the member field with
        // setText, and only a watcher that is already attached can pass that change to the submit
        // check.
        addTextChangeListener()
        observerSubmitButtonState()
        setTitle()
        binding.selectMember.contentDescription =
            getString(R.string.select_member_as_dropdown_menu)
        setupSelection()
        setupMemberDisplay()
        observerResponse()
        setupUpdateData()
        // Submit builds and posts the request. Cancel and the toolbar back arrow both open the
        // same exit confirmation.
        binding.submit.setOnClickListener {
            validateAndApply()
        }
        binding.cancel.setOnClickListener {
            showExitingOutPopUpForAdditionalCoverage()
        }
    }



    /**
     * Casts the host to HorizonBlueActivity, so this fragment can only live in that activity; any
     * other host fails the cast.
     */
    private fun setTitle() {
        (activity as HorizonBlueActivity).run {
            requireActivity().updateActivityTitleAndBars(R.string.additional_coverage, this, false, false)
            hideShowItems(true)
            updateNotificationVisibility(View.GONE)
            updateProfileVisibility(View.GONE)
        }
        (activity as HorizonBlueActivity).findViewById<MaterialToolbar>(R.id.topAppBar)
            .apply {
                isTitleCentered = true
                // Routes toolbar back through the exit dialog, so leaving this way also asks
                // before clearing selectedCobDetail.
                setNavigationOnClickListener {
                    onBackClicked(it)
                }
            }
    }

    private fun setupSelection() {
        // Built once per view and reused on every tap of the date field, so a previous pick
        // carries over into the picker.
        val datePicker =
            MaterialDatePicker.Builder.datePicker().setTitleText(getString(R.string.select_removal_date))
                .build()
        // The picker returns a Long selection, which Constants.OUTPUTPATTERN formats into the
        // removal-date field.
        datePicker.addOnPositiveButtonClickListener { selection ->
            binding.titRemovalDate.setText(
                Constants.OUTPUTPATTERN.format(selection)
            )
        }
        binding.titRemovalDate.setOnClickListener {
            datePicker.show(
                requireActivity().supportFragmentManager, "EFFECTIVE_DATE_PICKER"
            )
        }
    }


    /**
     * Fills the read-only fields from the shared selectedCobDetail. If it is null the fields stay
     * empty, and validateAndApply also returns without posting.
     */
    private fun setupUpdateData() {
        selectedCobDetail?.let {
            binding.tvPolicyNumber.setText(it.otherCarrierId)
            binding.tvEffectiveDate.setText(it.displayEffectiveDate())
            binding.tvFirstName.setText(it.otherCarrierPolicyHolderFirstName)
            binding.tvLastName.setText(it.otherCarrierPolicyHolderLastName)
            binding.tvDateOfBirth.setText(it.otherCarrierPolicyHolderDOB.displayDate())
            binding.tvOtherCoverageName.setText(it.otherCarrierName)
        }
    }

    /**
     * Any exception from showing the exit dialog is printed and swallowed, so a back press never
     * crashes this screen.
     */
    private fun onBackClicked(it: View?) {
        try {
            showExitingOutPopUpForAdditionalCoverage()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Loads the member list only while it is still empty. An empty list leaves the member row
     * hidden, which keeps submit disabled.
     */
    private fun setupMemberDisplay() {
        listMember = if (listMember.isEmpty()) {
            Constants.memberData?.members ?: ArrayList()
        } else {
            listMember
        }
        if (listMember.isNotEmpty()) {
            // With one member there is nothing to choose. The field is locked, shows that member's
            // name and preselects its id. The setText also enables submit once a date is entered.
            if (listMember.size == 1) {
                binding.msgMembers.isVisible = true
                binding.selectMember.isVisible = true
                binding.selectMember.isEnabled = false
                binding.selectMemberAutoComplete.isEnabled = false
                binding.selectMember.endIconMode = TextInputLayout.END_ICON_NONE
                binding.selectMember.hint = null
                binding.selectMemberAutoComplete.setText(listMember.first().memberName())
                selectedMemberIds.add(listMember.first().memberId)
            } else {
                binding.msgMembers.isVisible = true
                binding.selectMember.isVisible = true
                showMemberDialogV2()
            }
        }
    }

    /**
     * Builds the popup once: row 0 is "All members" and each later row is one filtered member, in
     * filteredMembers order. checkBoxList holds the boxes in that same order.
     */
    private fun showMemberDialogV2() {
        // One select-all flag shared by every box listener of this popup, so the listeners can
        // tell a user change from a cascaded one.
        val flagSelectAll = Ref.BooleanRef()
        val checkBoxList = ArrayList<CheckBox>()
        binding.selectMemberAutoComplete.setText(null)
        val popupWindow = PopupWindow(this.requireContext())
        val bindingInflated: SelectMemberPopupItemListBinding = DataBindingUtil.inflate(
            layoutInflater, R.layout.select_member_popup_item_list, null, false
        )
        // Only members whose allowedAccess contains "SelfService" are offered. Others in
        // listMember can never be selected here.
        val filteredMembers = listMember.filter { it.allowedAccess.any { access -> access == "SelfService" } }
        val memberList = mutableListOf<Pair<String, String>>().apply {
            add(Pair("0", getString(R.string.all_members)))
            addAll(filteredMembers
                .map { Pair(it.displayRole(), "${it.firstName} ${it.lastName}") })
        }
        memberList.forEachIndexed { index, member ->
            val view =
                (requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
                    R.layout.item_dialog_select_member, null
                )
            val cbMemberName = view.findViewById<CheckBox>(R.id.cb_relation_name)
            val memberRelationName = view.findViewById<TextView>(R.id.tv_member_relation)
            cbMemberName.text = member.second.getCapsSentences()
            memberRelationName.text = member.first
            if (index == 0) memberRelationName.visibility = View.GONE
            // Each box's listener gets its row index; index 0 marks the "All members" box.
            cbMemberName.setOnCheckedChangeListener(CoverageCheckListener(index, flagSelectAll, checkBoxList, 1))
            checkBoxList.add(cbMemberName)
            bindingInflated.llParent.addView(view)
        }
        // Closing the popup is the only point where the multi-member selection is committed to
        // selectedMemberIds and the field text.
        popupWindow.setOnDismissListener {
            binding.selectMember.endIconDrawable =
                AppCompatResources.getDrawable(requireContext(), R.drawable.ic_arrow_drop_down)
            if (checkBoxList.size > 0) {
                selectedMemberIds.clear()
                var members = ""
                // drop(1) skips the "All members" box, so box i+1 lines up with
                // filteredMembers[i]. With members [A, B] and only box 2 checked, index 1 is
                // checked and B's id is added.
                filteredMembers.forEachIndexed { index, member ->
                    if (checkBoxList.drop(1)[index].isChecked) {
                        selectedMemberIds.add(member.memberId)
                        members =
                            "$members${member}, "
                    }
                }
                // Unchecking every box writes empty text, which disables submit again through the
                // watcher.
                binding.selectMemberAutoComplete.setText(members.getCapsSentences())
            }
        }
        binding.selectMemberAutoComplete.setOnClickListener {
            openPopup(popupWindow)
        }
        binding.selectMember.setEndIconOnClickListener {
            openPopup(popupWindow)
        }

        // A focusable popup takes touches, so a tap outside dismisses it and runs the commit
        // above.
        popupWindow.isFocusable = true
        popupWindow.width = ViewGroup.LayoutParams.MATCH_PARENT
        popupWindow.height = resources.getDimensionPixelSize(R.dimen.dimen_255dp)
        popupWindow.setBackgroundDrawable(resources.getDrawable(R.drawable.pop_up_bg, null))
        popupWindow.elevation = 10f
        popupWindow.contentView = bindingInflated.root
    }

    /**
     * Toggles the popup: a tap while it shows dismisses it, and the dismiss listener then restores
     * the down arrow.
     */
    private fun openPopup(popupWindow: PopupWindow) {
        binding.selectMember.endIconDrawable =
            AppCompatResources.getDrawable(requireContext(), R.drawable.ic_arrow_drop_up)
        if (popupWindow.isShowing) {
            popupWindow.dismiss()
        } else {
            val location = IntArray(2)
            binding.selectMember.getLocationOnScreen(location)
            val x = location[0]
            val y = location[1]
            // Uses screen coordinates because showAtLocation places the popup relative to the
            // window. Adding the field height puts the popup's top edge at the field's bottom.
            popupWindow.showAtLocation(
                binding.selectMember, Gravity.NO_GRAVITY, x, y + binding.selectMember.height
            )
        }
    }

    private fun observerResponse() {
        // LiveData hands its latest value to each new observer. The value held before this view
        // observed is skipped, so a stored Success cannot re-navigate or re-show the loader. A
        // result that arrives while the app is in the background is handled when it returns.
        val held = viewModel.responsePost.value
        viewModel.responsePost.observe(viewLifecycleOwner) {
            if (it === held) return@observe
            when (it) {
                is NetworkResult.Success -> {
                    LoadingDialog.hide()
                    it.data?.let { data ->
                        findNavController().navigate(
                            RemoveCoverageFragmentDirections.actionAdThankYou(
                                data.memberReferenceId, true
                            )
                        )
                    }
                }

                is NetworkResult.Loading -> {
                    LoadingDialog.show(requireContext())
                }

                is NetworkResult.Error -> {
                    LoadingDialog.hide()
                    Snackbar.make(
                        binding.root, extractErrorMessage(it.message.toString()), Snackbar.LENGTH_LONG
                    ).show()
                }
            }
        }
    }

    /**
     * Reads fault.message from a JSON error body. For {"fault":{"message":"Date invalid"}} it
     * returns "Date invalid". Non-JSON text, a missing key or a non-string message all fall back
     * to the general error string.
     */
    private fun extractErrorMessage(errorBody: String): String {
        return try {
            val jsonObject = JSONObject(errorBody)
            val faultObj = jsonObject.getJSONObject("fault")
            return faultObj.get("message") as String
        } catch (ex: Exception) {
            getString(R.string.general_error_message)
        }
    }

    /** This method will validate and apply the function after getting the button click action */
    private fun validateAndApply() {
        // Without a selected coverage record there is nothing to remove, so the tap is ignored
        // without a message.
        selectedCobDetail ?: return
        // Checks run in order: members first, then the removal date. Only the first failure is
        // toasted.
        when {
            listMember.isEmpty() -> {
                requireContext().toast(getString(R.string.member_not_available))
            }

            binding.titRemovalDate.text.toString().isEmpty() -> {
                requireContext().toast(getString(R.string.removal_date_is_required))
            }

            else -> {
                // The coverage id is read from the logged-in member's coverages. Among active
                // Medical coverages the last one wins. With active Medical ids [M1, M2], M2 is
                // sent. With no active Medical coverage, or no logged-in member in the list, it is
                // "".
                val primaryMember = listMember.filter { it.memberId == Constants.LOGIN_MEMBER_ID }
                val primaryMemberId =
                    if (primaryMember.isNotEmpty()) primaryMember[0].coverages.run memberLoop@{
                        var memberId = ""
                        forEach coverageLoop@{
                            if (it.lineOfBusiness == "Medical") {
                                val status = Helper.getActiveStatus(
                                    it.effectiveDate, it.terminationDate
                                )
                                if (status) memberId = it.coverageId
                            }
                        }
                        return@memberLoop memberId
                    }
                    else ""
                // Most fields are copied from selectedCobDetail, with "" for missing values. Both
                // dates are converted with requestDate: the effective date from its display form,
                // the termination date from the removal-date field text.
                val addCoverageRequest = AddCoverageRequest(
                    contractType = selectedCobDetail?.selectedMembers?.get(0)?.coverages?.get(0)?.contractType
                        ?: "",
                    coverageId = primaryMemberId,
                    effectiveDate = selectedCobDetail?.displayEffectiveDate()
                        ?.run { this.requestDate() } ?: "",
                    lineOfBusiness = "Medical",
                    memberIds = selectedMemberIds,
                    otherCoverage = true,
                    otherInsurerName = selectedCobDetail?.otherCarrierName ?: "",
                    phoneNumber = selectedCobDetail?.phone?.number ?: "",
                    policyHolderBirthDate = selectedCobDetail?.otherCarrierPolicyHolderDOB
                        ?: "",
                    policyHolderName = "${selectedCobDetail?.otherCarrierPolicyHolderFirstName}" + "  ${selectedCobDetail?.otherCarrierPolicyHolderLastName}",
                    policyNumber = selectedCobDetail?.otherCarrierId ?: "",
                    otherInsurerAddress = selectedCobDetail?.address?.displayAddress() ?: "",
                    terminationDate = binding.titRemovalDate.text.toString()
                        .run { this.requestDate() })
                // The request is posted under the subscriber path keyed by
                // Constants.SUBSCRIBER_ID, with otherCoverage = true marking it as a removal.
                viewModel.postCOB(
                    getString(com.talderia.platform.R.string.mpmAdditionalCoverageFeatureName),
                    "subscribers",
                    Constants.SUBSCRIBER_ID,
                    addCoverageRequest
                )
            }
        }
    }

    /**
     * Starts disabled. Each change to either field recomputes the submit state, whether it comes
     * from typing, the date picker or code.
     */
    private fun addTextChangeListener() {
        binding.submit.isEnabled = false
        binding.selectMemberAutoComplete.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                validateSubmitButton()
            }
            override fun afterTextChanged(s: Editable?) {}
        })
        binding.tilRemoveDate.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                validateSubmitButton()
            }
            override fun afterTextChanged(s: Editable?) {}
        })
    }

    /**
     * Applies the state computed by validateSubmitButton. Going through the view model's LiveData
     * means the enabled flag comes from the latest posted value.
     */
    private fun observerSubmitButtonState() {
        viewModel.submitBtnState.observe(viewLifecycleOwner) {
            binding.submit.isEnabled = it
        }
    }

    /**
     * Checks only that both fields are non-empty. validateAndApply still re-checks the member list
     * and selectedCobDetail on submit.
     */
    private fun validateSubmitButton() {
        viewModel.submitBtnState.value =
            binding.selectMemberAutoComplete.text.toString().isNotEmpty() && binding.tilRemoveDate.editText?.text.toString().isNotEmpty()
    }

    /**
     * The yes listener is set after show. Dismissing the dialog any other way keeps the user on
     * this screen with its data.
     */
    private fun showExitingOutPopUpForAdditionalCoverage() {
        val exitingPopUp = AdditionalCoverageExitSubmittingDialog()
        exitingPopUp.show(
            requireActivity().supportFragmentManager, "AdditionalCoverageExitSubmittingDialog"
        )
        exitingPopUp.setOnClickListener(object :
            AdditionalCoverageExitSubmittingDialog.DialogButtonClickListener {
            override fun onYesButtonClick() {
                // Clearing the shared record before navigating up stops a later screen from
                // reading the coverage that was being removed.
                selectedCobDetail = null
                findNavController().navigateUp()
            }
        })
    }

    companion object {
        /** A box of the member popup changed: box 0 is "All members", the others one member each. */
        @JvmStatic
        fun onSelectAllChecked(
            index: Int,
            flagSelectAll: Ref.BooleanRef,
            checkBoxList: ArrayList<CheckBox>,
            buttonView: CompoundButton?,
            isChecked: Boolean
        ) {
            // The flag only changes when box 0 disagrees with it. So when a member box has already
            // set the flag and then moves box 0 to match, this branch does nothing and the other
            // boxes keep their state.
            if (index == 0) {
                if (isChecked && !flagSelectAll.element) {
                    flagSelectAll.element = isChecked
                    checkBoxList.forEach { it.isChecked = isChecked }
                } else if (!isChecked && flagSelectAll.element) {
                    flagSelectAll.element = isChecked
                    checkBoxList.forEach { it.isChecked = isChecked }
                }
            } else {
                when (isChecked) {
                    true -> {
                        // Box 0 is checked only once every member box is checked. For boxes [All,
                        // A, B], checking B while A is already checked marks All as well.
                        if (checkBoxList.drop(1).firstOrNull { !it.isChecked } == null) {
                            flagSelectAll.element = true
                            checkBoxList[0].isChecked = true
                        }
                    }

                    // Unchecking any member box unchecks "All members". The flag is set false
                    // first, so box 0's own change leaves the remaining member boxes as they are.
                    false -> {
                        flagSelectAll.element = false
                        checkBoxList[0].isChecked = false
                    }

                    else -> {}
                }
            }
        }
    }
}
