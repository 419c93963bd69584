/*
 * Lets the user search medications, tick results in a list and see the ticked names as removable
 * tags, then save them from the app bar. Search text of three or more characters asks the fragment
 * view model for results, and its observer turns them into rows, pre-ticked when the name is
 * already a tag. Row clicks and tag clicks keep three shared lists in step: the displayed rows,
 * the tag names and the Medication objects to save. The save icon publishes the tags to the
 * activity-scoped getter view model, sends the selected Medication objects to the fragment view
 * model, and navigates up.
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
import com.taldavo.sdk.entity.health.Medication
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.appbar.MaterialToolbar
import com.talderia.R
import com.talderia.api.NetworkResult
import com.talderia.databinding.FragmentMedicationsBinding
import com.talderia.glassbox.GlassBoxConstants
import com.talderia.glassbox.GlassBoxEnums
import com.talderia.glassbox.GlassBoxManager
import com.talderia.model.matchesTelemedicineExpireCode
import com.talderia.model.trackGlassBoxScreen
import com.talderia.ui.home.HorizonBlueActivity
import com.talderia.ui.tele_medicine.adapters.MedicationAdapter
import com.talderia.ui.tele_medicine.adapters.TagListAdapter
import com.talderia.ui.tele_medicine.model.MedicationItems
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
class MedicationsFragment :
    BaseMPMFragment<FragmentMedicationsBinding, IMPMMedicalInformationViewModel, MPMMedicalInformationViewModel>() {

    /**
     * Served by the Hilt-provided, fragment-scoped delegate below.
     */
    override val viewModel: IMPMMedicalInformationViewModel get() = viewModelDelegate

    private var isItemSelected = false

    private var medicationAdapter: MedicationAdapter? = null
    private var tagAdapter: TagListAdapter? = null

    private val viewModelDelegate: MPMMedicalInformationViewModel by viewModels()
    override fun getViewBinding() = FragmentMedicationsBinding.inflate(layoutInflater)
    /**
     * Scoped to the activity, so the tag list it holds outlives this fragment and is shared with
     * other fragments of the same activity.
     */
    private val medicalInformationGetterViewModel: IMPMMedicalInformationGetterViewModel by activityViewModels<MPMMedicalInformationGetterViewModel>()

    /**
     * Rows for the current search results; the Success branch only appends, so it must be emptied
     * before each request.
     */
    private var medicationList = ArrayList<MedicationItems>()
    /**
     * Raw results of the latest successful search; the row click handler looks up Medication
     * objects here by name.
     */
    private var actualMedicationList = ArrayList<Medication>()
    /**
     * Medication objects the save icon sends; only names ticked while their result was loaded in
     * this fragment get an entry here.
     */
    private var updatedMedicationList = ArrayList<Medication>()
    /**
     * Tag names, seeded from the shared list and compared by exact name with row names.
     */
    private var medicationTagList = ArrayList<String>()

    override fun onMPMFragmentStart() {
        super.onMPMFragmentStart()
        glassBoxTrackingMethod()
    }

    private fun glassBoxTrackingMethod() {
        // Tracking runs only when Constants.IN_BACKGROUND is set and member info is present.
        if (Constants.IN_BACKGROUND) {
            GlassBoxConstants.glassBoxMemberInfo?.let {
                it.trackGlassBoxScreen(
                    glassBoxConstants = GlassBoxConstants,
                    glassBoxManager = GlassBoxManager,
                    screenType = GlassBoxEnums.GlassBoxScreens.MEDICATIONS,
                    memberInfo = it
                )
            }
        }
    }

    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)
        // Adapters are created before the observers are registered, because those observers submit
        // lists to them.
        initMedicationAdapter()
        initTagAdapter()
        setTitle()
        filterList()
        initClickListener()
        medicationObserver()
    }

    private fun backToAboutPage() {
        findNavController().navigateUp()
    }

    private fun filterList() {
        binding.etSearchMedications.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // From three characters on the search goes to the server, below that the loaded list is filtered
                if (s!!.length >= 3) {
                    getMedications(s.toString())
                } else if (medicationAdapter != null)
                    // Below three characters no request is made; for example deleting "asp" back
                    // to "as" filters the rows already loaded.
                    medicationAdapter?.filter?.filter(s.toString())
            }
        })
    }

    private fun getMedications(s: String) {
        // Without this clear, rows from earlier searches would remain and the new results would be
        // appended after them.
        medicationList.clear()
        viewModel.getMedications(s)
    }

    private fun getMedicationsData() {
        medicalInformationGetterViewModel.medicationList.observe(viewLifecycleOwner) {
            // A copy is kept, so later add and remove calls in this fragment reach the shared list
            // only when the save icon publishes them.
            medicationTagList = ArrayList(it as List<String>)
            // The adapter is given the copy, so tag clicks and row clicks change the list it
            // shows.
            tagAdapter?.submitList(medicationTagList)
            tagAdapter?.notifyDataSetChanged()
        }
    }

    private fun initClickListener() {
        binding.tvAddMedication.setOnClickListener {
            updateMedications()
        }
    }

    private fun initMedicationAdapter() {
        medicationAdapter = MedicationAdapter()
        binding.rvMedications.adapter = medicationAdapter
        binding.rvMedications.layoutManager = LinearLayoutManager(binding.rvMedications.context)
        binding.rvMedications.isNestedScrollingEnabled = true
        // The clicked item carries its new checked state. Any entry with that name is dropped
        // first and re-added from the loaded results only when checked, so ticking, unticking and
        // ticking again leaves one entry.
        medicationAdapter!!.setOnItemClick {
            // The tag row becomes visible on any row click, checked or not.
            binding.rvMedicationTag.visibility = View.VISIBLE
            val medicationName = it.medication
            val isChecked = it.isChecked
            updatedMedicationList.removeAll { m -> m.name == medicationName }
            actualMedicationList.forEach {
                if (isChecked && it.name == medicationName) {
                    updatedMedicationList.add(it)
                }
            }
            if (it.isChecked) {
                isItemSelected = true
                medicationTagList.add(it.medication)
                val index = medicationTagList.indexOf(it.medication)
                tagAdapter?.submitList(medicationTagList)
                tagAdapter?.notifyItemInserted(index)
            } else {
                isItemSelected = false
                // The position is read before removal; afterwards indexOf would return -1.
                val index = medicationTagList.indexOf(it.medication)
                medicationTagList.remove(it.medication)
                tagAdapter?.submitList(medicationTagList)
                tagAdapter?.notifyItemRemoved(index)
            }
        }
    }

    private fun initTagAdapter() {
        tagAdapter = TagListAdapter()

        binding.rvMedicationTag.adapter = tagAdapter
        binding.rvMedicationTag.layoutManager =
            FlexboxLayoutManager(binding.rvMedicationTag.context)
        (binding.rvMedicationTag.layoutManager as FlexboxLayoutManager).flexDirection =
            FlexDirection.ROW
        (binding.rvMedicationTag.layoutManager as FlexboxLayoutManager).justifyContent =
            JustifyContent.FLEX_START
        getMedicationsData()

        // Tapping a tag removes it and unticks its row through updateListViews.
        tagAdapter?.setOnItemClick {
            updateListViews(it)
        }
    }

    private fun medicationObserver() {
        viewModel.medications.observe(viewLifecycleOwner) {
            // Loading shows the dialog; both Success and Error hide it.
            when (it) {
                is NetworkResult.Loading -> {
                    LoadingDialog.show(requireContext())
                }

                is NetworkResult.Success -> {
                    LoadingDialog.hide()
                    // Replaces the reference, so later row clicks look up Medication objects in
                    // these latest results.
                    actualMedicationList = it.data as ArrayList<Medication>
                    actualMedicationList.forEach {
                        medicationList.add(MedicationItems(it.name, false))
                    }

                    // Rows whose name is already a tag start ticked. For example, tags
                    // ["Ibuprofen"] with results Ibuprofen and Aspirin give Ibuprofen ticked and
                    // Aspirin unticked.
                    medicationList.forEach {
                        if (medicationTagList.isNotEmpty()) {
                            medicationTagList.forEach { l ->
                                if (it.medication == l) {
                                    it.isChecked = true
                                }
                            }
                        }
                    }
                    medicationAdapter?.submitList(medicationList)
                }

                is NetworkResult.Error -> {
                    LoadingDialog.hide()
                    // Only messages that match the telemedicine expiry code raise a dialog; any
                    // other error just closes the loader.
                    if (it.message?.let { message ->
                            TelemedicineConstant.matchesTelemedicineExpireCode(message, false)
                        } == true) {
                        showSessionExpiredDialog(
                            getString(R.string.telemedicine_session_expired),
                            requireActivity()
                        )
                    }
                }
            }
        }
    }

    private fun setTitle() {
        // The cast throws ClassCastException if the host activity is not HorizonBlueActivity.
        val activity = activity as HorizonBlueActivity
        activity.hideShowItems(false)
        activity.showHideNotificationIcon(false, false)
        activity.updateAppBarBlueBackground(true)
        activity.showHideBottomNav(false)
        // The save string is passed as the title text, and the profile icon below acts as the save
        // button.
        activity.updateTitleAndLogo(
            requireActivity().getString(R.string.save),
            requireActivity().getString(R.string.medications)
        )
        // Publishes the tag list, then sends the selected Medication objects, then leaves; both
        // reads happen at click time, so they use whatever the lists hold then.
        activity.getIvProfile().setOnClickListener {
            medicalInformationGetterViewModel.setMedicationList(medicationTagList)
            viewModel.updateMedications(updatedMedicationList)
            backToAboutPage()
        }

        // Failures to navigate up are printed and swallowed.
        activity.findViewById<MaterialToolbar>(R.id.topAppBar).setNavigationOnClickListener {
            try {
                findNavController().navigateUp()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun updateListViews(s: String) {
        // The tag's position is read before removal, so the tag adapter is told where it was.
        val index = medicationTagList.indexOf(s)
        updatedMedicationList.removeAll { it.name == s }
        try {
            // Returns -1 when no row has this name, for example a tag from the shared list that
            // the current search did not return. The tag is removed before the row lookup throws,
            // the exception is caught, and the tag adapter is still notified below.
            val mIndex = medicationList.indexOfFirst {
                it.medication.contentEquals(s)
            }
            medicationTagList.remove(s)
            medicationList[mIndex].isChecked = false
            medicationAdapter?.notifyItemChanged(mIndex)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Runs whether or not the row update threw.
        tagAdapter?.notifyItemRemoved(index)
    }

    private fun updateMedications() {
        // Clearing the text fires afterTextChanged with an empty string, which goes to the local
        // filter branch and sends no request.
        binding.etSearchMedications.hint = getString(R.string.search_medications)
        binding.etSearchMedications.text?.clear()
        if (medicationList.size > 0) {
            // Only the rows are dropped; tags and the Medication objects to save stay as they
            // were.
            medicationList = ArrayList()
            medicationAdapter?.submitList(medicationList)
        }
    }

}
