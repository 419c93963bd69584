/*
 * Shows a dialog that summarizes one member's coverage and primary care physician, filled from
 * navigation arguments. onMPMFragmentViewCreated stores the request and access list, then runs
 * setClickEvents and setObserver. setObserver calls setMemberData, which picks a status style for
 * setPlanTextStyle and passes the names to renderPCPData. The change action copies the request and
 * navigates onward, while the view model's response only drives the loading dialog. Both fields
 * must be set before these methods run, because they force-unwrap them.
 */
package com.talderia.ui.benefits_coverage.change_pcp

import com.talderia.base.BaseMPMDialogFragment
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.talderia.R
import com.talderia.analytics.AnalyticsEnums
import com.talderia.analytics.AnalyticsManager
import com.talderia.api.NetworkResult
import com.talderia.databinding.DialogFragmentViewpcpBinding
import com.talderia.glassbox.GlassBoxConstants
import com.talderia.glassbox.GlassBoxEnums
import com.talderia.glassbox.GlassBoxManager
import com.talderia.model.trackGlassBoxScreen
import com.talderia.model.view_pcp.PCPSSORequest
import com.talderia.utils.Constants
import com.talderia.utils.LoadingDialog
import com.talderia.utils.setSingleClickListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ViewPCPFragment :  BaseMPMDialogFragment<DialogFragmentViewpcpBinding, IMPMViewPCPViewModel, MPMViewPCPViewModel>() {

    private val mpmViewModel: MPMViewPCPViewModel by viewModels()

    /**
     * Must be non-null, with non-null fields, before setClickEvents and setMemberData run, because
     * every read uses !! and would throw otherwise.
     */
    var pcpRequest: PCPSSORequest? = null

    /**
     * Holds permission names; the change action appears only when the list contains both "ViewPHI"
     * and "UpdateMember".
     */
    private var allowedAccess:List<String> ? = null


    /**
     * Only firstName chooses the branch, so an empty first name shows the select and not-selected
     * texts whatever lastName holds; "Ann" with "" shows "Ann " with a trailing space.
     */
    private fun renderPCPData(firstName: String,lastName: String){

        if(firstName.isNotEmpty()){
            binding.tvChangePCP.text =getString(R.string.change_pcp)

            binding.tvPhysician.text ="$firstName $lastName"
        }else{
            binding.tvChangePCP.text =getString(R.string.selectPCP)

            binding.tvPhysician.text =getString(R.string.notSelected)

        }
    }

    private fun setClickEvents() {

        // Both entries are required: a list holding only "ViewPHI" hides the button.
        val isVisibility = (allowedAccess?.contains("ViewPHI")!! && allowedAccess?.contains("UpdateMember")!!)


         binding.tvChangePCP.visibility =if(isVisibility) View.VISIBLE else  View.GONE
         // An inactive coverage leaves the button visible but disabled.
         binding.tvChangePCP.isEnabled=pcpRequest?.activeStatus!!

         binding.ivCross.setSingleClickListener{
            dismiss()
         }

         binding.tvChangePCP.setSingleClickListener {

             // Copies every field of the request and passes "" as the last argument; any null
             // field throws when the user taps, not before.
             val pcpRequestData =PCPSSORequest(
                 pcpRequest?.memberName!!,
                 pcpRequest?.relationShip!!,
                 pcpRequest?.age!!,
                 pcpRequest?.prprID!!,
                 pcpRequest?.coverageDate!!,
                 pcpRequest?.panelCode!!,
                 pcpRequest?.memberId!!,
                 pcpRequest?.firstName!!,
                 pcpRequest?.lastName!!,
                 pcpRequest?.coverageId!!,
                 pcpRequest?.reasonCode!!,
                 pcpRequest?.reasonComments!!,
                 pcpRequest?.activeStatus!!,
                 pcpRequest?.pcpIndicator!!,
                 "")
            // The dialog is dismissed before navigating, so the next screen does not open behind
            // it.
            dismiss()

            val action =
                ViewPCPFragmentDirections.actionChangePcp( pcpSSORequest = pcpRequestData)
            findNavController().navigate(action)

        }
    }

    private fun setMemberData(){

        binding.memberName.text = pcpRequest?.memberName
        binding.coverageDate.text = pcpRequest?.coverageDate

        var bgColor: Int
        var textColor: Int
        var src: Int

        // activeStatus picks either the covered label, colors and icon or the terminated set, and
        // both sets go to setPlanTextStyle.
        if (pcpRequest?.activeStatus!!) {
            binding.coverageStatus.text = getString(R.string.covered)
            bgColor = R.color.color_E7F2EC
            textColor = R.color.color_138146
            src = R.drawable.icon_covered
        } else {
            binding.coverageStatus.text = getString(R.string.plan_terminated)
            bgColor = R.color.color_fbeae8
            textColor = R.color.color_d52c15
            src = R.drawable.icon_terminated

        }
        setPlanTextStyle(bgColor, textColor, src)

        // For example, relationship "Spouse" and age 40 give "Spouse | " plus the age label and "
        // 40"; a null value prints as "null".
        binding.relationship.text = "${pcpRequest?.relationShip} | ${getString(R.string.age)} ${pcpRequest?.age}"
        var msg=""
        // pcpIndicator picks whether the footer says a PCP is required or not.
        msg = if (pcpRequest?.pcpIndicator!!)
            getString(R.string.pcp_required)
        else
            getString(R.string.pcp_not_required)

        binding.tvFooter.text= msg

        renderPCPData(pcpRequest?.firstName!!,pcpRequest?.lastName!!)

    }

    private fun setObserver() {

        // Static member data renders once, before observing, so it does not wait on the response.
        setMemberData()

        // Only the loading dialog reacts here; Success and Error both just hide it, and other
        // states do nothing.
        viewModel.responsePCP.observe(viewLifecycleOwner){
            when(it){
                is NetworkResult.Loading ->{
                    LoadingDialog.show(requireContext())
                }
                is NetworkResult.Success ->{
                    LoadingDialog.hide()
                }
                is NetworkResult.Error ->{
                    LoadingDialog.hide()
                }
                else -> {}
            }
        }
    }

    private fun setPlanTextStyle(bgColor: Int, textColor: Int, src: Int) {
        // The background color resolves through the activity, and the status and date text share
        // one color resolved through ContextCompat.
        binding.clCoverageData.setBackgroundColor(requireActivity().getColor(bgColor)) // background color
        binding.ivCoverage.setImageResource(src)
        binding.coverageStatus.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                textColor
            )
        ) // text color
        binding.coverageDate.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                textColor
            )
        ) // text color
    }

    /**
     * Returns the lazily created mpmViewModel as the interface type.
     */
    override val viewModel: IMPMViewPCPViewModel
        get() = mpmViewModel

    override fun getViewBinding(): DialogFragmentViewpcpBinding = DialogFragmentViewpcpBinding.inflate(layoutInflater)

    override fun onMPMFragmentStart() {
        super.onMPMFragmentStart()
        // Screen tracking happens only when Constants.IN_BACKGROUND is true and member info is
        // non-null.
        if (Constants.IN_BACKGROUND) {
            GlassBoxConstants.glassBoxMemberInfo?.let { memberInfo ->
                trackGlassBoxScreen(
                    memberInfo,
                    GlassBoxConstants,
                    GlassBoxManager,
                    GlassBoxEnums.GlassBoxScreens.SELECT_PCP,
                    memberInfo
                )
            }
        }

    }

    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)

        val args = ViewPCPFragmentArgs.fromBundle(requireArguments())
        pcpRequest = args.pcpRequest
        // Converts the argument array to a list before setClickEvents reads it.
        allowedAccess=args.allowedAccess.toList()
        setClickEvents()
        setObserver()

        AnalyticsManager.trackStaticScreenName(AnalyticsEnums.ScreenType.SELECT_PCP)

     }

}
