/*
 * Runs an "email us" compose screen: category and subcategory dropdowns, subject and message
 * fields, and optional header and emergency HTML notes shown in WebViews. Categories come from the
 * view model's responseEmailCategories; picking a category or subcategory looks up its entry there
 * to set selectedCSCategory, show the notes and fill the subcategory list. Send validates the
 * form, saves a draft to savedEmailCompose and calls sendComposeMessage; an observer on
 * responseComposeMsg then navigates to a result screen. On pause the dropdown text is cleared, and
 * on resume it is rebuilt from the saved draft, which is then reset to null.
 */
package com.talderia.ui.contact_us

import com.talderia.base.BaseMPMFragment
import com.talderia.model.trackGlassBoxScreen
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ArrayAdapter
import androidx.annotation.RequiresApi
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.talderia.R
import com.talderia.analytics.AnalyticsEnums
import com.talderia.analytics.AnalyticsManager
import com.talderia.api.NetworkResult
import com.talderia.databinding.FragmentEmailComposeBinding
import com.talderia.glassbox.GlassBoxConstants
import com.talderia.glassbox.GlassBoxEnums
import com.talderia.glassbox.GlassBoxManager
import com.talderia.model.contact_us.EmailCompose
import com.talderia.model.digital_content_list.EmailUsCategory
import com.talderia.ui.visibility.VisibilityManager
import com.talderia.utils.Constants
import com.talderia.utils.HCCHelper
import com.talderia.utils.HtmlContentHelper
import com.talderia.utils.LoadingDialog
import dagger.hilt.android.AndroidEntryPoint

/*
 Compose Email screen
 */
@AndroidEntryPoint
class EmailComposeFragment : BaseMPMFragment<FragmentEmailComposeBinding, IMPMEmailComposeViewModel, MPMEmailComposeViewModel>() {
    /**
     * Inflates the binding from the fragment's own layoutInflater without a parent, so nothing is
     * attached here.
     */
    override fun getViewBinding(): FragmentEmailComposeBinding {
        return FragmentEmailComposeBinding.inflate(layoutInflater)
    }

    /**
     * Exposes the fragment-scoped delegate through the interface type, so the code below only uses
     * IMPMEmailComposeViewModel members.
     */
    override val viewModel: IMPMEmailComposeViewModel get() = viewModelDelegate

    private val viewModelDelegate by viewModels<MPMEmailComposeViewModel>()
    /**
     * Assigned only in setUpSubCategories, and read only there after assignment, so it is never
     * read uninitialised.
     */
    private lateinit var subCategoriesAdapter: ArrayAdapter<String>
    /**
     * Category code passed to sendComposeMessage. It is set from the chosen category, overwritten
     * by the chosen subcategory, and left as "" when no entry matches.
     */
    private var selectedCSCategory: String = ""

