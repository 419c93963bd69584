/*
 * Collects the patient's visit details for a telemedicine visit (visit reason, phone number,
 * medical lists, pharmacy, privacy acknowledgement and health-summary sharing) and then drives a
 * chain of network calls that ends in navigation. Medical lists, visit reason, phone and pharmacy
 * arrive through an activity-scoped view model, so values chosen on other screens show up here
 * when the user returns. Tapping the toolbar profile icon validates the form, then requests
 * provider info. On success the fragment either fetches the visit context or first asks about
 * sharing through a dialog. The visit context then leads to fetching vitals, updating them, and
 * routing to billing or, after a phone-state permission check, to the waiting room. Each network
 * observer ignores results unless the view is resumed.
 */
package com.talderia.ui.tele_medicine

import com.talderia.base.BaseMPMFragment
import android.Manifest
import android.app.AlertDialog
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.snackbar.Snackbar
import com.talderia.R
import com.talderia.api.NetworkResult
import com.talderia.databinding.FragmentAboutYouBinding
import com.talderia.dynatrace.DynatraceManager
import com.talderia.glassbox.GlassBoxConstants
import com.talderia.glassbox.GlassBoxEnums
import com.talderia.glassbox.GlassBoxManager
import com.talderia.model.matchesTelemedicineExpireCode
import com.talderia.model.trackGlassBoxScreen
import com.talderia.ui.home.HorizonBlueActivity
import com.talderia.ui.tele_medicine.adapters.MedicalInformationAdapter
import com.talderia.ui.tele_medicine.bottomsheets.PhoneNumberFragment
import com.talderia.ui.tele_medicine.bottomsheets.PhoneNumberInfoFragment
import com.talderia.ui.tele_medicine.bottomsheets.ReasonForVisitFragment
import com.talderia.ui.tele_medicine.util.TelemedicineConstant
import com.talderia.ui.tele_medicine.util.TelemedicineUtils
import com.talderia.ui.tele_medicine.viewmodel.IMPMAboutYouViewModel
import com.talderia.ui.tele_medicine.viewmodel.IMPMConsumerViewModel
import com.talderia.ui.tele_medicine.viewmodel.IMPMMedicalInformationGetterViewModel
import com.talderia.ui.tele_medicine.viewmodel.MPMAboutYouViewModel
import com.talderia.ui.tele_medicine.viewmodel.MPMConsumerViewModel
import com.talderia.ui.tele_medicine.viewmodel.MPMMedicalInformationGetterViewModel
import com.talderia.utils.Constants
import com.talderia.utils.Helper
import com.talderia.utils.LoadingDialog
import com.talderia.utils.dialog.getShareHealthSummaryDialog
import com.talderia.utils.dialog.showSessionExpiredDialog
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt entry point, so the injected view models can be obtained through the by viewModels and by
 * activityViewModels delegates. The fragment is its own click listener for the share dialog's
 * buttons.
 */
