/*
 * Fragment for composing and sending a message to the plan. It fills name, member ID and date of
 * birth from Constants.coverageHNJHData and asks the view model for a contact summary, whose first
 * email is shown in the header. The selected category decides which form is shown and checked: the
 * pharmacy form or the subject-and-message form. The private string fields carry values from the
 * validation methods to sendEmailApiCall. That call builds an EmailUsRequest for
 * viewModel.sendEmailUs. The two observed results switch the screen between the form, a success
 * layout and an error layout, each chosen per the DSNP login flag.
 */
package com.talderia.ui.contact_us.email_us

import com.talderia.base.BaseMPMFragment
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.util.Linkify
import android.view.View
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.datepicker.MaterialDatePicker
import com.talderia.R
import com.talderia.analytics.AnalyticsEnums.ScreenType
import com.talderia.analytics.AnalyticsManager
import com.talderia.api.NetworkResult
import com.talderia.databinding.FragmentEmailComposeHnjhBinding
import com.talderia.glassbox.GlassBoxConstants
import com.talderia.glassbox.GlassBoxEnums.GlassBoxScreens
import com.talderia.glassbox.GlassBoxManager
import com.talderia.model.contact_us.ContactSummeryRequest
import com.talderia.model.contact_us.EmailUsRequest
import com.talderia.model.createKeyValueBundle
import com.talderia.model.trackGlassBoxScreen
import com.talderia.ui.home.HorizonBlueActivity
import com.talderia.utils.Constants
import com.talderia.utils.Helper
import com.talderia.utils.LoadingDialog
import com.talderia.utils.MPMPlatformConstants
import com.talderia.utils.parseDateToShow
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import java.util.regex.Pattern

/**
 * Hilt entry point so the fragment-scoped view model can be injected; the base class is
 * parameterized with the binding, the view model interface and its implementation.
 */
