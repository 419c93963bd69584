/*
 * Builds the telemedicine get-started screen, where the user picks who the visit is for: the
 * signed-in consumer ("myself") or one of their dependents. The consumer entry is placed first,
 * dependents fetched through the view model are inserted after it, and children added from the
 * bottom sheet are appended at the end. All of these share one `childList`, which the adapter
 * renders with single selection. That selection sets `isChildAdded`, which decides whether the app
 * bar's profile icon opens the child screen or the about-you screen. The observer must be
 * registered before the fetch starts.
 */
package com.talderia.ui.tele_medicine

import com.talderia.base.BaseMPMFragment
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.taldavo.sdk.AWSDK
import com.taldavo.sdk.entity.consumer.Consumer
import com.google.android.material.appbar.MaterialToolbar
import com.talderia.R
import com.talderia.api.NetworkResult
import com.talderia.databinding.FragmentGetStartedBinding
import com.talderia.glassbox.GlassBoxConstants
import com.talderia.glassbox.GlassBoxEnums
import com.talderia.glassbox.GlassBoxManager
import com.talderia.model.matchesTelemedicineExpireCode
import com.talderia.model.trackGlassBoxScreen
import com.talderia.ui.home.HorizonBlueActivity
import com.talderia.ui.tele_medicine.adapters.GetStartedChildAdapter
import com.talderia.ui.tele_medicine.bottomsheets.AddChildFragment
import com.talderia.ui.tele_medicine.listeners.AddChildDialogListener
import com.talderia.ui.tele_medicine.model.AddChildItem
import com.talderia.ui.tele_medicine.util.TelemedicineConstant
import com.talderia.ui.tele_medicine.viewmodel.IMPMDoctorProfileViewModel
import com.talderia.ui.tele_medicine.viewmodel.IMPMGetStartedViewModel
import com.talderia.ui.tele_medicine.viewmodel.MPMDoctorProfileViewModel
import com.talderia.ui.tele_medicine.viewmodel.MPMGetStartedViewModel
import com.talderia.utils.Constants
import com.talderia.utils.LoadingDialog
import com.talderia.utils.dialog.showSessionExpiredDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * get started screen fragment
 */
@AndroidEntryPoint
class GetStartedFragment : BaseMPMFragment<FragmentGetStartedBinding, IMPMGetStartedViewModel, MPMGetStartedViewModel>() {
    @Inject
    lateinit var awsdk: AWSDK
    private val getStartedViewModel: MPMGetStartedViewModel by viewModels()
    /**
     * Holds the date of birth of the last clicked entry, as text. It is passed as DEPENDENT_AGE
     * when navigating to the child screen.
     */
    private var dependentAge: String? = null
    private var getStartedChildAdapter: GetStartedChildAdapter? = null
    private var childList: MutableList<AddChildItem> = mutableListOf()
    /**
     * The insert position for fetched dependents. It starts at 1 so they follow the self entry at
     * index 0.
     */
    private var listIndex = 1
    /**
     * When true, a profile click opens the child screen; otherwise it opens the about-you screen.
     */
    private var isChildAdded = false
    private val doctorViewModel: MPMDoctorProfileViewModel by viewModels()


    //glassBox tracking method
    private fun glassBoxTrackingMethod() {
        val glassBoxMemberInfo = GlassBoxConstants.glassBoxMemberInfo
        // Tracking happens only when `IN_BACKGROUND` is set and member info is present.
        if (Constants.IN_BACKGROUND && glassBoxMemberInfo != null)
            GlassBoxConstants.glassBoxMemberInfo?.let {
                trackGlassBoxScreen(
                    glassBoxMemberInfo, GlassBoxConstants, GlassBoxManager,
                    GlassBoxEnums.GlassBoxScreens.GET_STARTED_ONE,
                    glassBoxMemberInfo
                )
            }
    }

    override fun getViewBinding() = FragmentGetStartedBinding.inflate(layoutInflater)

    override val viewModel: IMPMGetStartedViewModel get() = getStartedViewModel

    private fun getDoctorProfileViewModel(): IMPMDoctorProfileViewModel = doctorViewModel

    private fun initRecyclerView() {
        getStartedChildAdapter = GetStartedChildAdapter()
        binding.rvAddChild.apply {
            adapter = getStartedChildAdapter
            layoutManager = LinearLayoutManager(context)
            isNestedScrollingEnabled = true
        }
        // A new adapter is created on each call and given the same `childList` instance, so later
        // edits to the list are resubmitted.
        getStartedChildAdapter?.let { adapter->
            adapter.submitList(childList)
            adapter.setOnItemClick {
                dependentAge = "${it.consumerData.dob}"
                // Dependents are stored with an empty `fullName` and the self entry is not. So
                // clicking a dependent sets true, and clicking a checked self entry sets false.
                isChildAdded = it.fullName.isEmpty() || !it.isChecked
                // Clears the check on every other entry so at most one stays selected besides the
                // clicked one.
                childList.forEach { items ->
                    if (items != it) {
                        items.isChecked = false
                    }
                }
                getStartedChildAdapter?.submitList(childList)
            }
        }
    }

