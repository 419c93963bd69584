/*
 * Shows the care managers for the member in session, or a fallback section with phone numbers when
 * there are none or the request fails. When the view is created, the fragment sets the host
 * activity's title and bars, asks the view model for case summaries by feature name, and observes
 * the result. A loading result shows a dialog. A success merges the case managers by employee id
 * into one list for the adapter. An error shows an error section. Each render path makes exactly
 * one of the three constraint layouts visible, and every phone tap ends in openDialPage with a
 * number taken from string resources.
 */
package com.talderia.ui.care_manager

import com.talderia.base.BaseMPMFragment
import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.appbar.MaterialToolbar
import com.talderia.R
import com.talderia.analytics.AnalyticsEnums
import com.talderia.analytics.AnalyticsManager
import com.talderia.api.NetworkResult
import com.talderia.databinding.FragmentCareManagerBinding
import com.talderia.model.CaseSummaries
import com.talderia.model.care_manager.CareManager
import com.talderia.model.updateActivityTitleAndBars
import com.talderia.ui.home.HorizonBlueActivity
import com.talderia.utils.LoadingDialog
import com.talderia.utils.MembersDataHelper
import com.talderia.utils.openDialPage
import dagger.hilt.android.AndroidEntryPoint

/**
 * Shows Care Manager Details
 */
@AndroidEntryPoint
class CareManagerFragment : BaseMPMFragment<FragmentCareManagerBinding, IMPMCareManagerViewModel, MPMCareManagerViewModel>() {

    /**
     * Scoped to this fragment by viewModels and exposed through the interface type the base class
     * is parameterised with.
     */
    override val viewModel: IMPMCareManagerViewModel by viewModels<MPMCareManagerViewModel>()
    override fun getViewBinding(): FragmentCareManagerBinding = FragmentCareManagerBinding.inflate(layoutInflater)
    /**
     * Created only in the non-empty branch of renderData, so reading it before a successful,
     * non-empty response throws UninitializedPropertyAccessException.
     */
    private lateinit var careManagerDataAdapter:CareManagerDataAdapter
    /**
     * Compared case-insensitively with the first merged care manager's line of business, so
     * "MLTSS" and "mltss" both match.
     */
    private val MLTSS="mltss"

