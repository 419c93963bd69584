/*
 * Runs a liaison screen that searches for a member by one of four criteria and then logs in as the
 * chosen member. The criteria are user ID, member ID, subscriber SSN, or first name, last name and
 * date of birth. Each criterion has its own panel. Every tab button hides the other panels and
 * clears all inputs, and text watchers enable Continue and Reset only when the values pass length
 * or presence checks. A search goes through performMemberSearch to the view model, whose search,
 * verify, login and sign-out results reach the NetworkResult observers registered in
 * onMPMFragmentViewCreated. A confirmed login fills the intent field before navigateToHomeScreen
 * sets global login flags and launches HorizonBlueActivity.
 */
package com.talderia.auth.fragments.liaisonmember

import com.talderia.base.BaseMPMFragment
import android.content.ActivityNotFoundException
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.Spannable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import com.talderia.auth.R
import com.talderia.auth.databinding.LayoutMemberInformationBinding
import com.talderia.auth.databinding.LayoutSelectMemberFragmentBinding
import com.talderia.auth.databinding.LayoutSubscriberSsnFragmentBinding
import com.talderia.auth.entities.serializable.MemberDetail
import com.talderia.auth.utils.AuthConstants
import com.talderia.auth.utils.CustomEditText
import com.talderia.auth.utils.SelectMemberDialog
import com.talderia.auth.viewmodels.IMPMAuthLoginViewModel
import com.talderia.auth.viewmodels.MPMAuthLoginViewModel
import com.talderia.utils.LoadingDialog
import com.talderia.operation.NetworkResult
import com.talderia.ui.home.HorizonBlueActivity
import com.talderia.utils.BuildFlavorProvider
import com.talderia.utils.InputFilterUtils
import com.talderia.utils.MPMPlatformConstants
import dagger.hilt.android.AndroidEntryPoint
import java.util.UUID

/**
 * Hilt entry point, which lets the viewModels() delegate obtain MPMAuthLoginViewModel; the base
 * class is parameterised with the screen binding, the view model interface and its implementation.
 */
