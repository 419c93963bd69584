/*
 * Runs one form that either adds or updates a record of a member's other insurance. The user
 * answers the yes/no question, picks members in a checkbox popup, and fills the carrier fields if
 * the answer is yes. validateAndApply then turns this into an AddCoverageRequest and sends it
 * through viewModel.postCOB. observerResponse shows a loading dialog, moves on to the thank-you
 * screen, or shows a snackbar with the error. Text watchers push the submit-button state into the
 * view model, and an observer copies it back onto the button. Which mode the form is in, and
 * whether it prefills, comes from shared state in AdditionalCoverageConstants and
 * MPMAdditionalCoverageViewModel.selectedCobDetail.
 */
package com.talderia.ui.benefits_coverage.additional_coverage

import android.widget.CompoundButton

import kotlin.jvm.internal.Ref

import com.talderia.base.BaseMPMFragment
import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.telephony.PhoneNumberFormattingTextWatcher
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ArrayAdapter
import android.widget.CheckBox
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputLayout
import com.talderia.R
import com.talderia.api.NetworkResult
import com.talderia.databinding.FragmentAddCoverageBinding
import com.talderia.databinding.SelectMemberPopupItemListBinding
import com.talderia.model.AddCoverageRequest
import com.talderia.model.Member
import com.talderia.model.updateActivityTitleAndBars
import com.talderia.ui.home.HorizonBlueActivity
import com.talderia.utils.Constants
import com.talderia.utils.Helper
import com.talderia.utils.Helper.toast
import com.talderia.utils.Helper.requestDate
import com.talderia.utils.Helper.isFragmentInBackStack
import com.talderia.utils.Helper.displayDate
import com.talderia.utils.LoadingDialog
import com.talderia.utils.fromHtml
import com.talderia.utils.getCapsSentences
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Locale
import org.json.JSONObject

/**
 * Fragment for the add or update coverage form; it keeps its own member selection and reads and
 * writes the shared coverage-action flags.
 */
@AndroidEntryPoint
class AddCoverageFragment : BaseMPMFragment<FragmentAddCoverageBinding, IMPMAdditionalCoverageViewModel, MPMAdditionalCoverageViewModel>() {
    override val viewModel: IMPMAdditionalCoverageViewModel by viewModels<MPMAdditionalCoverageViewModel>()
    /**
     * Member ids that go into the request; filled when the member popup is dismissed, or set to
     * the only member when there is just one.
     */
    private val selectedMemberIds = arrayListOf<String>()
    /**
     * Localized contract-type labels in a fixed order: family, spouse or partner, parent or child,
     * single; validateAndApply relies on indexes 1 and 2.
     */
    private lateinit var contractType: Array<String>
    /**
     * Starts empty and is loaded from Constants.memberData the first time setupMemberDisplay runs.
     */
    private var listMember: List<Member> = arrayListOf()
    /**
     * Mode taken from the fragment arguments in onMPMFragmentCreate; the default value also turns
     * on the last-submission lookup.
     */
    private var coverageAction = ""


    /**
     * Leaves the form; how it leaves depends on the shared coverage action.
     */
    private fun popBackFragment() {
        // In AddCoverage mode, any additional-coverage screen already on the stack is removed,
        // then a new one is opened, so it reloads rather than resuming a stale copy.
        if (AdditionalCoverageConstants.selectedCoverageAction == "AddCoverage") {
            if (findNavController().isFragmentInBackStack(R.id.navigation_additional_coverage)
            )
                findNavController().popBackStack(
                    R.id.navigation_additional_coverage,
                    inclusive = true
                )
            findNavController().navigate(
                R.id.navigation_additional_coverage, null, null
            )
        } else {
            // In every other mode it only pops; if that destination is not on the back stack,
            // nothing happens.
            if (findNavController().isFragmentInBackStack(R.id.navigation_additional_coverage)
            )
                findNavController().popBackStack(
                    R.id.navigation_additional_coverage,
                    inclusive = true
                )
        }
    }

