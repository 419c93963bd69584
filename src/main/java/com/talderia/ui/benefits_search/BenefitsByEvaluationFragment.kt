/*
 * Shows the benefits for one line of business, taken from the navigation arguments, as a list
 * sorted by benefit type. The list has a letter fast-scroller, a scroll-to-top button and a search
 * action in the toolbar. Arguments are read in onMPMFragmentCreate. When the view is created,
 * initToolbar registers the menu, the header is set by type, and initializeRecyclerViews loads the
 * view model's benefits into the shared sortedItems and builds the adapter. The menu listeners use
 * that adapter, so the list must be set up first. Expanding search hides the content, typing runs
 * filterList over sortedItems, and collapsing restores the full list. focusJob is shared so only
 * the latest accessibility-focus request stays pending.
 */
package com.talderia.ui.benefits_search

import com.talderia.base.BaseMPMFragment
import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.EditText
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.core.view.MenuProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.appbar.MaterialToolbar
import com.talderia.R
import com.talderia.analytics.AnalyticsEnums
import com.talderia.analytics.AnalyticsManager
import com.talderia.databinding.FragmentBenefitsByEvaluationBinding
import com.talderia.glassbox.GlassBoxConstants
import com.talderia.glassbox.GlassBoxEnums
import com.talderia.glassbox.GlassBoxManager
import com.talderia.model.benifits_search.Benefits
import com.talderia.model.trackGlassBoxScreen
import com.talderia.ui.home.HorizonBlueActivity
import com.talderia.utils.Constants
import com.talderia.utils.LineOfBusinessKeys
import com.talderia.utils.fastscroll.FastScrollItemIndicator
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import java.util.Locale
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Acts as its own MenuProvider, so the search menu is attached to the host activity only while
 * this fragment's view is resumed.
 */