@AndroidEntryPoint
class EmailComposeHnjhFragment :
    BaseMPMFragment<FragmentEmailComposeHnjhBinding, IMPMEmailUsViewModel, MPMEmailUsViewModel>() {


    /**
     * Created by the viewModels delegate, so the instance is scoped to this fragment and survives
     * configuration changes; it is used only through the IMPMEmailUsViewModel interface.
     */
    override val viewModel: IMPMEmailUsViewModel by viewModels<MPMEmailUsViewModel>()

    override fun getViewBinding(): FragmentEmailComposeHnjhBinding {
        return FragmentEmailComposeHnjhBinding.inflate(layoutInflater)
    }



    /**
     * Form values cached between validation and request building. memberName and hnjhMemberId are
     * first set in setDataOnView; the rest are filled only when setFieldValidations or
     * setSubFieldValidation run, so they hold the last submitted values.
     */
    private var category = ""
    private var content = ""
    private var subject = ""
    private var memberName = ""
    private var hnjhMemberId = ""
    private var yourName = ""
    private var dob = ""
    private var memberNumber = ""
    private var drugName = ""
    private var prescriberName = ""
    private var prescriberNumber = ""
    private var pharmacyName = ""
    private var pharmacyNumber = ""
    /**
     * Assigned only when the contact summary succeeds with a full email chain; otherwise it keeps
     * its earlier value, initially empty, and that value is sent as the request email.
     */
    private var userEmail = ""

    /**
     * Tracked once per fragment creation, not on each view recreation.
     */
    override fun onMPMFragmentCreate(savedInstanceState: Bundle?) {
        super.onMPMFragmentCreate(savedInstanceState)
        AnalyticsManager.trackStaticScreenName(ScreenType.EMAIL_US_NEW_MESSAGE)
    }

    /**
     * GlassBox tracking runs only while Constants.IN_BACKGROUND is true and member info is
     * non-null; otherwise start does nothing extra.
     */
    override fun onMPMFragmentStart() {
        super.onMPMFragmentStart()
        if(Constants.IN_BACKGROUND)
            GlassBoxConstants.glassBoxMemberInfo?.let {
                trackGlassBoxScreen(
                    it, GlassBoxConstants, GlassBoxManager,
                    GlassBoxScreens.EMAIL_US_NEW_MESSAGE, it
                )
            }
    }
    /**
     * Order matters: the toolbar and views are wired and the observers attached before
     * setDataOnView issues the contact-summary request. Because initView runs first, prefilling
     * the fields below also fires the shared textWatcher.
     */
    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)
        initToolbar()
        initView()
        observerResponse()
        setDataOnView()
    }

    /**
     * memberName becomes "first last" from the coverage data, and hnjhMemberId keeps the raw ID.
     * For ID 12345 the field shows "YHZ12345" while requests carry "12345".
     */
    private fun setDataOnView() {
        val memberInfo = Constants.coverageHNJHData
        memberName = "${memberInfo?.firstName} ${memberInfo?.lastName}"
        hnjhMemberId = memberInfo?.hnjhMemberId ?: ""
        binding.tieYourname.setText(memberName)
        binding.tieMemberid.setText("YHZ$hnjhMemberId")
        // A null dob passes null to setText, which leaves the field empty; otherwise
        // parseDateToShow formats it.
        binding.tieDob.setText(
            memberInfo?.dob?.let {
                it.parseDateToShow()
            }
        )

        // The contact-summary request uses the raw member ID and the coverage personId; its result
        // arrives through getContactSummeryResponse in observerResponse.
        run {
            viewModel.getContactSummery(
                getString(com.talderia.platform.R.string.mpmEmailUsFeatureName),
                ContactSummeryRequest(
                    hnjhMemberId = hnjhMemberId,
                    personId =memberInfo?.personId
                )
            )
        }
    }

    private fun setCustomText(email: String) {

        val orgEmailTitle = getString(R.string.email_title)
        val defaultString = getString(R.string.email_address_on_file)
        var emailId  = email
        if(email.isEmpty()){
            emailId = getString(R.string.email_address_on_file)
        }
        val updatedEmailTitle = orgEmailTitle.replace(defaultString, "$emailId")

        val spannableString = SpannableStringBuilder(updatedEmailTitle)

        //BOLD EMAIL TEXT
        val indexEmailStart = spannableString.indexOf(email)
        // Bold covers the first occurrence of the email in the substituted title, from its start
        // for email.length characters.
        spannableString.setSpan(
            StyleSpan(Typeface.BOLD),
            indexEmailStart,
            indexEmailStart + email.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        //COLOR UPDATE YOUR TEXT
        val indexUpdateYourStart = spannableString.indexOf(getString(R.string.update_your))

        // The color runs from the start of the update_your phrase to the end of the title, so all
        // text after the phrase is colored too. The DSNP variant stops at the phrase end.
        spannableString.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.color_0f61fd
                )
            ), indexUpdateYourStart, updatedEmailTitle.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // Opens the personal information page
        spannableString.setSpan(object : ClickableSpan() {
            // The URL comes from a Helper extension on the activity and opens in the in-app web
            // view under the personal information title.
            override fun onClick(widget: View) {
                val url = with(Helper) { requireActivity().getPersonalInformationWebURL() }
                val title = getString(R.string.personal_information)
                redirectToWebView(url, title)
            }
        }, indexUpdateYourStart, updatedEmailTitle.length, 0)

        // LinkMovementMethod is what lets the TextView pass taps to the ClickableSpan; without it
        // the span is drawn but never clicked.
        binding.includeEmailUsHeader.tvEmailtitle.movementMethod = LinkMovementMethod.getInstance()
        binding.includeEmailUsHeader.tvEmailtitle.setText(
            spannableString,
            TextView.BufferType.SPANNABLE
        )
    }
    /**
     * Passes the URL and title under the keys web_uri and title, plus isCookiesRequired = true, to
     * the generic web view destination.
     */
    private fun redirectToWebView(url: String, title: String) {
        val bundle = createKeyValueBundle(
            "web_uri", url,
            "title",
            title
        )
        bundle.putBoolean("isCookiesRequired", true)
        findNavController().navigate(R.id.navigation_generic_webview, bundle, null)
    }

    /**
     * The cast throws ClassCastException if the fragment is hosted by any activity other than
     * HorizonBlueActivity. The host's bottom nav, app bar, notification and profile items are
     * hidden while this screen shows.
     */
    private fun initToolbar() {
        val hornBlueActivity = (activity as HorizonBlueActivity)
        hornBlueActivity.showHideBottomNav(false)
        hornBlueActivity.hideAppBar(true)
        hornBlueActivity.hideShowItems(true)
        hornBlueActivity.updateNotificationVisibility(View.GONE)
        hornBlueActivity.updateProfileVisibility(View.GONE)

        binding.toolbar.apply {
            toolbarTitle.text = getString(R.string.new_msg)
            ivArrow.isVisible = false
            ivClose.isGone = false
            // The send button starts out submitting the form; setSuccessView and setErrorView
            // later replace its listener with popBackStack.
            toolbarSend.isGone = false

            ivClose.setOnClickListener {
                findNavController().popBackStack()
            }

            toolbarSend.setOnClickListener {
                sendEmailApiCall()
            }
        }

    }

    /**
     * Wires the header, the category dropdown, the character counters, the date picker, the
     * error-clearing watchers, the phone formatters and the tooltips.
     */
    private fun initView() {
        setInstructionHeader()
        setUpCategories()

        // Each close icon only hides its own header block; nothing restores it while this view
        // exists.
        binding.includeEmailUsHeader.ivClose.setOnClickListener {
            binding.includeEmailUsHeader.llEmail.visibility = View.GONE
        }
        binding.includeEmailUsHeader.ivCloseDSNP.setOnClickListener {
            binding.includeEmailUsHeader.llEmailDSNP.visibility = View.GONE
        }
        binding.tieMsg.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Shows the current length against 1000. A 25-character entry reads "25/1000"; the
            // counter does not limit input itself.
            override fun afterTextChanged(s: Editable?) {
                val textCount = if (s.isNullOrEmpty()) 0 else s.length
                val max = 1000
                binding.tivCountupdate.text = "$textCount/$max"


            }
        })
        binding.tieSub.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // No action needed here for now
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // No action needed here for now
            }

            // Same counter for the subject, shown against 100.
            override fun afterTextChanged(s: Editable?) {
                val textCount = if (s.isNullOrEmpty()) 0 else s.length
                val max = 100
                binding.subCountupdate1.text = "$textCount/$max"

            }
        })
        binding.tieMessTxt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // No action needed here for now
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // No action needed here for now
            }

            // Same counter for the non-pharmacy message, shown against 1000.
            override fun afterTextChanged(s: Editable?) {
                val textcount = if (s.isNullOrEmpty()) 0 else s.length
                val max = 1000
                binding.ivcountupdate2.text = "$textcount/$max"

            }
        })
        // DOB picker
        val calendar: Calendar =
            Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        calendar.timeInMillis = Date().time

        // One picker is built per view creation and reused on every tap of the DOB field.
        val builder: MaterialDatePicker.Builder<Long> =
            MaterialDatePicker.Builder.datePicker()
        builder.setTitleText(getString(R.string.select_date_birth))
        val picker: MaterialDatePicker<Long> = builder.build()

        // The picked selection (a Long) is formatted with Constants.OUTPUTPATTERN and overwrites
        // any prefilled date. The write also fires textWatcher, which clears the DOB error.
        val outputFormatter: (Long?) -> Unit = { date ->
            binding.tieDob.setText(
                Constants.OUTPUTPATTERN.format(
                    date
                )
            )
        }
        picker.addOnPositiveButtonClickListener(
            outputFormatter
        )
        // Shown on the activity's fragment manager, with the title string as the tag.
        binding.tieDob.setOnClickListener {
            picker.show(
                requireActivity().supportFragmentManager,
                getString(R.string.select_date_birth)
            )
        }
        // The shared watcher re-checks every watched field on any edit, so typing in one field can
        // also clear errors shown on others.
        binding.tieSub.addTextChangedListener(textWatcher)
        binding.tieMessTxt.addTextChangedListener(textWatcher)
        binding.tieYourname.addTextChangedListener(textWatcher)
        binding.tieMembername.addTextChangedListener(textWatcher)
        binding.tieMemberid.addTextChangedListener(textWatcher)
        binding.tieDob.addTextChangedListener(textWatcher)

        binding.etDrugName.addTextChangedListener(textWatcher)
        binding.etPrescriberName.addTextChangedListener(textWatcher)
        binding.etPharmacyName.addTextChangedListener(textWatcher)
        binding.tieMsg.addTextChangedListener(textWatcher)
        binding.tieSub.addTextChangedListener(textWatcher)
        binding.tieMessTxt.addTextChangedListener(textWatcher)

        // Each phone field gets its own formatter instance bound to that EditText, which also
        // resets the red border once text is present.
        binding.etMemberPhoneNumber.addTextChangedListener(PhoneTextFormatter(binding.etMemberPhoneNumber))
        binding.tiePrescriberphonenumber.addTextChangedListener(PhoneTextFormatter(binding.tiePrescriberphonenumber))
        binding.tiePharmacyphonenumber.addTextChangedListener(PhoneTextFormatter(binding.tiePharmacyphonenumber))
        // The tooltip sheets differ only by ViewType (TEXT for name, IMAGE for ID) and the title
        // passed in the arguments bundle.
        binding.ivMemberNameTooltip.setOnClickListener {
            val bottomSheet = BottomSheetEmailUs(ViewType.TEXT)
            val bundle = Bundle()
            bundle.putString("title", getString(R.string.member_name))
            bottomSheet.arguments = bundle
            bottomSheet.show(requireActivity().supportFragmentManager, "BottomSheet")
        }

        binding.ivMemberIdTooltip.setOnClickListener {
            val bottomSheet = BottomSheetEmailUs(ViewType.IMAGE)
            val bundle = Bundle()
            bundle.putString("title", getString(R.string.member_id))
            bottomSheet.arguments = bundle
            bottomSheet.show(requireActivity().supportFragmentManager, "BottomSheet")
        }
    }

    /**
     * Category labels come from the view model for the current context; each row uses
     * dropdown_item_category with its textView id.
     */
    private fun setUpCategories() {

        val adapter = ArrayAdapter(
            requireActivity(),
            R.layout.dropdown_item_category,
            R.id.textView,
            viewModel.getCategoriesList(requireContext())
        )
        binding.actCategory1.setAdapter(adapter)
        setCategoriesSelection()
    }

    /**
     * The selected label is stored as category and compared as text with
     * pharmacy_prior_auth_exception. That value swaps the subject block for the pharmacy block;
     * any other value shows the subject block and hides the top error banner. The cast requires
     * the adapter items to be Strings.
     */
    private fun setCategoriesSelection() {
        binding.actCategory1.setOnItemClickListener { parent, _, position, _ ->
            category = parent.getItemAtPosition(position) as String
            binding.tivCategory1.isErrorEnabled = false
            if (category == getString(R.string.pharmacy_prior_auth_exception)) {
                binding.llPharmacy.isGone = false
                binding.tivSubject.isGone = true
            } else {
                binding.tivSubject.isGone = false
                binding.llPharmacy.isGone = true
                binding.llTopError.isGone = true
            }
        }
    }

    /**
     * Both observers are bound to viewLifecycleOwner, so they detach when the view is destroyed.
     * Loading shows the dialog and both other states hide it.
     */
    private fun observerResponse() {
        viewModel.getResponseSendMsg().observe(viewLifecycleOwner) {
            when (it) {
                is NetworkResult.Success -> {
                    LoadingDialog.hide()
                    setSuccessView()
                    // The confirmation screen is tracked only after a successful send.
                    AnalyticsManager.trackStaticScreenName(ScreenType.EMAIL_US_NEW_MESSAGE_CONFIRMATION)
                }

                is NetworkResult.Loading -> {
                    LoadingDialog.show(requireContext())
                }

                is NetworkResult.Error -> {
                    LoadingDialog.hide()
                    setErrorView()
                }
            }
        }


        // Success takes the first summary's first email. If any link in that chain is null, the !!
        // throws a NullPointerException, which is caught to show the on-file placeholder for the
        // user's plan type. An Error result falls back to the same placeholders.
        viewModel.getContactSummeryResponse().observe(viewLifecycleOwner) {
            when (it) {
                is NetworkResult.Success -> {
                    LoadingDialog.hide()
                    try {
                        // When the !! throws, the assignment does not happen, so userEmail keeps
                        // its previous value.
                        userEmail = it.data?.getOrNull(0)?.emails?.getOrNull(0)?.electronicAddressText!!
                        if (MPMPlatformConstants.isDSNPUserLoggedIn)
                            setCustomTextForDSNP(userEmail)
                        else
                            setCustomText(userEmail)

                    } catch (e: NullPointerException) {
                        if (!MPMPlatformConstants.isDSNPUserLoggedIn)
                            setCustomText(getString(R.string.email_address_on_file))
                        else
                            setCustomTextForDSNP(getString(R.string.dsnp_email_address_on_file))
                    }
                }

                is NetworkResult.Loading -> {
                    LoadingDialog.show(requireContext())
                }

                is NetworkResult.Error -> {
                    LoadingDialog.hide()
                    if (!MPMPlatformConstants.isDSNPUserLoggedIn)
                        setCustomText(getString(R.string.email_address_on_file))
                    else
                        setCustomTextForDSNP(getString(R.string.dsnp_email_address_on_file))
                }
            }
        }
    }

    /**
     * Logs the error title and description as one message, then hides the send button, the success
     * layout and the form, and shows the error layout.
     */
    private fun setErrorView() {
        AnalyticsManager.trackErrorMessage(
            getString(R.string.email_us_error_title) + " " + getString(R.string.email_us_error_description),
            ScreenType.EMAIL_US_NEW_MESSAGE
        )
        binding.toolbar.toolbarSend.isGone = true
        binding.llSuccess.isGone = true
        binding.llSuccess.isGone = true
        binding.llError.isGone = false
        binding.clScroll.isGone = true
        // The send button is hidden at this point; its listener is still pointed at popBackStack.
        binding.toolbar.toolbarSend.setOnClickListener {
            findNavController().popBackStack()

        }
        binding.tvEmailUsErrorTitle.text = if (MPMPlatformConstants.isDSNPUserLoggedIn)
            getString(R.string.dsnp_email_us_error_title)
        else getString(R.string.email_us_error_title)
        setErrorPhoneNumberClickable()
    }

    /**
     * Turns the send button into Done, which now leaves the screen, and shows the success layout
     * matching the DSNP flag while hiding the form and error views.
     */
    private fun setSuccessView() {
        binding.toolbar.toolbarTitle.text = getString(R.string.message_received)
        binding.toolbar.toolbarSend.text = getString(R.string.done)
        if (MPMPlatformConstants.isDSNPUserLoggedIn) {
            binding.llDsnpSuccess.isGone = false
            binding.llSuccess.isGone = true
        } else {
            binding.llSuccess.isGone = false
            binding.llDsnpSuccess.isGone = true
        }

        binding.llError.isGone = true
        binding.clScroll.isGone = true
        binding.toolbar.toolbarSend.setOnClickListener {
            findNavController().popBackStack()
        }
    }

    /**
     * Parses the HTML error description and turns phone numbers in it into tel: links.
     */
    private fun setErrorPhoneNumberClickable() {
        val message = getString(
            if (MPMPlatformConstants.isDSNPUserLoggedIn)
                R.string.dsnp_email_us_error_description
            else
                R.string.email_us_error_description
        )
        val spannableString = SpannableString(
            Html.fromHtml(
                message,
                Html.FROM_HTML_MODE_COMPACT
            )
        )

        // Numbers written as 0-000-000-0000
        val ukNumberPattern = Pattern.compile("\\b\\d{1}-\\d{3}-\\d{3}-\\d{4}\\b")
        // Matches a dashed number of 1-3-3-4 digits; "1-234-567-8901" becomes a link to
        // tel:1-234-567-8901.
        Linkify.addLinks(spannableString, ukNumberPattern, "tel:")

        // Three-digit numbers
        val usPhoneNumberPattern = Pattern.compile("\\b(?<!-)\\d{3}(?!-)\\b")
        Linkify.addLinks(spannableString, usPhoneNumberPattern, "tel:")

        // LinkMovementMethod makes the linked numbers tappable.
        binding.tvErrorDescription.text = spannableString
        binding.tvErrorDescription.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Only one of the two header blocks is visible, chosen by the DSNP login flag, matching which
     * title method the contact-summary observer fills.
     */
    private fun setInstructionHeader() {
        if (MPMPlatformConstants.isDSNPUserLoggedIn) {
            binding.includeEmailUsHeader.llEmailDSNP.isVisible = true
            binding.includeEmailUsHeader.llEmail.isVisible = false
        } else {
            binding.includeEmailUsHeader.llEmail.isVisible = true
            binding.includeEmailUsHeader.llEmailDSNP.isVisible = false
        }
    }

    /**
     * With no category, an error is set on tivCategory1 and nothing is sent. Otherwise the
     * category picks which validator runs. The analytics event and the request are built only when
     * that validator returns true.
     */
    private fun sendEmailApiCall() {
        val validation = if (!TextUtils.isEmpty(category)) {
            if (category == (getString(R.string.pharmacy_prior_auth_exception))) {
                setFieldValidations()
            } else {
                setSubFieldValidation()
            }
        } else {
            binding.tivCategory1.error = getString(R.string.please_choose_a_category)
            false
        }
        if (validation) {

            // EmailSubmitted carries the category, an empty subCategory and the page name.
            val data : MutableMap<String,String> = mutableMapOf()
            data.put("email.category",category)
            data.put("email.subCategory","")
            data.put("page.pageName",AnalyticsManager.getStaticScreenPageName( ScreenType.EMAIL_US_NEW_MESSAGE))
            AnalyticsManager.genericCustomEvent(data,"EmailSubmitted")

            val emailReqModel =
                if (category == (getString(R.string.pharmacy_prior_auth_exception))) {
                    // The pharmacy request sends the pharmacy label as its category and "N/A" for
                    // subject and content. The message text goes as drugReason, and the phone
                    // numbers go without dashes. memberName here is the typed tieMembername value,
                    // which replaces the coverage name.
                    EmailUsRequest(
                        yourName = yourName,
                        memberName = memberName,
                        hnjhId = hnjhMemberId,
                        email = userEmail,
                        category = getString(R.string.pharmacy),
                        subject = "N/A",
                        content = "N/A",
                        language = getString(R.string.language),
                        drugName = drugName,
                        drugReason = content,
                        memberDob = dob,
                        memberPhoneNo = memberNumber,
                        pharmacyName = pharmacyName,
                        pharmacyPhoneNo = pharmacyNumber,
                        prescriberName = prescriberName,
                        prescriberPhoneNo = prescriberNumber,
                        organizationName = if(MPMPlatformConstants.isDSNPUserLoggedIn) "dsnp" else "hnjh"
                    )
                } else {
                    // The general request sends the chosen category with the subject and message,
                    // and omits the pharmacy, DOB and yourName fields.
                    EmailUsRequest(
                        memberName = memberName,
                        hnjhId = hnjhMemberId,
                        email = userEmail,
                        category = category,
                        subject = subject,
                        content = content,
                        language = getString(R.string.language),
                        organizationName = if(MPMPlatformConstants.isDSNPUserLoggedIn) "dsnp" else "hnjh",
                    )
                }
            viewModel.sendEmailUs(getString(com.talderia.platform.R.string.mpmEmailUsFeatureName), emailReqModel)
        }
    }

    /**
     * Copies every pharmacy-form field into the cached fields before checking, and strips dashes
     * from phones ("123-456-7890" becomes "1234567890"). The ID text is only checked, never
     * cached. All fields are checked, not just the first, so every empty one is marked. yourName
     * and dob are read but never required.
     */
    private fun setFieldValidations(): Boolean {
        var fieldValiadtion = true
        yourName = binding.tieYourname.text.toString()
        memberName = binding.tieMembername.text.toString()
        val memberId = binding.tieMemberid.text.toString()
        dob = binding.tieDob.text.toString()
        memberNumber = binding.etMemberPhoneNumber.text.toString().replace("-", "")
        drugName = binding.etDrugName.text.toString()
        prescriberName = binding.etPrescriberName.text.toString()
        prescriberNumber =
            binding.tiePrescriberphonenumber.text.toString().replace("-", "")
        pharmacyName = binding.etPharmacyName.text.toString()
        pharmacyNumber =
            binding.tiePharmacyphonenumber.text.toString().replace("-", "")
        content = binding.tieMsg.text.toString()

        // A one-space error string puts the field in its error state with no visible message;
        // plain EditTexts get the red border instead.
        if (memberName.isEmpty()) {
            binding.tivMembername.error = " "
            fieldValiadtion = false
        }
        if (memberId.isEmpty()) {
            binding.tivMemberid.error = " "
            fieldValiadtion = false
        }
        if (memberNumber.isEmpty()) {
            binding.etMemberPhoneNumber.setErrorEditField()
            fieldValiadtion = false
        }
        if (drugName.isEmpty()) {
            binding.etDrugName.setErrorEditField()
            fieldValiadtion = false
        }
        if (prescriberName.isEmpty()) {
            binding.etPrescriberName.setErrorEditField()
            fieldValiadtion = false
        }
        if (prescriberNumber.isEmpty()) {
            binding.tiePrescriberphonenumber.setErrorEditField()
            fieldValiadtion = false
        }
        if (pharmacyName.isEmpty()) {
            binding.etPharmacyName.setErrorEditField()
            fieldValiadtion = false
        }
        if (pharmacyNumber.isEmpty()) {
            binding.tiePharmacyphonenumber.setErrorEditField()
            fieldValiadtion = false
        }
        if (content.isEmpty()) {
            binding.tieMsg.setErrorEditField()
            fieldValiadtion = false
        }

        // Any failure shows the top error banner; the shared textWatcher hides it again.
        if (!fieldValiadtion) {
            binding.llTopError.isGone = false
        }

        return fieldValiadtion
    }

    /**
     * Reads subject and message into the cached fields and marks each empty one. The result is
     * true only when both are non-empty.
     */
    private fun setSubFieldValidation(): Boolean {
        var fieldValiadtion = true

        subject = binding.tieSub.text.toString()
        content = binding.tieMessTxt.text.toString()

        if (subject.isEmpty()) {
            binding.tivSub.error = " "
            fieldValiadtion = false
        }
        if (content.isEmpty()) {
            binding.tivMessTxt.error = " "
            fieldValiadtion = false
        }

        if (!fieldValiadtion) {
            binding.llTopError.isGone = false
        }

        return fieldValiadtion
    }

    // Normal border for a filled-in field
    private fun EditText.setDefaultEditField() {
        background = ContextCompat.getDrawable(requireContext(), R.drawable.box_border)
    }

    // Red border for a missing field
    private fun EditText.setErrorEditField() {
        background = ContextCompat.getDrawable(requireContext(), R.drawable.box_border_red)
    }

    /**
     * One watcher shared by many fields, with the whole check in onTextChanged. The top banner
     * hides as soon as your name, member name, member ID, subject or message is non-empty. DOB
     * only clears its own error. Drug, prescriber, pharmacy and message fields get their normal
     * border back.
     */
    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            if (binding.tieYourname.text.toString().isNotEmpty()) {
                binding.tivYourname.error = null
                binding.llTopError.isGone = true
            }
            if (binding.tieMembername.text.toString().isNotEmpty()) {
                binding.tivMembername.error = null
                binding.llTopError.isGone = true
            }
            if (binding.tieMemberid.text.toString().isNotEmpty()) {
                binding.tivMemberid.error = null
                binding.llTopError.isGone = true
            }
            if (binding.tieSub.text.toString().isNotEmpty()) {
                binding.tivSub.error = null
                binding.llTopError.isGone = true
            }
            if (binding.tieMessTxt.text.toString().isNotEmpty()) {
                binding.tivMessTxt.error = null
                binding.llTopError.isGone = true
            }
            if (binding.tieDob.text.toString().isNotEmpty()) {
                binding.tivDob.error = null
            }

            if (binding.etDrugName.text.toString().isNotEmpty()) {
                binding.etDrugName.setDefaultEditField()
            }
            if (binding.etPrescriberName.text.toString().isNotEmpty()) {
                binding.etPrescriberName.setDefaultEditField()
            }
            if (binding.etPharmacyName.text.toString().isNotEmpty()) {
                binding.etPharmacyName.setDefaultEditField()
            }
            if (binding.tieMsg.text.toString().isNotEmpty()) {
                binding.tieMsg.setDefaultEditField()
            }
        }

        override fun afterTextChanged(s: Editable) {
        }
    }

    /**
     * Inserts a dash before the last typed digit when a dash-free entry reaches 4 characters, or an
     * entry with one dash reaches 8 characters.
     * For example, typing 1234 becomes 123-4.
     */
    inner class PhoneTextFormatter(private val mEditText: EditText) :
        TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        /**
         * Phone fields get the normal border back on any non-empty text, independent of the shared
         * textWatcher.
         */
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            if (mEditText.text.toString().isNotEmpty()) {
                mEditText.setDefaultEditField()
            }
            val phone = mEditText.text.toString()
            val length = mEditText.text.length
            // Once the text holds a dash, nothing is changed unless it is 8 characters with a
            // single dash. This also stops the setText below from reformatting again when it
            // re-enters this watcher.
            if (phone.contains("-") && !(length == 8 && phone.count { it == '-' } == 1)) {
                // do nothing
            } else {
                // The cursor moves to the end before any dash is inserted, so new digits keep
                // appending.
                mEditText.setSelection(mEditText.text.length)
                if (length == 8 || length == 4) {
                    // Example for the 8-character case: "123-4567" becomes "123-456-7". The nested
                    // call then sees 9 characters with two dashes and leaves it.
                    mEditText.setText(
                        java.lang.StringBuilder(phone).insert(phone.length - 1, "-")
                    )
                    mEditText.setSelection(mEditText.text.length)
                }
            }
        }

        override fun afterTextChanged(s: Editable) {}

    }

    /**
     * Same substitution as setCustomText, using the DSNP title, placeholder and phrase strings.
     * Here the color and click spans cover only the dsnp_update_your phrase, not the rest of the
     * title.
     */
    private fun setCustomTextForDSNP(email: String) {

        val orgEmailTitle = getString(R.string.dsnp_email_title)
        val defaultString = getString(R.string.dsnp_email_address_on_file)
        var emailId  = email
        if(email.isEmpty()){
            emailId = getString(R.string.dsnp_email_address_on_file)
        }
        val updatedEmailTitle = orgEmailTitle.replace(defaultString, emailId)

        val spannableString = SpannableStringBuilder(updatedEmailTitle)

        //BOLD EMAIL TEXT
        val indexEmailStart = spannableString.indexOf(email)
        spannableString.setSpan(
            StyleSpan(Typeface.BOLD),
            indexEmailStart,
            indexEmailStart + email.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        //COLOR UPDATE YOUR TEXT
        val indexUpdateYourStart = spannableString.indexOf(getString(R.string.dsnp_update_your))

        // The span end is the phrase start plus its length; a phrase at index 40 with 11
        // characters gives the range 40 to 51.
        val indexUpdateYourStartEnd = indexUpdateYourStart + getString(R.string.dsnp_update_your).length
        spannableString.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.color_0f61fd
                )
            ), indexUpdateYourStart, indexUpdateYourStartEnd,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // Opens the personal information page
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val url = with(Helper) { requireActivity().getPersonalInformationWebURL() }
                val title = getString(R.string.personal_information)
                redirectToWebView(url, title)
            }
        }, indexUpdateYourStart,  indexUpdateYourStartEnd, 0)

        // LinkMovementMethod on the DSNP title lets the phrase receive taps.
        binding.includeEmailUsHeader.tvEmailtitleDSNP.movementMethod = LinkMovementMethod.getInstance()
        binding.includeEmailUsHeader.tvEmailtitleDSNP.setText(
            spannableString,
            TextView.BufferType.SPANNABLE
        )
    }
}
