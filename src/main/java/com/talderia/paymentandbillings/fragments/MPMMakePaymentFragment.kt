/*
 * Runs a make-payment screen: it reads the account, plan, balance and due date from the fragment
 * arguments once per fragment instance, shows them, and lets the member pick a saved payment
 * method, a pay date and either the full balance or another amount before sending a payment
 * through the view model. Each server call (wallet search, add fund, payment schedule, delete,
 * cancel autopay, payment) is started through the view model and answered by an observer
 * registered once, which shows or hides a loading dialog and updates shared fields such as
 * walletToDisplay, selectedFund and remitAmt. Deleting a method that funds autopay runs as a
 * chain: cancel autopay, then delete, then refresh the wallet. The companion object's static
 * handlers take the fragment as an argument, which lets them reach its internal state. A
 * successful payment opens a bottom sheet that can hand "enroll" back to the previous screen.
 */
package com.talderia.paymentandbillings.fragments

import com.talderia.base.BaseMPMFragment
import android.content.DialogInterface
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.Spannable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.CompoundButton
import android.widget.RadioButton
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.TooltipCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.talderia.analytics.AnalyticsEnums.ScreenType
import com.talderia.analytics.AnalyticsManager
import com.talderia.utils.LoadingDialog
import com.talderia.glassbox.GlassBoxConstants
import com.talderia.glassbox.GlassBoxEnums
import com.talderia.glassbox.GlassBoxManager
import com.talderia.model.trackGlassBoxScreen
import com.talderia.operation.NetworkResult
import com.talderia.paymentandbillings.R
import com.talderia.paymentandbillings.adapter.ViewSavedPaymentsMethodListAdapter
import com.talderia.paymentandbillings.databinding.BottomSheetDialogEnrollAutopayBinding
import com.talderia.paymentandbillings.databinding.BottomSheetPaymentSuccessBinding
import com.talderia.paymentandbillings.databinding.FragmentMpmMakePaymentBinding
import com.talderia.paymentandbillings.entities.serializable.Funds
import com.talderia.paymentandbillings.entities.serializable.PaymentsResponse
import com.talderia.paymentandbillings.entities.serializable.addFundsResponse
import com.talderia.paymentandbillings.entities.serializable.getPaymentScheduleResponse
import com.talderia.paymentandbillings.utils.PaymentsConstants
import com.talderia.paymentandbillings.utils.PaymentsHelper
import com.talderia.paymentandbillings.viewmodels.IMPMPaymentAndBillingViewModel
import com.talderia.paymentandbillings.viewmodels.MPMPaymentAndBillingViewModel
import com.talderia.utils.setSingleClickListener
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date

