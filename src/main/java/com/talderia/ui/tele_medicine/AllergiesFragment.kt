/*
 * Lets the user pick drug allergies from a list loaded from the server and save them. A
 * fragment-scoped view model loads the allergy entities, which become unchecked rows in a
 * searchable list. An activity-scoped view model supplies the names already chosen, which appear
 * as removable tags. Checking a row adds its entity to a pending list and its name to the tags;
 * tapping a tag or choosing the no-known-allergies option removes them again. Save sends the
 * pending entities to the fragment view model, hands the tag names to the activity view model and
 * navigates back.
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
import com.taldavo.sdk.entity.health.Allergy
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.appbar.MaterialToolbar
import com.talderia.R
import com.talderia.api.NetworkResult
import com.talderia.databinding.FragmentAllergiesBinding
import com.talderia.glassbox.GlassBoxConstants
import com.talderia.glassbox.GlassBoxEnums
import com.talderia.glassbox.GlassBoxManager
import com.talderia.model.matchesTelemedicineExpireCode
import com.talderia.model.trackGlassBoxScreen
import com.talderia.ui.home.HorizonBlueActivity
import com.talderia.ui.tele_medicine.adapters.AllergiesAdapter
import com.talderia.ui.tele_medicine.adapters.TagListAdapter
import com.talderia.ui.tele_medicine.model.AllergyItems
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
class AllergiesFragment : BaseMPMFragment<FragmentAllergiesBinding, IMPMMedicalInformationViewModel, MPMMedicalInformationViewModel>() {

    /**
     * Shows allergiesList; created in initAllergyAdapter, which runs after the observers are
     * registered, so callbacks use safe calls.
     */
    private var allergiesAdapter: AllergiesAdapter? = null
    /**
     * Shows allergiesTagList as chips in a flexbox row.
     */
    private var tagAdapter: TagListAdapter? = null
    /**
     * Set to true when the no-known-allergies option is chosen and to false when it is turned off.
     */
    private var isItemSelected = false
    override val viewModel: IMPMMedicalInformationViewModel by viewModels<MPMMedicalInformationViewModel>()
    /**
     * Scoped to the activity, so the tag names survive leaving this screen and are shared with the
     * screen it returns to.
     */
    private val medicalInformationGetterViewModel: IMPMMedicalInformationGetterViewModel by activityViewModels<MPMMedicalInformationGetterViewModel>()

    /**
     * Rows on screen, one per loaded allergy, each with its own checked state.
     */
    private val allergiesList = arrayListOf<AllergyItems>()
    /**
     * Allergy entities from the last successful load; a checked row is matched to its entity by
     * name.
     */
    private var actualAllergyList = arrayListOf<Allergy>()
    /**
     * Entities the user has checked since the screen opened; only this list is sent on Save.
     */
    private val updatedAllergyList = arrayListOf<Allergy>()
    /**
     * Names shown as tags; published to the activity view model on Save.
     */
    private var allergiesTagList = arrayListOf<String>()

    override fun getViewBinding(): FragmentAllergiesBinding {
        return FragmentAllergiesBinding.inflate(layoutInflater)
    }

    private fun filterList() {
        binding.etSearchAllergies.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(str: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(str: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(str: Editable?) {
                // Each edit runs the adapter's Filter on the full typed text, so the search
                // restarts from the whole string every time.
                allergiesAdapter?.filter?.filter(str.toString())
            }
        })
    }

    private fun getMedicationsData() {
        medicalInformationGetterViewModel.allergiesList.observe(viewLifecycleOwner) {
            // This replaces the tag list with a copy of the list held by the activity-scoped view
            // model, so unsaved changes do not reach it before backToAboutPage publishes them.
            allergiesTagList = ArrayList(it as List<String>)
            // An empty list leaves the tag row as it is; this observer never hides it.
            if(allergiesTagList.isNotEmpty()) {
                binding.rvAllergiesTag.visibility = View.VISIBLE
            }
            tagAdapter?.submitList(allergiesTagList)
            // The whole list was replaced, so every row is redrawn instead of a single position.
            tagAdapter?.notifyDataSetChanged()
        }
    }

    private fun initAllergyAdapter() {
        allergiesAdapter = AllergiesAdapter()
        binding.rvAllergies.adapter = allergiesAdapter
        binding.rvAllergies.layoutManager = LinearLayoutManager(binding.rvAllergies.context)
        binding.rvAllergies.isNestedScrollingEnabled = true
        // map is used only to loop: every entity whose name equals the row's text is added or
        // removed to match the new checked state.
        allergiesAdapter?.setOnItemClick { item ->
            actualAllergyList.map {
                if (item.allergies == it.name) {
                    if (item.isChecked) updatedAllergyList.add(it) else updatedAllergyList.remove(it)
                }
            }

            binding.rvAllergiesTag.visibility = View.VISIBLE
            // Picking any allergy switches the icons back to the unselected no-known-allergies
            // state.
            binding.ivNoDrugSelected.visibility = View.INVISIBLE
            binding.ivNoDrugUnselected.visibility = View.VISIBLE

            if(item.isChecked) {
                allergiesTagList.add(item.allergies)
                // For example, tags [Peanut] plus Latex gives index 1, so only that chip is
                // inserted.
                val indexAdd = allergiesTagList.indexOf(item.allergies)
                tagAdapter?.submitList(allergiesTagList)
                tagAdapter?.notifyItemInserted(indexAdd)
            } else {
                // The index is taken before the removal, because indexOf returns -1 once the name
                // is gone.
                val indexRemove =
                allergiesTagList.indexOf(item.allergies)
                allergiesTagList.remove(item.allergies)
                tagAdapter?.submitList(allergiesTagList)
                tagAdapter?.notifyItemRemoved(indexRemove)
            }
        }
    }

    private fun initClickListeners() {
        binding.ivNoDrugUnselected.setOnClickListener { view ->
            view.visibility = View.INVISIBLE
            binding.ivNoDrugSelected.visibility = View.VISIBLE
            isItemSelected = true
            // Unchecks every row and redraws each one, then appends a checked no-known-allergies
            // row at the end and empties both the pending entities and the tags.
            for(items in allergiesList) {
                items.isChecked = false
                val index = allergiesList.indexOf(items)
                allergiesAdapter?.notifyItemChanged(index)
            }
            allergiesList.add(AllergyItems("No Known Drug Allergies", true))
            allergiesAdapter?.notifyItemInserted(allergiesList.size - 1)
            updatedAllergyList.clear()
            allergiesTagList.clear()
            tagAdapter?.notifyDataSetChanged()
        }
        // Only swaps the icons back and clears the flag; rows, tags and pending entities stay as
        // they are.
        binding.ivNoDrugSelected.setOnClickListener { view ->
            view.visibility = View.INVISIBLE
            binding.ivNoDrugUnselected.visibility = View.VISIBLE
            isItemSelected = false
        }
    }

    private fun initTagAdapter() {
        tagAdapter = TagListAdapter()
        binding.rvAllergiesTag.adapter = tagAdapter
        binding.rvAllergiesTag.layoutManager = FlexboxLayoutManager(binding.rvAllergiesTag.context)
        (binding.rvAllergiesTag.layoutManager as FlexboxLayoutManager).flexDirection =
            FlexDirection.ROW
        (binding.rvAllergiesTag.layoutManager as FlexboxLayoutManager).justifyContent =
            JustifyContent.FLEX_START
        // Tapping a chip removes that allergy everywhere, through updateListViews.
        tagAdapter?.setOnItemClick { item ->
            updateListViews(item)
        }
        // Registered here so the tag adapter exists before stored names arrive.
        getMedicationsData()
    }

    private fun populateAllergies() {
        // The observer is registered before the request so the loading state and result are
        // caught.
        setObservers()
        viewModel.getAllergiesList()
    }

    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)
        // LiveData delivers to these observers only once the view lifecycle is started, which is
        // after the adapters below are created.
        populateAllergies()
        initAllergyAdapter()
        initTagAdapter()
        initClickListeners()
        setAppBar()
        filterList()
    }

    /**
     * The host must be HorizonBlueActivity; every cast here throws otherwise.
     */
    private fun setAppBar() {
        (activity as HorizonBlueActivity).hideShowItems(false)
        (activity as HorizonBlueActivity).showHideNotificationIcon(false, false)
        (activity as HorizonBlueActivity).updateAppBarBlueBackground(true)
        (activity as HorizonBlueActivity).updateTitleAndLogo(
            requireActivity().getString(R.string.save),
            requireActivity().getString(R.string.allergies)
        )

        // The profile slot shows "Save": store the changes and go back
        (activity as HorizonBlueActivity).getIvProfile().setOnClickListener {
            backToAboutPage()
        }

        val toolbar: MaterialToolbar =
            (activity as HorizonBlueActivity).findViewById(R.id.topAppBar)
        toolbar.setNavigationOnClickListener {
            // findNavController throws when no NavController is found; the trace is printed so the
            // tap does not crash the app.
            try {
                findNavController().navigateUp()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun backToAboutPage() {
        // Order matters: the entities are sent for saving and the tags are published before the
        // fragment leaves the back stack.
        updateAllergies()
        medicalInformationGetterViewModel.setAllergies(allergiesTagList)
        findNavController().navigateUp()
    }

    private fun setObservers() {
        viewModel.allergiesList.observe(viewLifecycleOwner) {
            when (it) {
                is NetworkResult.Error -> {
                    LoadingDialog.hide()
                    // A null message counts as no match; errors that do not match the expiry code
                    // only close the loading dialog.
                    if (it.message?.let { message -> TelemedicineConstant.matchesTelemedicineExpireCode(message, false) } == true) {
                        showSessionExpiredDialog(getString(R.string.telemedicine_session_expired), requireActivity())
                    }
                }
                is NetworkResult.Success -> {
                    LoadingDialog.hide()
                    // The result is added to allergiesList instead of replacing it, with every new
                    // row unchecked.
                    actualAllergyList = it.data as ArrayList<Allergy>
                    for (allergy in actualAllergyList)
                        allergiesList.add(AllergyItems(allergy.name, false))

                    allergiesAdapter?.submitList(allergiesList)
                }
                is NetworkResult.Loading -> {
                    LoadingDialog.show(requireActivity())
                }
            }
        }
    }

    private fun updateAllergies() {
        viewModel.updateAllergies(updatedAllergyList)
    }

    private fun updateListViews(string: String) {
        // Both indexes are read before anything is removed; for tags [Peanut, Latex], tapping
        // Latex gives indexRemove 1.
        val indexRemove = allergiesTagList.indexOf(string)
        val indexChanged =
            allergiesList.indexOfFirst { item -> item.allergies == string }
        allergiesTagList.remove(string)
        // Removes every pending entity with that name, so duplicate names are all dropped.
        updatedAllergyList.removeAll { it.name == string }
        tagAdapter?.notifyItemRemoved(indexRemove)
        // A tag with no matching row, such as a name that came only from the activity view model,
        // changes just the tag list.
        if (indexChanged != -1) {
            allergiesList[indexChanged].isChecked = false
            allergiesAdapter?.notifyItemChanged(indexChanged)
        }
    }

    override fun onMPMFragmentStart() {
        super.onMPMFragmentStart()
        glassBoxTrackingMethod()
    }

    private fun glassBoxTrackingMethod() {
        // Screen tracking runs only when Constants.IN_BACKGROUND is true and member info is
        // present.
        if (Constants.IN_BACKGROUND) {
            GlassBoxConstants.glassBoxMemberInfo?.let { memberInfo ->
                trackGlassBoxScreen(memberInfo, GlassBoxConstants, GlassBoxManager, GlassBoxEnums.GlassBoxScreens.ALLERGIES, memberInfo)
            }
        }

    }
}