@AndroidEntryPoint
class AboutYouFragment :
    BaseMPMFragment<FragmentAboutYouBinding, IMPMAboutYouViewModel, MPMAboutYouViewModel>(),
    View.OnClickListener {

    /**
     * Mirrors the privacy notice checkbox; isValidated refuses to continue while this is false.
     */
    private var isAcknowledged: Boolean = false
    /**
     * Decides in proceedToNext whether the share dialog is skipped (true) or shown (false); set by
     * the health summary checkbox and by the dialog buttons.
     */
    private var isShare: Boolean = false
    /**
     * The value updateVitals sends to the view model as the share-health-summary choice.
     */
    private var isShareHealthSummary = false
    /**
     * Reassigned by each of the three init*Adapter methods, so it holds whichever adapter was
     * built most recently.
     */
    private var medicalInformationAdapter: MedicalInformationAdapter? = null
    override val viewModel: IMPMAboutYouViewModel by viewModels<MPMAboutYouViewModel>()

    /**
     * Activity-scoped, so the same instance is shared with the screens this fragment navigates to
     * for editing lists, pharmacy, reason and phone.
     */
    private val viewModelMedicalInformationGetter: IMPMMedicalInformationGetterViewModel by activityViewModels<MPMMedicalInformationGetterViewModel>()
    private val consumerViewModel: IMPMConsumerViewModel by viewModels<MPMConsumerViewModel>()

    private var preExistingList: ArrayList<String> = ArrayList()
    private var allergiesList: ArrayList<String> = ArrayList()
    private var medicationList: ArrayList<String> = ArrayList()

    /**
     * Request code passed to requestPermissions and matched again in onRequestPermissionsResult.
     */
    private val PHONE_PERMISSION = 102
    /**
     * Lazy, so one bottom sheet instance is created on first tap and reused for later taps.
     */
    private val phoneNumberBottomSheet by lazy { PhoneNumberFragment() }
    private val visitBottomSheet by lazy { ReasonForVisitFragment() }
    private var doctorStatus: String = ""

    /**
     * Built on first use with this fragment as the listener, so its buttons land in onClick below.
     */
    private val shareHealthSummaryDialog: AlertDialog by lazy {
        getShareHealthSummaryDialog(requireActivity(), this)
    }

    override fun onMPMFragmentStart() {
        super.onMPMFragmentStart()
        glassBoxTrackingMethod()
    }

    /**
     * Reports the About You screen only when Constants.IN_BACKGROUND is true and member info is
     * present; otherwise nothing is tracked.
     */
    private fun glassBoxTrackingMethod() {
        if (Constants.IN_BACKGROUND) {
            if (GlassBoxConstants.glassBoxMemberInfo != null) {
                val glassBoxMemberInfo = GlassBoxConstants.glassBoxMemberInfo
                trackGlassBoxScreen(
                    glassBoxMemberInfo,
                    GlassBoxConstants,
                    GlassBoxManager,
                    GlassBoxEnums.GlassBoxScreens.ABOUT_YOU,
                    glassBoxMemberInfo
                )
            }
        }
    }

    override fun getViewBinding(): FragmentAboutYouBinding {
        return FragmentAboutYouBinding.inflate(layoutInflater)
    }

    /**
     * The privacy span and app bar are set up before the observers are registered. Each observer
     * is tied to viewLifecycleOwner, so it is removed with the view and re-added when the view is
     * recreated.
     */
    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)
        setPrivacyText()
        setAppBar()
        getMedicationsData()
        initClickListener()
        observeProvider()
        observeVisitContext()
        observeVitals()
        observeVitalsUpdated()
    }

    /**
     * Returns true only when READ_PHONE_STATE is already granted. Otherwise it starts the system
     * request and returns false, and the navigation continues in onRequestPermissionsResult.
     */
    private fun checkPhonePermission(): Boolean {
        return if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(arrayOf(Manifest.permission.READ_PHONE_STATE), PHONE_PERMISSION)
            false
        } else {
            true
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            PHONE_PERMISSION -> {
                // Grant leads to the waiting room, the same destination used when the permission
                // was already held; an empty result or a denial only shows a toast.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    findNavController().navigate(AboutYouFragmentDirections.billingToWaitingRoom())
                } else {
                    Toast.makeText(requireContext(), getString(R.string.permission_denied), Toast.LENGTH_LONG).show()
                }
            }
        }
    }


     /**
      * Each list emission replaces the local list and rebuilds its RecyclerView adapter. The casts
      * assume the view model emits ArrayList instances.
      */
     private fun getMedicationsData() {
        viewModelMedicalInformationGetter.preExistingList.observe(viewLifecycleOwner) { preExistingData ->
            preExistingList = preExistingData as ArrayList<String>
            initPreExistingAdapter()
        }

        viewModelMedicalInformationGetter.allergiesList.observe(viewLifecycleOwner) { allergiesData ->
            allergiesList = allergiesData as ArrayList<String>
            initAllergiesAdapter()
        }

        viewModelMedicalInformationGetter.medicationList.observe(viewLifecycleOwner) { medicationsData ->
            medicationList = medicationsData as ArrayList<String>
            initMedicationsAdapter()
        }

        viewModelMedicalInformationGetter.reasonForVisit.observe(viewLifecycleOwner) {
            binding.tvVisitValue.text = it
            binding.tvVisitValue.visibility = View.VISIBLE
        }

        viewModelMedicalInformationGetter.phoneNumber.observe(viewLifecycleOwner) {
            // A null phone is formatted as an empty string, which then counts as missing in
            // isValidated.
            binding.tvPhoneNumberValue.text = Helper.formatPhoneNumber(it ?: "")
            binding.tvPhoneNumberValue.visibility = View.VISIBLE

            // Update the consumer with the new phone number
            TelemedicineConstant.CONSUMER_UPDATE.let { consumerUpdate ->
                consumerUpdate?.phone = binding.tvPhoneNumberValue.text.toString().filter { it.isDigit() }
                TelemedicineConstant.CONSUMER_UPDATE = consumerUpdate
            }
            // Called on every phone emission, whether or not CONSUMER_UPDATE was null.
            consumerViewModel.updateConsumer()
        }

        viewModelMedicalInformationGetter.pharmacyName.observe(viewLifecycleOwner) { pharmacyName ->
            binding.tvPharmacyName.text = pharmacyName
            binding.tvPharmacyName.visibility = View.VISIBLE
        }
    }

    /**
     * Does nothing when PROVIDER_INFO is null, so no loader or result follows in that case.
     */
    private fun getProviderInfo() {
        TelemedicineConstant.PROVIDER_INFO?.let { providerInfo ->
            viewModel.getProviderInfo(providerInfo)
        }
    }

    private fun getVisitContext() {
        viewModel.fetchVisitContext()
    }

    /**
     * Results that arrive while the view is not resumed are dropped, so a replayed value does not
     * restart the flow on return from another screen.
     */
    private fun observeVisitContext() {
        viewModel.visitContext.observe(viewLifecycleOwner) { networkResult ->
            if (viewLifecycleOwner.lifecycle.currentState != Lifecycle.State.RESUMED) {
                return@observe
            }
            when (networkResult) {
                is NetworkResult.Loading -> {
                    LoadingDialog.show(context)
                }

                is NetworkResult.Success -> {
                    LoadingDialog.hide()
                    // A success with null data stops the chain here, and vitals are not fetched.
                    networkResult.data?.let {
                        getVitals()
                    }
                }

                is NetworkResult.Error -> {
                    LoadingDialog.hide()
                    // Only messages containing the expire code open the session-expired dialog;
                    // other errors just close the loader.
                    if (networkResult.message?.contains(TelemedicineConstant.TELEMEDICINE_EXPIRE_CODE) == true)
                        showSessionExpiredDialog(getString(R.string.telemedicine_session_expired), requireActivity())
                }
            }
        }
    }

    private fun getVitals() {
        viewModel.fetchVitals()
    }

    private fun observeVitals() {
        viewModel.vitals.observe(viewLifecycleOwner) { networkResult ->
            if (viewLifecycleOwner.lifecycle.currentState != Lifecycle.State.RESUMED) {
                return@observe
            }
            when (networkResult) {
                is NetworkResult.Loading -> {
                    LoadingDialog.show(context)
                }

                is NetworkResult.Success -> {
                    LoadingDialog.hide()
                    // Success on fetching vitals triggers the write of this screen's values, whose
                    // outcome arrives in observeVitalsUpdated.
                    updateVitals()
                }

                is NetworkResult.Error -> {
                    LoadingDialog.hide()
                }
            }
        }
    }

    /**
     * Builds a wrapping, left-aligned chip row for the allergies.
     */
    private fun initAllergiesAdapter() {
        binding.rvAllergies.apply {
            medicalInformationAdapter = MedicalInformationAdapter()
            adapter = medicalInformationAdapter
            layoutManager = FlexboxLayoutManager(context).apply {
                flexDirection = FlexDirection.ROW
                justifyContent = JustifyContent.FLEX_START
            }

            medicalInformationAdapter?.apply {
                submitList(allergiesList)
                setOnItemClick { allergies ->
                    val position = allergiesList.indexOf(allergies)
                    allergiesList.remove(allergies)
                    notifyItemRemoved(position)
                }
            }
        }
    }

    /**
     * Handlers live in the companion and receive this fragment or its binding so they can reach
     * private members.
     */
    private fun initClickListener() {
        binding.clVisitReason.setOnClickListener { onVisitReasonClick(this) }
        binding.clPhone.setOnClickListener { onPhoneNumberClick(this) }
        binding.cbNotice.setOnCheckedChangeListener { view, b -> onAcknowledgeChecked(this, view, b) }
        binding.cbHealthSummary.setOnCheckedChangeListener { view, b -> onHealthSummaryChecked(this, view, b) }
        binding.ivPhoneInfo.setOnClickListener { onPhoneInfoClick(this) }
        binding.clPreExistCond.setOnClickListener { onPreExistingClick(binding, this) }
        binding.clAllergies.setOnClickListener { onAllergiesClick(binding, this) }
        binding.clMedication.setOnClickListener { onMedicationsClick(binding, this) }
        binding.clPharmacy.setOnClickListener { onPharmacyClick(binding, this) }
    }

    /**
     * Same pattern as the allergies adapter, applied to the medications list and its RecyclerView.
     */
    private fun initMedicationsAdapter() {
        binding.rvMedications.apply {
        medicalInformationAdapter = MedicalInformationAdapter()
        adapter = medicalInformationAdapter
        layoutManager = FlexboxLayoutManager(context).apply {
            flexDirection = FlexDirection.ROW
            justifyContent = JustifyContent.FLEX_START
        }
        medicalInformationAdapter?.apply {
            submitList(medicationList)
            setOnItemClick { medications ->
                val position = medicationList.indexOf(medications)
                medicationList.remove(medications)
                notifyItemRemoved(position)
            }
        }
    }
}

    /**
     * Same pattern again, for pre-existing conditions.
     */
    private fun initPreExistingAdapter() {
        binding.rvPreExisting.apply {
            medicalInformationAdapter = MedicalInformationAdapter()
            adapter = medicalInformationAdapter
            layoutManager = FlexboxLayoutManager(context).apply {
                flexDirection = FlexDirection.ROW
                justifyContent = JustifyContent.FLEX_START
            }
            medicalInformationAdapter?.apply {
                submitList(preExistingList)
                setOnItemClick { preExisting ->
                    val position = preExistingList.indexOf(preExisting)
                    preExistingList.remove(preExisting)
                    notifyItemRemoved(position)
                }
            }
        }
    }

    /**
     * Checks run in a fixed order, and only the first failure is reported. For example, an empty
     * reason together with an unchecked notice shows only the reason message.
     */
    private fun isValidated(): Boolean {
        val visitReason = binding.tvVisitValue.text.toString()
        val phoneNumber = binding.tvPhoneNumberValue.text.toString()
        val error = when {
            visitReason.isEmpty() -> R.string.please_fill_reason_of_the_visit
            phoneNumber.isEmpty() -> R.string.please_fill_phone_number
            isAcknowledged.not() -> R.string.please_acknowledge_receipt_of_the_notices_of_privacy_practices
            else -> null
        }
        return if (error == null) {
            true
        } else {
            showMessage(getString(error))
            return false
        }
    }

    private fun observeProvider() {
        // Captured once so error reports can name this method.
        val name = ::observeProvider.name
        viewModel.providerInfo.observe(viewLifecycleOwner) { networkResult ->
            if (viewLifecycleOwner.lifecycle.currentState != Lifecycle.State.RESUMED) {
                return@observe
            }
            when (networkResult) {
                is NetworkResult.Loading -> {
                    LoadingDialog.show(requireContext())
                }

                is NetworkResult.Success -> {
                    LoadingDialog.hide()
                    // doctorStatus is taken from the provider's visibility field before the flow
                    // moves on.
                    doctorStatus = networkResult.data?.visibility!!
                    proceedToNext()
                }

                is NetworkResult.Error -> {
                    LoadingDialog.hide()
                    val isTelemedicineExpired =
                        networkResult.message?.let { TelemedicineConstant.matchesTelemedicineExpireCode(it, false) }

                    if (isTelemedicineExpired == true) {
                        showSessionExpiredDialog(getString(R.string.telemedicine_session_expired), requireActivity())
                        networkResult.message.let {
                            // Only expired-session errors are reported, formatted with this
                            // method's name and the view-creation method's name.
                            DynatraceManager.dynatraceReportError(
                                DynatraceManager.getFormattedErrorMessage(
                                    it, name, ::onMPMFragmentViewCreated.name
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * When sharing is already chosen, the flow skips straight to the visit context. Otherwise the
     * dialog asks, and its buttons resume the flow through onClick.
     */
    private fun proceedToNext() {
        if (isShare) {
            getVisitContext()
        } else {
            shareHealthSummaryDialog.window!!.setBackgroundDrawableResource(R.drawable.dialog_app_rating_border)
            shareHealthSummaryDialog.show()
        }
    }

    private fun setAppBar() {
        // Seeds the phone field from the stored consumer; later phoneNumber emissions overwrite
        // it.
        binding.tvPhoneNumberValue.text = Helper.formatPhoneNumber(TelemedicineConstant.CONSUMER?.phone ?: "")
        binding.tvPhoneNumberValue.visibility = View.VISIBLE
        (activity as HorizonBlueActivity).updateTitleAndLogo(
            requireActivity().getString(R.string.text_continue),
            requireActivity().getString(R.string.about_you)
        )
        (activity as HorizonBlueActivity).hideShowItems(false)
        (activity as HorizonBlueActivity).showHideNotificationIcon(false, false)
        (activity as HorizonBlueActivity).updateAppBarBlueBackground(true)
        (activity as HorizonBlueActivity).getIvProfile().setOnClickListener { handleConfirmClick(this) }
        (activity as HorizonBlueActivity).findViewById<MaterialToolbar>(R.id.topAppBar).setNavigationOnClickListener { onNavigationBackClick(this) }
    }

    private fun setPrivacyText() {
        val privacytext = SpannableStringBuilder(getString(R.string.telemedicine_notice))
        val linkText = getString(R.string.notices_of_privacy_practices)
        // The link's position is found inside the full notice text after trimming the link string.
        val linkStartIndex = privacytext.indexOf(linkText.trim())
        // The clickable span starts at the found index and covers 28 characters from there.
        privacytext.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    TelemedicineUtils.openTelemedicineNotice(requireContext())
                }
            }, linkStartIndex, linkStartIndex + 28, Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )

        binding.cbNotice.isClickable = true
        binding.cbNotice.setText(privacytext, TextView.BufferType.SPANNABLE)
        // LinkMovementMethod is what lets the span inside the checkbox label receive taps.
        binding.cbNotice.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun showMessage(message: String) {
        Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG).show()
    }

    /**
     * Pushes the reason, the share flag and an accepted privacy flag into the view model, then
     * sends the update for the current VISIT_CONTEXT with the first three arguments null.
     */
    private fun updateVitals() {
        viewModel.setReasonForVisit(binding.tvVisitValue.text.toString())
        viewModel.setShareHealthSummary(isShareHealthSummary)
        viewModel.setPrivacy(true)
        viewModel.updateVitals(null, null, null, TelemedicineConstant.VISIT_CONTEXT)
    }

    private fun observeVitalsUpdated() {
        viewModel.isVitalsUpdated.observe(viewLifecycleOwner) { result ->
            if (viewLifecycleOwner.lifecycle.currentState != Lifecycle.State.RESUMED) {
                return@observe
            }
            when (result) {

                is NetworkResult.Loading -> {
                    LoadingDialog.show(context)
                }

                is NetworkResult.Success -> {
                    LoadingDialog.hide()
                    // Only a true result navigates; false or null leaves the user on this screen.
                    result.data?.let { accepted ->
                        if (accepted) {
                            try {
                                // A positive cost goes to billing. Zero or less goes to the
                                // waiting room once the phone permission is held.
                                if (TelemedicineConstant.COST!!.cost > 0) {
                                    findNavController().navigate(AboutYouFragmentDirections.aboutYouToBilling())
                                } else {
                                    if (checkPhonePermission()) {
                                        findNavController().navigate(AboutYouFragmentDirections.billingToWaitingRoom())
                                    } else {
                                        // Navigation is left to onRequestPermissionsResult after
                                        // the user answers the system prompt.
                                        return@let
                                    }

                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }

                is NetworkResult.Error -> {
                    LoadingDialog.hide()
                }
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_share -> {
                shareHealthSummaryDialog.dismiss()
                isShare = true
                // Setting the checkbox also fires onHealthSummaryChecked, which sets the same
                // flags.
                binding.cbHealthSummary.isChecked = true
                // The checkbox listener and the dialog buttons set this flag, and updateVitals
                // sends this flag, not isShare.
                isShareHealthSummary = true
                getVisitContext()
            }

            R.id.tv_dont_share -> {
                shareHealthSummaryDialog.dismiss()
                isShare = false
                // Unchecking also runs the checkbox listener. The visit context is fetched either
                // way, so declining does not stop the visit.
                binding.cbHealthSummary.isChecked = false
                isShareHealthSummary = false
                getVisitContext()
            }
        }
    }

    companion object {

        fun onVisitReasonClick(from: AboutYouFragment) {
            from.visitBottomSheet.show(from.childFragmentManager, from.visitBottomSheet.tag)
        }

        fun onPhoneNumberClick(from: AboutYouFragment) {
            from.phoneNumberBottomSheet.show(
                from.childFragmentManager,
                from.phoneNumberBottomSheet.tag
            )
        }

        /**
         * The checkbox itself is unused; only its new state is stored.
         */
        fun onAcknowledgeChecked(from: AboutYouFragment, checkbox: CompoundButton, isSelected: Boolean) {
            from.isAcknowledged = isSelected
        }

        /**
         * Sets both flags together, so checking the box means proceedToNext will skip the dialog.
         */
        fun onHealthSummaryChecked(from: AboutYouFragment, checkbox: CompoundButton, isSelected: Boolean) {
            from.isShare = isSelected
            from.isShareHealthSummary = isSelected
        }

        /**
         * A new info sheet is created on each tap, unlike the lazily held sheets.
         */
        fun onPhoneInfoClick(from: AboutYouFragment) {
            PhoneNumberInfoFragment().apply {
                show(from.childFragmentManager, tag)
            }
        }

        /**
         * Provider info is requested only when all three form checks pass.
         */
        fun handleConfirmClick(from: AboutYouFragment) {
            if (from.isValidated()) {
                from.getProviderInfo()
            }
        }

        fun onPreExistingClick(from: FragmentAboutYouBinding, where: AboutYouFragment) {
            // Unchecking fires onHealthSummaryChecked when the box was checked, which clears both
            // share flags before leaving to edit the list. The same applies to the three handlers
            // below.
            from.cbHealthSummary.isChecked = false
            where.findNavController().navigate(AboutYouFragmentDirections.aboutYouToPreExisting())
        }

        fun onAllergiesClick(from: FragmentAboutYouBinding, where: AboutYouFragment) {
            from.cbHealthSummary.isChecked = false
            where.findNavController().navigate(AboutYouFragmentDirections.aboutYouToAllergiesFragment())
        }

        fun onMedicationsClick(from: FragmentAboutYouBinding, where: AboutYouFragment) {
            from.cbHealthSummary.isChecked = false
            where.findNavController().navigate(AboutYouFragmentDirections.aboutYouToMedicationsFragment())
        }

        fun onPharmacyClick(from: FragmentAboutYouBinding, where: AboutYouFragment) {
            from.cbHealthSummary.isChecked = false
            where.findNavController().navigate(AboutYouFragmentDirections.aboutYouChoosePharmacy())
        }

        /**
         * Exceptions from navigateUp are printed rather than propagated out of the click.
         */
        fun onNavigationBackClick(from: AboutYouFragment) {
            try {
                from.findNavController().navigateUp()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
