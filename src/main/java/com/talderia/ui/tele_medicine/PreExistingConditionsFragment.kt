/*
 * Lets the user pick pre-existing conditions from a fetched, searchable list and shows the chosen
 * names as removable tags. Fetched Condition objects become unchecked row items. Checking a row
 * adds its name to the tags and its Condition to a pending list, and tapping a tag unchecks the
 * row again. Saving from the toolbar sends the pending Conditions through the fragment-scoped view
 * model, publishes the tag names to the activity-scoped one and pops back. Tags are seeded from
 * the activity-scoped view model's list.
 */
package com.talderia.ui.tele_medicine

import com.talderia.base.BaseMPMFragment
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.taldavo.sdk.entity.health.Condition
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.appbar.MaterialToolbar
import com.talderia.R
import com.talderia.api.NetworkResult
import com.talderia.databinding.FragmentPreExistingConditionsBinding
import com.talderia.glassbox.GlassBoxConstants
import com.talderia.glassbox.GlassBoxEnums
import com.talderia.glassbox.GlassBoxManager
import com.talderia.model.matchesTelemedicineExpireCode
import com.talderia.model.trackGlassBoxScreen
import com.talderia.ui.home.HorizonBlueActivity
import com.talderia.ui.tele_medicine.adapters.PreExistingConditionsAdapter
import com.talderia.ui.tele_medicine.adapters.TagListAdapter
import com.talderia.ui.tele_medicine.model.PreExistingConditionItems
import com.talderia.ui.tele_medicine.util.TelemedicineConstant
import com.talderia.ui.tele_medicine.viewmodel.IMPMMedicalInformationGetterViewModel
import com.talderia.ui.tele_medicine.viewmodel.IMPMMedicalInformationViewModel
import com.talderia.ui.tele_medicine.viewmodel.MPMMedicalInformationGetterViewModel
import com.talderia.ui.tele_medicine.viewmodel.MPMMedicalInformationViewModel
import com.talderia.utils.Constants
import com.talderia.utils.LoadingDialog
import com.talderia.utils.dialog.showSessionExpiredDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PreExistingConditionsFragment :
    BaseMPMFragment<FragmentPreExistingConditionsBinding, IMPMMedicalInformationGetterViewModel, MPMMedicalInformationGetterViewModel>() {

    /**
     * Scoped to the host activity, so tag names set here remain readable by other fragments of
     * that activity after this one is popped.
     */
    override val viewModel: IMPMMedicalInformationGetterViewModel by activityViewModels<MPMMedicalInformationGetterViewModel>()
    /**
     * Scoped to this fragment; it fetches the condition list and receives the update on save.
     */
    private val medicalInformationViewModel: IMPMMedicalInformationViewModel by viewModels<MPMMedicalInformationViewModel>()
    /**
     * One row item per fetched Condition, holding the name and checked state that the adapter
     * shows and filters.
     */
    private val preExistingList = arrayListOf<PreExistingConditionItems>()
    /**
     * Raw fetched Conditions, used to map a clicked row's name back to its Condition object.
     */
    private var actualPreExistingList = arrayListOf<Condition>()
    /**
     * Conditions sent on save; it changes only through row clicks and tag removal.
     */
    private val updatedPreExistingList = ArrayList<Condition>()
    private lateinit var preExistingAdapter: PreExistingConditionsAdapter
    private lateinit var tagAdapter: TagListAdapter
    /**
     * Tag names shown in the flex list; it is replaced by a copy whenever the shared view model
     * emits.
     */
    private var preExistingTagList = ArrayList<String>()
    private var isItemSelected = false

    override fun getViewBinding(): FragmentPreExistingConditionsBinding =
        FragmentPreExistingConditionsBinding.inflate(layoutInflater)


    

    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)

        getPreExisting()
        initTagAdapter()
        setTitle()
        filterList()
        initPreExistingAdapter()
    }

    private fun getPreExisting() {
        medicalInformationViewModel.getPreExisting()
        medicalInformationViewModel.preExisting.observe(viewLifecycleOwner) { networkResult ->
            when (networkResult) {
                is NetworkResult.Loading -> {
                    LoadingDialog.show(requireContext())
                }
                is NetworkResult.Success -> {
                    LoadingDialog.hide()
                    // Each fetched condition becomes one row, matched by name everywhere else in
                    // this fragment.
                    actualPreExistingList = networkResult.data as ArrayList<Condition>

                    actualPreExistingList.forEach {
                        preExistingList.add(
                            PreExistingConditionItems(
                                conidtion = it.name, isChecked = false
                            )
                        )
                    }
                    // Rows are submitted only here; if preExistingAdapter were not yet assigned
                    // this would throw, since it is lateinit.
                    preExistingAdapter.submitList(preExistingList)
                }
                is NetworkResult.Error -> {
                    LoadingDialog.hide()

                    // A null error message counts as not expired; any other error only hides the
                    // loading dialog.
                    val isSessionExpired =
                        networkResult.message?.let {
                            TelemedicineConstant.matchesTelemedicineExpireCode(it, false)
                        } ?: false
                    if (isSessionExpired) {
                        showSessionExpiredDialog(
                            getString(R.string.telemedicine_session_expired),
                            requireActivity()
                        )
                    }
                }
            }
        }
    }

    private fun initTagAdapter() {
        tagAdapter = TagListAdapter()
        binding.rvAllergiesTag.adapter = tagAdapter
        // A row-direction Flexbox with FLEX_START wraps tags onto new lines, packed toward the
        // start.
        binding.rvAllergiesTag.layoutManager = FlexboxLayoutManager(binding.rvAllergiesTag.context)
        (binding.rvAllergiesTag.layoutManager as FlexboxLayoutManager).setFlexDirection(
            FlexDirection.ROW
        )
        (binding.rvAllergiesTag.layoutManager as FlexboxLayoutManager).justifyContent =
            JustifyContent.FLEX_START
        tagAdapter.setOnItemClick {
            updateListViews(it)
        }
        // Observation starts only after tagAdapter is assigned, because the observer submits to
        // it.
        getMedicationsData()
    }

    private fun filterList() {
        binding.etSearchPreConditions.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}


            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}


            override fun afterTextChanged(s: Editable?) {
                // The adapter's filter gets the full current text after every edit, so clearing
                // the field passes an empty query.
                preExistingAdapter.filter.filter(s.toString())
            }
        })
    }

    private fun initPreExistingAdapter() {
        preExistingAdapter = PreExistingConditionsAdapter()
        binding.rvPreExistingConditions.adapter = preExistingAdapter
        binding.rvPreExistingConditions.layoutManager = LinearLayoutManager(
            binding.rvPreExistingConditions.context
        )
        binding.rvPreExistingConditions.isNestedScrollingEnabled = true
        // Branches on isChecked as the adapter passes it. Checking "A" appends "A" to the tags,
        // and unchecking removes the first "A".
        preExistingAdapter.setOnItemClick {
            binding.rvAllergiesTag.visibility = View.VISIBLE

            if (it.isChecked) {
                isItemSelected = true
                preExistingTagList.add(it.conidtion)
            } else {
                isItemSelected = false
                preExistingTagList.remove(it.conidtion)
            }

            tagAdapter.submitList(preExistingTagList)

            // Checking adds the matching conditions once, and unchecking removes them from
            // updatedPreExistingList.
            for (i in actualPreExistingList.indices) {
                // Matching is by name, so every fetched Condition with that name is added or
                // removed. contains and remove rely on Condition equality.
                if (it.conidtion == actualPreExistingList[i].name) {
                    if (it.isChecked) {
                        if (!updatedPreExistingList.contains(actualPreExistingList[i])) {
                            updatedPreExistingList.add(actualPreExistingList[i])
                        }
                    } else {
                        updatedPreExistingList.remove(actualPreExistingList[i])
                    }
                }
            }
        }
    }

    /**
     * Reconfigures the host toolbar; each cast requires the host to be HorizonBlueActivity.
     */
    private fun setTitle() {
        (activity as HorizonBlueActivity).hideShowItems(false)
        (activity as HorizonBlueActivity).showHideNotificationIcon(false, false)
        (activity as HorizonBlueActivity).updateAppBarBlueBackground(isTitleVisible = true)
        (activity as HorizonBlueActivity).updateTitleAndLogo(
            requireActivity().getString(R.string.save),
            requireActivity().getString(R.string.pre_existing_conditions)
        )

        (activity as HorizonBlueActivity).getIvProfile().setOnClickListener {
            // The profile icon acts as the save button, and backToAboutPage publishes the same tag
            // list again before popping.
            viewModel.setPreExisting(preExistingTagList)
            backToAboutPage()
        }

        (activity as HorizonBlueActivity).findViewById<MaterialToolbar>(R.id.topAppBar)
            .setNavigationOnClickListener {
                // Any exception from popping the back stack is only printed.
                try {
                    findNavController().popBackStack()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
    }

    /**
     * Order matters: the pending Conditions go out first, then the tag names are published, then
     * navigation pops without waiting for the update's result.
     */
    private fun backToAboutPage() {
        updatePreExistingList()
        viewModel.setPreExisting(preExistingTagList)
        findNavController().popBackStack()
    }

    private fun getMedicationsData() {
        viewModel.preExistingList.observe(viewLifecycleOwner) { list ->
            preExistingTagList = ArrayList(list as List<String>)
            // An empty emission leaves tag visibility and adapter contents unchanged.
            if (preExistingTagList.size > 0) {
                binding.rvAllergiesTag.visibility = View.VISIBLE
                tagAdapter.submitList(preExistingTagList)
            }
        }
    }

    /**
     * The item should match a row's condition. If none matches, index stays -1 and only
     * the tag is removed.
     */
    private fun updateListViews(item: String) {
        var index = -1

        // Read before removal so notifyItemRemoved gets the old position. For example, tapping B
        // in tags [A, B, C] gives index 1. A tag that is absent gives -1.
        val tagIndex = preExistingTagList.indexOf(item)


        for (i in preExistingList.indices) {
            if (preExistingList[i].conidtion == item) {
                index = i
                break
            }
        }
        preExistingTagList.remove(item)
        // Removes every pending Condition with that name, unlike row unchecking, which removes the
        // matched objects one at a time.
        updatedPreExistingList.removeAll { it.name == item }
        tagAdapter.notifyItemRemoved(tagIndex)
        if (index != -1) {
            // The row object is changed in place, so notifyItemChanged is needed for the checkbox
            // to redraw.
            preExistingList[index].isChecked = false
            preExistingAdapter.notifyItemChanged(index)
        }

    }

    /**
     * Tracking runs on every start, including each return to this fragment.
     */
    override fun onMPMFragmentStart() {
        super.onMPMFragmentStart()
        glassBoxTrackingMethod()
    }

    private fun glassBoxTrackingMethod() {

        // Tracks only when Constants.IN_BACKGROUND is true and member info is set; otherwise
        // nothing is recorded.
        if (Constants.IN_BACKGROUND) {
            if (GlassBoxConstants.glassBoxMemberInfo != null) {
                val glassBoxMemberInfo = GlassBoxConstants.glassBoxMemberInfo
                trackGlassBoxScreen(
                    glassBoxMemberInfo,
                    GlassBoxConstants,
                    GlassBoxManager,
                    GlassBoxEnums.GlassBoxScreens.PRE_EXISTING_SCREEN,
                    glassBoxMemberInfo
                )
            }

        }
    }

    private fun updatePreExistingList() {
        // Only conditions checked here are sent. Names that came only from the seeded tag list
        // never enter updatedPreExistingList.
        medicalInformationViewModel.updatePreExisting(updatedPreExistingList)
    }
}
