/*
 * Collects a child's telemedicine visit details (reason, phone, height, weight, health history,
 * pharmacy), saves the vitals, and moves on to billing or the waiting room. On view creation it
 * reads arguments, fetches the visit context (a successful result triggers fetchVitals), sets up
 * the host app bar and registers observers. Bottom sheets and the history and pharmacy screens
 * feed values into the activity-scoped getter view model, and its observers copy them into text
 * views and fields. Continue runs isValidated, then either the share dialog or updateData, which
 * reads the values back and observes isVitalsUpdated. State is shared through TelemedicineConstant
 * holders: CONSUMER, CONSUMER_UPDATE, COST and VISIT_CONTEXT.
 */
package com.talderia.ui.tele_medicine

import com.talderia.base.BaseMPMFragment
import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.snackbar.Snackbar
import com.talderia.R
import com.talderia.api.NetworkResult
import com.talderia.databinding.FragmentAboutYourChildBinding
import com.talderia.glassbox.GlassBoxConstants
import com.talderia.glassbox.GlassBoxEnums
import com.talderia.glassbox.GlassBoxManager
import com.talderia.glassbox.GlassBoxMemberInfo
import com.talderia.model.trackGlassBoxScreen
import com.talderia.ui.home.HorizonBlueActivity
import com.talderia.ui.tele_medicine.adapters.MedicalInformationAdapter
import com.talderia.ui.tele_medicine.bottomsheets.HeightFragment
import com.talderia.ui.tele_medicine.bottomsheets.PhoneNumberFragment
import com.talderia.ui.tele_medicine.bottomsheets.PhoneNumberInfoFragment
import com.talderia.ui.tele_medicine.bottomsheets.ReasonForVisitFragment
import com.talderia.ui.tele_medicine.bottomsheets.WeightFragment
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

