/*
 * Runs the payment centre's root screen and loads what its later screens read from the shared
 * PaymentsConstants object. The first view setup after each create sets up the action bar and
 * copies the host's arguments (ids and section visibility flags) into PaymentsConstants. It then
 * resets the view model's account and the shared account lists. Coverage JSON comes from the
 * arguments or from the repository, and readCoverages decodes it into membersCoveragesResp and
 * works out the member name and card id. Pause and resume report the screen's lifecycle to the
 * Adobe Mobile SDK, and destroy clears the account lists.
 */
package com.talderia.paymentandbillings.ui

import com.talderia.base.BaseMPMFragment
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.adobe.marketing.mobile.MobileCore
import com.talderia.paymentandbillings.R
import com.talderia.paymentandbillings.databinding.MpmPaymentRootNavigationBinding
import com.talderia.paymentandbillings.model.CoveragesMembersResponse
import com.talderia.paymentandbillings.utils.PaymentsConstants
import com.talderia.paymentandbillings.utils.PaymentsHelper
import com.talderia.paymentandbillings.viewmodels.IMPMPaymentAndBillingViewModel
import com.talderia.paymentandbillings.viewmodels.MPMPaymentAndBillingViewModel
import com.talderia.repository.IMPMAuthReferRepository
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

@AndroidEntryPoint
class PaymentsBaseFragment : BaseMPMFragment<MpmPaymentRootNavigationBinding,IMPMPaymentAndBillingViewModel,MPMPaymentAndBillingViewModel>(){
    private val mpmViewModel: MPMPaymentAndBillingViewModel by viewModels()
    /**
     * Set in onMPMFragmentCreate and cleared after the first view setup, so the arguments are read
     * and the data loaded once per create, not each time the view is rebuilt (for example, coming
     * back from the back stack).
     */
    private var onCreateCalled = false
    /** The subscriber's members (coverages with their premium accounts), when the host hands none. */
    @Inject lateinit var membersRepository: IMPMAuthReferRepository
    override fun getViewBinding() = MpmPaymentRootNavigationBinding.inflate(layoutInflater)
    override val viewModel: IMPMPaymentAndBillingViewModel get() = mpmViewModel
    /**
     * These lists live in PaymentsConstants, outside the fragment, so they outlast it and would
     * keep the accounts of an earlier visit unless they are emptied here.
     */
    private fun clearValues() {
        PaymentsConstants.listOfActiveAccounts.clear()
        PaymentsConstants.listOfTerminatedAccounts.clear()
        PaymentsConstants.listOfAccountstoDisplay.clear()
        PaymentsConstants.listOfAccountNumbers.clear()
    }
    override fun onMPMFragmentCreate(savedInstanceState: Bundle?) {
        super.onMPMFragmentCreate(savedInstanceState)
        onCreateCalled = true
    }
    override fun onMPMFragmentDestroy() {
        clearValues()
        super.onMPMFragmentDestroy()
    }
    /**
     * lifecyclePause pairs with the lifecycleStart call in onMPMFragmentResume, so each resumed
     * period is closed when the screen pauses.
     */
    override fun onMPMFragmentPause() {
        super.onMPMFragmentPause()
        MobileCore.lifecyclePause()
    }

    override fun onMPMFragmentResume() {
        super.onMPMFragmentResume()
        // The SDK is given the application before lifecycleStart runs.
        MobileCore.setApplication(requireActivity().application)
        MobileCore.lifecycleStart(null)
    }
    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)
        if(onCreateCalled){
            (activity as AppCompatActivity).supportActionBar?.apply {
                setDisplayHomeAsUpEnabled(true)
                title = getString(R.string.txt_payment_center)
                elevation = 0f
            }
            arguments?.let { args ->
                PaymentsConstants.lSUBSCRIBER_ID = arguments?.getString("subscriberId","")!!
                PaymentsConstants.lLOGIN_MEMBER_ID = arguments?.getString("memberId","")!!
                PaymentsConstants.lEMAIL_ID = arguments?.getString("emailId","")!!
                PaymentsConstants.manageAutoPayVisibility = arguments?.getBoolean("mAutoPayVisibility",true)!!
                PaymentsConstants.makePaymentVisibility = arguments?.getBoolean("mMakePaymentVisibility",true)!!
                PaymentsConstants.billingHistoryVisibility = arguments?.getBoolean("mBillingHistoryVisibility",true)!!
                PaymentsConstants.paymentHistoryVisibility = arguments?.getBoolean("mPaymentHistoryVisibility",true)!!
                PaymentsConstants.viewBillVisibility = arguments?.getBoolean("mViewBillVisibility",true)!!
                PaymentsConstants.premiumVerbiageVisibility = arguments?.getBoolean("mPremiumVerbiageVisibility",true)!!
                val coverageResp = arguments?.getString("coverageResp","")

                // The account and the lists are reset before any coverage is read, so
                // readCoverages fills them starting from empty.
                mpmViewModel.deleteAccount()

                clearValues()

                // This flavor's home loads no member data (Constants.memberData stays null, handed
                // on as "null"): the subscriber's members are read here.
                if (coverageResp == "null") {
                    // The launch is bound to the view's lifecycle, so it is cancelled if the view
                    // is destroyed first. The body is turned back into JSON with Gson so both
                    // paths use the same decoder, and a null body leaves the members unread.
                    viewLifecycleOwner.lifecycleScope.launch {
                        membersRepository.getAllMembersFromV2ApiFSA(
                            getString(com.talderia.platform.R.string.mpmPaymentCenterFeatureName)
                        ).body()?.let { readCoverages(Gson().toJson(it)) }
                    }
                } else readCoverages(coverageResp!!)
            }
            onCreateCalled = false
        }
    }

    /**
     * The response is stored before getSelfCoverages runs, and then the name and card id are taken
     * from that same stored response.
     */
    private fun readCoverages(coverageResp: String) {
        // Ignore unknown keys in the coverage response
        val jsonParser = Json {
            ignoreUnknownKeys = true
            // With strict parsing, malformed JSON throws a SerializationException, and nothing
            // here catches it.
            isLenient = false
        }
        PaymentsConstants.membersCoveragesResp = jsonParser.decodeFromString<CoveragesMembersResponse?>(coverageResp)

        PaymentsHelper.getSelfCoverages()
        // First and last names are each title-cased on their own and joined with one space.
        PaymentsConstants.Member_Name = PaymentsHelper.toTitleCase(PaymentsConstants.membersCoveragesResp?.firstName) + " "+ PaymentsHelper.toTitleCase(PaymentsConstants.membersCoveragesResp?.lastName)
        PaymentsConstants.Card_Id = PaymentsConstants.membersCoveragesResp?.cardId!!
    }
}