    /**
     * Attached to both subject and message. Each change re-checks both fields, so typing in either
     * one clears the error on whichever field is non-empty.
     */
    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // Clear error when user edits the field
            val sub = binding.evSubject.text.toString().length
            if (sub > 0) {
                binding.tivSub.error = null
            }
            val message = binding.messTxt.text.toString().length
            if (message > 0) {
                binding.tivMessTxt.error = null
            }
        }

        override fun afterTextChanged(s: Editable) {}
    }

    override fun onMPMFragmentCreate(_savedInstanceState: Bundle?) {
        super.onMPMFragmentCreate(_savedInstanceState)
        // Records the analytics screen name once per fragment creation, not on every return to the
        // screen.
        AnalyticsManager.trackStaticScreenName(AnalyticsEnums.ScreenType.EMAIL_US_NEW_MESSAGE)
    }

    override fun onMPMFragmentStart() {
        super.onMPMFragmentStart()
        // Glassbox screen tracking only runs when the global background flag is set, and is
        // skipped while member info is null.
        if (Constants.IN_BACKGROUND) {
            GlassBoxConstants.glassBoxMemberInfo?.let {
                trackGlassBoxScreen(it, GlassBoxConstants, GlassBoxManager, GlassBoxEnums.GlassBoxScreens.EMAIL_US_NEW_MESSAGE, GlassBoxConstants.glassBoxMemberInfo)
            }
        }
    }

    override fun onMPMFragmentPause() {
        super.onMPMFragmentPause()
        // Passing false to setText stops AutoCompleteTextView from filtering and popping its list.
        // The text is cleared only when a saved draft holds a category; onMPMFragmentResume puts
        // it back.
        if (!viewModel.savedEmailCompose.value?.category.isNullOrEmpty()) {
            binding.actCategory.setText("", false)
            binding.actSubcategory.setText("", false)
        }
    }

    override fun onMPMFragmentResume() {
        super.onMPMFragmentResume()
        // Restores the draft's category and re-runs handleCategorySelected. That rebuilds the
        // subcategory adapter, and setUpSubCategories in turn restores the saved subcategory from
        // the same draft.
        if (!viewModel.savedEmailCompose.value?.category.isNullOrEmpty()) {
            binding.actCategory.setText(viewModel.savedEmailCompose.value?.category, false)
            handleCategorySelected(viewModel.savedEmailCompose.value?.category!!)
        }
        // Must stay after the restore above, because setUpSubCategories reads savedEmailCompose
        // during it. The draft is written only when Send passes validation.
        viewModel.saveEmailComposeData(null)
    }

    override fun onMPMFragmentViewCreated(_view: View, _savedInstanceState: Bundle?) {
        super.onMPMFragmentViewCreated(_view, _savedInstanceState)
        initToolbar()
        initView()
        observeComposeMailResponse()
        observeEmailUsCategoryAndSubCategory()
        // If the view model already holds categories (for example when the view is recreated but
        // the view model survives), they are reused and the draft's subject and message refilled.
        // A null or empty list triggers a new fetch instead.
        val list = viewModel.responseEmailCategories.value?.data
        if (!list.isNullOrEmpty()) {
            setUpCategories(viewModel.responseEmailCategories.value?.data!!)
            if (!viewModel.savedEmailCompose.value?.subject.isNullOrEmpty()) {
                binding.evSubject.setText(viewModel.savedEmailCompose.value?.subject)
            }
            if (!viewModel.savedEmailCompose.value?.message.isNullOrEmpty()) {
                binding.messTxt.setText(viewModel.savedEmailCompose.value?.message)
            }
        } else {
            // Fetches categories using the platform feature name plus the visibility result for
            // the HCC email feature id. The observer set up above receives the response.
            viewModel.getEmailUsCategoryAndSubCategory(getString(com.talderia.platform.R.string.mpmEmailUsFeatureName),VisibilityManager.checkVisibilityForFeature(getString(R.string.hccEmailUsFeatureId)))
        }
    }


    private fun initToolbar() {
        binding.toolbar.toolbarTitle.text = getString(R.string.new_msg)
        binding.toolbar.ivArrow.visibility = View.GONE
        binding.toolbar.ivClose.visibility = View.VISIBLE
        binding.toolbar.toolbarSend.visibility = View.VISIBLE
        // Any exception from navigateUp is printed and swallowed, so tapping close never crashes
        // the screen.
        binding.toolbar.ivClose.setOnClickListener {
            try {
                findNavController().navigateUp()
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.M)
    private fun initView() {
        // With HCC enabled, the HCC label strings are used and the header stays hidden until a
        // category supplies one. Otherwise a fixed header string is shown straight away.
        if (HCCHelper.isHCCEmailUsEnabled(VisibilityManager.checkVisibilityForFeature(getString(R.string.hccEmailUsFeatureId)))) {
            binding.tivCategory.hint = getString(R.string.hcc_email_us_category_drop_down_label)    // set category label
            binding.tivSubcategory.hint = getString(R.string.hcc_email_us_sub_category_drop_down_label)
            binding.linearLayoutHeaderMessage.visibility = View.GONE
        } else {
            binding.tivCategory.hint = getString(R.string.email_us_category_drop_down_label)    // set category label
            binding.tivSubcategory.hint = getString(R.string.email_us_sub_category_drop_down_label)
            binding.linearLayoutHeaderMessage.visibility = View.VISIBLE
            loadDataHeaderMessageOnUI(getString(R.string.email_us_header_message))              // in case of MPM, the categories are loaded from ResponseEmailCategories and HeaderMessage is static
        }
        // The emergency note appears only after a category or subcategory with an emergencyMessage
        // is chosen.
        binding.linearLayoutEmergencyMessage.visibility = View.GONE                             // NOTE: To hide emergencyMessage by default
        binding.evSubject.addTextChangedListener(textWatcher)
        // messTxt ends up with two watchers, this shared error-clearing one and the counter added
        // below.
        binding.messTxt.addTextChangedListener(textWatcher)
        binding.tvFooter.setOnClickListener {
            val action =
                EmailComposeFragmentDirections.composeEmailToInformationReviewFragment()       // Navigate to Information Review screen
            findNavController().navigate(action)
        }

        // Handle toolbar send button click
        binding.toolbar.toolbarSend.setOnClickListener {
            if (validateFields()) {
                val emailCompose = EmailCompose(
                    category = binding.actCategory.text.toString(),
                    subCategory = binding.actSubcategory.text.toString().ifEmpty { "" },
                    csCategory = selectedCSCategory,
                    subject = binding.evSubject.text.toString(),
                    message = binding.messTxt.text.toString()
                )
                // The event name is "EmailSubmitted", but it is sent before the network call, so
                // it marks a send attempt that passed validation.
                AnalyticsManager.genericCustomEvent(mutableMapOf<String, String>().apply {             // Send Analytics event on email submitted
                    put("email.category", emailCompose.category)
                    // When there is no subcategory, the category text is reported in its place;
                    // e.g. category "Billing" with no subcategory sends "Billing" for both keys.
                    put("email.subCategory", emailCompose.subCategory.ifEmpty { binding.actCategory.text.toString() })
                    put("page.pageName", AnalyticsManager.getStaticScreenPageName(AnalyticsEnums.ScreenType.EMAIL_US_NEW_MESSAGE))
                }, "EmailSubmitted")
                // Saving the draft before sending lets onMPMFragmentResume refill the category and
                // subcategory when the user comes back to this screen.
                viewModel.saveEmailComposeData(emailCompose)
                viewModel.sendComposeMessage(getString(com.talderia.platform.R.string.mpmEmailUsFeatureName), selectedCSCategory, binding.evSubject.text.toString(), binding.messTxt.text.toString())
            }
        }

        binding.messTxt.addTextChangedListener(object : TextWatcher {            // TextWatcher to handle character counter in message box
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Only displays the current length against 1000, e.g. 37 characters shows
                // "37/1000". Nothing in this listener limits input.
                binding.ivCountUpdate.text = "${s?.length ?: 0}/1000" // Update character counter for message
            }
        })
        binding.evSubject.addTextChangedListener(object : TextWatcher {            // TextWatcher to handle character counter in subject box
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                binding.subCountUpdate.text = "${s?.length ?: 0}/100"
            }
        })

        // A new category resets every field error and empties the subcategory text, because the
        // old subcategory may not belong to the new category.
        binding.actCategory.setOnItemClickListener { parent, _, position, _ ->
            binding.tivSub.error = null
            binding.tivMessTxt.error = null
            binding.tivCategory.error = null
            binding.tivSubcategory.error = null
            binding.actSubcategory.setText(null)
            val selectedCategory = parent.getItemAtPosition(position) as String
            handleCategorySelected(selectedCategory)
        }

        binding.actSubcategory.setOnItemClickListener { parent, _, position, _ ->
            binding.tivSubcategory.error = null
            // The item is cast to String, which matches the String adapters built in
            // setUpCategories and setUpSubCategories.
            val selectedSubCategory = parent.getItemAtPosition(position) as String
            handleSubCategorySelected(selectedSubCategory)
        }
    }

    @RequiresApi(Build.VERSION_CODES.M)
    private fun handleCategorySelected(category: String) {
        // Matches case-sensitively (ignoreCase = false), and the first entry wins if names repeat.
        // With no match, csCategory becomes "", both notes are hidden and the subcategory field is
        // hidden.
        val categoryItem = viewModel.responseEmailCategories.value?.data?.firstOrNull {
            it.category.equals(category, false)
        }
        selectedCSCategory = categoryItem?.csCategory ?: ""
        if (!categoryItem?.headerMessage.isNullOrEmpty()) {
            binding.linearLayoutHeaderMessage.visibility = View.VISIBLE
            loadDataHeaderMessageOnUI(categoryItem?.headerMessage ?: "")
        } else {
            binding.linearLayoutHeaderMessage.visibility = View.GONE
        }

        if (!categoryItem?.emergencyMessage.isNullOrEmpty()) {
            binding.linearLayoutEmergencyMessage.visibility = View.VISIBLE
            loadEmergencyMessageDataOnUI(categoryItem?.emergencyMessage ?: "")
        } else {
            binding.linearLayoutEmergencyMessage.visibility = View.GONE
        }

        // Null and blank titles are dropped; e.g. titles ["Refunds", " ", null] give ["Refunds"].
        val subCategoryList = categoryItem?.emailSubCategory
            ?.mapNotNull { it.displayTitle?.takeIf { title -> title.isNotBlank() } }
            ?: emptyList()

        // Hiding the subcategory field also makes validateFields skip it, so categories without
        // subcategories can be sent.
        if (subCategoryList.isNotEmpty()) {
            binding.tivSubcategory.visibility = View.VISIBLE
            setUpSubCategories(subCategoryList)       // setting sub categories into drop down
        } else {
            binding.tivSubcategory.visibility = View.GONE
        }
    }

    private fun handleSubCategorySelected(subCategory: String) {
        // The category is read back from the dropdown's current text rather than stored state, so
        // it must already hold the chosen category.
        val selectedCategory = binding.actCategory.text.toString()
        val categoryItem = viewModel.responseEmailCategories.value?.data?.firstOrNull {
            it.category.equals(selectedCategory, false)
        }
        val subCategoryItem = categoryItem?.emailSubCategory?.firstOrNull {
            it.displayTitle.equals(subCategory, false)
        }
        // A subcategory without a csCategory sets "", replacing the category's value instead of
        // falling back to it.
        selectedCSCategory = subCategoryItem?.csCategory ?: ""

        // Header precedence: the subcategory's message, then the category's, otherwise hidden. For
        // example, a subcategory with no header under a category with one shows the category
        // header.
        when {
            !subCategoryItem?.headerMessage.isNullOrEmpty() -> {
                binding.linearLayoutHeaderMessage.visibility = View.VISIBLE
                loadDataHeaderMessageOnUI(subCategoryItem?.headerMessage ?: "")
            }
            !categoryItem?.headerMessage.isNullOrEmpty() -> {
                binding.linearLayoutHeaderMessage.visibility = View.VISIBLE
                loadDataHeaderMessageOnUI(categoryItem?.headerMessage ?: "")
            }
            else -> {
                binding.linearLayoutHeaderMessage.visibility = View.GONE
            }
        }

        when {
            !subCategoryItem?.emergencyMessage.isNullOrEmpty() -> {
                binding.linearLayoutEmergencyMessage.visibility = View.VISIBLE
                loadEmergencyMessageDataOnUI(subCategoryItem?.emergencyMessage ?: "")
            }
            !categoryItem?.emergencyMessage.isNullOrEmpty() -> {
                binding.linearLayoutEmergencyMessage.visibility = View.VISIBLE
                loadEmergencyMessageDataOnUI(categoryItem?.emergencyMessage ?: "")
            }
            else -> {
                binding.linearLayoutEmergencyMessage.visibility = View.GONE
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.N)
    private fun loadDataHeaderMessageOnUI(data: String) {
        // Sets a transparent background so the layout behind shows through, and turns off
        // scrollbars and zoom so the WebView reads like static text.
        binding.tvHeaderMessage.setBackgroundColor(Color.TRANSPARENT)
        binding.tvHeaderMessage.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        binding.tvHeaderMessage.isHorizontalScrollBarEnabled = false
        binding.tvHeaderMessage.isVerticalScrollBarEnabled = false

        binding.tvHeaderMessage.settings.apply {
            setSupportZoom(false)
            builtInZoomControls = false
            displayZoomControls = false
        }
        // Calls performClick on ACTION_UP for accessibility. Returning false keeps normal WebView
        // touch handling, so links still fire.
        binding.tvHeaderMessage.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_UP -> {
                    v.performClick()
                }
            }
            false
        }
        // tel: links open the dialer, and a missing dialer is silently ignored. Links starting
        // with "http" go to an external app via openUrl. Any other scheme returns false, so the
        // WebView loads it itself.
        binding.tvHeaderMessage.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                val url = request?.url.toString()
                return when {
                    url.startsWith("tel:") -> {                                         // To handle click on Phone number when phone number present with tel:
                        val intent = Intent(Intent.ACTION_DIAL, Uri.parse(url))            // Open dialer when phone number & telephone number clicked
                        try {
                            requireContext().startActivity(intent)
                        } catch (e: ActivityNotFoundException) {
                        }
                        true
                    }
                    url.startsWith("http") -> {
                        openUrl(url)
                        true
                    }
                    else -> false
                }
            }
        }
        // Loads the HTML with a null base URL after HtmlContentHelper wraps it with fixed styling
        // arguments.
        binding.tvHeaderMessage.loadDataWithBaseURL(
            null,
            HtmlContentHelper.getHtmlContentWithoutTopBottomMarginForUnOrderList(
                data,
                400,
                20,
                "#3C3D3E",
                14,
                "#0F61FD",
            ),
            "text/html",
            "UTF-8",
            null
        )
    }

    @RequiresApi(Build.VERSION_CODES.N)
    private fun loadEmergencyMessageDataOnUI(data: String) {
        binding.tvEmergencyMessage.setBackgroundColor(Color.TRANSPARENT)
        // Enable hardware acceleration
        binding.tvEmergencyMessage.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        binding.tvEmergencyMessage.isHorizontalScrollBarEnabled = false
        binding.tvEmergencyMessage.isVerticalScrollBarEnabled = false

        binding.tvEmergencyMessage.settings.apply {
            setSupportZoom(false)
            builtInZoomControls = false
            displayZoomControls = false
        }
        binding.tvEmergencyMessage.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_UP -> {
                    v.performClick()
                }
            }
            false
        }
        binding.tvEmergencyMessage.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                val url = request?.url.toString()
                return when {
                    url.startsWith("tel:") -> {                                         // To handle click on Phone number when phone number present with tel:
                        val intent = Intent(Intent.ACTION_DIAL, Uri.parse(url))            // Open dialer when phone number & telephone number clicked
                        try {
                            requireContext().startActivity(intent)
                        } catch (e: ActivityNotFoundException) {
                        }
                        true
                    }
                    url.startsWith("http") -> {
                        openUrl(url)
                        true
                    }
                    else -> false
                }
            }
        }
        binding.tvEmergencyMessage.loadDataWithBaseURL(
            null,
            HtmlContentHelper.getHtmlContentWithoutTopBottomMarginForUnOrderList(
                data,
                400,
                20,
                "#3C3D3E",
                14,
                "#0F61FD",
            ),
            "text/html",           // Define that the content is HTML
            "UTF-8",                // Specify UTF-8 encoding
            null
        )
    }

    /**
     * Loading shows the dialog. Success navigates to the result screen only when data is non-null;
     * with null data it just hides the dialog. Error opens the result screen in "TechnicalError"
     * mode.
     */
    private fun observeComposeMailResponse() {
        viewModel.responseComposeMsg.observe(viewLifecycleOwner) {
            when (it) {
                is NetworkResult.Loading -> {
                    LoadingDialog.show(requireActivity())                                               // Show progress dialog during loading
                }

                is NetworkResult.Success<*> -> {
                    LoadingDialog.hide()
                    it.data?.let {
                        val action = EmailComposeFragmentDirections.composeToMesssageRecieved()
                        findNavController().navigate(action)
                    }
                }

                is NetworkResult.Error<*> -> {
                    LoadingDialog.hide()                             // Hide progress dialog on error
                    val extras = Bundle().apply {
                        putSerializable("screen", "TechnicalError")                                                            // Set type of error message to be shown if exception
                    }
                    findNavController().navigate(R.id.message_received, extras, null)
                }
            }
        }
    }

    /**
     * A successful but empty category list is treated like an error, since the form cannot be used
     * without categories.
     */
    private fun observeEmailUsCategoryAndSubCategory() {
        viewModel.responseEmailCategories.observe(viewLifecycleOwner) { result ->
            when (result) {
                is NetworkResult.Loading -> {
                    LoadingDialog.show(requireActivity())
                }

                is NetworkResult.Success -> {
                    LoadingDialog.hide()
                    if (!result.data.isNullOrEmpty()) {
                        setUpCategories(result.data)
                    } else {
                        renderErrorOnUI()
                    }
                }

                is NetworkResult.Error -> {
                    LoadingDialog.hide()
                    renderErrorOnUI()
                }

            }
        }
    }

    /**
     * Unlike the send-error path, this also passes the screen title to the result screen.
     */
    private fun renderErrorOnUI() {
        val extras = Bundle().apply {
            putSerializable("title", getString(R.string.new_msg))
            putSerializable("screen", "TechnicalError")                                                                     // Set type of error message to be shown if exception
        }

        findNavController().navigate(R.id.message_received, extras, null)
    }

    /**
     * Hands the URL to the system through ACTION_VIEW, which picks the app that opens it.
     */
    private fun openUrl(urlString: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(urlString))
        startActivity(intent)
    }

    private fun setUpCategories(categories: ArrayList<EmailUsCategory>) {
        // Drops null and blank names and keeps server order; the filtered list is what the
        // dropdown shows and what handleCategorySelected matches against.
        val categoryList = categories.mapNotNull { item ->
            item.category?.takeIf { it.isNotBlank() }
        }
        val adapter = ArrayAdapter(requireActivity(), R.layout.dropdown_item_category, R.id.textView, categoryList)
        binding.actCategory.setAdapter(adapter)
    }

    private fun setUpSubCategories(subList: List<String>) {
        // A new adapter is built on each category change, so the old subcategory list is
        // discarded.
        subCategoriesAdapter = ArrayAdapter(requireActivity(), R.layout.dropdown_item_category, R.id.textView, subList)
        binding.actSubcategory.setAdapter(subCategoriesAdapter)

        // Restore the previously saved subcategory, if it is in the list
        if (viewModel.savedEmailCompose.value?.subCategory?.isNotEmpty() == true) {
            // getPosition returns -1 when the saved subcategory is not in this category's list, so
            // a stale draft value is ignored.
            val position = subCategoriesAdapter.getPosition(viewModel.savedEmailCompose.value?.subCategory)
            if (position >= 0) {
                binding.actSubcategory.setText(viewModel.savedEmailCompose.value?.subCategory, false)
                handleSubCategorySelected(viewModel.savedEmailCompose.value?.subCategory!!)
            }
        }
    }

    /**
     * Checks every field without stopping at the first failure, so all errors show at once.
     * Dropdowns that are hidden are skipped and have their errors cleared.
     */
    private fun validateFields(): Boolean {
        var isValid = true
        if (binding.tivCategory.isVisible) {                                                // Validate category field
            if (binding.actCategory.text.isEmpty()) {
                binding.tivCategory.error =
                    getString(if (HCCHelper.isHCCEmailUsEnabled(VisibilityManager.checkVisibilityForFeature(getString(R.string.hccEmailUsFeatureId)))) R.string.hcc_email_us_please_choose_a_category else R.string.email_us_please_choose_a_category)
                isValid = false
            } else {
                binding.tivCategory.error = null
            }
        } else {
            binding.tivCategory.error = null
        }
        if (binding.tivSubcategory.isVisible) {                                                 // Validate subcategory field
            if (binding.actSubcategory.text.isEmpty()) {
                binding.tivSubcategory.error =
                    getString(if (HCCHelper.isHCCEmailUsEnabled(VisibilityManager.checkVisibilityForFeature(getString(R.string.hccEmailUsFeatureId)))) R.string.hcc_email_us_please_choose_sub_category else R.string.email_us_please_choose_sub_category)
                isValid = false
            } else {
                binding.tivSubcategory.error = null
            }
        } else {
            binding.tivSubcategory.error = null
        }
        // Trimmed before checking, so a subject of only spaces counts as empty.
        if (binding.evSubject.text.toString().trim().isEmpty()) {      // Validate subject field
            binding.tivSub.error = getString(R.string.please_enter_subject)
            isValid = false
        } else {
            binding.tivSub.error = null
            // Only the subject field also turns off error mode, which removes its reserved error
            // space.
            binding.tivSub.isErrorEnabled = false
        }

        // Same rule as the subject: whitespace-only text fails and shows the message error.
        if (binding.messTxt.text.toString().trim().isEmpty()) {      // Validate message field
            binding.tivMessTxt.error = getString(R.string.please_enter_message)
            isValid = false
        } else {
            binding.tivMessTxt.error = null
        }

        return isValid
    }
}