    override fun onMPMFragmentCreate(savedInstanceState: Bundle?) {
        super.onMPMFragmentCreate(savedInstanceState)
        // Runs once per fragment creation, so recreating only the view does not track the screen
        // again.
        AnalyticsManager.trackStaticScreenName(AnalyticsEnums.ScreenType.CARE_MANAGER)
    }

    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)
        // The title and bars are set before the fetch starts, so the toolbar is configured while
        // loading.
        setTitle()
        getCareManager()
    }

    /**
     * Common method to set title to this fragment
     */
    private fun setTitle() {
        //Update the App bar title on this frag
        (activity as HorizonBlueActivity).apply {
            // The cast to HorizonBlueActivity throws ClassCastException if the fragment is hosted
            // by any other activity.
            requireActivity().updateActivityTitleAndBars(R.string.care_manager_title, this, false, false)
            apply {
                hideShowItems(true)
                updateNotificationVisibility(View.GONE)
                updateProfileVisibility(View.GONE)
            }
        }
        (activity as HorizonBlueActivity).findViewById<MaterialToolbar>(R.id.topAppBar)
            .setNavigationOnClickListener {
                //On Click of back arrow navigate back
                navigateBack(this)

            }
    }

    /**
     * Fetch Care Manager Details based on the Member in session
     */
    private fun getCareManager() {
        // The list section stays hidden until a non-empty success makes it visible again.
        binding.constraintLayout1.visibility =View.GONE
        val featureName = getString(com.talderia.platform.R.string.mpmViewCareManagerFeatureName)
        viewModel.viewCareManager(featureName)
        // Registered with viewLifecycleOwner, so the observer is removed when the view is
        // destroyed and added again on each view creation.
        viewModel.responseCaseSummaries.observe(viewLifecycleOwner) { response ->
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                when (response) {
                    is NetworkResult.Loading -> {
                        LoadingDialog.show(requireContext())
                    }

                    is NetworkResult.Success -> {
                        LoadingDialog.hide()
                        // When the data is null, the dialog is hidden but no section is made
                        // visible, which leaves the screen with the list section gone.
                        response.data?.let { caseSummary ->
                            renderData(caseSummary)
                        }
                    }

                    is NetworkResult.Error -> {
                        LoadingDialog.hide()
                        val errorMessage = getString(
                            R.string.general_text_error,
                            response.message
                        )
                        // The formatted error goes only to standard output; the user sees the
                        // fixed texts set in renderForError.
                        println(errorMessage)
                        renderForError()
                    }

                }
            }
        }
    }

    /**
     * Render data on UI
     */
    private fun renderData(caseSummary: List<CaseSummaries>) {
        // Holds the merged care managers in the order each employee id is first seen.
        val uniqueCareManagers = mutableListOf<CareManager>()
        // A care manager listed under several case summaries is shown once, with the program names joined
        for (caseSummaries in caseSummary) {
            val caseManagers = caseSummaries.caseManagers
            caseManagers?.forEach { caseManager ->
                if (uniqueCareManagers.any { it.employeeXId == (caseManager.employeeXId ?: "") }) {
                    val program=uniqueCareManagers.firstOrNull { it.employeeXId == (caseManager.employeeXId ?: "") }
                    program?.apply {
                        val newProgramName = caseSummaries.programName ?: ""
                        // The existing names are split on commas to skip a program that is already
                        // listed, and empty program names are never appended, so seeing "P1" again
                        // under id "7" leaves "P1,P2" unchanged.
                        if(newProgramName.isNotEmpty() && !this.programName.split(",").contains(newProgramName))
                        program.programName=program.programName+","+newProgramName
                    }
                } else {
                    val employeeXId = caseManager.employeeXId ?: ""
                    val firstName = caseManager.firstName ?: ""
                    val lastName = caseManager.lastName ?: ""
                    val telephoneNumber = caseManager.telephoneNumber ?: ""
                    val emailAddress = caseManager.emailAddress ?: ""
                    val programName = caseSummaries.programName ?: ""
                    // Line of business comes from the first summary in which this manager appears;
                    // later summaries never change it.
                    val lineOfBusiness=caseSummaries.lineOfBusiness?:""
                    // The arguments are positional, with lineOfBusiness placed before programName,
                    // so reordering them would silently swap the two fields.
                    val newCareManager = CareManager(
                        employeeXId,
                        firstName,
                        lastName,
                        telephoneNumber,
                        emailAddress,
                        lineOfBusiness,
                        programName
                    )
                    uniqueCareManagers.add(newCareManager)
                }
            }
        }
        if (uniqueCareManagers.isNotEmpty()){
            binding.constraintLayout1.visibility =View.VISIBLE
            binding.constraintLayout2.visibility =View.GONE
            binding.constraintLayout3.visibility =View.GONE
            // A new adapter is built and attached on every successful render instead of reusing
            // the previous one.
            careManagerDataAdapter= CareManagerDataAdapter(requireActivity())
            binding.recyclerView.adapter=careManagerDataAdapter
            binding.recyclerView.layoutManager=LinearLayoutManager(requireContext())
            careManagerDataAdapter.submitList(uniqueCareManagers)
            // Only the first merged manager's line of business is checked, and the member must
            // also be flagged as MLTSS by MembersDataHelper.
            if (uniqueCareManagers.first().lineOfBusiness.equals(MLTSS, ignoreCase = true) && MembersDataHelper.isMTLSSmember()){
                // Only this branch replaces cmTollFree1's text, with the HTML-rendered MLTSS
                // number; the other branch keeps the text from the layout.
                val tollFree1 = Html.fromHtml(resources.getString(R.string.toll_free_number_mltss), Html.FROM_HTML_MODE_COMPACT)
                binding.cmTollFree1.text = tollFree1
                binding.cmTollFree1.setOnClickListener{
                    dialMltssNumber(this@CareManagerFragment)
                }
            }
            else{
                binding.cmTollFree1.setOnClickListener{
                    dialNumberOneCm(this@CareManagerFragment)
                }
            }
            // The second number is wired the same way whatever the line of business is.
            binding.cmTollFree2.setOnClickListener{
                dialNumberTwoCm(this@CareManagerFragment)
            }
        }
        else{
            // Reached when the response list is empty or no summary has any case managers.
            binding.constraintLayout1.visibility =View.GONE
            binding.constraintLayout2.visibility =View.VISIBLE
            binding.constraintLayout3.visibility =View.GONE
            binding.cmTollFree3.setOnClickListener{
                //Dial phone number 1 onClick
                dialNumberOne(this)
            }
            binding.cmTollFree4.setOnClickListener{
               // Dial phone number 2 onClick
                dialNumberTwo(this)
            };
        }
    }
    /**
     * Fetch phone numbers referring from the strings files Number one
     * @param owningFragment: Fragment whose context opens the phone dialler
     */
    private fun dialNumberOne(owningFragment: CareManagerFragment) {
        // Reads the same resource as dialNumberOneCm; the two differ only in which section's view
        // calls them.
        val tollFreeNumber = owningFragment.resources.getString(R.string.toll_free_number_one)
        openDialPage(tollFreeNumber, owningFragment.requireContext())
    }

    /**
     * Fetch phone numbers referring from the strings file Number two
     * @param owningFragment: Fragment whose context opens the phone dialler
     */
    private fun dialNumberTwo(owningFragment: CareManagerFragment) {
        val tollFreeNumber = owningFragment.resources.getString(R.string.toll_free_number_two)
        openDialPage(tollFreeNumber, owningFragment.requireContext())
    }
    /**
     * Fetch phone numbers referring from the strings files
     * @param owningFragment: Fragment whose context opens the phone dialler
     */
    private fun dialNumberOneCm(owningFragment: CareManagerFragment) {
        val tollFreeNumber = owningFragment.resources.getString(R.string.toll_free_number_one)
        openDialPage(tollFreeNumber, owningFragment.requireContext())
    }

    /**
     * Fetch phone numbers referring from the strings files
     * @param owningFragment: Fragment whose context opens the phone dialler
     */
    private fun dialNumberTwoCm(owningFragment: CareManagerFragment) {
        val tollFreeNumber = owningFragment.resources.getString(R.string.toll_free_number_two)
        openDialPage(tollFreeNumber, owningFragment.requireContext())
    }

    /**
     * Fetch phone numbers referring from the strings file for MLTSS members
     * @param owningFragment: Fragment whose context opens the phone dialler
     */
    private fun dialMltssNumber(owningFragment: CareManagerFragment) {
        val tollFreeNumber = owningFragment.resources.getString(R.string.txt_toll_free_number_mltss)
        openDialPage(tollFreeNumber, owningFragment.requireContext())
    }

    /**
     * Render UI for error
     */
    private fun renderForError() {
        // The tracked message joins three strings with spaces and ends with a trailing space.
        AnalyticsManager.trackErrorMessage(getString(R.string.we_are_experiencing_technical_difficulties) + " " +getString(
            R.string.care_management_toll_free_number) +" "+ getString(R.string.toll_free_number_two)+" ", AnalyticsEnums.ScreenType.CARE_MANAGER)
        binding.constraintLayout1.visibility =View.GONE
        binding.constraintLayout2.visibility =View.GONE
        binding.constraintLayout3.visibility =View.VISIBLE
        // Unlike renderData, the choice here depends only on the member flag and not on any line
        // of business.
        if (MembersDataHelper.isMTLSSmember()){
            val cmError = getString(R.string.txt_toll_free_number_mltss)
            // The full length is passed, so the whole number is coloured and underlined.
            makeTextSpannable(cmError, cmError.length)
            // The displayed text itself is passed to the dialler as the number.
            binding.cmTollFree5.setOnClickListener { dialTextNumberAlt(cmError,this) }
        }
        else{
            val cmError = getString(R.string.hnjh_error_phoneNo)
            makeTextSpannable(cmError, cmError.length)
            binding.cmTollFree5.setOnClickListener { dialTextNumber(cmError,this) }
        }
        binding.cmTollFree6.setOnClickListener{
            //Dial phone number 2 onClick
            dialNumberTwoError(this)
        }
    }

    /**
     * to dial number method on text click
     */
    private fun dialTextNumber(cmError: String, owningFragment: CareManagerFragment) {
        openDialPage(cmError, owningFragment.requireContext())
    }

    /**
     * to dial number method on text click
     */
    private fun dialTextNumberAlt(cmError: String, owningFragment: CareManagerFragment) {
        openDialPage(cmError, owningFragment.requireContext())
    }

    /**
     * Fetch phone numbers referring from the strings files
     * @param owningFragment: Fragment whose context opens the phone dialler
     */
    private fun dialNumberTwoError(owningFragment: CareManagerFragment) {
        val tollFreeNumber = owningFragment.resources.getString(R.string.toll_free_number_two)
        openDialPage(tollFreeNumber, owningFragment.requireContext())
    }

    /**
     * Colours and underlines cmError from index 0 up to length (exclusive), which must not exceed
     * cmError.length, or setSpan throws IndexOutOfBoundsException. The styled text is then set on
     * cmTollFree5.
     */
    private fun makeTextSpannable(cmError: String, length: Int) {
        val spannable: Spannable = SpannableStringBuilder(cmError)
        spannable.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.color_0f61fd
                )
            ),
            0,
            length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(UnderlineSpan(), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Taps on cmTollFree5 are handled by the click listeners set in renderForError.
        binding.cmTollFree5.movementMethod = LinkMovementMethod.getInstance()
        binding.cmTollFree5.setText(spannable, TextView.BufferType.SPANNABLE)
    }

    /**
     * Navigates up from this fragment
     * @param owningFragment: the fragment to navigate up from
     */
    private fun navigateBack(owningFragment: CareManagerFragment) {
        // navigateUp can throw IllegalStateException when no NavController is found. It is caught
        // and printed here, so in that case the back arrow does nothing.
        try {
            owningFragment.findNavController().navigateUp()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}