    /**
     * Sets the activity title and bars for this screen and takes over the toolbar's back arrow so
     * it follows the same exit rules as the cancel button.
     */
    private fun setTitle() {
        (activity as HorizonBlueActivity).apply {
            requireActivity().updateActivityTitleAndBars(R.string.additional_coverage, this, false, false)

            hideShowItems(true)
            updateNotificationVisibility(View.GONE)
            updateProfileVisibility(View.GONE)

            val topAppBar = (activity as HorizonBlueActivity).findViewById<MaterialToolbar>(R.id.topAppBar)
            topAppBar.apply {
                isTitleCentered = true
                setNavigationOnClickListener {
                    try {
                        // Asks for confirmation in update mode or once a yes/no answer is picked;
                        // otherwise it leaves at once. Any exception here is printed and then
                        // dropped.
                        if (AdditionalCoverageConstants.selectedCoverageAction == "UpdateCoverage" || this@AddCoverageFragment.binding.rgYesNo.checkedRadioButtonId != -1) {
                            showExitingOutPopUpForAdditionalCoverage()
                        } else {
                            popBackFragment()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

        }

    }

    /**
     * Rebuilds the member popup: box 0 is "All members", then one box per member allowed
     * SelfService access. On dismiss, the boxes are read back into selectedMemberIds and the
     * display text. The field text is cleared first, so each rebuild starts with an empty
     * selection shown.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private fun showMemberDialogV2() {
        // Flag shared by every box's listener, recording whether "All members" is currently in
        // force.
        val flagSelectAll = Ref.BooleanRef()
        val checkBoxList = arrayListOf<CheckBox>()
        binding.selectMemberAutoComplete.setText(null)

        val popupWindow = PopupWindow(requireContext())
        val dialogLayoutBinding: SelectMemberPopupItemListBinding =
            DataBindingUtil.inflate(layoutInflater, R.layout.select_member_popup_item_list, null, false)

        // "All members" entry first, then every self-service member with its role
        val allThings = mutableListOf<Pair<String, String>>()
        // The "0" in this first entry is a placeholder role; its role label is hidden below.
        allThings.add(Pair("0", getString(R.string.all_members)))
        // Only members whose allowedAccess contains "SelfService" become boxes, so box i + 1
        // always belongs to filteredMembers[i].
        val filteredMembers = listMember.filter { it.allowedAccess.contains("SelfService") }
        allThings.addAll(filteredMembers.map { Pair(it.displayRole(), "${it.firstName} ${it.lastName}") })
        // Each pair is (role, name): the name goes on the checkbox and the role goes in the text
        // beside it.
        allThings.mapIndexed { index, pair ->
            val inflater =
                requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val view = inflater.inflate(R.layout.item_dialog_select_member, null)

            val relationCheckbox: CheckBox =
                view.findViewById(R.id.cb_relation_name)
            val memberNameTextview: TextView =
                view.findViewById(R.id.tv_member_relation)

            relationCheckbox.text =
                pair.second.getCapsSentences()
            memberNameTextview.text = pair.first

            if (index == 0)
                memberNameTextview.visibility = View.GONE

            // Each listener gets its own box index plus the shared flag and box list, so it can
            // cascade between "All members" and the member boxes.
            relationCheckbox.setOnCheckedChangeListener(CoverageCheckListener(index, flagSelectAll, checkBoxList, 0))

            checkBoxList.add(relationCheckbox)

            dialogLayoutBinding.llParent.addView(view)
        }

        // Dismissing is the only point where checked boxes become a selection; ticking boxes alone
        // changes nothing that gets sent.
        popupWindow.setOnDismissListener {
            binding.selectMember.endIconDrawable = AppCompatResources.getDrawable(
                requireContext(),
                R.drawable.ic_arrow_drop_down
            )
            if (checkBoxList.isNotEmpty()) {

                selectedMemberIds.clear()
                var selectedMemberList = ""

                // Skips box 0 by offsetting with subList. For example, with members A and B and
                // only box 2 ticked, index 1 matches and only B's id is added.
                filteredMembers.mapIndexed { index, actionListItem ->
                    if (checkBoxList.subList(1, checkBoxList.size)[index].isChecked) {
                        selectedMemberIds.add(actionListItem.memberId)
                        selectedMemberList += "$actionListItem, "
                    }
                }
                // The text joins each selected member's string form with ", ", so it ends in a
                // trailing separator. A non-empty text is what validateSubmitButton treats as
                // "members chosen".
                binding.selectMemberAutoComplete.setText(selectedMemberList.getCapsSentences())
            }

        }

        // Both the field and its end icon toggle the same popup.
        binding.selectMemberAutoComplete.setOnClickListener {
            openPopup(popupWindow)
        }
        binding.selectMember.setEndIconOnClickListener {
            openPopup(popupWindow)
        }

        // Focusable so a touch outside the popup dismisses it, which fires the dismiss listener
        // above.
        popupWindow.isFocusable = true
        popupWindow.width = WindowManager.LayoutParams.MATCH_PARENT
        popupWindow.height = resources.getDimensionPixelSize(R.dimen.dimen_255dp)
        popupWindow.setBackgroundDrawable(resources.getDrawable(R.drawable.pop_up_bg, null))
        popupWindow.elevation = 10F
        popupWindow.contentView = dialogLayoutBinding.root
    }

    /**
     * Creates the binding used by the base fragment.
     */
    override fun getViewBinding() = FragmentAddCoverageBinding.inflate(layoutInflater)

    /**
     * Saves the coverage action in the shared constants so the toolbar, cancel and exit logic can
     * read it without reaching this fragment.
     */
    override fun onMPMFragmentCreate(savedInstanceState: Bundle?) {
        super.onMPMFragmentCreate(savedInstanceState)
        // The default is used both when the argument is missing and when there are no arguments at
        // all.
        coverageAction =
            arguments?.getString("coverageAction", "OpenAddCoverageIfNotFoundAdditionalCoverage") ?: "OpenAddCoverageIfNotFoundAdditionalCoverage"
        AdditionalCoverageConstants.selectedCoverageAction = coverageAction
    }

    /**
     * Clears the shared "answer picked" flag so the next time the form opens it starts unanswered.
     */
    override fun onMPMFragmentDestroy() {
        AdditionalCoverageConstants.isCheckedAddCoverage = false
        super.onMPMFragmentDestroy()
    }

    /**
     * Wires the whole form. The radio listener must be registered before setupUpdateData, because
     * that method checks "yes" in update mode and relies on the listener to show the fields.
     * contractType must be set before setupSelection builds its adapter from it.
     */
    override fun onMPMFragmentViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)
        // The last-submission banner is fetched only in the default mode.
        if (coverageAction == "OpenAddCoverageIfNotFoundAdditionalCoverage")
            observeMemberEventsResponse()

        addTextChangeListener()
        observerSubmitButtonState()
        setTitle()
        contractType = arrayOf(
            getString(R.string.family),
            getString(R.string.spouse_or_partner),
            getString(R.string.parent_or_child),
            getString(R.string.single)
        )
        // Each answer change rebuilds the member display and popup. "Yes" shows the carrier
        // fields, "no" hides them, and either one clears the members message.
        binding.rgYesNo.setOnCheckedChangeListener { _, checkedId ->
            setupMemberDisplay()

            when (checkedId) {
                binding.rbYes.id -> {
                    binding.clYes.visibility = View.VISIBLE
                    binding.msgMembers.text = ""
                }

                binding.rbNo.id -> {
                    binding.clYes.visibility = View.GONE
                    binding.msgMembers.text = ""
                }
            }

            // Records in shared state that an answer has been picked, even if later changes pick
            // the same group again.
            AdditionalCoverageConstants.isCheckedAddCoverage = true
        }

        binding.selectMember.contentDescription =
            getString(R.string.select_member_as_dropdown_menu)
        setupUpdateData()
        setupSelection()
        observerResponse()
        // The button is enabled only through submitBtnState; validateAndApply still checks every
        // required field itself.
        binding.submit.setOnClickListener {
            validateAndApply()
        }

        binding.cancel.setOnClickListener {
            // Same rule as the toolbar back arrow: confirm in update mode or when an answer
            // exists, otherwise leave straight away.
            if (AdditionalCoverageConstants.selectedCoverageAction == "UpdateCoverage" || binding.rgYesNo.checkedRadioButtonId != -1) {
                showExitingOutPopUpForAdditionalCoverage()
            } else {
                popBackFragment()
            }
        }
    }


    /**
     * Checks the form and sends one request. "No" sends only the members; "yes" needs every
     * required field, checked in a fixed order. The first empty field gets an error and nothing is
     * sent, so only one field error is set per tap. Phone and address may be empty.
     */
    private fun validateAndApply() {
        if (listMember.isEmpty()) {
            requireContext().toast(getString(R.string.member_not_available))
            return
        }

        // Looks only at the signed-in member. prodId becomes the id of a Medical coverage that
        // Helper.getActiveStatus calls active; if several qualify, the last one wins, and if none
        // do, it stays empty.
        val activeMember = listMember.filter { it.memberId == Constants.LOGIN_MEMBER_ID }
        var prodId = ""
        activeMember.getOrNull(index = 0)?.let { member ->
            member.coverages.forEach { coverage ->
                if (coverage.lineOfBusiness == "Medical") {
                    if (Helper.getActiveStatus(coverage.effectiveDate, coverage.terminationDate))
                        prodId = coverage.coverageId
                }
            }
        }

        // rbNo means no other insurance: every carrier field in the request is sent empty and the
        // flag is false.
        if (binding.rgYesNo.checkedRadioButtonId == R.id.rbNo) {
            if (selectedMemberIds.isEmpty()) {
                requireContext().toast(getString(R.string.you_have_to_select_at_least_one_member))
            } else {
                val addCoverageRequest = AddCoverageRequest("", prodId, "", "Medical",
                    selectedMemberIds, false, "", "", "", "", "", "")
                val featureName = getString(com.talderia.platform.R.string.mpmAdditionalCoverageFeatureName)
                viewModel.postCOB(featureName, "subscribers", Constants.SUBSCRIBER_ID, addCoverageRequest)
            }
        } else {
            // The local contractType hides the field of the same name; the field is reached below
            // through this.contractType.
            val policyNumber = binding.tilPolicyNumber.editText?.text.toString()
            var contractType = binding.actContractType.text.toString()
            val effectiveDate = binding.effectiveDate.text.toString()
            val firstName = binding.tilFirstName.editText?.text.toString()
            val lastName = binding.tilLastName.editText?.text.toString()
            val dob = binding.DOB.text.toString()
            val other = binding.tilOIN.editText?.text.toString()
            val phone = binding.tilPNO.editText?.text.toString()
            val address = binding.tilPAO.editText?.text.toString()

            // The member check comes before the field checks, so a missing selection only shows a
            // toast, with no field error.
            if (selectedMemberIds.isEmpty()) {
                requireContext().toast(getString(R.string.you_have_to_select_at_least_one_member))
                return
            } else {
                when {
                    policyNumber.isEmpty() -> {
                        binding.tilPolicyNumber.error = getString(R.string.please_enter_policy_number)
                        return
                    }

                    contractType.isEmpty() -> {
                        binding.tilContractType.error = getString(R.string.please_select_contract_type)
                        return
                    }

                    effectiveDate.isEmpty() -> {
                        binding.tilEffectiveDate.error = getString(R.string.please_select_effective_date)
                        return
                    }

                    firstName.isEmpty() -> {
                        binding.tilFirstName.error = getString(R.string.please_enter_first_name)
                        return
                    }

                    lastName.isEmpty() -> {
                        binding.tilLastName.error = getString(R.string.please_enter_last_name)
                        return
                    }

                    dob.isEmpty() -> {
                        binding.tilDOB.error = getString(R.string.please_select_date_of_birth)
                        return
                    }

                    other.isEmpty() -> {
                        binding.tilOIN.error = getString(R.string.please_enter_other_insurance_name)
                        return
                    }

                    else -> {
                        // Two labels are swapped for fixed values before sending: the
                        // spouse-or-partner label becomes "Subscriber Spouse" and parent-or-child
                        // becomes "Subscriber Children". Family and single are sent as their
                        // localized label text.
                        when (contractType) {
                            this.contractType[1] -> {
                                contractType = "Subscriber Spouse"
                            }
                            this.contractType[2] -> {
                                contractType = "Subscriber Children"
                            }
                        }
                        // Both dates are turned from display form into request form with
                        // requestDate, and the policy holder's name is sent as "first last".
                        val addCoverageRequest = AddCoverageRequest(
                            contractType,
                            prodId,
                            effectiveDate.requestDate(),
                            "Medical",
                            selectedMemberIds,
                            true,
                            other,
                            phone,
                            dob.requestDate(),
                            "$firstName $lastName",
                            policyNumber,
                            address
                        )
                        val featureName = getString(com.talderia.platform.R.string.mpmAdditionalCoverageFeatureName)
                        viewModel.postCOB(featureName, "subscribers", Constants.SUBSCRIBER_ID, addCoverageRequest)
                    }
                }
            }
        }
    }

    /**
     * Disables submit until the fields are checked. Every watched field then recomputes the button
     * state on each edit. Phone and address have no watcher because they are optional.
     */
    private fun addTextChangeListener() {
        binding.submit.isEnabled = false
        binding.selectMemberAutoComplete.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                validateSubmitButton()
            }

            override fun afterTextChanged(s: Editable?) = Unit
        })