@AndroidEntryPoint
class MPMMakePaymentFragment :
    BaseMPMFragment<FragmentMpmMakePaymentBinding, IMPMPaymentAndBillingViewModel, MPMPaymentAndBillingViewModel>() {
    /**
     * Sent unchanged with serviceDesc and waivIndicator in doPaymentHit; nothing in this class
     * changes any of the three.
     */
    private var serviceChargeAmt = 0.0
    private var serviceDesc = ""
    private var waivIndicator = "C"
    /**
     * The success and failure words are matched against the first "~"-separated field of the
     * saved-state result read in initViews.
     */
    private var success = "success"
    private var failure = "failure"
    /**
     * Epoch milliseconds picked in the date picker. 0 means nothing was picked, so a view rebuilt
     * from the back stack falls back to today's date.
     */
    private var selectedDate: Long = 0
    private var billAmt: String? = null
    /**
     * Both sheet bindings are inflated again each time their sheet is built, replacing the
     * previous binding.
     */
    private var paymentSuccessBinding: BottomSheetPaymentSuccessBinding? = null
    private var dialogEnrollAutopayBinding: BottomSheetDialogEnrollAutopayBinding? = null
    private var paymentsListAdapter: ViewSavedPaymentsMethodListAdapter? = null
    /**
     * Amount to pay. It starts as balanceDue, is replaced by the other-amount value through
     * validateAmt, and returns to the balance when "pay full" is checked. The footer text, the
     * payment request and the success sheet all read it.
     */
    internal var remitAmt: Double = 0.0
    /**
     * Taken from the "acc_id" argument. It is the key under which the current account's wallet is
     * cached, and every request here sends it.
     */
    internal var accountId: String = ""
    private var lob: String = ""
    private var planName: String = ""
    private var accNumber: String = ""
    private var balanceDue: String = ""

    /**
     * Expected in INVOICEOUTPUTPATTERN form. When it is null or empty, updatePlanandOtherDetails
     * replaces it with today's date.
     */
    private var dueDate: String? = null
    /**
     * The chosen payment method. showSelectedPaymentMethod and the sheet's row callback set it,
     * and resetSelectedPaymentMethod clears it. A payment is sent only while it is non-null.
     */
    internal var selectedFund: Funds? = null
    /**
     * The radio button a checked-change handler touched last. The next handler first gives it the
     * opposite of the new state.
     */
    private var lastCheckedRB: RadioButton? = null

    /**
     * Most recent funds list, from PaymentsConstants.selectedWallet or from a wallet refresh.
     */
    private var paymentMethodsList = ArrayList<Funds>()
    /**
     * Account id mapped to its funds list, kept in insertion order. showBottomSheet fills its list
     * from the entry for the account.
     */
    private var walletToDisplay = LinkedHashMap<String, ArrayList<Funds>>()
    /**
     * Autopay schedule. confirmandDelete compares its funding token with the selected method to
     * decide whether autopay must be cancelled before deleting.
     */
    private var paymentScheduleResp = getPaymentScheduleResponse()
    /**
     * Pay date in INVOICEOUTPUTPATTERN form. It is sent with the payment and parsed again for the
     * success sheet.
     */
    internal var requestedPayDate: String = ""
    internal var showConfirmation = false
    /**
     * Set in onMPMFragmentCreate and cleared on the first view creation, so arguments are read and
     * observers registered once per fragment instance. A view rebuilt from the back stack takes
     * the other branch.
     */
    private var onCreateCalled = false
    /**
     * The default of true hides the enroll offer on the success sheet unless the arguments say
     * false.
     */
    private var autoPayEnrolled = true

    /**
     * Activity-scoped model. When their value is set, its selected and selectedPaymentSchedule
     * maps get the refreshed entry for an account here: the old one is removed and the new one
     * put.
     */
    private val model: IMPMSharedViewModel by activityViewModels<MPMSharedViewModel>()
    /**
     * checking and saving are compared case-insensitively with fundingType to decide whether the
     * bank-account message shows.
     */
    private var checking = "checking"
    private var saving = "saving"
    /**
     * Both sheets are created in initViews. Later code uses them with !!, so showBottomSheet and
     * the success sheet rely on initViews having run first.
     */
    private var bsDialogEAutoPay: BottomSheetDialog? = null
    private var bsDialogSuccessPayment: BottomSheetDialog? = null

    /**
     * When the message is null or empty, the default description is used and tracked. A message
     * containing "member services" has that phrase turned into a call-us link, rendered as HTML
     * under a fixed bold title. Any other message becomes the bold title, and the description is
     * hidden. The alert's content is rewritten even when shouldShowAlert is false.
     */
    internal fun enableDisplayError(shouldShowAlert: Boolean, message: String?) {
        binding?.apply {
            mpmAuthLoginErrorEmbeddedAlert.visibility =
                if (shouldShowAlert) View.VISIBLE else View.GONE
            var errorMessage = message
            if (errorMessage.isNullOrEmpty()) {
                errorMessage = getString(R.string.mpmAuthLoginEmbeddedErrorDescription)

                // Track the fallback error message
                AnalyticsManager.trackErrorMessage(
                    getString(R.string.mpmAuthLoginEmbeddedErrorDescription),
                    ScreenType.MAKE_PAYMENT
                )
            }
            errorMessage?.let { error ->
                if (error.contains("member services")) {
                    // The href carries CALL_US, which lets the link handler below recognise it.
                    // For example, "Please call member services" becomes "Please call <a
                    // ...>member services</a>".
                    val contactUsHTML = "<a target=\\\"_blank\\\" href=\\\"/call_us\\\">member services</a>"
                    // The HTML form is kept in errorMsg. updateUI passes errorMsg back in when the
                    // view is rebuilt from the back stack.
                    errorMsg = error.replace("member services", contactUsHTML)
                    mpmAuthLoginErrorEmbeddedAlert.findViewById<TextView>(com.talderia.platform.R.id.mpmAppErrorAlertDescription).isClickable =
                        true
                    mpmAuthLoginErrorEmbeddedAlert.findViewById<TextView>(com.talderia.platform.R.id.mpmAppErrorAlertDescription).text =
                        Html.fromHtml(
                            errorMsg,
                            Html.FROM_HTML_MODE_COMPACT
                        )
                    // Taps on the link reach onLinkClick. The handler opens the call-us page only
                    // when the URL contains CALL_US, ignoring case, and it returns true so the tap
                    // is consumed.
                    mpmAuthLoginErrorEmbeddedAlert.findViewById<TextView>(com.talderia.platform.R.id.mpmAppErrorAlertDescription).movementMethod =
                        object : TextViewLinkHandler() {
                            override fun onLinkClick(url: String?): Boolean {
                                if (!url.isNullOrEmpty() && url.contains(CALL_US, true)) {
                                    navigateToCallUsPage()
                                }
                                return true
                            }
                        }

                    mpmAuthLoginErrorEmbeddedAlert.findViewById<TextView>(com.talderia.platform.R.id.mpmAppErrorAlertTitle).apply {
                        text = getString(R.string.txt_unable_to_process)
                        setTypeface(null, Typeface.BOLD)
                    }
                    mpmAuthLoginErrorEmbeddedAlert.findViewById<TextView>(com.talderia.platform.R.id.mpmAppErrorAlertDescription).visibility =
                        View.VISIBLE
                    mpmAuthLoginErrorEmbeddedAlert.findViewById<TextView>(com.talderia.platform.R.id.mpmAppErrorAlertTitle).visibility =
                        View.VISIBLE
                } else {
                    mpmAuthLoginErrorEmbeddedAlert.findViewById<TextView>(com.talderia.platform.R.id.mpmAppErrorAlertTitle).apply {
                        text = error
                        setTypeface(null, Typeface.BOLD)
                    }
                    mpmAuthLoginErrorEmbeddedAlert.findViewById<TextView>(com.talderia.platform.R.id.mpmAppErrorAlertDescription).visibility =
                        View.GONE
                }
            }
        }
    }


    /**
     * The text looked for in link URLs. It matches the href written into the error HTML above.
     */
    val CALL_US: String = "call_us"

    /**
     * Last error text shown with a link, reused by updateUI.
     */
    internal var errorMsg: String = ""

    /**
     * On ACTION_UP it turns the touch point into a character offset. It subtracts the padding,
     * adds the scroll, finds the line for y and the offset for x, then reads the URLSpans at that
     * offset. For example, a tap at x=40 with left padding 8 and scrollX 0 gives layout x=32. A
     * span whose onLinkClick returns false goes on to LinkMovementMethod. A tap with no span, or
     * with onLinkClick returning true, is consumed. All other actions go straight to the default
     * handling.
     */
    abstract class TextViewLinkHandler : LinkMovementMethod() {
        override fun onTouchEvent(
            widget: TextView,
            buffer: Spannable,
            event: MotionEvent
        ): Boolean {
            if (event.action == MotionEvent.ACTION_UP) {
                var x = event.x.toInt()
                var y = event.y.toInt()
                x -= widget.totalPaddingLeft
                y -= widget.totalPaddingTop
                x += widget.scrollX
                y += widget.scrollY

                val layout = widget.layout
                val line = layout.getLineForVertical(y)
                val off = layout.getOffsetForHorizontal(line, x.toFloat())

                val link = buffer.getSpans(off, off, URLSpan::class.java)

                return if (link.isNotEmpty() && !onLinkClick(link[0].url))
                    super.onTouchEvent(widget, buffer, event)
                else true
            }
            return super.onTouchEvent(widget, buffer, event)
        }

        abstract fun onLinkClick(url: String?): Boolean
    }

    private fun navigateToCallUsPage() {
        PaymentsHelper.showCallUsPage(requireActivity())
    }

    /**
     * The screen is tracked again only when PaymentsConstants.IN_BACKGROUND is set, member info is
     * present, and the payment-method sheet is on screen.
     */
    override fun onMPMFragmentStart() {
        super.onMPMFragmentStart()
        if (PaymentsConstants.IN_BACKGROUND && GlassBoxConstants.glassBoxMemberInfo != null) {
            if (bsDialogEAutoPay?.isShowing == true) {
                val memberInfo = GlassBoxConstants.glassBoxMemberInfo
                trackGlassBoxScreen(
                    memberInfo,
                    GlassBoxConstants,
                    GlassBoxManager,
                    GlassBoxEnums.GlassBoxScreens.CHANGE_PAYMENT_METHOD,
                    memberInfo
                )
            }
        }
    }

    override fun getViewBinding(): FragmentMpmMakePaymentBinding {
        return FragmentMpmMakePaymentBinding.inflate(layoutInflater)
    }

    override val viewModel: IMPMPaymentAndBillingViewModel by viewModels<MPMPaymentAndBillingViewModel>()

    /**
     * Requests the wallet for an account. observeWalletSearch handles the answer.
     */
    private fun getWalletSearchforAccount(accId: String) {
        viewModel.walletSearch(
            getString(com.talderia.platform.R.string.mpmPaymentCenterFeatureName),
            PaymentsConstants.lSUBSCRIBER_ID,
            accId
        )
    }

    /**
     * These keep the account and token across the cancel-autopay call, so observeCancelAutoPay can
     * delete the same method afterwards.
     */
    internal var mSelectedAccountId: String = ""
    internal var mSelectedToken: String = ""

    private fun cancelAutoPay(accId: String, token: String) {
        mSelectedAccountId = accId
        mSelectedToken = token
        viewModel.cancelAutoPay(
            getString(com.talderia.platform.R.string.mpmPaymentCenterFeatureName),
            PaymentsConstants.lSUBSCRIBER_ID,
            accId
        )
    }

    /**
     * observeDeletePayment handles the answer: it clears the selection and refreshes the wallet.
     */
    internal fun deletePaymentMethod(accountId: String, fundingToken: String) {
        viewModel.deletePaymentMethod(
            getString(com.talderia.platform.R.string.mpmPaymentCenterFeatureName),
            PaymentsConstants.lSUBSCRIBER_ID,
            accountId,
            fundingToken
        )
    }

    /**
     * Sends the current account, method, date, amount and the fixed service fields.
     * observePaymentResponse handles the answer. It is called only from the pay button, and only
     * while this fragment is the current destination.
     */
    internal fun doPaymentHit() {
        viewModel.payments(
            getString(com.talderia.platform.R.string.mpmPaymentCenterFeatureName),
            PaymentsConstants.lSUBSCRIBER_ID,
            accountId,
            selectedFund,
            requestedPayDate,
            remitAmt,
            serviceChargeAmt,
            serviceDesc,
            waivIndicator
        )
    }

    /**
     * Runs on both the first view creation and a back-stack rebuild. It sets the toolbar and
     * header, creates new sheet dialogs, observes the saved-state result, and wires all listeners.
     * The footer stays empty until a method is chosen.
     */
    private fun initViews() {
        (activity as AppCompatActivity).supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            title = getString(R.string.txt_make_payment)
            elevation = 0f
        }

        binding?.tvBottomMessage?.text = ""

        updateLOB()
        updatePlanandOtherDetails()

        bsDialogEAutoPay = BottomSheetDialog(requireActivity(), R.style.BottomSheetDialog)
        bsDialogSuccessPayment = BottomSheetDialog(requireActivity(), R.style.BottomSheetDialog)
        binding?.apply {
            TooltipCompat.setTooltipText(imgTpBalDue, getString(R.string.txt_bal_due_verbiage))
            // A tap shows the tooltip the same way a long press does
            imgTpBalDue.setOnClickListener(MakePaymentSimpleClickListener())
        }

        /*
         * Result passed back to this screen through the saved state handle:
         * "success~<accountId>" refreshes the wallet, "failure~<a>~<b>" shows a toast.
         * */

        findNavController().currentBackStackEntry?.savedStateHandle?.apply {
            // After handling, the key is removed, so a rebuilt view does not handle the same
            // result again.
            getLiveData<String>("key").observe(
                viewLifecycleOwner
            )
            {
                var result = it
                var splitResult = result.split("~")
                // A success result needs the account id after the first "~". A failure result
                // needs two more fields, which are joined with a space in the toast. For example,
                // "success~A1" refreshes the wallet for A1.
                if (splitResult.get(0) == success) {
                    //triggering wallet search API to refresh Wallet list.
                    getWalletSearchforAccount(splitResult.get(1))
                } else if (splitResult.get(0) == failure) {
                    Toast.makeText(
                        requireActivity(),
                        splitResult.get(1) + " " + splitResult.get(2),
                        Toast.LENGTH_SHORT
                    ).show()
                }
                findNavController().currentBackStackEntry?.savedStateHandle?.apply {
                    remove<String>("key")
                }
            }
        }

        // The pay-full label shows the balance as rounded by PaymentsHelper, with a "$" in front.
        binding?.tvPayFullAmount?.text = "$" + PaymentsHelper.roundOffDecimal(balanceDue)

        updateOtherAmtListener()
        updateClickListeners()
    }

    /**
     * The icon is chosen case-insensitively: dental, medical or health (stethoscope), vision, and
     * pharmacy for anything else, including an empty lob. The heading is the lob as given, or the
     * resource spelling when it matches pharmacy, then a space and the premium word. For example,
     * "DENTAL" gets the dental icon and the heading "DENTAL " followed by the premium text.
     */
    private fun updateLOB() {
        if (lob.equals(getString(R.string.txt_dental), true)) {
            binding?.imgLob?.setImageDrawable(
                ContextCompat.getDrawable(requireActivity(), R.drawable.ic_dental)
            )
        } else if (lob.equals(getString(R.string.txt_medical), true) || lob.equals(
                getString(
                    R.string.txt_health
                ), true
            )
        ) {
            binding?.imgLob?.setImageDrawable(
                ContextCompat.getDrawable(requireActivity(), R.drawable.ic_steth)
            )
        } else if (lob.equals(getString(R.string.txt_vision), true)) {
            binding?.imgLob?.setImageDrawable(
                ContextCompat.getDrawable(requireActivity(), R.drawable.ic_vision)
            )
        } else {
            binding?.imgLob?.setImageDrawable(
                ContextCompat.getDrawable(requireActivity(), R.drawable.ic_pharmacy)
            )
        }

        var lobTitle =
            if (lob.equals(getString(R.string.txt_payment_center_lob_pharmacy), true)) getString(R.string.txt_payment_center_lob_pharmacy) else lob

        binding?.tvAcctypeHeading?.text =
            lobTitle + " " + getString(R.string.txt_payment_center_lob_premium)
    }

    /**
     * The observer is tied to the fragment's lifecycle. On success with an account id, a selected
     * method that is still in the returned list is shown again with fresh details. The shared
     * model's entry under this screen's accountId is replaced. Errors only hide the loader.
     */
    private fun observeWalletSearch() {
        viewModel.responseWalletSearch.observe(
            this
        )
        {
            when (it) {
                is NetworkResult.Loading -> {
                    LoadingDialog.show(requireActivity())
                }

                is NetworkResult.Success -> {
                    LoadingDialog.hide()
                    val data = it.data
                    if (data != null) {
                        var wallets = data.funds
                        var acctId = data.accountId
                        if (acctId != null) {
                            if (selectedFund != null && wallets != null) {
                                wallets.find { fndToken ->
                                    fndToken.fundingToken == selectedFund?.fundingToken
                                }?.let {
                                    showSelectedPaymentMethod(
                                        it
                                    )
                                }
                            }
                            //updating the latest Payment Methods in model available across.
                            model.selected.value?.remove(accountId)
                            wallets?.let { model.selected.value?.put(accountId, it) }

                            // A cached list whose first method has a funding token marks a refresh
                            // after a method was added. The cache and paymentMethodsList are
                            // replaced, and the selection sheet opens again. An empty cached list
                            // has no first element, so it takes the else branch and is simply
                            // overwritten.
                            if (walletToDisplay.get(acctId) != null && wallets != null && walletToDisplay.get(
                                    acctId
                                )!!.firstOrNull()?.fundingToken != null
                            ) {
                                //Updating the Wallet in case of refresh triggered after wallet add.
                                walletToDisplay.remove(data.accountId)
                                walletToDisplay.put(acctId, data.funds!!)

                                showBottomSheet(accountId, false)
                                paymentMethodsList = data.funds!!
                            } else {
                                //Preparing and storing latest Payment Methods
                                if (wallets != null) {
                                    walletToDisplay.put(acctId, wallets)
                                }
                            }

                        }
                    }
                }

                is NetworkResult.Error -> {
                    LoadingDialog.hide()
                }
            }
        }
    }

    /**
     * Rebuilds the caches after a delete without reopening the sheet. When the response has no
     * funds, the account is dropped from both the shared model and walletToDisplay, and nothing is
     * put back.
     */
    private fun observeWalletSearchAfterDelete() {
        viewModel.responseWalletSearchAfterDelete.observe(
            this
        )
        {
            when (it) {
                is NetworkResult.Loading -> {
                    LoadingDialog.show(requireActivity())
                }

                is NetworkResult.Success -> {
                    LoadingDialog.hide()
                    var data = it.data
                    if (data != null) {
                        var acctId = data.accountId
                        if (acctId != null) {
                            //removing the refreshed wallet in case already there.
                            model.selected.value?.remove(acctId)
                            if (walletToDisplay.get(acctId) != null) {
                                walletToDisplay.remove(data.accountId)
                            }

                            if (data.funds != null) {
                                //Adding the latest Payment Methods list for auto refresh.
                                paymentMethodsList = data.funds!!
                                walletToDisplay.put(acctId, data.funds!!)

                                //updating the latest Payment Methods in model available across.
                                model.selected.value?.put(acctId, paymentMethodsList)
                            }
                        }
                    }
                }

                is NetworkResult.Error -> {
                    LoadingDialog.hide()
                }
            }
        }
    }

    /**
     * On success it opens the web view with the response's successUrl and the account id. If the
     * navigation action is not found from the current destination, navigate throws
     * IllegalArgumentException, and the same bundle goes to PaymentsHelper.showWebPage.
     */
    private fun observeAddFund() {
        viewModel.responseAddFund.observe(
            this
        )
        {
            when (it) {
                is NetworkResult.Loading -> {
                    LoadingDialog.show(requireActivity())
                }

                is NetworkResult.Success -> {
                    LoadingDialog.hide()
                    var data = it.data as addFundsResponse?
                    if (data != null) {
                        var bundleAdd = Bundle()
                        bundleAdd.putString("web_uri", data.successUrl)
                        bundleAdd.putString("acc_id", accountId)
                        try {
                            AnalyticsManager.trackExternalVendorLinks(
                                AnalyticsManager.getStaticScreenPageName(ScreenType.MAKE_PAYMENT),
                                "ACI"
                            )
                            findNavController().navigate(
                                R.id.action_show_webview,
                                bundleAdd,
                                null
                            )
                        } catch (e: IllegalArgumentException) {
                            e.printStackTrace()
                            PaymentsHelper.showWebPage(requireActivity(), bundleAdd)
                        }
                    }
                }

                is NetworkResult.Error -> {
                    LoadingDialog.hide()
                }
            }
        }
    }

    /**
     * Keeps the latest schedule for confirmandDelete and replaces the shared model's entry for the
     * schedule's account.
     */
    private fun observePaymentSchedule() {
        viewModel.responsePaymentSchedule.observe(
            this
        )
        {
            when (it) {
                is NetworkResult.Loading -> {
                    LoadingDialog.show(requireActivity())
                }

                is NetworkResult.Success -> {
                    LoadingDialog.hide()
                    val data = it.data
                    if (data != null) {
                        paymentScheduleResp = data
                        var acctId = data.accountId
                        if (acctId != null) {
                            model.selectedPaymentSchedule.value?.remove(acctId)
                            model.selectedPaymentSchedule.value?.put(acctId, data)
                        }
                    }
                }

                is NetworkResult.Error -> {
                    LoadingDialog.hide()
                }
            }
        }
    }

    /**
     * Needs a fund whose fundingType and masked number are non-null, because both are read with
     * !!. The expiry is parsed with INVOICEOUTPUTPATTERN and shown in CARDEXPIRYOUTPUTPATTERN
     * form. The method ends by enabling the pay button.
     */
    private fun showSelectedPaymentMethod(fund: Funds?) {
        selectedFund = fund
        binding?.apply {
            //when there is a existing payment already enrolled.
            layoutSelectedPayment.visibility = View.VISIBLE

            //when there is no existing payment enrolled.
            tvPaymentMethodDetail.visibility = View.INVISIBLE
            tvPaymentMethodAction.visibility = View.INVISIBLE
            tvPaymentMoreAction.visibility = View.VISIBLE
            tvCardType.text = selectedFund!!.fundingType
            tvCardNumber.text = selectedFund!!.maskedFundingAccountNumber
            tvCardExpiry.text =
                if (!selectedFund!!.expiryDate.isNullOrEmpty()) PaymentsConstants.CARDEXPIRYOUTPUTPATTERN.format(
                    PaymentsConstants.INVOICEOUTPUTPATTERN.parse(
                        selectedFund!!.expiryDate
                    )
                ) else ""
        }

        // The template placeholders are filled in order. AMOUNTVAL gets "$" plus the rounded
        // remitAmt, CARDTYPE gets the funding type, and CARDNUM gets the last four characters of
        // the masked number; for example, "XXXX1234" gives "1234".
        binding?.tvBottomMessage?.text = getString(R.string.txt_pay_declaration).replace(
            "AMOUNTVAL", "$" + PaymentsHelper.roundOffDecimal(
                remitAmt.toString()
            )
        ).replace("CARDTYPE", selectedFund!!.fundingType!!).replace(
            "CARDNUM",
            selectedFund!!.maskedFundingAccountNumber!!.takeLast(4)
        )

        // The comparison ignores case, so "Checking" and "SAVING" both show the bank-account
        // message.
        if (selectedFund?.fundingType!!.equals(
                checking, true
            ) || selectedFund?.fundingType!!.equals(
                saving, true
            )
        ) {
            binding?.tvBankAccountMsg?.visibility = View.VISIBLE
        } else {
            binding?.tvBankAccountMsg?.visibility = View.GONE
        }
        enableButton(true)
    }

    /**
     * Returns to the no-method layout after a delete. The pay button keeps its enabled look, but
     * the button handler still refuses to pay while selectedFund is null.
     */
    private fun resetSelectedPaymentMethod() {
        selectedFund = null
        binding?.apply {
            layoutSelectedPayment.visibility = View.GONE
            tvPaymentMethodDetail.visibility = View.VISIBLE
            tvPaymentMethodAction.visibility = View.VISIBLE
            tvPaymentMoreAction.visibility = View.INVISIBLE
            tvCardType.text = ""
            tvCardNumber.text = ""
            tvCardExpiry.text = ""
            tvBankAccountMsg.visibility = View.GONE
        }
    }

    /**
     * Builds the select-payment sheet in the shared bsDialogEAutoPay, with plan details hidden and
     * the button labelled Save. The sheet is not cancelable, so only the close icon, Save or Add
     * closes it. Picking a row sets selectedFund straight away and styles Save. Save shows that
     * method, and Add requests an add-fund page before closing.
     */
    internal fun showBottomSheet(accountNumber: String, fromFunding: Boolean) {
        dialogEnrollAutopayBinding =
            BottomSheetDialogEnrollAutopayBinding.inflate(LayoutInflater.from(requireContext()))
        bsDialogEAutoPay!!.setContentView(dialogEnrollAutopayBinding!!.root)

        dialogEnrollAutopayBinding!!.imgClose.setOnClickListener {
            bsDialogEAutoPay!!.dismiss()
        }

        dialogEnrollAutopayBinding!!.tvEnrollTitle.text =
            getString(R.string.txt_select_payment)
        dialogEnrollAutopayBinding!!.clPlanDetails.clPlanDetails.visibility = View.GONE
        dialogEnrollAutopayBinding!!.cardPaymentDetail.visibility = View.GONE
        dialogEnrollAutopayBinding!!.tvSelPaymentTitle.visibility = View.GONE
        dialogEnrollAutopayBinding!!.btnEnrollInAutopay.text = getString(R.string.txt_save)

        val context = requireContext()
        paymentsListAdapter = ViewSavedPaymentsMethodListAdapter(
            context,
            true,
            arrayListOf(),
            false
        )
        dialogEnrollAutopayBinding!!.apply {
            // With no cached wallet at all, only the add button and the no-payments text are
            // shown, and the list is left without an adapter.
            if (walletToDisplay.isEmpty() || walletToDisplay.size == 0) {
                btnAddPaymentMethods.isVisible = true
                tvAddMore.isVisible = true
                tvAddMore.text = getString(R.string.txt_no_payments)
            }

            var dataReceived = walletToDisplay[accountNumber]
            dataReceived?.let {
                recyclerViewPaymentMethods.adapter = paymentsListAdapter
                recyclerViewPaymentMethods.layoutManager =
                    LinearLayoutManager(recyclerViewPaymentMethods.context)

                paymentsListAdapter!!.submitList(it, accountNumber, null)
                if (selectedFund != null && !selectedFund?.fundingToken.isNullOrEmpty()) {
                    paymentsListAdapter!!.selectedPaymentMethod(selectedFund!!.fundingToken!!)
                }
                paymentsListAdapter!!.notifyDataSetChanged()

                // The list size picks the controls. With 0 methods, the add button shows with the
                // no-payments text. At MAX_PAYMENT_METHODS_LIMIT or more, only tvAddMore shows,
                // with its own text. Below the limit, only the add button shows.
                if (it.size == 0) {
                    btnAddPaymentMethods.isVisible = true
                    tvAddMore.isVisible = true
                    tvAddMore.text = getString(R.string.txt_no_payments)
                } else if (it.size >= PaymentsConstants.MAX_PAYMENT_METHODS_LIMIT) {
                    btnAddPaymentMethods.isVisible = false
                    tvAddMore.isVisible = true
                } else {
                    btnAddPaymentMethods.isVisible = true
                    tvAddMore.isVisible = false
                }
            }
            // Each call inflates a new binding, so divider decorations do not pile up on one
            // RecyclerView.
            recyclerViewPaymentMethods.addItemDecoration(
                DividerItemDecoration(
                    requireActivity(),
                    DividerItemDecoration.VERTICAL
                )
            )

            bsDialogEAutoPay!!.setCancelable(false)
            bsDialogEAutoPay!!.show()

            btnEnrollInAutopay.setSingleClickListener {
                if (fromFunding) {
                    AnalyticsManager.trackStaticScreenName(ScreenType.CHANGE_PAYMENT_METHOD_CONFIRMATION)
                }
                showSelectedPaymentMethod(selectedFund)
                bsDialogEAutoPay!!.dismiss()
            }

            paymentsListAdapter!!.enableEnrollButton = { _, _, funds ->
                selectedFund = funds
                dialogEnrollAutopayBinding!!.btnEnrollInAutopay.apply {
                    isEnabled = true
                    background =
                        ContextCompat.getDrawable(
                            requireActivity(),
                            R.drawable.payment_btn_bg
                        )
                    setTextColor(
                        ContextCompat.getColor(
                            requireActivity(), R.color.white
                        )
                    )
                }
            }

            dialogEnrollAutopayBinding!!.btnAddPaymentMethods.setSingleClickListener {
                // observeAddFund continues this step and opens the page for adding a method.
                viewModel.addFund(
                    getString(com.talderia.platform.R.string.mpmPaymentCenterFeatureName),
                    PaymentsConstants.lSUBSCRIBER_ID,
                    accountNumber
                )
                bsDialogEAutoPay!!.dismiss()
            }
        }
    }

    /**
     * A response without a fault opens the success sheet and tracks the confirmation screen. A
     * fault shows the message of its first error detail. A null body shows the default error. A
     * network error only hides the loader.
     */
    private fun observePaymentResponse() {
        viewModel.responsePayment.observe(
            this
        )
        {
            when (it) {
                is NetworkResult.Loading -> {
                    LoadingDialog.show(requireActivity())
                }

                is NetworkResult.Success -> {
                    LoadingDialog.hide()
                    var data = it.data
                    if (data != null) {
                        if (data.fault == null) {
                            showBottomSheetSuccessPayment(data)

                            //Tracking payment Confirmation page
                            AnalyticsManager.trackStaticScreenName(ScreenType.PAYMENT_CONFIRMATION)
                        } else {
                            enableDisplayError(true, data.fault?.errorDetails?.get(0)?.message)
                        }
                    } else {
                        enableDisplayError(true, null)
                    }
                }

                is NetworkResult.Error -> {
                    LoadingDialog.hide()
                }
            }
        }
    }

    /**
     * Second step of deleting a method that funds autopay. Any non-null response leads on to the
     * delete, using the account and token saved by cancelAutoPay.
     */
    private fun observeCancelAutoPay() {
        viewModel.responseCancelAutoPay.observe(
            this
        )
        {
            when (it) {
                is NetworkResult.Loading -> {
                    LoadingDialog.show(requireActivity())
                }

                is NetworkResult.Success -> {
                    LoadingDialog.hide()
                    var data = it.data
                    if (data != null) {
                        // Autopay is off, so the payment method can now be deleted
                        deletePaymentMethod(mSelectedAccountId, mSelectedToken)
                    }
                }

                is NetworkResult.Error -> {
                    LoadingDialog.hide()
                }
            }
        }
    }

    /**
     * Last step of a delete. It clears the shown method and starts walletSearchAfterDelete for
     * this screen's account.
     */
    private fun observeDeletePayment() {
        viewModel.responseDeletePayment.observe(
            this
        )
        {
            when (it) {
                is NetworkResult.Loading -> {
                    LoadingDialog.show(requireActivity())
                }

                is NetworkResult.Success -> {
                    LoadingDialog.hide()
                    val data = it.data
                    if (data != null) {
                        resetSelectedPaymentMethod()
                        viewModel.walletSearchAfterDelete(
                            getString(com.talderia.platform.R.string.mpmPaymentCenterFeatureName),
                            PaymentsConstants.lSUBSCRIBER_ID,
                            accountId
                        )
                    }
                }

                is NetworkResult.Error -> {
                    LoadingDialog.hide()
                }
            }
        }
    }

    /**
     * A due date that fails to parse throws out of initViews into the try in
     * onMPMFragmentViewCreated, so the sheet dialogs and listeners set after this call are not
     * created. The past-due layout is always hidden, and both values use the default colour.
     */
    private fun updatePlanandOtherDetails() {
        if (dueDate.isNullOrEmpty()) {
            dueDate = PaymentsConstants.INVOICEOUTPUTPATTERN.format(Date())
        }
        // Parse dates; a malformed due date throws here
        SimpleDateFormat("yyyy-MM-dd").parse(dueDate)
        val format = SimpleDateFormat("yyyy-MM-dd")
        format.parse(
            PaymentsConstants.INVOICEOUTPUTPATTERN.format(
                Date()
            )
        )

        binding?.layoutPastdue?.visibility = View.GONE
        binding?.tvDueDateVal?.setTextColor(
            ContextCompat.getColor(
                requireActivity(),
                R.color.color_3C3D3E
            )
        )
        binding?.tvBalanceDueVal?.setTextColor(
            ContextCompat.getColor(
                requireActivity(),
                R.color.color_3C3D3E
            )
        )

        binding?.layoutPlanDetail?.tvPlanNameVal?.text = planName
        binding?.layoutPlanDetail?.tvAccNumberVal?.text = accNumber

        binding?.tvBalanceDueVal?.text = "$" + PaymentsHelper.roundOffDecimal(balanceDue)
        // The due date is parsed with INVOICEOUTPUTPATTERN and shown in OUTPUTPATTERN form.
        binding?.tvDueDateVal?.text =
            PaymentsConstants.OUTPUTPATTERN.format(PaymentsConstants.INVOICEOUTPUTPATTERN.parse(dueDate))
    }

    /**
     * Shows again an error kept from before the view was rebuilt.
     */
    private fun updateUI() {
        //checking if any error to be displayed
        if (!errorMsg.isNullOrEmpty()) {
            enableDisplayError(true, errorMsg)
        }
    }

    /**
     * Uses the same template as showSelectedPaymentMethod, so the footer follows amount changes.
     * Nothing changes while no method is selected.
     */
    private fun updateFooterText() {
        if (selectedFund != null) {

            binding?.tvBottomMessage?.text = getString(
                R.string.txt_pay_declaration
            ).replace(
                "AMOUNTVAL", "$" + PaymentsHelper.roundOffDecimal(remitAmt.toString())
            ).replace("CARDTYPE", selectedFund?.fundingType!!).replace(
                "CARDNUM", selectedFund?.maskedFundingAccountNumber!!.takeLast(4)
            )
        }
    }

    private fun updateClickListeners() {
        // The mode numbers pick the companion handler: 0 opens the method picker, and 1 opens the
        // options for the chosen method.
        binding?.tvPaymentMethodAction?.setSingleClickListener(MakePaymentClickListener(this, 0)::onClick)
        binding?.tvPaymentMoreAction?.setSingleClickListener(MakePaymentClickListener(this, 1)::onClick)

        // DateValidatorPointForward.now() and the start bound limit the picker to today and later
        // dates.
        val constraintsBuilder =
            CalendarConstraints.Builder().setValidator(DateValidatorPointForward.now())
                .setStart(Date().time)

        val builder =
            MaterialDatePicker.Builder.datePicker()
        builder.setTitleText(
            getString(R.string.txt_select_date)
        )
        builder.setCalendarConstraints(constraintsBuilder.build())
        val datePicker =
            builder.setTheme(R.style.Widget_AppTheme_MaterialDatePicker)
                .build()
        // The selection is epoch milliseconds. It is kept in selectedDate and formatted both for
        // the button and for requestedPayDate.
        datePicker.addOnPositiveButtonClickListener() {
            binding?.btnPayDate?.setText(PaymentsConstants.OUTPUTPATTERN_PAYMENT.format(it))
            selectedDate = it
            //Format the value for other output values
            requestedPayDate = PaymentsConstants.INVOICEOUTPUTPATTERN.format(it)
        }

        // The button and the field's end icon show the same picker instance.
        binding?.btnPayDate?.setSingleClickListener {
            datePicker.show(requireActivity().supportFragmentManager, datePicker.tag)
        }

        binding?.tilPayDate?.setEndIconOnClickListener {
            datePicker.show(requireActivity().supportFragmentManager, datePicker.tag)
        }

        // Checks run in order: an expired method first, then an other-amount below one cent, each
        // with its own toast. Otherwise a payment is sent only for a positive amount with a
        // method selected; at 0.0
        // nothing is sent and no message appears.
        binding?.btnMakePayment?.setSingleClickListener {
            if (selectedFund != null && selectedFund?.expired == true) {
                Toast.makeText(
                    requireActivity(),
                    getString(R.string.txt_payment_mthd_expire),
                    Toast.LENGTH_LONG
                ).show()
            } else if (selectedFund != null && binding?.rbPayOther?.isChecked == true && remitAmt < 0.01) {
                Toast.makeText(
                    requireActivity(),
                    getString(R.string.txt_min_pay_amt),
                    Toast.LENGTH_LONG
                ).show()
            } else {
                if (remitAmt > 0 && selectedFund != null) {
                    // The destination check stops a tap that arrives after navigation has left
                    // this screen from sending a payment.
                    when (findNavController().currentDestination?.id) {
                        R.id.MPMMakePaymentFragment -> {
                            doPaymentHit()
                        }

                        else -> {
                        }
                    }
                }
            }
        }
    }

    /**
     * The method counts as autopay only when the schedule has a funding token equal to the
     * selected method's. The dialog message puts the last four characters of the masked number in
     * place of "XXXX", so selectedFund and its masked number must be non-null.
     */
    internal fun confirmandDelete() {
        var isAutoPay = false
        if (paymentScheduleResp.paymentScheduleDetails?.funding?.fundingToken != null) {
            isAutoPay =
                paymentScheduleResp.paymentScheduleDetails?.funding?.fundingToken == selectedFund?.fundingToken
        }

        val builder = MaterialAlertDialogBuilder(
            requireActivity(), R.style.PaymentAlertDialogStyle
        )
        // create() assigns it before any button can be tapped, so the Delete lambda can dismiss
        // it.
        lateinit var alertDialog: AlertDialog

        builder.setTitle(getString(R.string.txt_delete_pay_method))
        builder.setMessage(
            getString(R.string.txt_sure_stxt).replace(
                "XXXX",
                selectedFund?.maskedFundingAccountNumber!!.takeLast(4)
            ) + "\n" + getString(
                R.string.txt_delete_stxt1
            )
        )
        // The negative slot holds Delete, and the positive slot holds Cancel. Delete takes the
        // cancel-autopay chain for an autopay method, and deletes directly otherwise.
        builder.setNegativeButton(
            getString(
                R.string.txt_delete
            )
        ) { dialog, which ->
            selectedFund?.fundingToken?.let {
                alertDialog.dismiss()
                if (isAutoPay) {
                    cancelAutoPay(accountId, it)
                } else {
                    deletePaymentMethod(accountId, it)
                }
            }
        }
        builder.setPositiveButton(
            getString(R.string.txt_cancel),
            DialogClickListener(3)
        )

        alertDialog = builder.create()
        alertDialog.show()
    }

    private fun updateOtherAmtListener() {
        // Mode 0 is "pay full" and mode 1 is "pay other". Both are handled by the companion's
        // checked-change functions.
        binding?.rbPayFull?.setOnCheckedChangeListener(MakePaymentCheckedListener(this, 0))
        binding?.etPayOtherAmount?.doAfterTextChanged { }
        binding?.etPayOtherAmount?.doAfterTextChanged { }

        binding?.rbPayOther?.setOnCheckedChangeListener(MakePaymentCheckedListener(this, 1))

        // Every edit re-validates: "12.5" sets 12.5 and hides the error, while "0" or empty sets
        // 0.0 and shows it. Text that does not parse, such as ".", is read as 0.0 the same way.
        binding?.etPayOtherAmount?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                try {
                    if ((s?.length ?: 0) > 0) {
                        validateAmt(s.toString().toDoubleOrNull() ?: 0.0)
                    } else {
                        validateAmt(0.0)
                    }

                    // The footer is refreshed only for non-empty text. Clearing the field leaves
                    // the last footer amount in place, while remitAmt becomes 0.0.
                    if (s != null && !s.isEmpty() && selectedFund != null) {
                        updateFooterText()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
    }

    /**
     * This is the only place the other amount sets remitAmt. The error shows below one cent: 0.009
     * shows it, and 0.01 hides it.
     */
    private fun validateAmt(amtTxt: Double) {
        try {
            remitAmt = amtTxt
            if (remitAmt < 0.01) {
                binding?.tvPayOtherError?.visibility = View.VISIBLE
            } else {
                binding?.tvPayOtherError?.visibility = View.GONE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Only enabling is handled. A false argument changes nothing.
     */
    private fun enableButton(btnEnabled: Boolean) {
        if (btnEnabled) {
            binding?.btnMakePayment?.setBackgroundResource(R.drawable.payment_btn_bg)
            binding?.btnMakePayment?.setTextColor(
                ContextCompat.getColor(
                    requireActivity(), R.color.white
                )
            )
            binding?.btnMakePayment?.isEnabled = true
        }
    }

    /**
     * The email address is read with !!, so a response without one throws here. The pay date is
     * parsed from requestedPayDate and shown in OUTPUTPATTERN form. The sheet cannot be cancelled.
     * Closing it pops this screen off the stack.
     */
    private fun showBottomSheetSuccessPayment(successResponse: PaymentsResponse) {
        paymentSuccessBinding =
            BottomSheetPaymentSuccessBinding.inflate(LayoutInflater.from(requireContext()))
        bsDialogSuccessPayment!!.setContentView(paymentSuccessBinding!!.root)

        paymentSuccessBinding!!.imgClose.setOnClickListener {
            bsDialogSuccessPayment!!.dismiss()
            findNavController().popBackStack()
        }

        paymentSuccessBinding!!.apply {
            tvConfirmationNumber.text = successResponse.paymentConfirmationNumber
            tvPaymentAmt.text = "$" + PaymentsHelper.roundOffDecimal(remitAmt.toString())

            selectedFund?.takeIf { it.fundingType != null }
                ?.let { tvPaymentHdr.text= getString( com.talderia.paymentandbillings.R.string.txt_your_payment).replace("CARDTYPE", it.fundingType!!) }

            tvPaymentDate.text =
                PaymentsConstants.OUTPUTPATTERN.format(PaymentsConstants.INVOICEOUTPUTPATTERN.parse(requestedPayDate))

            tvBottomMessage.setText(
                getString(R.string.txt_your_payment_subtxt).replace(
                    "EMAILADDRESS",
                    successResponse.emailAddress!!
                )
            )

            //If Enrolled then just show the Message, do not show the Option to Enroll for Auto Pay
            if (autoPayEnrolled) {
                layoutAutopayOff.clEnrollAutopay.visibility = View.GONE
            } else {
                layoutAutopayOff.clEnrollAutopay.visibility = View.VISIBLE
            }

            // Enrolling stores accountId under "enroll" in the previous entry's saved state, then
            // pops back to that entry.
            layoutAutopayOff.clEnrollAutopay.setSingleClickListener {
                bsDialogSuccessPayment!!.dismiss()

                //Passing the navigation value enroll to Payment Method Fragment to enroll.
                findNavController().previousBackStackEntry?.savedStateHandle?.set(
                    "enroll", accountId
                )
                //back navigating to Parent screen
                findNavController().popBackStack()
            }
        }
        bsDialogSuccessPayment!!.setCancelable(false)
        bsDialogSuccessPayment!!.show()
    }

    override fun onMPMFragmentCreate(savedInstanceState: Bundle?) {
        super.onMPMFragmentCreate(savedInstanceState)
        // The flag tells the next view creation to read the arguments and register observers.
        onCreateCalled = true
        AnalyticsManager.trackStaticScreenName(ScreenType.MAKE_PAYMENT)
    }

    /**
     * The first view creation after onCreate reads each argument only when its key is present. A
     * key present with a null string value throws on !!, and the outer catch then skips initViews
     * and the observers. A rebuilt view keeps the fields and only restores the UI.
     */
    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)
        try {
            if (onCreateCalled) {
                onCreateCalled = false
                if (arguments != null && requireArguments().containsKey("acc_id")) {
                    accountId = requireArguments().getString("acc_id")!!
                }

                if (arguments != null && requireArguments().containsKey("lob")) {
                    lob = requireArguments().getString("lob")!!
                }

                if (arguments != null && requireArguments().containsKey("planName")) {
                    planName = requireArguments().getString("planName")!!
                }

                if (arguments != null && requireArguments().containsKey("accNumber")) {
                    accNumber = requireArguments().getString("accNumber")!!
                }

                if (arguments != null && requireArguments().containsKey("balanceDue")) {
                    balanceDue = requireArguments().getString("balanceDue")!!
                    remitAmt = balanceDue.toDouble()
                }

                if (arguments != null && requireArguments().containsKey("dueDate")) {
                    dueDate = requireArguments().getString("dueDate")
                }

                if (arguments != null && requireArguments().containsKey("billAmt")) {
                    billAmt = requireArguments().getString("billAmt")
                }

                if (arguments != null && requireArguments().containsKey("autoPayEnrolled")) {
                    // The default of true applies only when the key is present with a non-boolean
                    // value.
                    autoPayEnrolled = requireArguments().getBoolean("autoPayEnrolled", true)
                }

                // The cache is cleared before the preloaded wallet is put under accountId, so only
                // this account's list is in it.
                walletToDisplay.clear()

                // Use the wallet and payment schedule already loaded, when present
                try {
                    if (PaymentsConstants.selectedWallet != null && PaymentsConstants.selectedWallet?.isNotEmpty() == true) {
                        paymentMethodsList = PaymentsConstants.selectedWallet!!
                        walletToDisplay.put(accountId, paymentMethodsList)
                    }
                    //payment schedule
                    if (PaymentsConstants.selectedPaymentScheduleRes?.paymentScheduleDetails != null) {
                        // The preloaded schedule is used only when it has details, so an empty one
                        // leaves the default response in place.
                        paymentScheduleResp = PaymentsConstants.selectedPaymentScheduleRes!!
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                initViews()

                // The pay date starts as today, both on the button and in requestedPayDate.
                binding?.btnPayDate?.setText(PaymentsConstants.OUTPUTPATTERN_PAYMENT.format(Date()))
                requestedPayDate = PaymentsConstants.INVOICEOUTPUTPATTERN.format(Date())

                // These observers use the fragment as lifecycle owner, so they survive view
                // recreation. Registering them again in the else branch would add duplicates.
                observeWalletSearch()
                observePaymentSchedule()
                observeAddFund()
                observeDeletePayment()
                observeWalletSearchAfterDelete()
                observeCancelAutoPay()
                observePaymentResponse()

            } else {
                val format = PaymentsConstants.OUTPUTPATTERN_PAYMENT
                val format1 = PaymentsConstants.INVOICEOUTPUTPATTERN

                isFromStack = true
                initViews()

                updateUI()

                // A picked date is restored. For example, selectedDate 1700000000000 is formatted
                // again for the button and the request, while 0 falls back to today.
                if (selectedDate > 0) {
                    binding?.btnPayDate?.setText(format.format(selectedDate))
                    requestedPayDate = format1.format(selectedDate)
                } else {
                    binding?.btnPayDate?.setText(format.format(Date()))
                    requestedPayDate = format1.format(Date())
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private var isFromStack = false


    companion object {
        /**
         * The balance-due tooltip icon (MakePaymentSimpleClickListener): a tap shows the tooltip
         * the same way a long press does.
         */
        @JvmStatic
        fun onStandaloneClick(view: View) {
            // The tooltip set with TooltipCompat opens on a long press, so a click uses the same
            // path.
            view.performLongClick()
        }

        /**
         * The payment method's action link (MakePaymentClickListener mode 0): the sheet to pick
         * another method.
         */
        @JvmStatic
        fun onPrimaryClick(fragment: MPMMakePaymentFragment, view: View) {
            fragment.showBottomSheet(fragment.accountId, false)
        }

        /**
         * The payment method's more link (MakePaymentClickListener mode 1): change, edit or delete
         * the chosen method (PaymentOptionsClickListener).
         */
        @JvmStatic
        fun onSecondaryClick(fragment: MPMMakePaymentFragment, view: View) {
            PaymentOptionsClickListener(fragment).invoke(view)
        }

        /**
         * Cancel in the delete confirmation (DialogClickListener mode 3): the dialog just closes.
         */
        @JvmStatic
        fun onDialogButtonClick(di: DialogInterface, which: Int) {
        }

        /**
         * A date picked in the pay-date picker (PickerPositiveClickListener mode 1) goes to the
         * picker's listener.
         */
        @JvmStatic
        fun onDateSelected(selection: Any?, function: Function1<Any?, Unit>) {
            function(selection)
        }

        /**
         * "Pay full amount" checked or unchecked (MakePaymentCheckedListener mode 0).
         */
        @JvmStatic
        fun onPrimaryCheckedChanged(fragment: MPMMakePaymentFragment, buttonView: CompoundButton, isChecked: Boolean) {
            with(fragment) {
                // Handle the state change here
                lastCheckedRB?.isChecked = !isChecked
                // A CompoundButton fires no listener when it is set to the state it already has,
                // which stops the two checked handlers from calling each other without end.
                binding?.rbPayFull?.isChecked = isChecked
                lastCheckedRB = binding?.rbPayFull
                if (binding?.rbPayFull?.isChecked == true) {
                    binding?.etPayOtherAmount?.isEnabled = false
                    binding?.rbPayOther?.isChecked = false
                    binding?.tvPayOtherError?.visibility = View.GONE
                    // A non-numeric balanceDue throws here, outside any try.
                    remitAmt = balanceDue.toDouble()
                } else {
                    // Unchecking "pay full" while "pay other" is not checked changes nothing else,
                    // and the footer is not updated.
                    if (!binding?.rbPayOther?.isChecked!!) {
                        return
                    }

                    binding?.etPayOtherAmount?.isEnabled = true
                    var amountTxt = binding?.etPayOtherAmount?.text.toString()
                    // The field's text is checked again. For example, "abc" reads as 0.0 and shows
                    // the minimum-amount error.
                    validateAmt(if (amountTxt.isNotEmpty()) (binding?.etPayOtherAmount?.text.toString()
                        .toDoubleOrNull() ?: 0.0) else 0.0)
                }
                updateFooterText()
            }
        }

        /**
         * "Pay other amount" checked or unchecked (MakePaymentCheckedListener mode 1).
         */
        @JvmStatic
        fun onSecondaryCheckedChanged(fragment: MPMMakePaymentFragment, buttonView: CompoundButton, isChecked: Boolean) {
            with(fragment) {
                // As in the pay-full handler, the button touched last is set to the opposite state
                // first, so switching from "pay full" unchecks it.
                lastCheckedRB?.isChecked = !isChecked
                binding?.rbPayOther?.isChecked = isChecked
                lastCheckedRB = binding?.rbPayOther
                if (binding?.rbPayOther?.isChecked == true) {
                    binding?.etPayOtherAmount?.isEnabled = true
                    binding?.rbPayFull?.isChecked = false
                    var amt: Double = 0.0
                    var amountTxt = binding?.etPayOtherAmount?.text.toString()
                    if (amountTxt.isNotEmpty()) {
                        // For example, "7.25" gives 7.25 and hides the error, and "." gives 0.0
                        // and shows it.
                        amt = amountTxt.toDoubleOrNull() ?: 0.0
                    }
                    validateAmt(amt)
                }
            }
        }
    }
}
