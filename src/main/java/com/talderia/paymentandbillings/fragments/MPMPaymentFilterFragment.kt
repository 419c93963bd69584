/*
 * Lets the user pick an account and a from/to date range, then hands that choice back to the
 * screen below as one string. On view creation it sets the action bar title from the "fromPage"
 * argument and registers a menu whose filter item checks the dates and writes the result into the
 * previous back-stack entry. It also fills the account dropdown with active accounts, then
 * terminated ones, then "View All" last. The two date buttons' texts are the shared state: the
 * to-date picker reads its lower bound from the from-date text, while a new from date, an account
 * pick or reset clears the to date.
 */
package com.talderia.paymentandbillings.fragments

import com.talderia.base.BaseMPMFragment
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.MenuProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.CompositeDateValidator
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import com.talderia.paymentandbillings.R
import com.talderia.paymentandbillings.databinding.LayoutDateFilterBinding
import com.talderia.paymentandbillings.entities.serializable.Accounts
import com.talderia.paymentandbillings.utils.PaymentsConstants
import com.talderia.paymentandbillings.utils.PaymentsHelper
import com.talderia.paymentandbillings.utils.PaymentsHelper.toast
import com.talderia.paymentandbillings.viewmodels.IMPMPaymentAndBillingViewModel
import com.talderia.paymentandbillings.viewmodels.MPMPaymentAndBillingViewModel
import com.talderia.utils.setSingleClickListener
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import kotlin.time.DurationUnit
import kotlin.time.toDuration