        binding.tilPolicyNumber.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                validateSubmitButton()
            }

            override fun afterTextChanged(s: Editable?) = Unit
        })

        binding.tilContractType.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                validateSubmitButton()
            }

            override fun afterTextChanged(s: Editable?) = Unit
        })

        binding.tilEffectiveDate.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                validateSubmitButton()
            }

            override fun afterTextChanged(s: Editable?) = Unit
        })

        binding.tilFirstName.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                validateSubmitButton()
            }

            override fun afterTextChanged(s: Editable?) = Unit
        })

        binding.tilLastName.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                validateSubmitButton()
            }

            override fun afterTextChanged(s: Editable?) = Unit
        })

        binding.tilDOB.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                validateSubmitButton()
            }

            override fun afterTextChanged(s: Editable?) = Unit
        })

        binding.tilOIN.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                validateSubmitButton()
            }

            override fun afterTextChanged(s: Editable?) = Unit
        })
    }

    /**
     * Reads an error body shaped like {"fault":{"message":"..."}} and returns the message. Bad
     * JSON, a missing key, or a message that is not a string gives the general error text instead.
     */
    private fun extractErrorMessage(json: String): String {
        return try {
            val jsonObject = JSONObject(json)
            val faultObject = jsonObject.getJSONObject("fault")
            faultObject.get("message") as String
        } catch (e: Exception) {
            getString(R.string.general_error_message)
        }
    }

    /**
     * Asks for member events and shows the first entry's creation date as the last submission. An
     * empty or null list leaves the banner hidden, and a null date shows an empty date.
     */
    private fun observeMemberEventsResponse() {
        val featureName = getString(com.talderia.platform.R.string.mpmAdditionalCoverageFeatureName)
        viewModel.searchMemberEvents(featureName)
        viewModel.responseSearchMemberEventsPost.observe(viewLifecycleOwner) {
            if (!it.data.isNullOrEmpty()) {
                val lastSubmissionDate = it.data[0].createdDateTime?.let { createdDateTime ->
                    createdDateTime.displayDate()
                } ?: ""
                setLastSubmissionDate(lastSubmissionDate)
            }
        }
    }

    /**
     * Maps the submit result to the UI: Loading shows the dialog, Success hides it and moves to
     * the thank-you screen, and Error hides it and shows a snackbar.
     */
    private fun observerResponse() {
        // The value held before this view observed is an earlier request's and is skipped, so it
        // cannot navigate or show a dialog again. A result that arrives while the app is in the
        // background is handled when it returns.
        val held = viewModel.responsePost.value
        viewModel.responsePost.observe(viewLifecycleOwner) {
            if (it === held) return@observe
            when (it) {
                is NetworkResult.Loading -> {
                   LoadingDialog.show(requireContext())
                }

                is NetworkResult.Success -> {
                   LoadingDialog.hide()
                    // A Success with no data only hides the dialog and stays on the form.
                    it.data?.let { response ->
                        findNavController().navigate(
                            AddCoverageFragmentDirections.actionAdThankYou(
                                response.memberReferenceId, false,
                                binding.rgYesNo.checkedRadioButtonId == R.id.rbNo
                            )
                        )
                    }
                }

                is NetworkResult.Error -> {
                   LoadingDialog.hide()
                    // The error text is parsed as JSON by extractErrorMessage; a null message
                    // becomes the text "null", which fails to parse and gives the general error.
                    val errorMessage = extractErrorMessage(it.message.toString())
                    val snackbar = Snackbar.make(binding.root, errorMessage, Snackbar.LENGTH_LONG)
                    snackbar.show()
                }
            }
        }
    }

    /**
     * Mirrors the view-model flag onto the button; this is the only place the flag reaches the UI.
     */
    private fun observerSubmitButtonState() {
        viewModel.submitBtnState.observe(viewLifecycleOwner) {
            binding.submit.isEnabled = it
        }
    }

    /**
     * Appends the date in bold to the localized lead-in sentence and renders the result as HTML.
     */
    private fun setLastSubmissionDate(date: String) {
        binding.tvLastSubmissionDate.visibility = View.VISIBLE
        binding.tvLastSubmissionDate.text = fromHtml(getString(R.string.your_last_submission_was_when_you_signed_in_on)
                .plus(" <b>$date</b>."))
    }

    /**
     * Toggles the popup. When opening, it flips the arrow icon and places the popup directly under
     * the member field in screen coordinates; for example, a field at y=400 that is 120 px tall
     * puts the popup's top at y=520.
     */
    private fun openPopup(actionPopupWindow: PopupWindow) {
        if (actionPopupWindow.isShowing) {
            actionPopupWindow.dismiss()
        } else {
            binding.selectMember.endIconDrawable = AppCompatResources.getDrawable(requireContext(), R.drawable.ic_arrow_drop_up)
            val location = IntArray(2)
            binding.selectMember.getLocationOnScreen(location)
            actionPopupWindow.showAtLocation(
                binding.selectMember, Gravity.NO_GRAVITY, location[0],
                location[1] + binding.selectMember.height
            )
        }
    }

    /**
     * Shows the member picker in one of two ways, based on how many members there are. An empty
     * member list leaves the picker unchanged.
     */
    private fun setupMemberDisplay() {
        if (listMember.isEmpty()) {
            listMember = Constants.memberData?.members ?: arrayListOf()
        }

        if (listMember.isNotEmpty()) {
            // With one member there is nothing to choose: the field is locked with no icon or
            // hint, and that member is preselected without the popup.
            if (listMember.size == 1) {
                binding.msgMembers.visibility = View.VISIBLE
                binding.selectMember.visibility = View.VISIBLE
                binding.selectMember.setEndIconDrawable(0)
                binding.selectMember.isEnabled = false
                binding.selectMemberAutoComplete.isEnabled = false
                binding.selectMember.endIconMode = TextInputLayout.END_ICON_NONE
                binding.selectMember.hint = null
                binding.selectMemberAutoComplete.setText(listMember.first().memberName())
                selectedMemberIds.clear()
                selectedMemberIds.add(listMember.first().memberId)
            } else {
                // With several members, the popup is rebuilt, which also clears any name shown in
                // the field.
                binding.msgMembers.visibility = View.VISIBLE
                binding.selectMember.visibility = View.VISIBLE
                showMemberDialogV2()
            }
        }
    }

    /**
     * Connects the contract-type dropdown, the two date pickers and the phone formatter. It must
     * run after contractType is set.
     */
    private fun setupSelection() {
        // Contract Type
        val adapter =
            ArrayAdapter(requireContext(), R.layout.dropdown_item, contractType)
        binding.actContractType.setAdapter(adapter)

        // Effective Date
        val eDateDialog = MaterialDatePicker.Builder.datePicker()
            .setTitleText(getString(R.string.select_effective_date))
            .build()
        // The effective date has no limits, and the picked milliseconds are formatted with
        // Constants.OUTPUTPATTERN.
        eDateDialog.addOnPositiveButtonClickListener {
            binding.effectiveDate.setText(
                Constants.OUTPUTPATTERN.format(
                    it
                )
            )
        }
        binding.effectiveDate.setOnClickListener {
            eDateDialog.show(
                requireActivity().supportFragmentManager,
                "EFFECTIVE_DATE_PICKER"
            )
        }

        // DOB
        val constraintsBuilder =
            CalendarConstraints.Builder().setValidator(DateValidatorPointBackward.before(Calendar.getInstance().timeInMillis))
        // The date-of-birth picker allows only days before the moment the picker was built.
        val dobDialog =
            MaterialDatePicker.Builder.datePicker().setCalendarConstraints(constraintsBuilder.build())
                .setTitleText(getString(R.string.select_dob))
                .build()

        dobDialog.addOnPositiveButtonClickListener {
            binding.DOB.setText(
                Constants.OUTPUTPATTERN.format(
                    it
                )
            )
        }
        binding.DOB.setOnClickListener {
            dobDialog.show(
                requireActivity().supportFragmentManager,
                "DOB_DATE_PICKER"
            )
        }

        // PNO
        binding.tilPNO.editText?.apply {
            // Formats typed digits with US phone-number rules.
            this.addTextChangedListener(
                PhoneNumberFormattingTextWatcher(
                    Locale.US.country
                )
            )
        }
    }

    /**
     * Update mode: when a record is stored statically in the view model, the header changes, the
     * yes/no question is hidden and the carrier fields are filled from that record.
     */
    private fun setupUpdateData() {
        MPMAdditionalCoverageViewModel.selectedCobDetail?.let { cobDetail ->
            binding.tvHeaderBannerTitle.text = getString(R.string.cob_message_update)

            binding.rgYesNo.visibility = View.GONE
            binding.msg.visibility = View.GONE
            // Checking "yes" triggers the radio listener, which shows the carrier fields and
            // rebuilds the member display.
            binding.rbYes.isChecked = true

            binding.tilPolicyNumber.editText?.setText(cobDetail.otherCarrierId)
            binding.effectiveDate.setText(cobDetail.displayEffectiveDate())
            binding.tilFirstName.editText?.setText(cobDetail.otherCarrierPolicyHolderFirstName)
            binding.tilLastName.editText?.setText(cobDetail.otherCarrierPolicyHolderLastName)
            binding.DOB.setText(cobDetail.otherCarrierPolicyHolderDOB.displayDate())
            binding.tilOIN.editText?.setText(cobDetail.otherCarrierName)
            binding.tilPNO.editText?.setText(cobDetail.phone.number)
            binding.tilPAO.editText?.setText(cobDetail.address.displayAddress())
        }
    }

    /**
     * Asks for confirmation before leaving a form that has been changed or is in update mode.
     */
    private fun showExitingOutPopUpForAdditionalCoverage() {
        val infoDialog = AdditionalCoverageExitSubmittingDialog()
        infoDialog.show(requireActivity().supportFragmentManager, "AdditionalCoverageExitSubmittingDialog")
        infoDialog.setOnClickListener(object : AdditionalCoverageExitSubmittingDialog.DialogButtonClickListener {
            override fun onYesButtonClick() {
                // Clearing the stored record means the next form opens in add mode; navigation
                // then goes to a new additional-coverage screen, as in popBackFragment's
                // AddCoverage branch.
                MPMAdditionalCoverageViewModel.selectedCobDetail = null
                if (findNavController().isFragmentInBackStack(R.id.navigation_additional_coverage)
                )
                    findNavController().popBackStack(
                        R.id.navigation_additional_coverage,
                        inclusive = true
                    )
                findNavController().navigate(
                    R.id.navigation_additional_coverage, null, null
                )
            }
        })
    }

    /**
     * Requires the member text in both modes. "Yes" also requires policy number, contract type,
     * effective date, first name, last name, date of birth and insurer name, the same set that
     * validateAndApply enforces.
     */
    private fun validateSubmitButton() {
        viewModel.submitBtnState.value = if (binding.rgYesNo.checkedRadioButtonId == R.id.rbNo) {
            binding.selectMemberAutoComplete.text.toString().isNotEmpty()
        } else {
            binding.selectMemberAutoComplete.text.toString().isNotEmpty() && "${binding.tilPolicyNumber.editText?.text}".isNotEmpty()
                    && "${binding.tilContractType.editText?.text}".isNotEmpty() && "${binding.tilEffectiveDate.editText?.text}".isNotEmpty()
                    && "${binding.tilFirstName.editText?.text}".isNotEmpty() && "${binding.tilLastName.editText?.text}".isNotEmpty()
                    && "${binding.tilDOB.editText?.text}".isNotEmpty() && "${binding.tilOIN.editText?.text}".isNotEmpty()
        }
    }

    /**
     * Static so the checkbox logic needs no fragment instance; all of its state comes in through
     * the arguments.
     */
    companion object {
        /** A box of the member popup changed: box 0 is "All members", the others one member each. */
        @JvmStatic
        fun onMemberCheckedChanged(
            index: Int,
            flagSelectAll: Ref.BooleanRef,
            checkBoxList: ArrayList<CheckBox>,
            buttonView: CompoundButton?,
            isChecked: Boolean
        ) {
            // Box 0 cascades to every box, including itself, but only when its new state differs
            // from the flag. That guard stops a change to box 0 made by the member branch below
            // from cascading back.
            if (index == 0) {
                if (isChecked && !flagSelectAll.element) {
                    flagSelectAll.element = isChecked
                    checkBoxList.map {
                        it.isChecked = isChecked
                    }
                } else if (!isChecked && flagSelectAll.element) {
                    flagSelectAll.element = isChecked
                    checkBoxList.map {
                        it.isChecked = isChecked
                    }
                }
            } else {
                // Ticking the last unticked member sets the flag before ticking box 0. For
                // example, with boxes 0 to 3, ticking 1, 2 and then 3 sets the flag and ticks box
                // 0, and a call for box 0 with isChecked true then finds the flag already set and
                // does nothing.
                if (isChecked) {
                    if (checkBoxList.subList(
                            1, checkBoxList.size
                        ).all { it.isChecked }
                    ) {
                        flagSelectAll.element = true
                        checkBoxList[0].isChecked = true
                    }
                } else {
                    // Unticking any member clears the flag first, so a call for box 0 with
                    // isChecked false finds the flag false and leaves the other member boxes
                    // ticked.
                    flagSelectAll.element = false
                    checkBoxList[0].isChecked = false
                }
            }
        }
    }
}
