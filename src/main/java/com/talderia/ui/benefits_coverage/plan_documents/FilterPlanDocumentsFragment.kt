/*
 * Shows a full-screen filter dialog over the plan documents list where the member picks a coverage
 * group, a document year and a language, and hands the choice back through a view model owned by
 * the parent fragment. Picking a group clears year and language and starts a document search. For
 * SBCs, a current search's success starts a second, future search, and the years and languages of
 * both are merged. For booklets, a single search is run. The published year and language
 * collections drive observers that rebuild both dropdowns. Apply validates the year and language
 * pair on the SBC tab, stores the picks and posts a bundle of group keys; closing without apply
 * restores the collections snapshotted when the view was created.
 */
package com.talderia.ui.benefits_coverage.plan_documents

import com.talderia.base.BaseMPMDialogFragment
import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputLayout
import com.talderia.R
import com.talderia.analytics.AnalyticsEnums
import com.talderia.analytics.AnalyticsManager
import com.talderia.api.NetworkResult
import com.talderia.databinding.FragmentPlanDocumentsFilterBinding
import com.talderia.model.plan_documents.GroupDetail
import com.talderia.model.plan_documents.search_document.request.SearchDocumentsRequest
import com.talderia.model.plan_documents.search_document.response.DocumentSearchResponse
import com.talderia.utils.Constants
import com.talderia.utils.Helper
import com.talderia.utils.LoadingDialog
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Date

/**
 * Searches run through the fragment's own viewModel, while filterViewModel holds the collections,
 * saved picks and apply result, so those outlive each opening of this dialog.
 */