@AndroidEntryPoint
class MPMPaymentFilterFragment : BaseMPMFragment<LayoutDateFilterBinding, IMPMPaymentAndBillingViewModel, MPMPaymentAndBillingViewModel>() {
    override val viewModel: MPMPaymentAndBillingViewModel by viewModels()
    /**
     * Ordered set behind the dropdown: insertion order sets adapter positions and duplicates
     * collapse, so the "View All" entry added last always sits at the final index.
     */
    private var arrayListOfAccount: LinkedHashSet<String> = LinkedHashSet()
    private val txtAll = "All"
    private val txtFromPage = "fromPage"
    private val txtBilling = "billing"
    private val txtViewAll = "View All"
    val txtDate = "date"
    /**
     * Scratch list refilled twice, first with active and then with terminated accounts, before
     * each is merged into the dropdown set.
     */
    private var accountsToDisplay: ArrayList<Accounts> = ArrayList()
    private var mTitle = ""

    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)
        // The title changes only when "fromPage" is present: "billing" in any case gives the
        // billing title, any other value the payment title, and both drop the bar's elevation to
        // 0.
        if (arguments?.containsKey(txtFromPage) == true) {
            if (arguments?.getString(txtFromPage, "")
                    .equals(txtBilling, ignoreCase = true)
            ) {
                (activity as AppCompatActivity).supportActionBar?.apply {
                    title = getString(R.string.txt_filter_billing)
                    elevation = 0.0F
                }
            } else {
                (activity as AppCompatActivity).supportActionBar?.apply {
                    title = getString(R.string.txt_filter_payment)
                    elevation = 0.0F
                }
            }
        }
        // Bound to the view lifecycle at RESUMED, so the filter menu shows only while this screen
        // is resumed and is removed with the view.
        requireActivity().addMenuProvider(object : MenuProvider{
            override fun onMenuClosed(menu: Menu) {

            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                if (menuItem.itemId == R.id.action_filter) {
                    var startDate = binding.btnFromDate.text.toString()
                    var endDate = binding.btnToDate.text.toString()
                    // Both bounds default to the current time, so an unset range passes the order
                    // check below and an unset to date acts as now.
                    var fromDate = Date()
                    var toDate = Date()
                    var uco: String? = ""
                    // Empty text or "date" in any case counts as unset; the string is then blanked
                    // so the result carries an empty field.
                    if (startDate.isNotEmpty() && !startDate.equals(txtDate, ignoreCase = true)) {
                        fromDate = PaymentsConstants.OUTPUTPATTERN.parse(startDate) as Date
                    }else{
                        startDate = ""
                    }

                    if (endDate.isNotEmpty() && !endDate.equals(txtDate, ignoreCase = true)) {
                        toDate = PaymentsConstants.OUTPUTPATTERN.parse(endDate) as Date
                    }else{
                        endDate = ""
                    }

                    // A to date without a from date is refused with a toast; the menu event still
                    // counts as handled.
                    if (endDate.isNotEmpty() && (startDate.isEmpty())) {
                        requireActivity().toast(
                            getString(R.string.txt_select_from_date)
                        )
                        return true
                    }


                    // A to date that is earlier than the from date is rejected. If only a from
                    // date is set, toDate is still now, so any past from date passes.
                    if (toDate.before(fromDate)) {
                        requireActivity().toast(
                            getString(R.string.txt_date_validation_error)
                        )
                        return true
                    }

                    var acc = binding.atvAccount.text.toString()
                    // A chosen account's text is split on "-": for "a-b-c" the account is "b" and
                    // uco "c"; "View All" or empty text sends "All" with uco left empty.
                    if (!acc.equals(txtViewAll, ignoreCase = true) && acc.isNotEmpty()) {
                        var arr = acc.split("-")
                        acc = arr[1]
                        uco  = arr[2]
                    } else {
                        acc = txtAll
                    }
                    // The result is passed as one "~"-joined string: from date, to date, account,
                    // uco. Unset dates are empty strings; with no specific account the account is
                    // "All" and uco stays empty. It goes to the history screen below, which
                    // observes "key" on its own entry.
                    findNavController().previousBackStackEntry?.savedStateHandle?.set(
                        "key",
                        "$startDate~$endDate~$acc~$uco"
                    )
                    findNavController().navigateUp()
                    return true
                }
                return false
            }

            override fun onPrepareMenu(menu: Menu) {

            }

            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                // Every item title is wrapped in a white foreground span before display.
                menuInflater.inflate(R.menu.filter_menu, menu)
                val menuSize = menu.size()
                for (i in 0..<menuSize) {
                    val menuItem = menu.getItem(i)
                    val spanned = SpannableString(menu.getItem(i).title.toString())
                    spanned.setSpan(ForegroundColorSpan(Color.WHITE), 0, spanned.length, 0)
                    menuItem.title = spanned
                }
            }

        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
        accountsToDisplay.clear()
        // The true/false flag passed to getFilterData is the only difference between the active
        // and terminated passes; both add to the same set, active first.
        accountsToDisplay.addAll(PaymentsHelper.getActiveAccountsToDisplay(PaymentsHelper.getAccountsToDisplay()))
        if (accountsToDisplay.size > 0) {
            arrayListOfAccount = PaymentsHelper.getFilterData(arrayListOfAccount, accountsToDisplay, requireActivity(), true) as LinkedHashSet<String>
        }
        accountsToDisplay.clear()
        accountsToDisplay.addAll(PaymentsHelper.getTerminatedAccountsToDisplay(PaymentsHelper.getAccountsToDisplay()))
        if (accountsToDisplay.size > 0) {
            arrayListOfAccount = PaymentsHelper.getFilterData(arrayListOfAccount, accountsToDisplay, requireActivity(), false) as LinkedHashSet<String>
        }
        // Added after both passes so "View All" ends up last, which the "title" handling below
        // relies on.
        arrayListOfAccount.add(txtViewAll)
        val adapter = ArrayAdapter(requireActivity(), R.layout.dropdown_item, arrayListOfAccount.toTypedArray())
        binding.atvAccount.setAdapter(adapter)
        binding.atvAccount.setSelection(0)

        // Choosing any account resets both date buttons to their labels, so a range is always
        // picked after the account.
        binding.atvAccount.setOnItemClickListener { _, _, _, _ ->
            binding.btnFromDate.text = getString(R.string.txt_from_date)
            binding.btnToDate.text = getString(R.string.txt_to_date)
        }

        // Get today's date
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        calendar.timeInMillis = Date().time
        calendar.add(Calendar.MONTH, -24)
        val fromToday = calendar.timeInMillis
        // One extra day is subtracted because the picker's selections are UTC midnights: if now is
        // 10:00 UTC, a bound at 10:00 exactly 24 months back would exclude that day's midnight,
        // while the bound one day earlier keeps that day selectable.
        val fromYesterday = fromToday - 1.toDuration(DurationUnit.DAYS).inWholeMilliseconds
        val listOfValidator: ArrayList<CalendarConstraints.DateValidator> = ArrayList()
        listOfValidator.add(DateValidatorPointForward.from(fromYesterday))
        // Dates must be strictly before now; today's UTC midnight is already past, so today stays
        // selectable.
        listOfValidator.add(DateValidatorPointBackward.before(Calendar.getInstance().timeInMillis))

        val validators = CompositeDateValidator.allOf(listOfValidator)
        // Start and end limit which months the picker can page through; the composite validator
        // decides which days inside them can be chosen.
        val constraintsBuilderRange = CalendarConstraints.Builder()
            .setStart(fromYesterday)
            .setEnd(Date().time)
            .setValidator(validators)
        val builder = MaterialDatePicker.Builder.datePicker().apply {
            setTitleText(getString(R.string.txt_select_date))
            setCalendarConstraints(constraintsBuilderRange.build())
            setTheme(R.style.Widget_AppTheme_MaterialDatePicker)
        }
        // One picker serves every from-date click, so its bounds are fixed when the view is
        // created.
        val picker = builder.build()
        picker.addOnPositiveButtonClickListener {
            // The selection is epoch milliseconds; writing a new from date also clears the to date
            // so it cannot be left earlier than the new start.
            binding.btnFromDate.text = PaymentsConstants.OUTPUTPATTERN.format(it)
            binding.btnToDate.text = getString(R.string.txt_to_date)
        }

        binding.btnFromDate.setSingleClickListener {
            picker.show(requireActivity().supportFragmentManager, picker.tag)
        }
        binding.btnToDate.setSingleClickListener {
            // Built afresh on each click so its bounds follow whatever from date is shown at that
            // moment.
            val builderNext = MaterialDatePicker.Builder.datePicker().apply {
                setTitleText(getString(R.string.txt_select_date))
            }
            val startDateSelected = binding.btnFromDate.text.toString()
            // Without a usable from date the lower bound is the same 24-month limit the from
            // picker uses.
            var startDateBackend: Long = fromYesterday
            if (startDateSelected.isNotEmpty() && !startDateSelected.equals(txtDate, ignoreCase = true)) {
                startDateBackend =
                    PaymentsConstants.OUTPUTPATTERN.parse(startDateSelected)!!.time
            }
            val listOfValidatorNext: ArrayList<CalendarConstraints.DateValidator> = ArrayList()
            listOfValidatorNext.add(DateValidatorPointForward.from(startDateBackend))
            listOfValidatorNext.add(
                DateValidatorPointBackward.before(
                    Calendar.getInstance().timeInMillis
                )
            )

            val validatorNext = CompositeDateValidator.allOf(listOfValidatorNext)
            val constraintsBuilderNext = CalendarConstraints.Builder()
                .setStart(startDateBackend)
                .setEnd(Date().time)
                .setValidator(validatorNext)
            builderNext.setCalendarConstraints(constraintsBuilderNext.build())
                .setTheme(R.style.Widget_AppTheme_MaterialDatePicker)
            val pickerNext = builderNext.build()
            pickerNext.addOnPositiveButtonClickListener {
                binding.btnToDate.text = PaymentsConstants.OUTPUTPATTERN.format(it)
            }
            pickerNext.show(requireActivity().supportFragmentManager, "MATERIAL_DATE_PICKER")
        }
        binding.reset.setSingleClickListener {
            var index: Int? = -1
            for (stringToFind in PaymentsConstants.CONST_LOB_LIST) {
                // Constants are tried in list order and the first one that matches any account,
                // ignoring case, wins; the matched position is also valid in the adapter because
                // both were built from the same ordered set.
                index = arrayListOfAccount.indexOfFirst { it.equals(stringToFind, true) }
                if(index != -1){
                    break
                }
            }
            if(index != null && index != -1){
                var item: String = binding.atvAccount.adapter.getItem(index!!).toString()
                binding.atvAccount.setText(item, false)
            }else{
                // When no constant matches, the first dropdown entry is shown; setText with false
                // does not filter the dropdown list.
                binding.atvAccount.setText(binding.atvAccount.adapter.getItem(0).toString(), false)
            }
            binding.btnFromDate.text = getString(R.string.txt_from_date)
            binding.btnToDate.text = getString(R.string.txt_to_date)
        }
        // Any exception below, such as a bad adapter position, is printed and the remaining
        // preselection is skipped.
        try {
            binding.btnFromDate.text = getString(R.string.txt_from_date)
            binding.btnToDate.text = getString(R.string.txt_to_date)
            arguments?.let { arg ->
                if (arg.containsKey("title")) {
                    // The title is compared case-sensitively, so only an exact match with a
                    // dropdown entry selects it.
                    mTitle = requireArguments().getString("title", "")
                    val accountList = arrayListOfAccount.toTypedArray()
                    if (!txtViewAll.equals(mTitle, false)) {
                        var index = 0
                        for (i in accountList.indices) {
                            // index advances in step with i, so it always equals the loop position
                            // of the match.
                            if (accountList[i].toString().equals(mTitle, false)) {
                                binding.atvAccount.setText(
                                    binding.atvAccount.adapter.getItem(index).toString(),
                                    false
                                )
                                break
                            }
                            index++
                        }
                    } else {
                        // "View All" is the last entry, so its position is size minus one.
                        binding.atvAccount.setText(
                            binding.atvAccount.adapter.getItem(accountList.size - 1).toString(),
                            false
                        )
                    }
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Inflated without a parent view; the base class is expected to use this binding as the
     * fragment's view.
     */
    override fun getViewBinding(): LayoutDateFilterBinding =
        LayoutDateFilterBinding.inflate(layoutInflater)

    companion object {
        /**
         * A date picked in the from-date or to-date picker (PickerPositiveClickListener modes 0
         * and 2) goes to the picker's listener.
         */
        @JvmStatic
        fun onDateSelected(selection: Any?, function: Function1<Any?, Unit>) {
            // Hands the selection to the callback unchanged, synchronously on the caller's thread.
            function(selection)
        }
    }
    }