@AndroidEntryPoint
class AboutYourChildFragment :
    BaseMPMFragment<FragmentAboutYourChildBinding, IMPMAboutYouViewModel, MPMAboutYouViewModel>(),
    View.OnClickListener {

    /**
     * Fragment-scoped view model that fetches the visit context and vitals and sends the vitals
     * update.
     */
    override val viewModel: IMPMAboutYouViewModel by viewModels<MPMAboutYouViewModel>()
    /**
     * Activity-scoped, so its LiveData outlives this fragment's view and can be shared with other
     * fragments of the same activity.
     */
    private val viewModelMedicalInformationGetter: IMPMMedicalInformationGetterViewModel by activityViewModels<MPMMedicalInformationGetterViewModel>()
    /**
     * Fragment-scoped and used only to push the edited phone number through updateConsumer.
     */
    private val consumerViewModel: IMPMConsumerViewModel by viewModels<MPMConsumerViewModel>()
    /**
     * Read from the DEPENDENT_AGE argument and passed to Helper.calculateAge in isValidated; it
     * stays null when the key is absent.
     */
    private var dependentAge: String? = null

    /**
     * Sent to the view model as the share choice; the health summary checkbox and the dialog
     * buttons keep it equal to isShare.
     */
    private var isShareHealthSummary = false
    /**
     * Decides on continue whether the share dialog is shown first (false) or the data is submitted
     * directly (true).
     */
    private var isShare = false
    /**
     * Mirrors cbNotice; continue does nothing while it is false.
     */
    private var isAcknowledged = false
    /**
     * Local copies replaced on each LiveData emission; chip clicks remove items from these lists.
     */
    private var preExistingList: ArrayList<String> = arrayListOf()
    private var allergiesList: ArrayList<String> = arrayListOf()
    private var medicationList: ArrayList<String> = arrayListOf()
    /**
     * Reassigned by each init*Adapter call, so it holds whichever adapter was built last.
     */
    private lateinit var medicalInformationAdapter: MedicalInformationAdapter

    /**
     * Feet and inches are kept apart because updateVitals sends them as separate arguments, while
     * tvHeightValue only shows the combined text.
     */
    private var childHeightFeetValue: String? = null
    private var childHeightInchesValue: String? = null

    /**
     * Request code that ties the request in checkPhonePermission to the branch in
     * onRequestPermissionsResult.
     */
    private val phonePermissionCode = 102

    override fun getViewBinding(): FragmentAboutYourChildBinding {
        return FragmentAboutYourChildBinding.inflate(layoutInflater)
    }

    /**
     * Screen tracking runs on every start, not just on first creation.
     */
    override fun onMPMFragmentStart() {
        super.onMPMFragmentStart()
        glassBoxTrackingMethod()
    }

    private fun glassBoxTrackingMethod() {
        // Tracks only when Constants.IN_BACKGROUND is true and member info has been set.
        if (Constants.IN_BACKGROUND) {
            if (GlassBoxConstants.glassBoxMemberInfo != null) {
                val glassBoxMemberInfo: GlassBoxMemberInfo? = GlassBoxConstants.glassBoxMemberInfo
                trackGlassBoxScreen(
                    glassBoxMemberInfo,
                    GlassBoxConstants,
                    GlassBoxManager,
                    GlassBoxEnums.GlassBoxScreens.ABOUT_YOU_CHILD,
                    glassBoxMemberInfo
                )
            }
        }
    }

    /**
     * Returns true when READ_PHONE_STATE is already granted; otherwise it starts the request and
     * returns false, so the caller navigates only on true and onRequestPermissionsResult navigates
     * later if the user grants.
     */
    private fun checkPhonePermission(): Boolean {
        var permissionGranted = true
        if (ContextCompat.checkSelfPermission(
                requireContext(), Manifest.permission.READ_PHONE_STATE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            requestPermissions(arrayOf(Manifest.permission.READ_PHONE_STATE), phonePermissionCode)
            permissionGranted = false
        }
        return permissionGranted
    }

    // region LIFECYCLE METHODS ----------------------------------------------------------------------

    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        // getBundleValue runs first so dependentAge is set before any validation. populateMobile
        // runs last and fills the phone from CONSUMER; any later phoneNumber emission replaces
        // that text.
        super.onMPMFragmentViewCreated(view, savedInstanceState)
        getBundleValue()
        getVisitContext()
        setPrivacyText()
        setAppBar()
        getMedicationsData()
        initClickListener()
        populateMobile()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == phonePermissionCode) {
            // An empty result array means the request was interrupted, so it is treated like a
            // denial and shows the toast.
            if ((grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                findNavController().navigate(AboutYourChildFragmentDirections.billingToWaitingRoom())
            } else {
                Toast.makeText(
                    requireContext(), getString(R.string.permission_denied), Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    // endregion -------------------------------------------------------------------------------------

    // region GETTERS --------------------------------------------------------------------------------

    private fun getBundleValue() {
        // With no arguments or no DEPENDENT_AGE key, dependentAge keeps its previous value.
        arguments?.let {
            if (it.containsKey("DEPENDENT_AGE")) {
                dependentAge = it.getString("DEPENDENT_AGE")
            }
        }
    }

    private fun getMedicationsData() {
        viewModelMedicalInformationGetter.apply {

            // Each emission replaces the local list and rebuilds that list's adapter from scratch.
            preExistingList.observe(viewLifecycleOwner) {
                this@AboutYourChildFragment.preExistingList = it as ArrayList<String>
                initPreExistingAdapter()
            }

            allergiesList.observe(viewLifecycleOwner) {
                this@AboutYourChildFragment.allergiesList = it as ArrayList<String>
                initAllergiesAdapter()
            }

            medicationList.observe(viewLifecycleOwner) {
                this@AboutYourChildFragment.medicationList = it as ArrayList<String>
                initMedicationsAdapter()
            }
            // Each display observer sets the text and makes the view visible; isValidated and
            // updateData later read these same text views.
            reasonForVisit.observe(viewLifecycleOwner) { visitDesc ->
                binding.tvVisitValue.text = visitDesc
                binding.tvVisitValue.visibility = View.VISIBLE
            }
            height.observe(viewLifecycleOwner) { value ->
                binding.tvHeightValue.text = value
                binding.tvHeightValue.visibility = View.VISIBLE
            }
            // The raw feet and inches values are kept only in fields and are what updateVitals
            // actually sends.
            heightInFeet.observe(viewLifecycleOwner) { value ->
                childHeightFeetValue = value
            }
            heightInInches.observe(viewLifecycleOwner) { value ->
                childHeightInchesValue = value
            }
            // The number is formatted for display, then stripped back to digits for
            // CONSUMER_UPDATE; for example, the digit filter turns "(555) 123-4567" into
            // "5551234567". If CONSUMER_UPDATE is null, no phone is set, but updateConsumer is
            // still called.
            phoneNumber.observe(viewLifecycleOwner) { number ->
                binding.tvPhoneNumberValue.text = Helper.formatPhoneNumber(number ?: "")
                binding.tvPhoneNumberValue.visibility = View.VISIBLE
                val consumerUpdate = TelemedicineConstant.CONSUMER_UPDATE
                consumerUpdate?.phone =
                    binding.tvPhoneNumberValue.text.toString().filter { it.isDigit() }
                TelemedicineConstant.CONSUMER_UPDATE = consumerUpdate
                consumerViewModel.updateConsumer()
            }
            weight.observe(viewLifecycleOwner) { weight ->
                binding.tvWeightValue.text = weight
                binding.tvWeightValue.visibility = View.VISIBLE
            }
            pharmacyName.observe(viewLifecycleOwner) { pharmacyName ->
                binding.tvPharmacyName.text = pharmacyName
                binding.tvPharmacyName.visibility = View.VISIBLE
            }
        }
    }

    // endregion -------------------------------------------------------------------------------------

    // region SETTERS --------------------------------------------------------------------------------

    private fun getVisitContext() {
        // The fetch starts before the observer is attached; LiveData delivers the latest state
        // once the observer is active.
        viewModel.fetchVisitContext()
        viewModel.visitContext.observe(viewLifecycleOwner) { result ->
            when (result) {
                is NetworkResult.Loading -> {
                    LoadingDialog.show(context)
                }
                is NetworkResult.Success -> {
                    LoadingDialog.hide()
                    // Vitals are fetched only after a successful context result with non-null
                    // data.
                    if (result.data != null) viewModel.fetchVitals()
                }
                is NetworkResult.Error -> {
                    LoadingDialog.hide()
                    // Only errors whose message contains TELEMEDICINE_EXPIRE_CODE show the
                    // session-expired dialog; other errors just hide the loader.
                    if (result.message != null && result.message.contains(TelemedicineConstant.TELEMEDICINE_EXPIRE_CODE)) {
                        val dialogMessage = getString(R.string.telemedicine_session_expired)
                        showSessionExpiredDialog(
                            dialogMessage, requireActivity()
                        )
                    }
                }
            }
        }
    }


    private fun showMessage(message: String) {
        Snackbar.make(binding.root, message, Snackbar.LENGTH_SHORT).show()
    }

    /**
     * Reads the displayed text back as the source of truth, so anything set by observers or
     * populateMobile is what gets sent.
     */
    private fun updateData() {
        val reasonForVisit = binding.tvVisitValue.text.toString()
        val currentHeight = binding.tvHeightValue.text.toString()
        val currentWeight = binding.tvWeightValue.text.toString()
        updateVitals(reasonForVisit, currentHeight, currentWeight)
    }

    /**
     * Pushes the reason, share flag and privacy consent into the view model, sends height as
     * separate feet and inches plus weight and VISIT_CONTEXT, and then navigates on success.
     */
    private fun updateVitals(reasonForVisit: String, currentHeight: String, currentWeight: String) {
        viewModel.apply {
            setReasonForVisit(reasonForVisit)
            // The share flag reflects the health summary checkbox or the last choice made in the
            // share dialog.
            setShareHealthSummary(isShareHealthSummary)
            // Privacy is always sent as true because this path is reached only after continue has
            // checked isAcknowledged.
            setPrivacy(true)
            updateVitals(
                childHeightFeetValue,
                childHeightInchesValue,
                currentWeight,
                TelemedicineConstant.VISIT_CONTEXT
            )
            // Clearing old observers before observing again keeps repeated continue presses from
            // stacking observers that would each navigate.
            isVitalsUpdated.removeObservers(viewLifecycleOwner)
            isVitalsUpdated.observe(viewLifecycleOwner) {
                when (it) {
                    is NetworkResult.Loading -> {
                        LoadingDialog.show(context)
                    }
                    is NetworkResult.Success -> {
                        LoadingDialog.hide()
                        // Only a true result navigates; false or null leaves the user on this
                        // screen with the loader hidden.
                        when (it.data) {
                            true -> {
                                try {
                                    // A cost above zero goes to billing. A cost of 0.0 goes
                                    // straight to the waiting room, but only when the phone
                                    // permission is already held; otherwise navigation waits for
                                    // the permission result.
                                    if (TelemedicineConstant.COST?.cost!! > 0.0) {
                                        findNavController().navigate(AboutYourChildFragmentDirections.aboutYourChildToBilling())
                                    } else {
                                        if (checkPhonePermission()) {
                                            findNavController().navigate(AboutYourChildFragmentDirections.billingToWaitingRoom())
                                        }
                                    }
                                } catch (_: Exception) {
                                }
                            }
                            else -> {}
                        }
                    }

                    is NetworkResult.Error -> {
                        LoadingDialog.hide()
                    }
                }
            }
        }
    }

    /**
     * Checks run in a fixed order: reason, phone, height, weight, acknowledgement. The first
     * failure shows a snackbar and returns false.
     */
    private fun isValidated(): Boolean {
        try {
            var isValid = true
            val childAge = dependentAge?.let {
                // Helper.calculateAge is used on Android O and later, and calculateAgeBelowOreo on
                // older versions.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    Helper.calculateAge(it)
                } else Helper.calculateAgeBelowOreo(it)
            }
            binding.apply {
                val reason = tvVisitValue.text
                val phoneNumber = tvPhoneNumberValue.text
                val height = tvHeightValue.text
                val weight = tvWeightValue.text

                if (reason.isNullOrEmpty()) {
                    showMessage(getString(R.string.please_fill_reason_of_the_visit))
                    return false
                } else if (phoneNumber.isNullOrEmpty()) {
                    showMessage(getString(R.string.please_fill_phone_number))
                    return false
                } else if (childAge!!.toInt() < 19 && height.isNullOrEmpty()) {
                    showMessage(getString(R.string.height_is_required))
                    return false
                } else if (childAge.toInt() < 19 && weight.isNullOrEmpty()) {
                    showMessage(getString(R.string.weight_is_required))
                    return false
                } else if (!isAcknowledged) {
                    showMessage(getString(R.string.please_acknowledge_receipt_of_the_notices_of_privacy_practices))
                    return false
                }
            }
            return isValid
        } catch (e: Exception) {
            e.printStackTrace()
            return true
        }

    }

    // endregion -------------------------------------------------------------------------------------

    // region ON CLICK METHODS ------------------------------------------------------------------------
    override fun onClick(view: View?) {
        // Receives the share dialog's buttons, because the dialog is built with this fragment as
        // its click listener.
        when (view?.id) {
            R.id.tv_share -> {  // Id of Share button on Share profile Dialog
                shareHealthSummaryDialog.dismiss()
                isShare = true
                // Setting the checkbox also fires its listener, which sets isShare and
                // isShareHealthSummary to the same value assigned here.
                binding.cbHistory.isChecked = true
                isShareHealthSummary = true
                // Both buttons submit right away after recording the choice, so the dialog acts as
                // the final step of continue.
                updateData()
            }

            R.id.tv_dont_share -> { // Id of Don't Share button on Share profile Dialog
                shareHealthSummaryDialog.dismiss()
                isShare = false
                binding.cbHistory.isChecked = false
                isShareHealthSummary = false
                updateData()
            }
        }
    }

    // endregion -------------------------------------------------------------------------------------

    // region OTHER METHODS --------------------------------------------------------------------------

    private fun setAppBar() {
        (activity as HorizonBlueActivity).updateTitleAndLogo(
            requireActivity().getString(R.string.text_continue), requireActivity().getString(R.string.about_your_child)
        )
        (activity as HorizonBlueActivity).hideShowItems(false)
        (activity as HorizonBlueActivity).showHideNotificationIcon(false, false)
        (activity as HorizonBlueActivity).updateAppBarBlueBackground(true)
        (activity as HorizonBlueActivity).getIvProfile().setOnClickListener {
            // The profile icon acts as continue: without a prior share choice it asks through the
            // dialog, otherwise it submits directly.
            if (isValidated() && isAcknowledged) {
                if (!isShare) {
                    shareHealthSummaryDialog.window!!.setBackgroundDrawableResource(R.drawable.dialog_app_rating_border)
                    shareHealthSummaryDialog.show()
                } else {
                    updateData()
                }
            }
        }
        (activity as HorizonBlueActivity).findViewById<MaterialToolbar>(R.id.topAppBar)
            .setNavigationOnClickListener {
                // The toolbar back arrow pops this screen, and any navigation exception is only
                // printed.
                try {
                    findNavController().popBackStack()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
    }

    /*  Initialize MedicalInformationAdapter RecyclerView */

    private fun initAllergiesAdapter() {
        // Builds a new adapter with a row-direction flexbox laid out from the start edge; tapping
        // a chip removes it from allergiesList and notifies the removal at its former index.
        binding.rvAllergies.apply {
            medicalInformationAdapter = MedicalInformationAdapter()
            adapter = medicalInformationAdapter
            layoutManager = FlexboxLayoutManager(context)
            (layoutManager as FlexboxLayoutManager).flexDirection = FlexDirection.ROW
            (layoutManager as FlexboxLayoutManager).justifyContent = JustifyContent.FLEX_START
            medicalInformationAdapter.submitList(allergiesList)
            medicalInformationAdapter.setOnItemClick { allergy ->
                val index = allergiesList.indexOf(allergy)
                allergiesList.remove(allergy)
                adapter?.notifyItemRemoved(index)
            }
        }
    }

    /**
     * Same setup as the allergies list, bound to medicationList and rvMedications.
     */
    private fun initMedicationsAdapter() {
        binding.rvMedications.apply {
            medicalInformationAdapter = MedicalInformationAdapter()
            adapter = medicalInformationAdapter
            layoutManager = FlexboxLayoutManager(context)
            (layoutManager as FlexboxLayoutManager).flexDirection = FlexDirection.ROW
            (layoutManager as FlexboxLayoutManager).justifyContent = JustifyContent.FLEX_START
            medicalInformationAdapter.submitList(medicationList)
            medicalInformationAdapter.setOnItemClick { medication ->
                val index = medicationList.indexOf(medication)
                medicationList.remove(medication)
                adapter?.notifyItemRemoved(index)
            }
        }
    }

    /**
     * Same setup as the allergies list, bound to preExistingList and rvPreExisting.
     */
    private fun initPreExistingAdapter() {
        binding.rvPreExisting.apply {
            medicalInformationAdapter = MedicalInformationAdapter()
            adapter = medicalInformationAdapter
            layoutManager = FlexboxLayoutManager(context)
            (layoutManager as FlexboxLayoutManager).flexDirection = FlexDirection.ROW
            (layoutManager as FlexboxLayoutManager).justifyContent = JustifyContent.FLEX_START
            medicalInformationAdapter.submitList(preExistingList)
            medicalInformationAdapter.setOnItemClick { preExisting ->
                val index = preExistingList.indexOf(preExisting)
                preExistingList.remove(preExisting)
                adapter?.notifyItemRemoved(index)
            }
        }
    }

    private fun initClickListener() {
        binding.apply {

            // Each row opens its single lazily created bottom sheet instance, so repeated taps
            // reuse the same fragment object.
            clVisitReason.setOnClickListener { visitBottomSheet.show(childFragmentManager, visitBottomSheet.tag) }
            clPhone.setOnClickListener { phoneNumberBottomSheet.show(childFragmentManager, phoneNumberBottomSheet.tag) }
            clHeight.setOnClickListener { heightBottomSheet.show(childFragmentManager, heightBottomSheet.tag) }
            clWeight.setOnClickListener { weightBottomSheet.show(childFragmentManager, weightBottomSheet.tag) }

            /* Notice checkbox */
            cbNotice.setOnCheckedChangeListener { _, isChecked ->
                isAcknowledged = isChecked
            }

            /* Health summary checkbox */
            cbHistory.setOnCheckedChangeListener { _, isChecked ->
                isShare = isChecked
                isShareHealthSummary = isChecked
            }
            ivPhoneInfo.setOnClickListener {
                val phoneNumberInfoFragment = PhoneNumberInfoFragment()
                phoneNumberInfoFragment.show(childFragmentManager, phoneNumberInfoFragment.tag)
            }

            /* Existing conditions */
            clPreExistCond.setOnClickListener {
                // Unchecking the health summary before leaving resets isShare through the checkbox
                // listener, so the share dialog is shown again on the next continue.
                cbHistory.isChecked = false
                findNavController().navigate(AboutYourChildFragmentDirections.aboutYourChildToPreExisting())
            }

            /* List of Allergies */
            clAllergies.setOnClickListener {
                cbHistory.isChecked = false
                findNavController().navigate(AboutYourChildFragmentDirections.aboutYourChildToAllergies())
            }

            /* Current/Active Medications */
            clMedication.setOnClickListener {
                cbHistory.isChecked = false
                findNavController().navigate(AboutYourChildFragmentDirections.aboutYourChildToMedications())
            }

            /* Pharmacy */
            clPharmacy.setOnClickListener {
                cbHistory.isChecked = false
                findNavController().navigate(AboutYourChildFragmentDirections.aboutYourChildToChoosePharmacy())
            }
        }
    }

    /**
     * Prefills the phone from CONSUMER when it is set; a null phone is formatted from an empty
     * string.
     */
    private fun populateMobile() {
        TelemedicineConstant.CONSUMER?.let {
            binding.tvPhoneNumberValue.visibility = View.VISIBLE
            binding.tvPhoneNumberValue.text = Helper.formatPhoneNumber(it.phone ?: "")
        }
    }

    /**
     * Makes the privacy-notices phrase inside the notice checkbox text clickable so that it opens
     * the telemedicine notice; the phrase is looked up case-sensitively.
     */
    private fun setPrivacyText() {
        binding.apply {
            val privacyText = getString(R.string.telemedicine_notice)
            val spannableStringBuilder = SpannableStringBuilder(privacyText)

            // Set ClickableSpan for the desired portion of the text
            val clickableSpan: ClickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    TelemedicineUtils.openTelemedicineNotice(requireContext())
                }
            }
            val spanText = getString(R.string.notices_of_privacy_practices).trim()
            val index = spannableStringBuilder.indexOf(spanText, 0, false)
            spannableStringBuilder.setSpan(
                clickableSpan, index, index + 28, Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
            cbNotice.isClickable = true
            cbNotice.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE)
            // LinkMovementMethod is needed for the ClickableSpan to receive taps inside the
            // checkbox text.
            cbNotice.movementMethod = LinkMovementMethod.getInstance()
        }
    }


    /**
     * Lazy, so each sheet is created on its first tap and then reused for later taps.
     */
    private val phoneNumberBottomSheet by lazy { PhoneNumberFragment() }
    private val visitBottomSheet by lazy { ReasonForVisitFragment() }
    private val heightBottomSheet by lazy { HeightFragment() }
    private val weightBottomSheet by lazy { WeightFragment() }

    /**
     * Lazy because requireActivity is valid only once the fragment is attached; passing this
     * routes the dialog's buttons to onClick.
     */
    private val shareHealthSummaryDialog by lazy {
        getShareHealthSummaryDialog(requireActivity(), this)
    }



    // endregion -------------------------------------------------------------------------------------


}