@AndroidEntryPoint
class FilterPlanDocumentsFragment :
    BaseMPMDialogFragment<FragmentPlanDocumentsFilterBinding, IMPMPlanDocumentViewModel, MPMPlanDocumentViewModel>() {
    override val viewModel: IMPMPlanDocumentViewModel by viewModels<MPMPlanDocumentViewModel>()
    /**
     * The group key fields start from the arguments, are replaced by onSelectCoverage when a group
     * is picked, and go back in the apply bundle under the same keys they were read from.
     */
    private var mainGroupNumber = ""
    private var subGroupNumber = ""
    private var isActive = false
    private var isFutureCoverage = false
    var activeGroupNameList: List<String> = emptyList()
    /**
     * Owned by the parent fragment via ownerProducer, so every value written here is seen by the
     * parent and is still there the next time this dialog opens.
     */
    private val filterViewModel: IMPMFilterPlanDocumentViewModel by viewModels<MPMFilterPlanDocumentViewModel>(
        ownerProducer = {
            requireParentFragment()
        }
    )
    /**
     * Becomes true after any successful search; from then on the year and language popups ignore
     * the saved picks and preselect the first entry of the new list.
     */
    var isCoverageChange = false
    /**
     * Within this class it is assigned only in onSelectCoverage; while it is null, a successful
     * current SBC result does not start the future SBC search.
     */
    var selectedGroupDetail: GroupDetail? = null
    override fun getViewBinding(): FragmentPlanDocumentsFilterBinding =
        FragmentPlanDocumentsFilterBinding.inflate(
            layoutInflater
        )

    override fun onMPMFragmentCreate(savedInstanceState: Bundle?) {
        super.onMPMFragmentCreate(savedInstanceState)
        arguments?.let {
            // Missing string arguments become empty, and missing booleans read as false.
            mainGroupNumber = it.getString("mainGroupNumber") ?: ""
            subGroupNumber = it.getString("subGroupNumber") ?: ""
            isActive = it.getBoolean("coverageStatus")
            isFutureCoverage = it.getBoolean("isFutureCoverage")
        }
    }


    override fun onMPMFragmentDestroy() {
        // if user click on apply then not reset yearAndLanguageCollection
        if (!isApplyClick) {
            resetData()
        }
        // These two fields are cleared whether or not apply was pressed; only the collections and
        // the group text depend on isApplyClick.
        binding.activeYearAutoComplete.setText(null)
        binding.activeLanguageAutoComplete.setText(null)
        super.onMPMFragmentDestroy()
    }

    override fun onMPMFragmentStart() {
        super.onMPMFragmentStart()
        dialog?.let {
            // The window is stretched to full screen with a transparent background, so only the
            // fragment's own layout is visible instead of the default dialog frame.
            it.window!!.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            it.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)
        setToolbar()
        setUpdatedLiveData()
        observeData()
        getSBCDocumentsObserver()
        getBookletsDocumentsObserver()
        setUpActiveGroupDropDown()
        setUpClickListener()
    }


    private fun setUpdatedLiveData() {
        // Snapshots the current collections before any new search can replace them; resetData
        // copies these snapshots back when the user resets or closes without applying.
        filterViewModel.updatedYearCollection.value = filterViewModel.yearCollection.value
        filterViewModel.updatedLanguageCollection.value =
            filterViewModel.languageCollection.value


    }


    private fun setUpActiveGroupDropDown() {
        // With a null or empty group list, the list is empty, the dropdown is disabled, and no
        // entry is preselected.
        activeGroupNameList = getGroupList(Constants.groupDetailList)
        // check whether current selected group active or not
        val selectedGroupName =
            activeGroupNameList.firstOrNull {
                // Preselects the first label that contains "main-sub" and the status label
                // matching isActive; for example, main 100 and sub 200 match a label containing
                // "100-200". If nothing matches, the field gets null text.
                it.contains("$mainGroupNumber-$subGroupNumber") &&
                        it.contains(
                            getString(
                                if (isActive) {
                                    R.string.plan_document_label_active_group
                                } else {
                                    R.string.plan_document_label_in_active_group
                                }
                            )

                        )
            }
        binding.activeGroupAutoComplete.setText(selectedGroupName, false)
        // Stored so that resetData can put this group back in the field after the user has picked
        // another one.
        filterViewModel.upDatedSelectedGroup.value = selectedGroupName

        // if there is at most one group then disable this dropdown
        if (activeGroupNameList.size <= 1) {
            disableGroupView()
        }

        val arrayAdapter =
            ArrayAdapter(
                requireActivity(),
                R.layout.dropdown_item_group_filter,
                R.id.textView,
                activeGroupNameList
            )

        binding.activeGroupAutoComplete.setAdapter(arrayAdapter)
        // Any item pick re-parses the field text rather than using the clicked position.
        binding.activeGroupAutoComplete.setOnItemClickListener { _, _, _, _ ->

            onSelectCoverage()
        }
    }

    private fun getGroupList(
        groupDetails: List<GroupDetail>?
    ): List<String> {
        val stringList = mutableListOf<String>()
        // Builds one display label per group in the order given. Given status label S, subgroup
        // name N, main 100, sub 200 and coverage C, the label is "S -N 100-200 ( C ) ".
        // onSelectCoverage later parses this exact shape.
        groupDetails?.forEach { groupDetail ->
            val groupStatus =
                getString(
                    if (groupDetail.isActive) {
                        R.string.plan_document_label_active_group
                    } else {
                        R.string.plan_document_label_in_active_group
                    }
                )
            val groupName = groupDetail.subGroupName
            val majorGroup = groupDetail.mainGroupNumber
            val subGroupCode = groupDetail.subGroupNumber
            // Coverage text comes from the view model's mapping of the group's line of business.
            val coverage = viewModel.getCoverageLOB(groupDetail.lineOfBusiness)

            stringList.add("$groupStatus -$groupName $majorGroup-$subGroupCode ( $coverage ) ")
        }
        return stringList
    }

    private fun onSelectCoverage() {
        // Clearing year and language first means the old picks never stay beside a group whose
        // documents have not been searched yet.
        binding.activeYearAutoComplete.text = null
        binding.activeLanguageAutoComplete.text = null
        // This parse requires that neither the status label nor the subgroup name contains "-".
        // For "S -N 100-200 ( C ) ", splitting on "-" gives ["S ", "N 100", "200 ( C ) "].
        val groupDetailsList = binding.activeGroupAutoComplete.text.toString().split("-")

        mainGroupNumber =
            if (groupDetailsList.isNotEmpty()) {
                try {
                    // The last space-separated word of the second piece is the main group, "100"
                    // in the example. A missing piece is caught and gives an empty string.
                    groupDetailsList[1].split(" ").last().trim()
                } catch (_: Exception) {
                    ""
                }
            } else ""
        isActive =
            groupDetailsList.isNotEmpty() && groupDetailsList[0].trim() ==
                    getString(R.string.plan_document_label_active_group)

        isFutureCoverage =
            groupDetailsList.isNotEmpty() && groupDetailsList[0].trim() ==
                    getString(R.string.plan_document_label_in_active_group)

        subGroupNumber =
            if (groupDetailsList.isNotEmpty()) {
                try {
                    // The first word of the third piece is the subgroup, "200" in the example.
                    groupDetailsList[2].split(" ").first().trim()
                } catch (_: Exception) {
                    ""
                }
            } else ""
        selectedGroupDetail =
            Constants.groupDetailList.find {
                it.mainGroupNumber == mainGroupNumber &&
                        it.subGroupNumber == subGroupNumber &&
                        it.isActive == isActive &&
                        it.isFutureCoverage == isFutureCoverage

            }

        selectedGroupDetail?.let {
            // call sbc or benefit booklet document api based on the current tab when someone click on group option
            when (filterViewModel.isCurrentTabSbc.value) {
                true -> {
                    callDocumentApiForSBC(
                        it,
                        false
                    )
                }

                else -> callDocumentApiForBooklets(it)
            }
        }
    }

    private fun observeData() {
        filterViewModel.languageCollection.observe(viewLifecycleOwner) {
            // Moves English to the front and keeps the others in their set order; for example,
            // {"Spanish", "English"} becomes ["English", "Spanish"].
            if (it.contains("English")) {
                // If the list contains "English", move it to the first position
                val reorderedList = mutableListOf<String>()
                reorderedList.add("English") // Add "English" to the first position
                reorderedList.addAll(it.filter { language -> language != "English" }) // Add the rest of the items
                populateLanguagePopup(reorderedList)
            } else {

                populateLanguagePopup(it.toList())
            }
        }
        filterViewModel.yearCollection.observe(viewLifecycleOwner) {
            // The current year taken from the device calendar is moved to the front. For example,
            // with current year 2025, {"2023", "2025"} becomes ["2025", "2023"]; a set without it
            // is shown as is.
            val currentYear = Calendar.getInstance().get(Calendar.YEAR)
            if (it.contains("$currentYear")) {
                // If the list contains the current year, move it to the first position
                val reorderedList = mutableListOf<String>()
                reorderedList.add("$currentYear") // Add the current year to the first position
                reorderedList.addAll(it.filter { year -> year != "$currentYear" }) // Add the rest of the items
                populateYearPopup(reorderedList)
            } else {
                populateYearPopup(it.toList())
            }
        }
    }

    private fun getBookletsDocumentsObserver() {
        viewModel.responseSearchPlanDocumentsBooklets.observe(this.viewLifecycleOwner) {
            // Emissions that arrive while the view is not RESUMED are dropped. This includes a
            // value already held by the LiveData when observing starts in onViewCreated, so an old
            // result does not refill the dropdowns.
            if (viewLifecycleOwner.lifecycle.currentState != Lifecycle.State.RESUMED) return@observe
            val documentYear = mutableSetOf<String>()
            // The map is emptied on every booklet emission, including Loading. Because the map
            // stays empty here, the apply check never blocks a booklet year and language pair.
            filterViewModel.languageAndYearMap.value = mutableMapOf()
            when (it) {
                is NetworkResult.Loading -> {
                    LoadingDialog.show(requireContext())
                }

                is NetworkResult.Error -> {
                    LoadingDialog.hide()
                }

                is NetworkResult.Success -> {
                    isCoverageChange = true
                    LoadingDialog.hide()
                    it.data?.let { documentSearchResponse ->
                        // if documentSearchResponseList have data then get year and language

                        if (documentSearchResponse.documentSearchResponse.isNotEmpty()) {
                            documentSearchResponse.documentSearchResponse.forEach {
                                // The year is the text before the first "-" of dateCreated; for
                                // example, "2024-03-01" gives "2024". The set removes duplicate
                                // years.
                                val year = it.documentDetail?.dateCreated?.split("-")?.get(0)
                                documentYear.add(year!!)
                            }

                            // Both collections are published only when documents came back; an
                            // empty result leaves the previous years and languages in place.
                            filterViewModel.yearCollection.value =
                                documentYear
                            // Booklet results always offer English as the only language.
                            filterViewModel.languageCollection.value =
                                setOf("English")


                        }

                    }
                }
            }
        }
    }

    private fun getSBCDocumentsObserver() {
        // These collections are created once per view and captured by both observers below; the
        // current SBC result fills them, and the future SBC result adds to and publishes them.
        val completeSbcList = mutableListOf<DocumentSearchResponse>()
        val selectedSbcLanguageCollection = mutableSetOf<String>()
        val selectedFutureSbcLanguageCollection = mutableSetOf<String>()
        val selectedSbcYearCollection = mutableSetOf<String>()
        val selectedFutureSbcYearCollection = mutableSetOf<String>()
        // getting response for current Sbc Response
        viewModel.responseSearchPlanDocumentsSBC.observe(this.viewLifecycleOwner) {
            if (viewLifecycleOwner.lifecycle.currentState != Lifecycle.State.RESUMED) return@observe
            // Every current SBC emission, Loading included, starts from empty collections, so the
            // future result merges only with the newest current result.
            completeSbcList.clear()
            selectedSbcLanguageCollection.clear()
            selectedFutureSbcLanguageCollection.clear()
            selectedSbcYearCollection.clear()
            selectedFutureSbcYearCollection.clear()
            when (it) {
                is NetworkResult.Loading -> {
                    LoadingDialog.show(requireContext())
                }

                is NetworkResult.Error -> {
                    LoadingDialog.hide()
                }

                is NetworkResult.Success -> {
                    LoadingDialog.hide()
                    isCoverageChange = true
                    it.data?.let { documentSearchResponse ->
                        completeSbcList.clear()
                        // make language and year map so that we can get supported language and year for current coverage
                        filterViewModel.languageAndYearMap.value = mutableMapOf()
                        // if documentSearchResponseList have data then get year and language
                        if (documentSearchResponse.documentSearchResponse.isNotEmpty()) {
                            documentSearchResponse.documentSearchResponse.forEach {
                                // SBC years come from effectiveStartDate, not dateCreated; for
                                // example, "2025-01-01" gives "2025".
                                val year = it.documentDetail?.effectiveStartDate?.split("-")?.get(0)
                                selectedSbcYearCollection.add(year!!)
                                // languages of the document plus its language indicator
                                val languageList =
                                    it.documentDetail?.languageCollection?.split(",")?.toMutableList()
                                        ?: mutableListOf()
                                // A document with languageCollection "English,Spanish" and
                                // indicator "French" contributes all three. A null collection
                                // contributes only the indicator, if there is one.
                                it.documentDetail?.languageIndicator?.let { it1 -> languageList.add(it1) }
                                languageList.forEach { language ->
                                    selectedSbcLanguageCollection.add(language)
                                }

                                // The map key is the year and the value is the languages of all
                                // documents for that year.
                                val languageYearMap =
                                    filterViewModel.languageAndYearMap.value as MutableMap<String, List<String>>?
                                languageYearMap?.set(
                                    it.documentDetail?.effectiveStartDate?.split("-")
                                        ?.get(0)!!,
                                    (languageYearMap?.get(year).orEmpty() + languageList).distinct()
                                )
                            }
                        }

                        // make a network call to get future sbc response
                        selectedGroupDetail?.let { it1 ->
                            callDocumentApiForSBC(
                                it1,
                                true
                            )
                        }
                    }

                }
            }
        }

        // after getting future sbc response will update language and year so that user got to know supported language of future coverage
        viewModel.responseSearchPlanDocumentsFutureSBC.observe(this.viewLifecycleOwner) {
            // The same RESUMED gate as the current SBC observer applies here.
            if (viewLifecycleOwner.lifecycle.currentState != Lifecycle.State.RESUMED) return@observe

            when (it) {
                is NetworkResult.Loading -> {
                    LoadingDialog.show(requireContext())
                }

                is NetworkResult.Error -> {
                    // If the future search fails, only the current results are published, so the
                    // dropdowns still fill.
                    LoadingDialog.hide()
                    filterViewModel.yearCollection.value =
                        selectedSbcYearCollection + selectedFutureSbcYearCollection
                    // Publishing these sets fires the observers in observeData, which reorder the
                    // lists and repopulate both popups.
                    filterViewModel.languageCollection.value =
                        selectedSbcLanguageCollection + selectedFutureSbcLanguageCollection
                }

                is NetworkResult.Success -> {
                    LoadingDialog.hide()
                    it.data?.let { documentSearchResponse ->

                        // if documentSearchResponseList have data then get year and language
                        if (documentSearchResponse.documentSearchResponse.isNotEmpty()) {
                            // merge current and future response to get all language and year together
                            completeSbcList.addAll(documentSearchResponse.documentSearchResponse)
                            // Future documents add to the same sets and map. A future document
                            // with the same year adds its languages to that year's list.
                            documentSearchResponse.documentSearchResponse.forEach {
                                val year = it.documentDetail?.effectiveStartDate?.split("-")?.get(0)
                                // Future years and languages go into the same sets the current
                                // result filled. For example, a current 2024 and a future 2025
                                // give the year set {"2024", "2025"}.
                                selectedSbcYearCollection.add(year!!)

                                // languages of the document plus its language indicator
                                val languageList =
                                    it.documentDetail?.languageCollection?.split(",")?.toMutableList()
                                        ?: mutableListOf()
                                it.documentDetail?.languageIndicator?.let { it1 -> languageList.add(it1) }
                                languageList.forEach { language ->
                                    selectedSbcLanguageCollection.add(language)
                                }

                                val languageYearMap =
                                    filterViewModel.languageAndYearMap.value as MutableMap<String, List<String>>?
                                languageYearMap?.set(
                                    it.documentDetail?.effectiveStartDate?.split("-")
                                        ?.get(0)!!,
                                    (languageYearMap?.get(year).orEmpty() + languageList).distinct()
                                )

                            }


                        }
                        // merge all future year and language to both
                        val totalDocumentYear =
                            selectedSbcYearCollection + selectedFutureSbcYearCollection
                        val totalDocumentLanguage =
                            selectedSbcLanguageCollection + selectedFutureSbcLanguageCollection

                        filterViewModel.yearCollection.value =
                            totalDocumentYear


                        filterViewModel.languageCollection.value =
                            totalDocumentLanguage

                    }
                }
            }
        }
    }

    /**
     * The preset year wins only while no search has succeeded during this opening; otherwise the
     * first list entry is used, and an empty list gives empty text.
     */
    private fun populateYearPopup(list: List<String>) {
        binding.activeYearAutoComplete.apply {
            this.setText(
                if (presetValuesForYear() != null && !isCoverageChange) {
                    presetValuesForYear()
                } else {
                    list.firstOrNull() ?: ""
                }
            )
            // With zero or one option, the field and its layout are disabled and the dropdown icon
            // is removed, so the single value cannot be changed.
            this.isEnabled = list.size > 1
            if (this.isEnabled) {
                binding.activeYearTextInputLayout.endIconMode =
                    TextInputLayout.END_ICON_DROPDOWN_MENU
            } else {
                binding.activeYearTextInputLayout.endIconMode = TextInputLayout.END_ICON_NONE
            }
            binding.activeYearTextInputLayout.isEnabled = list.size > 1
            this.setAdapter(
                ArrayAdapter(
                    requireActivity(),
                    R.layout.dropdown_item_group_filter,
                    R.id.textView,
                    list.toList()
                )
            )
        }
    }

    /**
     * Works the same as populateYearPopup, using the saved language picks instead of the saved
     * years.
     */
    private fun populateLanguagePopup(list: List<String>) {
        binding.activeLanguageAutoComplete.apply {
            this.setText(
                if (presetValuesForLanguage() != null && !isCoverageChange) {
                    presetValuesForLanguage()
                } else {
                    list.firstOrNull() ?: ""
                }
            )
            this.isEnabled = list.size > 1
            if (this.isEnabled) {
                binding.activeLanguageTextInputLayout.endIconMode =
                    TextInputLayout.END_ICON_DROPDOWN_MENU
            } else {
                binding.activeLanguageTextInputLayout.endIconMode = TextInputLayout.END_ICON_NONE
            }
            binding.activeLanguageTextInputLayout.isEnabled = list.size > 1

            this.setAdapter(
                ArrayAdapter(
                    requireActivity(),
                    R.layout.dropdown_item_group_filter,
                    R.id.textView,
                    list.toList()
                )
            )
        }
    }

    private fun setToolbar() {

        binding.toolbarLayout.toolbar.visibility = View.VISIBLE
        binding.toolbarLayout.toolbarTitle.text = getString(
            if (filterViewModel.isCurrentTabSbc.value == true) {
                R.string.title_filter_SBCs
            } else {
                R.string.title_filter_benefit_booklets
            }
        )

        binding.toolbarLayout.toolbarBack.visibility = View.GONE
        binding.toolbarLayout.toolbarClose.visibility = View.VISIBLE
        binding.toolbarLayout.toolbarFilter.visibility = View.GONE
        binding.toolbarLayout.toolbarApply.visibility = View.VISIBLE


        binding.toolbarLayout.toolbarClose.setOnClickListener {
            // Closing here leaves isApplyClick false, so onMPMFragmentDestroy restores the
            // snapshotted collections and group text.
            this.dismiss()
        }
    }

    private fun disableGroupView() {
        // The field, its layout and the end icon are all switched off so that a single group
        // cannot be reopened.
        binding.activeGroupAutoComplete.isEnabled = false
        binding.activeGroupTextInputLayout.isEnabled = false
        binding.activeGroupTextInputLayout.endIconMode =
            TextInputLayout.END_ICON_NONE
    }


    private fun presetValuesForYear(): String? {
        // if both values are empty then return null
        if (filterViewModel.selectedSbcCoverageYear.value.isNullOrEmpty() &&
            filterViewModel.selectedBookletCoverageYear.value.isNullOrEmpty()
        ) {
            return null
        }
        return if (filterViewModel.isCurrentTabSbc.value == true) {
            filterViewModel.selectedSbcCoverageYear.value
        } else {
            filterViewModel.selectedBookletCoverageYear.value
        }
    }

    private fun presetValuesForLanguage(): String? {
        // if both values are empty then return null
        if (filterViewModel.selectedSbcCoverageLanguage.value.isNullOrEmpty() &&
            filterViewModel.selectedBookletCoverageLanguage.value.isNullOrEmpty()
        ) {
            return null
        }
        return if (filterViewModel.isCurrentTabSbc.value == true) {
            filterViewModel.selectedSbcCoverageLanguage.value
        } else {
            filterViewModel.selectedBookletCoverageLanguage.value
        }
    }

    private fun setUpClickListener() {
        binding.toolbarLayout.toolbarApply.setOnClickListener {
            // This is set before validation and cleared again if the alert below blocks the apply.
            isApplyClick = true
            val selectedYear = binding.activeYearAutoComplete.text.toString()
            val selectedLanguage = binding.activeLanguageAutoComplete.text.toString()
            // The bundle reuses the argument keys read in onMPMFragmentCreate, carrying the group
            // fields as they are now, after any pick made in onSelectCoverage.
            val bundle = Bundle()
            bundle.putString("mainGroupNumber", mainGroupNumber)
            bundle.putString("subGroupNumber", subGroupNumber)
            bundle.putBoolean("coverageStatus", isActive)
            bundle.putBoolean("isFutureCoverage", isFutureCoverage)
            // check tab is sbc or booklet
            if (filterViewModel.isCurrentTabSbc.value == true) {
                // if user tries to select not supporting language for year this below under if will return false

                val documentExists: List<String> =
                    filterViewModel.languageAndYearMap.value?.get(selectedYear) ?: listOf()

                // Passes when the language appears for that year or the year has no entry. For
                // example, with {"2024": ["English", "Spanish"]}, 2024 with French is blocked,
                // 2024 with Spanish passes, and 2023 with any language passes.
                if (documentExists.any {
                        it == selectedLanguage
                    } || documentExists.isEmpty()) {
                    PlanDocumentConstant.currentSelectedLanguage = selectedLanguage
                    // saved value so it can preset after coming back to filter screen
                    filterViewModel.selectedSbcCoverageLanguage.value = selectedLanguage.ifEmpty { null }
                    filterViewModel.selectedSbcCoverageYear.value = selectedYear.ifEmpty { null }
                    (filterViewModel.applyFilterMutableData as MutableLiveData<Bundle>).value = bundle
                    dismiss()
                } else {
                    isApplyClick = false
                    alertMessage()
                }

            } else {
                // Booklet picks are saved and applied without any year and language check.
                PlanDocumentConstant.currentSelectedLanguage = selectedLanguage
                filterViewModel.selectedBookletCoverageYear.value = selectedYear.ifEmpty { null }
                filterViewModel.selectedBookletCoverageLanguage.value =
                    selectedLanguage.ifEmpty { null }
                (filterViewModel.applyFilterMutableData as MutableLiveData<Bundle>).value = bundle
                dismiss()
            }


        }

        binding.btnReset.setOnClickListener {
            // Reset restores the snapshotted collections and the original group text but stays
            // open; the collection observers then repopulate the year and language popups.
            resetData()
        }

    }


    // alert to alert the user about selected invalid year language
    @SuppressLint("StringFormatInvalid")
    private fun alertMessage() {
        // Shows a plain message with an OK button that only dismisses the alert, so the filter
        // dialog stays open for another pick.
        val builder =
            MaterialAlertDialogBuilder(
                requireActivity()
            )
        builder.setMessage(
            getString(
                R.string.plan_document_invalid_selected_filter_option_alert_message
            )
        )
        builder.setPositiveButton(getString(R.string.okay), null)
        val alertDialog = builder.create()
        alertDialog.show()

        var alertMessage =
            getString(R.string.plan_document_invalid_selected_filter_option_alert_message)

        // The shown message text is also logged as an error under the SBC screen type; this alert
        // is reached only from the SBC branch of apply.
        AnalyticsManager.trackErrorMessage(
            alertMessage,
            AnalyticsEnums.ScreenType.DOCUMENT_CENTER_PLAN_DOCUMENTS_SBC
        )
    }

    private fun resetData() {
        // The snapshots come from setUpdatedLiveData; setting them back fires the collection
        // observers, which repopulate both popups.
        filterViewModel.yearCollection.value =
            filterViewModel.updatedYearCollection.value

        filterViewModel.languageCollection.value =
            filterViewModel.updatedLanguageCollection.value
        // Passing false stops the dropdown from filtering its list on this text change.
        binding.activeGroupAutoComplete.setText(
            filterViewModel.upDatedSelectedGroup.value,
            false
        )


    }


    /**
     * The parameter isFutureCoverage shadows the field of the same name; only the argument is
     * sent. onSelectCoverage passes false, and the current SBC observer passes true.
     */
    private fun callDocumentApiForSBC(
        selectedGroupDetail: GroupDetail,
        isFutureCoverage: Boolean
    ) {
        // An empty package code is sent as null rather than as an empty string.
        val packageCode = viewModel.getPackageCodeForSelectedSubgroup(selectedGroupDetail)

        val searchDocumentsRequest =
            SearchDocumentsRequest(
                documentType = PlanDocumentEnums.DocumentType.PlanDocumentTypeSBC.value,
                cardId = Constants.memberData?.cardId,
                recipientRole = "Member",
                mainGroupNumber = selectedGroupDetail.mainGroupNumber,
                subGroupNumber = selectedGroupDetail.subGroupNumber,
                searchStartDate = PlanDocumentsFragment.StaticCallable.getTwoYearsBackDateFromCurrent(),
                searchEndDate = Helper.getDate(Constants.INPUTPATTERN, Date().time),
                coverageCodes = selectedGroupDetail.productId,
                packageCode = packageCode.ifEmpty {
                    null
                },
                marketSegmentCode = selectedGroupDetail.marketSegmentCode,
                isFutureSbc = isFutureCoverage
            )

        viewModel.searchPlanDocumentsForSBC(
            getString(com.talderia.platform.R.string.mpmDocumentCenterFeatureName),
            searchDocumentsRequest
        )
    }

    /**
     * Searches benefit booklets and contracts together by joining their type values with a comma;
     * it sends no future flag, so booklets get a single search.
     */
    private fun callDocumentApiForBooklets(selectedGroupDetail: GroupDetail) {
        val packageCode = viewModel.getPackageCodeForSelectedSubgroup(selectedGroupDetail)
        val searchDocumentsRequestForUnifiedAPI =
            SearchDocumentsRequest(
                documentType = PlanDocumentEnums.DocumentType.PlanDocumentTypeBenefitBooklets.value+","+PlanDocumentEnums.DocumentType.PlanDocumentTypeContracts.value,
                cardId = Constants.memberData?.cardId,
                recipientRole = "Member",
                mainGroupNumber = selectedGroupDetail.mainGroupNumber,
                subGroupNumber = selectedGroupDetail.subGroupNumber,
                searchStartDate = PlanDocumentsFragment.StaticCallable.getTwoYearsBackDateFromCurrent(), // use the helper function to get date
                searchEndDate = Helper.getDate(Constants.INPUTPATTERN, Date().time), // current date today date
                coverageCodes = selectedGroupDetail.productId,
                packageCode = packageCode.ifEmpty {
                    null
                },
                marketSegmentCode = selectedGroupDetail.marketSegmentCode
            )
        viewModel.searchPlanDocumentsForBenefitBooklets(
            getString(com.talderia.platform.R.string.mpmDocumentCenterFeatureName),
            searchDocumentsRequestForUnifiedAPI
        )
    }


    /**
     * Set by apply and cleared again when the SBC check fails; onMPMFragmentDestroy reads it to
     * decide whether to restore the collections.
     */
    var isApplyClick = false

}