    private fun populateDependentList() {
        // The observer is registered before the fetch so the Loading and result emissions are
        // received.
        setObservers()
        viewModel.fetchDependentList()
    }

    private fun setAppBarUi() {
        (activity as HorizonBlueActivity).updateTitleAndLogo(
            requireActivity().getString(
                R.string.text_continue
            ), requireActivity().getString(R.string.tele_medicine_get_started)
        )
        (activity as HorizonBlueActivity).hideShowItems(false)
        (activity as HorizonBlueActivity).showHideNotificationIcon(
            false,
            false
        )
        (activity as HorizonBlueActivity).updateAppBarBlueBackground(true)
        (activity as HorizonBlueActivity).findViewById<MaterialToolbar>(R.id.topAppBar)
            .setNavigationOnClickListener { onNavigateUpClicked() }
        (activity as HorizonBlueActivity).getIvProfile().setOnClickListener { onProfileClicked() }
    }

    private fun onNavigateUpClicked() {
        // Navigation failures are printed and swallowed, so the click never crashes the screen.
        try {
            findNavController().navigateUp()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    private fun onAddChildClicked() {
        val addChildFragment = AddChildFragment(object : AddChildDialogListener {
            // A child added from the sheet goes to the end of the list, unchecked, with an empty
            // name. It is treated like a fetched dependent when clicked.
            override fun dependentAdded(data: Consumer) {
                childList.add(
                    AddChildItem(
                        consumerData = data,
                        fullName = "",
                        isChecked = false,
                    )
                )
                getStartedChildAdapter?.submitList(childList)
            }

            // Dismissing the sheet changes nothing.
            override fun dialogDismiss() {
            }
        })
        addChildFragment.show(childFragmentManager, addChildFragment.tag)
    }

    private fun onProfileClicked() {
        try {
            // `isChildAdded` comes from the last item click. It is false after the self entry is
            // seeded, so with no click the about-you screen opens.
            if (isChildAdded) {
                val bundle = Bundle().apply {
                    putString("DEPENDENT_AGE", dependentAge)
                }
                findNavController().navigate(
                    R.id.get_started_yo_about_your_child,
                    bundle,
                    null
                )
            } else {
                findNavController().navigate(GetStartedFragmentDirections.actionNavigationAboutYou())
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    private fun setClickListenerFun() {
        binding.tvAddChild.setOnClickListener { onAddChildClicked() }
    }

    private fun setObservers() {
        // The observer is tied to the view's lifecycle, so it stops when the view is destroyed.
        viewModel.dependentList.observe(viewLifecycleOwner) { result ->
            when (result) {
                is NetworkResult.Loading -> {
                    LoadingDialog.show(requireActivity())
                }

                is NetworkResult.Success -> {
                    LoadingDialog.hide()
                    // Provider info is requested only when `PROVIDER_INFO` is set.
                    TelemedicineConstant.PROVIDER_INFO?.let {
                        getDoctorProfileViewModel().getProviderInfo(
                            it
                        )
                    }
                    binding.clDetails.visibility = View.VISIBLE
                    // `coerceAtMost` clamps the position to the current size. With a self entry,
                    // the first dependent goes to index 1 and the next to 2. Without one, the list
                    // is empty, so 1 clamps to 0, then 2 clamps to 1. If `data` is null, nothing
                    // is added but the list is still shown.
                    result.data?.forEach { data ->
                        childList.add(listIndex.coerceAtMost(childList.size),
                            AddChildItem(
                                consumerData = data,
                                fullName = "",
                                isChecked = false,
                            )
                        )
                        listIndex++
                    }
                    // The recycler is built only after the fetch, so the seeded self entry and the
                    // dependents appear together.
                    initRecyclerView()
                    getStartedChildAdapter?.submitList(childList)
                }

                is NetworkResult.Error -> {
                    LoadingDialog.hide()
                    // A null message counts as not expired. Errors that do not match the expire
                    // code only hide the loading dialog.
                    val isSessionExpired = result.message?.let {
                        TelemedicineConstant.matchesTelemedicineExpireCode(it, false)
                    } == true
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


    //GlassBox - Method to track fragment
    override fun onMPMFragmentStart() {
        super.onMPMFragmentStart()
        glassBoxTrackingMethod()
    }

    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)
        setAppBarUi()
        // The list lives on the fragment instance, not the view. When the view is recreated with a
        // filled list, it is only rebound, which avoids refetching and duplicating entries.
        if (childList.isNotEmpty()) {
            initRecyclerView()
        } else {
            // With no CONSUMER there is no self entry, and dependents start at index 0.
            TelemedicineConstant.CONSUMER?.let { consumerData ->
                childList.add(
                    0, AddChildItem(
                        consumerData,
                        getString(R.string.myself),
                        true,
                    )
                )
                // The self entry is seeded as checked, so the default profile-click destination is
                // the about-you screen.
                isChildAdded = false
            }
            populateDependentList()
        }
        // The add-child listener is set in both branches because the binding belongs to the newly
        // created view.
        setClickListenerFun()
    }

}