@AndroidEntryPoint
class BenefitsByEvaluationFragment :
    BaseMPMFragment<FragmentBenefitsByEvaluationBinding, IMPMBenefitsSearchViewModel, MPMBenefitsSearchViewModel>(),
    MenuProvider {
    /**
     * The view model is created lazily and scoped to this fragment, exposed only through its
     * interface type.
     */
    override val viewModel: IMPMBenefitsSearchViewModel by viewModels<MPMBenefitsSearchViewModel>()
    private lateinit var adapter: BenefitsSearchDataAdapter
    /**
     * While true, query text changes are ignored. Expanding search sets it false and collapsing
     * sets it true, so text changes after a collapse neither refilter nor change visibility.
     */
    private var collapseStatus: Boolean = false
    /**
     * Records whether this type has a header section, so collapsing the search can restore
     * linearLayout to the state chosen in onMPMFragmentViewCreated.
     */
    private var typeStatus: Boolean = false
    /**
     * Line-of-business key from the arguments. It selects the header text and the benefits loaded
     * from the view model.
     */
    private var type = ""
    private var titleString = ""
    /**
     * The pending accessibility-focus coroutine, kept so each new request can cancel the previous
     * one.
     */
    private var focusJob: Job? = null


    override fun getViewBinding(): FragmentBenefitsByEvaluationBinding =
        FragmentBenefitsByEvaluationBinding.inflate(layoutInflater)

    // Moves accessibility focus to the view shortly after the fragment is resumed
    private fun focusAccessibility(view: View): Job {
        focusJob?.cancel()
        return lifecycleScope.launch {
            // The block waits for RESUMED and requests focus once; a newer call replaces a pending one.
            lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                delay(300)
                view.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)
                // Cancelling the outer launch also ends repeatOnLifecycle. Without it the focus
                // action would run again on every later resume.
                this@launch.cancel()
            }
        }.also { focusJob = it }
    }

    private fun getBundle() {
        arguments
        // requireArguments throws if the fragment was created without arguments, so navigation
        // must always supply type and title.
        val safeArgs = BenefitsByEvaluationFragmentArgs.fromBundle(requireArguments())
        type = safeArgs.type
        titleString = safeArgs.title
    }

    /**
     * Casts the activity to HorizonBlueActivity on each call, so hosting this fragment in another
     * activity throws ClassCastException. It shows the app bar with the argument title and hides
     * the bottom navigation.
     */
    private fun initToolbar() {
        (activity as HorizonBlueActivity).hideAppBar(false)
        (activity as HorizonBlueActivity).updateTitle(titleString)
        (activity as HorizonBlueActivity).showHideBottomNav(false)
        (activity as HorizonBlueActivity).hideAppBar(false)
        (activity as HorizonBlueActivity).hideShowItems(true)
        (activity as HorizonBlueActivity).findViewById<MaterialToolbar>(R.id.topAppBar)
            .setNavigationOnClickListener {
                // Navigation failures are caught and printed, so tapping the toolbar arrow never
                // crashes the screen.
                try {
                    findNavController().navigateUp()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        // Tied to viewLifecycleOwner at RESUMED, so the menu is removed when the view pauses or is
        // destroyed and added again on resume.
        activity?.addMenuProvider(this, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.menu_benefit_search, menu)
        val item: MenuItem = menu.findItem(R.id.search)
        item.setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
            override fun onMenuItemActionExpand(item: MenuItem): Boolean {
                // Expanding search turns the adapter's header flag off and hides all content, so
                // the screen stays empty until a query produces results.
                adapter.updateHeaderFlag(false, sortedItems)
                binding.linearLayout.visibility = View.GONE
                binding.searchLinear.visibility = View.GONE
                binding.noSearchLayout.visibility = View.GONE
                binding.recyclerView.visibility = View.GONE
                binding.fastScrollerView.visibility = View.GONE
                binding.fastScrollerThumbView.visibility = View.GONE
                binding.fabToTop.visibility = View.GONE
                collapseStatus = false
                return true
            }

            override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
                // Collapsing turns the header back on with the full sortedItems, shows the list,
                // scroller and top button again, and hides the result and no-result layouts.
                adapter.updateHeaderFlag(true, sortedItems)
                if (typeStatus)
                    binding.linearLayout.visibility = View.VISIBLE
                else
                    binding.linearLayout.visibility = View.GONE
                binding.searchLinear.visibility = View.GONE
                binding.noSearchLayout.visibility = View.GONE
                binding.recyclerView.visibility = View.VISIBLE
                binding.fastScrollerView.visibility = View.VISIBLE
                binding.fastScrollerThumbView.visibility = View.VISIBLE
                binding.fabToTop.visibility = View.VISIBLE
                collapseStatus = true
                return true
            }


        })
        val searchView = item.actionView as SearchView
        searchView.queryHint = getString(R.string.benefit_search_hint)
        // Without the maximum width the expanded search field would not stretch across the
        // toolbar.
        searchView.maxWidth = Int.MAX_VALUE
        val text =
            searchView.findViewById(androidx.appcompat.R.id.search_src_text) as EditText
        text.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        text.setHintTextColor(ContextCompat.getColor(requireContext(), R.color.color_c6c6cb))
        // The object implements both the AndroidX and platform listener interfaces. This
        // SearchView uses the AndroidX one.
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener,
            android.widget.SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // Returning false leaves submit handling to the SearchView's default behaviour,
                // since filtering already runs on every change.
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                if (!collapseStatus)
                    filterList(newText)
                return false
            }
        })

    }

    /**
     * Arguments are read here so that type and titleString are set before onMPMFragmentViewCreated
     * uses them.
     */
    override fun onMPMFragmentCreate(savedInstanceState: Bundle?) {
        super.onMPMFragmentCreate(savedInstanceState)
        getBundle()
    }

    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)
        initToolbar()

        // Example: if type equals the EVL key, the header shows the evaluation description. The BH
        // key gets the behavioral health text, and any other type hides the header and sets
        // typeStatus false.
        if ((type == LineOfBusinessKeys.EVL.toString()) || (type == LineOfBusinessKeys.BH.toString())) {
            binding.linearLayout.visibility = View.VISIBLE
            typeStatus = true
            if (type == LineOfBusinessKeys.EVL.toString())
                binding.description.text = getString(R.string.benefits_by_evaluation_desc)
            else
                binding.description.text = getString(R.string.behavioral_health_benefits_desc)
        } else {
            typeStatus = false
            binding.linearLayout.visibility = View.GONE
        }

        initializeRecyclerViews()

    }


    private fun initializeRecyclerViews() {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // Sorted by benefitType, so "Vision" and "Allergy" become "Allergy", "Vision". The result
        // is stored in the companion object, replacing whatever an earlier instance loaded.
        sortedItems = viewModel.getBenefitsPlanByLineOfBusiness(type).sortedBy {
            it.benefitType
        }
        sortedItems.let {
            sortedItems ->
            adapter = BenefitsSearchDataAdapter(sortedItems, requireContext()) { title, path ->
                trackMedicalCovered(title)
                findNavController().navigate(
                    BenefitsByEvaluationFragmentDirections.actionBenefitsSearchDetails(
                        title,
                        path
                    )
                )
            }
        }

        binding.recyclerView.adapter = adapter
        // The letter for a row is the first character of its benefitType, uppercased, so "allergy"
        // shows "A" on the scroller.
        binding.fastScrollerView.setupWithRecyclerView(
            binding.recyclerView,
            { position ->
                FastScrollItemIndicator.Text(sortedItems[position].benefitType.substring(0, 1)
                    .uppercase(Locale.getDefault()))
            })
        binding.fastScrollerThumbView.setupWithFastScroller(binding.fastScrollerView)
        binding.fabToTop.setOnClickListener {
            binding.recyclerView.smoothScrollToPosition(0)
            // Waits one second for the smooth scroll before moving accessibility focus to the
            // first attached child of the list.
            Handler(Looper.getMainLooper()).postDelayed({
                focusAccessibility(binding.recyclerView.getChildAt(0))
            }, 1000)
        }
    }


    override fun onMPMFragmentStart() {
        super.onMPMFragmentStart()
        // Screen analytics run only when the argument title equals the medical benefits string.
        // The GlassBox call also needs Constants.IN_BACKGROUND to be true and non-null member
        // info.
        if (titleString == getString(R.string.medical_benefits)) {
            AnalyticsManager.trackStaticScreenName(AnalyticsEnums.ScreenType.WHATS_COVERED_MEDICAL)
            if (Constants.IN_BACKGROUND) {
                if (GlassBoxConstants.glassBoxMemberInfo != null) {
                    val glassBoxMemberInfo = GlassBoxConstants.glassBoxMemberInfo
                    trackGlassBoxScreen(
                        glassBoxMemberInfo,
                        GlassBoxConstants,
                        GlassBoxManager,
                        GlassBoxEnums.GlassBoxScreens.WHATS_COVERED_MEDICAL,
                        glassBoxMemberInfo
                    )
                }
            }
        }
    }

    companion object {
        /**
         * Kept in the companion object, so every instance shares one list. filterList, the
         * fast-scroller labels and the menu listeners all read it.
         */
        var sortedItems: List<Benefits> = mutableListOf()
    }

    @SuppressLint("DefaultLocale")
    private fun filterList(text: String?) {
        text?.let {
            val filteredList = ArrayList<Benefits>()
            for (item in sortedItems) {
                // Both sides are lowercased before the contains check, so its ignoreCase flag is
                // not needed for a case-insensitive match.
                if (item.benefitType.lowercase().contains(it.lowercase(), false))
                    filteredList.add(item)
            }

            // With no match, only the no-results layout is shown. It gets a spoken description and
            // receives accessibility focus.
            if (filteredList.isEmpty()) {
                binding.noSearchLayout.visibility = View.VISIBLE
                binding.linearLayout.visibility = View.GONE
                binding.searchLinear.visibility = View.GONE
                binding.recyclerView.visibility = View.GONE
                binding.fastScrollerView.visibility = View.GONE
                binding.fastScrollerThumbView.visibility = View.GONE
                binding.fabToTop.visibility = View.GONE
                binding.noSearchLayout.contentDescription = getString(R.string.search_result_failed)
                focusAccessibility(binding.noSearchLayout)
            } else {
                val sortedList = filteredList.sortedBy { item -> item.benefitType }
                // The adapter shows the sorted matches, while sortedItems stays unchanged so that
                // a later query or a collapse starts from the full list.
                adapter.setFilteredList(sortedList)
                binding.noSearchLayout.visibility = View.GONE
                binding.linearLayout.visibility = View.GONE
                binding.searchLinear.visibility = View.GONE
                binding.recyclerView.visibility = View.GONE
                binding.fastScrollerView.visibility = View.GONE
                binding.fastScrollerThumbView.visibility = View.GONE
                if (it.isEmpty()) {
                    binding.fabToTop.visibility = View.GONE
                } else {
                    binding.searchLinear.visibility = View.VISIBLE
                    binding.recyclerView.visibility = View.VISIBLE
                    binding.fabToTop.visibility = View.VISIBLE
                }
                // For three matches this reads "3" followed by the result-for string. The query
                // appears quoted in searchResult.
                binding.searchResultCount.text =
                    "${filteredList.size} ${getString(R.string.benefit_search_result_for)}"
                binding.searchResult.text =
                    "\"${it}\""
                // Screen readers hear the count text followed directly by the query, without the
                // quotes shown on screen.
                binding.searchLinear.contentDescription =
                    "${binding.searchResultCount.text}${it}"
                focusAccessibility(binding.searchLinear)
            }
        }
    }

    private fun trackMedicalCovered(title: String) {
        // Sends the screen title, the tapped item's title and a page name that always comes from
        // the medical what's-covered screen type.
        AnalyticsManager.trackWhatsCovered(
            titleString,
            title, AnalyticsManager.getStaticScreenPageName(AnalyticsEnums.ScreenType.WHATS_COVERED_MEDICAL)
        )
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        // Only the home item is handled here. Any other id returns false so other menu handlers
        // can process it.
        return when (menuItem.itemId) {
            android.R.id.home -> {
                try {
                    findNavController().navigateUp()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                true
            }

            else -> false
        }
    }

    /**
     * No menu changes are made before display or after closing.
     */
    override fun onPrepareMenu(menu: Menu) {}

    override fun onMenuClosed(menu: Menu) {}
}