@AndroidEntryPoint
class SelectMemberFragment :
    BaseMPMFragment<
            LayoutSelectMemberFragmentBinding,
            IMPMAuthLoginViewModel,
            MPMAuthLoginViewModel
            >() {

    // Launch intent for HorizonBlueActivity, built by the login observer and read by
    // navigateToHomeScreen; it stays null until a login success arrives.
    var intent: Intent? = null
    // Member whose userId is sent with the login request and copied into the USER_ID extra, and
    // whose names fill the LOGIN_FIRST_NAME and LOGIN_LAST_NAME extras; while null these fall back
    // to an empty user ID and null names.
    internal var selectedMemberDetail: MemberDetail? = null
    // Declared as the interface but created by viewModels() from MPMAuthLoginViewModel, scoped to
    // this fragment.
    override val viewModel: IMPMAuthLoginViewModel by viewModels<MPMAuthLoginViewModel>()

    // Inflated without a parent; this binding backs every view reference in the other methods.
    override fun getViewBinding(): LayoutSelectMemberFragmentBinding {
        return LayoutSelectMemberFragmentBinding.inflate(layoutInflater)
    }

    // Whether the first two SSN parts show asterisks; it starts true to match the transformation
    // set in subscriptionScreenClicks and flips on each eye-icon tap.
    private var isMasked: Boolean = true
    // One dialog reused for the search results and for the error banners of the verify, login and
    // home-navigation paths; navigateToHomeScreen dismisses it after launching home.
    internal val bottomSheetSelectMember = SelectMemberDialog()
    // Wires the member ID panel: hides its subscriber button for the hnjh flavor, starts with
    // Continue disabled and the clear icon hidden, blocks spaces, and revalidates on every edit.
    private fun memberScreenClick() {
        val memberIdBinding = binding.clMemberId

        with(memberIdBinding) {
            // Case-insensitive match on the business flavor; the top-level tab row and the member
            // info panel repeat the same check, so all three subscriber buttons agree.
            if (BuildFlavorProvider.getFlavorBiz()
                    .equals("hnjh", true)
            )
                this.btnSubscriberId.visibility = View.GONE
            else
                this.btnSubscriberId.visibility = View.VISIBLE
            btnContinue.isEnabled = false
            etMemberId.isEndIconVisible = false
            // The end icon clears the field, which fires the watcher below and resets the button
            // and error state.
            etMemberId.setEndIconOnClickListener {
                mpmMemberId.text?.clear()
            }

            // Appends to any filters already on the field rather than replacing them.
            mpmMemberId.filters += InputFilterUtils.noSpaceFilter

            mpmMemberId.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    // A non-empty value made only of whitespace is wiped and this pass ends;
                    // setText re-enters the watcher with empty text, and that second pass updates
                    // the icon, button and error state.
                    if (!s.isNullOrEmpty()) {
                        val text = s.toString().trim()
                        if (text.isEmpty()) {
                            binding.clMemberId.mpmMemberId.setText("")
                            return
                        }
                    }

                    // Example: "abcd" trims to 4 characters, under the 5 needed, so Continue stays
                    // disabled and the error label and color_ad0323 appear; "abcde" enables
                    // Continue; an empty field hides the error and the clear icon.
                    val trimmedLength = s?.toString()?.trim()?.length ?: 0
                    val isEnable = trimmedLength >= 5
                    binding.clMemberId.etMemberId.isEndIconVisible = trimmedLength > 0
                    btnContinue.isEnabled = isEnable
                    tvMemberIdError.visibility =
                        if (trimmedLength > 0 && !isEnable) View.VISIBLE else View.GONE
                    if (trimmedLength > 0 && !isEnable) {
                        tvMemberIdError.isVisible = true
                        mpmMemberId.setTextColor(
                            ContextCompat.getColor(
                                requireActivity(), com.talderia.platform.R.color.color_ad0323
                            )
                        )
                    } else {
                        tvMemberIdError.isVisible = false

                        mpmMemberId.setTextColor(
                            ContextCompat.getColor(
                                requireActivity(), com.talderia.platform.R.color.color_3C3D3E
                            )
                        )
                    }

                }

            })
            // The panel's own tab buttons switch panels and clear every field, the same as the
            // top-level tabs.
            btnUserId.setOnClickListener {
                onMemberIdScreenUserIdClick(it)
            }
            btnSubscriberId.setOnClickListener {
                onMemberIdScreenSubscriberClick(it)
            }
            btnMemberInfo.setOnClickListener {
                onMemberIdScreenMemberInfoClick(it)
            }
            btnContinue.setOnClickListener {
                onMemberIdContinueClick(it)
            }
        }
    }

    // Clears all inputs, then shows only the member ID panel; every panel switch hides the other
    // three so exactly one stays visible.
    private fun onMemberIdTabClick(view: View) {
        resetFieldValueWithEmpty()
        binding.clUserId.visibility = View.GONE
        binding.clSubscription.clMember.visibility = View.GONE
        binding.clMemberInfo.clMemberInfo.visibility = View.GONE
        binding.clMemberId.clMember.visibility = View.VISIBLE
    }

    // Registers the top-level member ID tab, then the panel's listeners; it runs once per view,
    // because calling it again would stack more text watchers.
    private fun showMemberIdView() {
        binding.btnMemberId.setOnClickListener {
            onMemberIdTabClick(it)
        }
        memberScreenClick()
    }

    // Gives the SSN panel's own tab buttons the same panel switching; the safe calls let it accept
    // a null binding.
    private fun memberButtonClickHandling(subscriberBinding: LayoutSubscriberSsnFragmentBinding?) {
        subscriberBinding?.btnUserId?.setOnClickListener { v -> onUserIdButtonClick(v) }

        subscriberBinding?.btnMemberId?.setOnClickListener { v -> onMemberIdButtonClick(v) }

        subscriberBinding?.btnMemberInfo?.setOnClickListener { v -> onMemberInfoButtonClick(v) }
    }

    // Wires the SSN panel. It has three parts of 3, 2 and 4 digits, the first two masked, and
    // every edit reruns validation. Delete in an empty second or third part steps back into the
    // previous part, and a paste into any part is spread across all three.
    private fun subscriptionScreenClicks() {
        val subscriberBinding = binding.clSubscription
        subscriberBinding.btnContinue.isEnabled = false
        // Masking starts on, matching isMasked; etSSN3 never gets a transformation, so its digits
        // always show.
        subscriberBinding.etSSN1.transformationMethod = AsteriskPasswordTransformation()
        subscriberBinding.etSSN1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                validateSSNAndUpdate(subscriberBinding)
            }
        })
        subscriberBinding.etSSN2.transformationMethod = AsteriskPasswordTransformation()
        subscriberBinding.etSSN2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                validateSSNAndUpdate(subscriberBinding)
            }
        })

        subscriberBinding.etSSN3.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                validateSSNAndUpdate(subscriberBinding)
            }
        })

        // The key listeners return true only when they consume a delete in an empty field; other
        // keys pass through to normal editing.
        subscriberBinding.etSSN2.setOnKeyListener { v, keyCode, event ->

            onSsn2BackspaceKey(subscriberBinding, v, keyCode, event)
        }

        subscriberBinding.etSSN3.setOnKeyListener { v, keyCode, event ->
            onSsn3BackspaceKey(subscriberBinding, v, keyCode, event)
        }

        // One listener shared by all three parts, so a paste anywhere reads the clipboard and
        // fills all three.
        val pasteListener = object : CustomEditText.OnCutCopyPasteListener {
            override fun onPaste() {
                handlePastedSSN()
            }
        }
        subscriberBinding.etSSN1.setOnCutCopyPasteListener(pasteListener)
        subscriberBinding.etSSN2.setOnCutCopyPasteListener(pasteListener)
        subscriberBinding.etSSN3.setOnCutCopyPasteListener(pasteListener)

        subscriberBinding.ivVisible.setOnClickListener {
            onSsnVisibilityClick(it)
        }

        subscriberBinding.btnReset.setOnClickListener {
            onSsnResetClick(subscriberBinding, it)
        }

        subscriberBinding.btnContinue.setOnClickListener {
            onSsnSearchClick(it)
        }
        memberButtonClickHandling(subscriberBinding)
    }

    // Toggles masking for etSSN1 and etSSN2 only; the icon is ic_eye_close while digits are
    // visible and ic_eye_open while masked.
    private fun showSSNPassword() {
        val subscriberBinding = binding.clSubscription
        if (isMasked) {
            isMasked = false
            subscriberBinding.ivVisible.setImageDrawable(
                resources.getDrawable(
                    R.drawable.ic_eye_close,
                    requireActivity().theme
                )
            )
            // A null transformation method shows the raw digits.
            binding.clSubscription.etSSN1.transformationMethod = null
            binding.clSubscription.etSSN2.transformationMethod = null
        } else {
            isMasked = true

            binding.clSubscription.etSSN1.transformationMethod = AsteriskPasswordTransformation()
            binding.clSubscription.etSSN2.transformationMethod = AsteriskPasswordTransformation()
            subscriberBinding.ivVisible.setImageDrawable(
                resources.getDrawable(
                    R.drawable.ic_eye_open,
                    requireActivity().theme
                )
            )
        }
    }

    // Only lengths are checked, and they must be exactly 3, 2 and 4; for example, 123/45/678 fails
    // because the last part has three characters.
    internal fun validateSSN(): Boolean {
        val ssn1Valid = binding.clSubscription.etSSN1.text.toString().length == 3
        val ssn2Valid = binding.clSubscription.etSSN2.text.toString().length == 2
        val ssn3Valid = binding.clSubscription.etSSN3.text.toString().length == 4
        return ssn1Valid && ssn2Valid && ssn3Valid
    }

    // Reset is enabled as soon as any one of the three parts has text.
    internal fun isSSNEnableResetButton(): Boolean {
        return (!binding.clSubscription.etSSN1.text.isNullOrEmpty() ||
                !binding.clSubscription.etSSN2.text.isNullOrEmpty() ||
                !binding.clSubscription.etSSN3.text.isNullOrEmpty())
    }

    // Recolors all three parts and returns true when the SSN is partially entered. All empty or
    // all complete counts as valid: lengths 3/2/0 turn every part to color_ad0323, while 0/0/0 or
    // 3/2/4 use color_3C3D3E.
    internal fun isSSNPartiallyEnteredAndInvalid(): Boolean {
        val ssn1Length = binding.clSubscription.etSSN1.text?.length ?: 0
        val ssn2Length = binding.clSubscription.etSSN2.text?.length ?: 0
        val ssn3Length = binding.clSubscription.etSSN3.text?.length ?: 0
        val validSSN = when {
            ssn1Length == 0 && ssn2Length == 0 && ssn3Length == 0 -> true
            ssn1Length == 3 && ssn2Length == 2 && ssn3Length == 4 -> true
            else -> false
        }
        val colorRes =
            if (validSSN) com.talderia.platform.R.color.color_3C3D3E else com.talderia.platform.R.color.color_ad0323
        binding.clSubscription.etSSN1.setTextColor(
            ContextCompat.getColor(requireActivity(), colorRes)
        )
        binding.clSubscription.etSSN2.setTextColor(
            ContextCompat.getColor(requireActivity(), colorRes)
        )
        binding.clSubscription.etSSN3.setTextColor(
            ContextCompat.getColor(requireActivity(), colorRes)
        )
        return !validSSN
    }

    // Shared by the three SSN watchers; the last call runs for the recoloring it performs.
    private fun validateSSNAndUpdate(subscriberBinding: LayoutSubscriberSsnFragmentBinding) {
        subscriberBinding.btnContinue.isEnabled = validateSSN()
        subscriberBinding.btnReset.isEnabled = isSSNEnableResetButton()
        isSSNPartiallyEnteredAndInvalid()
    }

    /**
     * Field reset
     */
    private fun resetFieldValueWithEmpty() {
        // Each setText fires that field's watcher, so Continue, Reset, the error labels and the
        // colors drop back to their empty-field state before the error banner is hidden.
        binding.mpmUserId.setText("")
        binding.clMemberId.mpmMemberId.setText("")
        binding.clSubscription.etSSN1.setText("")
        binding.clSubscription.etSSN2.setText("")
        binding.clSubscription.etSSN3.setText("")
        binding.clMemberInfo.etFirstName.setText("")
        binding.clMemberInfo.etLastName.setText("")
        binding.clMemberInfo.tvDobValue.setText("")
        binding.clBannerAPIError.visibility = View.GONE
    }

    // Registers the top-level subscriber tab, then the SSN panel listeners; like the other show
    // methods it must run once per view.
    private fun showSubscriptionView() {
        binding.btnSubscriberId.setOnClickListener {
            onSubscriptionTabClick(it)
        }
        subscriptionScreenClicks()
    }

    // Registers the top-level member info tab before memberInfoScreenClick, which sets a new
    // listener on that same button.
    private fun showMemberInfoView() {
        binding.btnMemberInfo.setOnClickListener {
            onMemberInfoTabClick(it)
        }
        memberInfoScreenClick()
    }

    // Opens a Material date picker with future dates disabled; on confirm it passes the chosen day
    // to selectedDate as UTC epoch milliseconds, and dismissing calls nothing.
    private fun showMaterialCalendar(
        context: Context,
        fragmentManager: FragmentManager,
        selectedDate: (Long?) -> Unit
    ) {

        // Today at the start of the UTC day in milliseconds, used as the range end, the validator
        // point and the initial selection.
        val today = MaterialDatePicker.todayInUtcMilliseconds()

        val constraints =
            CalendarConstraints
                .Builder()
                .setEnd(today)
                .setValidator(DateValidatorPointBackward.before(today))
                .build()

        val datePicker =
            MaterialDatePicker
                .Builder
                .datePicker()
                .setTheme(R.style.CustomMaterial3DatePicker)
                .setTitleText(context.getString(R.string.member_liaison_search_select_date))
                .setCalendarConstraints(constraints)
                .setSelection(today)
                .build()

        // Only the positive button reports a value; the callback receives the selection in the
        // picker's millisecond unit.
        datePicker.addOnPositiveButtonClickListener { selection ->
            selectedDate(selection)
        }

        // Shown under the DOB_PICKER tag on the manager the caller passes, here
        // childFragmentManager.
        datePicker.show(fragmentManager, "DOB_PICKER")
    }

    // Wires the member info panel: first name, last name and date of birth must all be non-blank
    // to enable Continue, any non-empty field enables Reset, and tapping the date field opens the
    // picker.
    private fun memberInfoScreenClick() {
        val memberInfoBinding = binding.clMemberInfo
        with(memberInfoBinding) {
            if (BuildFlavorProvider.getFlavorBiz()
                    .equals("hnjh", true)
            )
                this.btnSubscriberId.visibility = View.GONE
            else
                this.btnSubscriberId.visibility = View.VISIBLE
            etFirstName.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    // Whitespace-only input is cleared; the re-entrant pass with empty text then
                    // refreshes both buttons.
                    if (!s.isNullOrEmpty()) {
                        val text = s.toString().trim()
                        if (text.isEmpty()) {
                            binding.clMemberInfo.etFirstName.setText("")
                            return
                        }
                    }
                    btnContinue.isEnabled = validateMemberInfo()
                    btnReset.isEnabled = isMemberInfoEnableResetButton()
                }
            })
            etLastName.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    if (!s.isNullOrEmpty()) {
                        val text = s.toString().trim()
                        if (text.isEmpty()) {
                            binding.clMemberInfo.etLastName.setText("")
                            return
                        }
                    }
                    btnContinue.isEnabled = validateMemberInfo()
                    btnReset.isEnabled = isMemberInfoEnableResetButton()
                }
            })
            tvDobValue.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    // The date field gets the same whitespace guard, although the picker only
                    // writes digits into it.
                    if (!s.isNullOrEmpty()) {
                        val text = s.toString().trim()
                        if (text.isEmpty()) {
                            binding.clMemberInfo.tvDobValue.setText("")
                            return
                        }
                    }

                    btnContinue.isEnabled = validateMemberInfo()

                    btnReset.isEnabled = isMemberInfoEnableResetButton()

                }
            })
            // The callback writes into tvDobValue, which fires its watcher and updates both
            // buttons.
            tvDobValue.setOnClickListener {
                showMaterialCalendar(
                    requireContext(),
                    childFragmentManager
                ) {
                    // Stores the picker's millisecond value as plain text; validateMemberInfo
                    // checks this text and onMemberInfoSearchClick sends it as dob.
                    tvDobValue.setText("$it")
                }
            }
            btnUserId.setOnClickListener {
                onMemberInfoScreenUserIdClick(it)
            }
            btnSubscriberId.setOnClickListener {
                onMemberInfoScreenSubscriberClick(it)
            }
            btnMemberId.setOnClickListener {
                onMemberInfoScreenMemberIdClick(it)
            }
            // Replaces the listener that showMemberInfoView set on the same top-level button just
            // before; both clear the fields and show only the member info panel.
            binding.btnMemberInfo.setOnClickListener {
                onMemberInfoScreenMemberInfoClick(it)
            }
            btnContinue.setOnClickListener {
                onMemberInfoSearchClick(it)
            }

            // Reset receives the panel binding so it clears this panel's fields alone.
            btnReset.setOnClickListener {
                onMemberInfoResetClick(memberInfoBinding, it)
            }
        }
    }

    // Any one non-empty field enables Reset, even whitespace the watcher has not yet cleared.
    private fun isMemberInfoEnableResetButton(): Boolean {
        return (!binding.clMemberInfo.etFirstName.text.isNullOrEmpty() ||
                !binding.clMemberInfo.etLastName.text.isNullOrEmpty() ||
                !binding.clMemberInfo.tvDobValue.text.isNullOrEmpty())
    }

    // Checks are trimmed, so a name made only of spaces never enables Continue; the date counts
    // once the picker has written a value.
    private fun validateMemberInfo(): Boolean {
        return binding.clMemberInfo.etFirstName.text.toString().trim().isNotEmpty()
                && binding.clMemberInfo.etLastName.text.toString().trim().isNotEmpty()
                && binding.clMemberInfo.tvDobValue.text.toString().trim().isNotEmpty()
    }

    // Order matters: the session ID and login flags are set before the home activity starts, and
    // the return skips the rollback below. Any exception, including the one from a still-null
    // intent, lands in a catch; both login flags are then cleared and the bottom sheet's API error
    // banner is shown.
    private fun navigateToHomeScreen() {
        try {
            // Each liaison login gets a fresh random session ID.
            MPMPlatformConstants.VALUE_CLIENT_SESSION_ID = UUID.randomUUID().toString()
            AuthConstants.userNameTmp = ""
            MPMPlatformConstants.isUserLoggedIn = true
            MPMPlatformConstants.liaisonMemberLoggedIn = true
            startActivity(intent!!)
            bottomSheetSelectMember.dismiss()
            // Finishing the host activity after launching home removes this screen behind it.
            requireActivity().finish()
            return
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        MPMPlatformConstants.isUserLoggedIn = false
        MPMPlatformConstants.liaisonMemberLoggedIn = false

        bottomSheetSelectMember.apiErrorBanner(requireActivity())
    }

    // Handles the verify-member result: true requests the liaison login for the selected member's
    // user ID, false shows the unauthorized banner, and a null value or an error shows the generic
    // API banner. Observing viewLifecycleOwner stops delivery once the view is destroyed.
    private fun observeLiaisonLoginVerifyMember() {
        viewModel.responseLiaisonLoginVerifyMember.observe(viewLifecycleOwner) {
            when (it) {
                is NetworkResult.Success -> {
                    // The dialog is hidden before branching, so a follow-up login request can show
                    // it again through its own observer.
                    LoadingDialog.hide()
                    it.data?.let { isMemberVerified ->
                        if (isMemberVerified) {
                            viewModel.getLoginByMemberLiaison(
                                getString(com.talderia.platform.R.string.mpmMemberLiaisonFeatureName),
                                selectedMemberDetail?.userId ?: ""
                            )
                        } else {
                            bottomSheetSelectMember.unAuthorizedMemberSearchApiErrorBanner(
                                requireActivity()
                            )
                        }
                    } ?: run {
                        bottomSheetSelectMember.apiErrorBanner(requireActivity())
                    }
                }

                is NetworkResult.Error -> {
                    LoadingDialog.hide()
                    bottomSheetSelectMember.apiErrorBanner(requireActivity())
                }

                is NetworkResult.Loading -> {
                    // Every request's Loading state shows the shared dialog; each Success and
                    // Error branch hides it.
                    LoadingDialog.show(requireActivity())
                }

            }
        }
    }

    // Turns a login success into the home intent. The DSNP flag and liaison user ID go into
    // MPMPlatformConstants, the liaison's names are copied from AuthConstants, and the extras
    // carry the selected member's IDs and names. Errors show the login-specific banner.
    private fun observeLiaisonSearchMemberLogin() {
        viewModel.responseLoginByLiaison.observe(viewLifecycleOwner) {
            when (it) {
                is NetworkResult.Success -> {
                    LoadingDialog.hide()
                    try {
                        val jwtAppDataResponse = it.data

                        // A missing response or a missing indicator counts as not DSNP.
                        MPMPlatformConstants.isDSNPUserLoggedIn =
                            jwtAppDataResponse?.applicationUserData?.dsnpIndicator ?: false
                        // The intent must be complete before navigateToHomeScreen runs, since that
                        // method reads this field.
                        intent = Intent(requireActivity(), HorizonBlueActivity::class.java)
                        // SUBSCRIBER_ID falls back to memberId when subscriberId is null;
                        // MEMBER_ID and LOGIN_MEMBER_ID below carry the same memberId, or an empty
                        // string.
                        intent?.putExtra(
                            "SUBSCRIBER_ID",
                            jwtAppDataResponse?.applicationUserData?.subscriberId
                                ?: jwtAppDataResponse?.applicationUserData?.memberId
                        )
                        intent?.putExtra(
                            "MEMBER_ID",
                            jwtAppDataResponse?.applicationUserData?.memberId ?: ""
                        )
                        intent?.putExtra(
                            "LOGIN_MEMBER_ID",
                            jwtAppDataResponse?.applicationUserData?.memberId
                                ?: ""
                        )
                        MPMPlatformConstants.LIAISON_USER_ID =
                            jwtAppDataResponse?.applicationUserData?.userId ?: ""
                        // USER_ID is taken from the selected member, not from the response that
                        // fills LIAISON_USER_ID above.
                        intent?.putExtra(
                            "USER_ID",
                            selectedMemberDetail?.userId ?: ""
                        )
                        // The liaison's own names come from AuthConstants, while the LOGIN_*
                        // extras carry the selected member's names.
                        MPMPlatformConstants.LIAISON_USER_FIRST_NAME =
                            AuthConstants.LOGIN_FIRST_NAME
                        intent?.putExtra(
                            "LOGIN_FIRST_NAME",
                            selectedMemberDetail?.firstName
                        )
                        MPMPlatformConstants.LIAISON_USER_LAST_NAME = AuthConstants.LOGIN_LAST_NAME
                        intent?.putExtra(
                            "LOGIN_LAST_NAME",
                            selectedMemberDetail?.lastName
                        )

                        navigateToHomeScreen()


                    } catch (e: ClassNotFoundException) {
                        e.printStackTrace()
                        bottomSheetSelectMember.apiErrorBannerForLogin(requireActivity())
                    }
                }

                is NetworkResult.Error -> {
                    LoadingDialog.hide()
                    bottomSheetSelectMember.apiErrorBannerForLogin(requireActivity())
                }

                is NetworkResult.Loading -> {
                    LoadingDialog.show(requireActivity())
                }
            }
        }
    }

    private fun observeLiaisonSearchResponse() {
        // This observer is bound to the view's lifecycle, like the verify and login observers.
        viewModel.responseLiaisonSearch.observe(viewLifecycleOwner) {
            // A search success opens the result sheet with a LiaisonSearchResultHandler built from
            // this fragment; a null response shows the no-record banner, and an error shows this
            // screen's API banner.
            when (it) {
                is NetworkResult.Success -> {
                    LoadingDialog.hide()
                    val responseData = it.data

                    if (responseData == null) {
                        noMemberRecordFoundBanner()
                    } else if (responseData.memberDetails != null && responseData.memberDetails!!.size > 0) {
                        bottomSheetSelectMember.showMemberDetailLayout(
                            requireActivity(),
                            responseData.memberDetails ?: ArrayList(),
                            LiaisonSearchResultHandler(this)
                        )
                    }
                }

                is NetworkResult.Error -> {
                    LoadingDialog.hide()
                    apiErrorBanner()
                }

                is NetworkResult.Loading -> {
                    LoadingDialog.show(requireActivity())
                }
            }
        }
    }

    // Sign-out returns to login whether the call succeeds or fails; only the Loading state keeps
    // the user on this screen.
    private fun observeUserSignOut() {
        viewModel.userSignOutResponse.observe(viewLifecycleOwner) {
            when (it) {
                is NetworkResult.Success -> {
                    LoadingDialog.hide()
                    redirectionToLogin()
                }

                is NetworkResult.Error -> {
                    LoadingDialog.hide()
                    redirectionToLogin()
                }

                is NetworkResult.Loading -> {
                    LoadingDialog.show(requireActivity())
                }
            }
        }
    }

    // Fills the screen's shared error banner with the no-record HTML text; links go through
    // TextViewLinkHandler, so mail links open an email app and every other link tap is consumed
    // without action.
    private fun noMemberRecordFoundBanner() {
        binding.clBannerAPIError.visibility = View.VISIBLE
        val htmlText =
            getString(R.string.member_liaison_search_api_no_record_found)
        binding.tvAPIErrorBannerMessage.text =
            Html.fromHtml(htmlText, Html.FROM_HTML_MODE_LEGACY)
        binding.tvAPIErrorBannerMessage.movementMethod = object : TextViewLinkHandler() {
            override fun onLinkClick(url: String?): Boolean {
                if (url.isNullOrEmpty())
                    return true

                // Only URLs that begin with the mailto prefix from resources, compared
                // case-insensitively, start ACTION_SENDTO; with no mail app the exception is only
                // logged.
                if (url.startsWith(
                        getString(R.string.member_liaison_search_mailto_txt),
                        true
                    )
                ) {
                    try {
                        val mailIntent = Intent(Intent.ACTION_SENDTO)
                        mailIntent.data = Uri.parse(url)
                        startActivity(mailIntent)
                    } catch (e: ActivityNotFoundException) {
                        e.printStackTrace()
                    }
                }
                // Returning true keeps LinkMovementMethod's default handling from opening the
                // link.
                return true
            }
        }

        // The close button only hides the banner; its text and link handler stay set until the
        // next banner replaces them.
        binding.ibCloseAPIErrorBanner.setOnClickListener {
            onNoRecordBannerCloseClick(it)
        }
    }

    // Sign-out is requested under the liaison feature name; observeUserSignOut handles the result.
    private fun onSignOutClick(view: View) {
        viewModel.userSignOut(getString(com.talderia.platform.R.string.mpmMemberLiaisonFeatureName))
    }

    /**
     * User ID Screen UI
     */
    private fun userIdScreenUi() {
        // User ID needs at least 4 trimmed characters: "abc" shows tvUserIdError and color_ad0323
        // with Continue disabled, while "abcd" enables Continue; the top-level Continue button
        // belongs to this panel.
        with(binding) {
            btnContinue.isEnabled = false
            etUserId.isEndIconVisible = false
            btnContinue.setOnClickListener {
                onUserIdContinueClick(it)
            }
            mpmUserId.filters += InputFilterUtils.noSpaceFilter
            mpmUserId.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {


                    // Same whitespace guard as the other inputs: a spaces-only value is wiped, and
                    // the empty-text pass that follows resets the state.
                    if (!s.isNullOrEmpty()) {
                        val text = s.toString().trim()
                        if (text.isEmpty()) {
                            mpmUserId.setText("")
                            return
                        }
                    }
                    val trimmedLength = s?.toString()?.trim()?.length ?: 0
                    val isEnable = trimmedLength > 3
                    etUserId.isEndIconVisible = trimmedLength > 0
                    btnContinue.isEnabled = isEnable
                    if (trimmedLength > 0 && !isEnable) {
                        tvUserIdError.isVisible = true
                        mpmUserId.setTextColor(
                            ContextCompat.getColor(
                                requireActivity(), com.talderia.platform.R.color.color_ad0323
                            )
                        )
                    } else {
                        tvUserIdError.isVisible = false

                        mpmUserId.setTextColor(
                            ContextCompat.getColor(
                                requireActivity(), com.talderia.platform.R.color.color_3C3D3E
                            )
                        )
                    }
                }
            })
            etUserId.setEndIconOnClickListener {
                mpmUserId.text?.clear()
            }
        }
    }

    /**
     * UI initialization
     */
    private fun initUI() {
        // Hides the top-level subscriber tab for the hnjh flavor.
        if (BuildFlavorProvider.getFlavorBiz().equals("hnjh", true))
            binding.btnSubscriberId.visibility = View.GONE
        else
            binding.btnSubscriberId.visibility = View.VISIBLE

        binding.btnSignOut.setOnClickListener {
            onSignOutClick(it)
        }
    }

    /**
     * API Error Banner
     */
    private fun apiErrorBanner() {
        // Same banner and link handling as the no-record case, with the generic API error text;
        // flag 0 equals FROM_HTML_MODE_LEGACY. Only search errors use it, while verify and login
        // errors use the bottom sheet's banners.
        binding.clBannerAPIError.visibility = View.VISIBLE
        binding.tvAPIErrorBannerMessage.text =
            Html.fromHtml(getString(R.string.member_liaison_search_api_error), 0)
        binding.tvAPIErrorBannerMessage.movementMethod = object : TextViewLinkHandler() {
            override fun onLinkClick(url: String?): Boolean {
                if (url.isNullOrEmpty())
                    return true

                if (url.startsWith(
                        getString(R.string.member_liaison_search_mailto_txt),
                        true
                    )
                ) {
                    try {
                        val mailIntent = Intent(Intent.ACTION_SENDTO)
                        mailIntent.data = Uri.parse(url)
                        startActivity(mailIntent)
                    } catch (e: ActivityNotFoundException) {
                        e.printStackTrace()
                    }
                }
                return true
            }
        }

        binding.ibCloseAPIErrorBanner.setOnClickListener {
            onApiErrorBannerCloseClick(it)
        }
    }

    // Single entry to the search API: each caller fills one criterion and passes empty strings for
    // the rest, so the SSN path, for example, sends only subscriberSSN. Every value is trimmed,
    // and a banner left from an earlier attempt is hidden first.
    private fun performMemberSearch(
        userId: String,
        memberId: String,
        subscriberSSN: String,
        firstName: String,
        lastName: String,
        dob: String
    ) {
        binding.clBannerAPIError.visibility = View.GONE
        viewModel.liaisonMemberSearch(
            getString(com.talderia.platform.R.string.mpmMemberLiaisonFeatureName),
            userId.trim(),
            memberId.trim(),
            subscriberSSN.trim(),
            firstName.trim(),
            lastName.trim(),
            dob.trim()
        )
    }

    // Clears two AuthConstants flags, then relaunches the host activity with the intent that
    // started it; finish() runs before startActivity on the finishing activity.
    private fun redirectionToLogin() {
        AuthConstants.isActivityCreated = false
        AuthConstants.isLanguageChanged = false
        val mainIntent: Intent = requireActivity().intent
        requireActivity().finish()
        requireActivity().startActivity(mainIntent)
    }

    private fun onApiErrorBannerCloseClick(view: View) {
        binding.clBannerAPIError.visibility = View.GONE
    }

    private fun onNoRecordBannerCloseClick(view: View) {
        binding.clBannerAPIError.visibility = View.GONE
    }

    // Joins the three parts without separators, so 123, 45 and 6789 become 123456789.
    private fun onSsnSearchClick(view: View) {
        val subscriberBinding = binding.clSubscription
        performMemberSearch(
            "",
            "",
            "${subscriberBinding.etSSN1.text}${subscriberBinding.etSSN2.text}${subscriberBinding.etSSN3.text}",
            "",
            "",
            ""
        )
    }

    // Same panel switch as the SSN panel's own tab; fields are cleared before the visibility
    // change.
    private fun onSubscriptionTabClick(view: View) {
        resetFieldValueWithEmpty()
        binding.clUserId.visibility = View.GONE
        binding.clSubscription.clMember.visibility = View.VISIBLE
        binding.clMemberId.clMember.visibility = View.GONE
        binding.clMemberInfo.clMemberInfo.visibility = View.GONE
    }

    private fun onMemberInfoTabClick(view: View) {
        resetFieldValueWithEmpty()
        binding.clUserId.visibility = View.GONE
        binding.clSubscription.clMember.visibility = View.GONE
        binding.clMemberId.clMember.visibility = View.GONE
        binding.clMemberInfo.clMemberInfo.visibility = View.VISIBLE
    }

    private fun onSsnVisibilityClick(view: View) {
        showSSNPassword()
    }

    // Clearing fires the SSN watchers, which disable Continue and Reset; focus returns to the
    // first part.
    private fun onSsnResetClick(memberIdBinding: LayoutSubscriberSsnFragmentBinding, view: View) {
        memberIdBinding.etSSN1.setText("")
        memberIdBinding.etSSN2.setText("")
        memberIdBinding.etSSN3.setText("")
        memberIdBinding.etSSN1.requestFocus()
    }

    private fun onMemberIdContinueClick(view: View) {
        validateMemberId()
    }

    // The date is sent as the millisecond text the picker wrote; names are sent as typed and
    // trimmed in performMemberSearch.
    private fun onMemberInfoSearchClick(view: View) {
        performMemberSearch(
            "",
            "",
            "",
            binding.clMemberInfo.etFirstName.text.toString(),
            binding.clMemberInfo.etLastName.text.toString(),
            binding.clMemberInfo.tvDobValue.text.toString()
        )
    }

    // Clearing fires the panel's watchers, which disable both buttons; focus returns to the first
    // name.
    private fun onMemberInfoResetClick(infoBinding: LayoutMemberInformationBinding, view: View) {
        with(infoBinding) {
            etFirstName.setText("")
            etLastName.setText("")
            tvDobValue.setText("")
            etFirstName.requestFocus()
        }
    }

    private fun onUserIdButtonClick(view: View) {
        resetFieldValueWithEmpty()
        binding.clUserId.visibility = View.VISIBLE
        binding.clSubscription.clMember.visibility = View.GONE
        binding.clMemberId.clMember.visibility = View.GONE
        binding.clMemberInfo.clMemberInfo.visibility = View.GONE
    }

    private fun onMemberIdButtonClick(view: View) {
        resetFieldValueWithEmpty()
        binding.clUserId.visibility = View.GONE
        binding.clSubscription.clMember.visibility = View.GONE
        binding.clMemberId.clMember.visibility = View.VISIBLE
        binding.clMemberInfo.clMemberInfo.visibility = View.GONE
    }

    private fun onMemberInfoButtonClick(view: View) {
        resetFieldValueWithEmpty()
        binding.clUserId.visibility = View.GONE
        binding.clSubscription.clMember.visibility = View.GONE
        binding.clMemberId.clMember.visibility = View.GONE
        binding.clMemberInfo.clMemberInfo.visibility = View.VISIBLE
    }

    private fun onMemberIdScreenUserIdClick(view: View) {
        resetFieldValueWithEmpty()
        binding.clUserId.visibility = View.VISIBLE
        binding.clSubscription.clMember.visibility = View.GONE
        binding.clMemberId.clMember.visibility = View.GONE
        binding.clMemberInfo.clMemberInfo.visibility = View.GONE
    }

    private fun onMemberIdScreenSubscriberClick(view: View) {
        resetFieldValueWithEmpty()
        binding.clUserId.visibility = View.GONE
        binding.clSubscription.clMember.visibility = View.VISIBLE
        binding.clMemberId.clMember.visibility = View.GONE
        binding.clMemberInfo.clMemberInfo.visibility = View.GONE
    }

    private fun onMemberIdScreenMemberInfoClick(view: View) {
        resetFieldValueWithEmpty()
        binding.clUserId.visibility = View.GONE
        binding.clSubscription.clMember.visibility = View.GONE
        binding.clMemberId.clMember.visibility = View.GONE
        binding.clMemberInfo.clMemberInfo.visibility = View.VISIBLE
    }

    private fun onMemberInfoScreenUserIdClick(view: View) {
        resetFieldValueWithEmpty()
        binding.clUserId.visibility = View.VISIBLE
        binding.clSubscription.clMember.visibility = View.GONE
        binding.clMemberId.clMember.visibility = View.GONE
        binding.clMemberInfo.clMemberInfo.visibility = View.GONE
    }

    private fun onMemberInfoScreenSubscriberClick(view: View) {
        resetFieldValueWithEmpty()
        binding.clUserId.visibility = View.GONE
        binding.clSubscription.clMember.visibility = View.VISIBLE
        binding.clMemberId.clMember.visibility = View.GONE
        binding.clMemberInfo.clMemberInfo.visibility = View.GONE
    }

    private fun onMemberInfoScreenMemberIdClick(view: View) {
        resetFieldValueWithEmpty()
        binding.clUserId.visibility = View.GONE
        binding.clSubscription.clMember.visibility = View.GONE
        binding.clMemberId.clMember.visibility = View.VISIBLE
        binding.clMemberInfo.clMemberInfo.visibility = View.GONE
    }

    private fun onMemberInfoScreenMemberInfoClick(view: View) {
        resetFieldValueWithEmpty()
        binding.clUserId.visibility = View.GONE
        binding.clSubscription.clMember.visibility = View.GONE
        binding.clMemberId.clMember.visibility = View.GONE
        binding.clMemberInfo.clMemberInfo.visibility = View.VISIBLE
    }

    private fun onUserIdContinueClick(view: View) {
        validateUserId()
    }

    // Checks the raw, untrimmed length, with null text counted as 0; at 5 or more characters the
    // error is hidden and a search by member ID alone starts.
    private fun validateMemberId() {
        if (binding.clMemberId.mpmMemberId.text?.length ?: 0 < 5) {
            binding.clMemberId.tvMemberIdError.visibility = View.VISIBLE
        } else {
            binding.clMemberId.tvMemberIdError.visibility = View.GONE
            performMemberSearch(
                "",
                binding.clMemberId.mpmMemberId.text.toString(),
                "",
                "",
                "",
                ""
            )
        }
    }

    // Follows the watcher's rule: 3 or fewer characters show the error, and 4 or more start a
    // search by user ID alone.
    private fun validateUserId() {
        if ((binding.mpmUserId.text?.length ?: 0) <= 3) {
            binding.tvUserIdError.visibility = View.VISIBLE
        } else {
            binding.tvUserIdError.visibility = View.GONE
            performMemberSearch(binding.mpmUserId.text.toString(), "", "", "", "", "")
        }
    }

    // Subclasses decide per URL in onLinkClick; returning false hands the touch back to
    // LinkMovementMethod's own handling.
    abstract  class TextViewLinkHandler : LinkMovementMethod() {
        // On touch release the event is consumed; a tapped link goes to onLinkClick first
        public override fun onTouchEvent(
            widget: TextView,
            buffer: Spannable,
            event: MotionEvent
        ): Boolean {
            val action = event.action
            if (action == MotionEvent.ACTION_UP) {
                // Converts the touch point from view to text-layout coordinates by removing
                // padding and adding scroll; a tap at x=50 with 16 left padding and no scroll maps
                // to layout x=34.
                var x = event.x.toInt()
                var y = event.y.toInt()
                x -= widget.totalPaddingLeft
                y -= widget.totalPaddingTop
                x += widget.scrollX
                y += widget.scrollY
                val layout = widget.layout
                // Finds the character offset under the point, then the URLSpans covering it; when
                // several match, only the first is used.
                val line = layout.getLineForVertical(y)
                val off = layout.getOffsetForHorizontal(line, x.toFloat())
                val link = buffer.getSpans(off, off, URLSpan::class.java)
                if (link.isNotEmpty()) {
                    if (!onLinkClick(link[0].url)) {
                        return super.onTouchEvent(widget, buffer, event)
                    }
                    return true
                }
                return true
            }
            // Down and move events keep the default link behaviour.
            return super.onTouchEvent(widget, buffer, event)
        }

        /**
         * Return true when the URL has been handled.
         */
        abstract fun onLinkClick(url: String?): Boolean


    }

    // Reads the first clipboard item, keeps only its digits, and splits exactly nine of them
    // 3/2/4: "123-45-6789" gives 123, 45 and 6789. Any other digit count clears all three parts,
    // and a missing clip or text returns with no change.
    private fun handlePastedSSN() {
        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clipData = clipboard.primaryClip
        val pastedText = clipData?.getItemAt(0)?.text?.toString()?.trim() ?: return

        val digitsOnly = pastedText.filter { it.isDigit() }

        if (digitsOnly.length == 9) {
            val part1 = digitsOnly.substring(0, 3)
            val part2 = digitsOnly.substring(3, 5)
            val part3 = digitsOnly.substring(5, 9)

            binding.clSubscription.etSSN1.setText(part1)
            binding.clSubscription.etSSN2.setText(part2)
            binding.clSubscription.etSSN3.setText(part3)

            // Focus and cursor land at the end of the last part, so further typing or delete
            // continues there.
            binding.clSubscription.etSSN3.requestFocus()
            binding.clSubscription.etSSN3.setSelection(binding.clSubscription.etSSN3.length())
        } else {
            binding.clSubscription.etSSN1.setText("")
            binding.clSubscription.etSSN2.setText("")
            binding.clSubscription.etSSN3.setText("")
        }
    }

    // The delete handlers take the binding as a parameter, so they need no fragment instance.
    companion object {
        /**
         * On a delete press in an empty third part, drops the last character of the second part
         * (45 becomes 4), puts focus and the cursor at its end, and consumes the key; otherwise
         * returns false so the field edits normally.
         */
        private fun onSsn3BackspaceKey(
            subscriberBinding: LayoutSubscriberSsnFragmentBinding,
            v: View,
            keyCode: Int,
            event: KeyEvent
        ): Boolean {
            if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
                if (subscriberBinding.etSSN3.text.isNullOrEmpty()) {
                    subscriberBinding.etSSN2.text?.toString().orEmpty().let {
                        if (it.isNotEmpty()) {
                            subscriberBinding.etSSN2.setText(it.substring(0, it.length - 1))
                            subscriberBinding.etSSN2.setSelection(subscriberBinding.etSSN2.text!!.length)
                        }
                    }
                    subscriberBinding.etSSN2.requestFocus()
                    return true
                }
            }
            return false
        }

        /**
         * Same step back from the second part into the first, so 123 becomes 12; the shortened
         * text fires the SSN watcher.
         */
        private fun onSsn2BackspaceKey(
            subscriberBinding: LayoutSubscriberSsnFragmentBinding,
            v: View,
            keyCode: Int,
            event: KeyEvent
        ): Boolean {
            if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
                if (subscriberBinding.etSSN2.text.isNullOrEmpty()) {
                    subscriberBinding.etSSN1.text?.toString().orEmpty().let {
                        if (it.isNotEmpty()) {
                            subscriberBinding.etSSN1.setText(it.substring(0, it.length - 1))
                            subscriberBinding.etSSN1.setSelection(subscriberBinding.etSSN1.text!!.length)
                        }
                    }
                    subscriberBinding.etSSN1.requestFocus()
                    return true
                }
            }
            return false
        }
    }

    // When the fragment is destroyed, sets dark status-bar icons on a transparent bar, reversing
    // onMPMFragmentStart.
    override fun onMPMFragmentDestroy() {
        super.onMPMFragmentDestroy()
        requireActivity().apply {
            val windowInsetsController =
                WindowInsetsControllerCompat(window, binding.root)
            windowInsetsController.isAppearanceLightStatusBars = true
            window.statusBarColor = Color.TRANSPARENT
        }
    }

    // On start, sets light status-bar icons on the app's primary color.
    override fun onMPMFragmentStart() {
        super.onMPMFragmentStart()
        requireActivity().apply {

            val windowInsetsController =
                WindowInsetsControllerCompat(window, binding.root)
            windowInsetsController.isAppearanceLightStatusBars = false
            window.statusBarColor = resources.getColor(com.talderia.platform.R.color.mpmAppPrimaryColor, null)
        }
    }

    /**
     * Pads this screen's root by the system bars, so its content sits between them.
     */
    private fun adjustWindowInsetsFragmentOnly() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, windowInsets ->
            val bars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(bars.left, bars.top, bars.right, bars.bottom)
            // Consuming the insets keeps child views from padding for the same bars again.
            WindowInsetsCompat.CONSUMED
        }
    }

    // Setup order: insets, then the four observers tied to viewLifecycleOwner, then the UI wiring.
    // userIdScreenUi and the three show methods must each run exactly once per view, since each
    // adds text watchers.
    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)
        adjustWindowInsetsFragmentOnly()
        observeLiaisonSearchResponse()
        observeLiaisonSearchMemberLogin()
        observeLiaisonLoginVerifyMember()
        observeUserSignOut()
        initUI()
        userIdScreenUi()
        showSubscriptionView()
        showMemberIdView()
        showMemberInfoView()
    }
}
