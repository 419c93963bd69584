package com.talderia.ui.glossary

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
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.MaterialToolbar
import com.talderia.R
import com.talderia.api.NetworkResult
import com.talderia.databinding.FragmentGlossaryBinding
import com.talderia.model.glossary.Data
import com.talderia.ui.glossary.adapter.GlossaryAdapter
import com.talderia.ui.home.HorizonBlueActivity
import com.talderia.utils.LoadingDialog
import com.talderia.utils.fastscroll.FastScrollItemIndicator
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.LocaleHelper

/**
 * A fragment for displaying the glossary of terms.
 * This class extends Hilt_GlossaryFragment, passing FragmentGlossaryBinding,
 * IMPMGlossaryViewModel, and MPMGlossaryViewModel as type parameters.
 * It also implements the MenuProvider interface for handling menu interactions.
 */
@AndroidEntryPoint
class GlossaryFragment :
    BaseMPMFragment<FragmentGlossaryBinding, IMPMGlossaryViewModel, MPMGlossaryViewModel>(),
    MenuProvider {

    // ViewModel for managing glossary data
    private val glossaryViewModel: MPMGlossaryViewModel by viewModels()

    // Adapter for displaying glossary items
    private var glossaryAdapter = GlossaryAdapter()

    // Status indicating if the search view is collapsed
    private var collapseStatus = false

    /**
     * Inflates the view binding for the fragment.
     *
     * @return The inflated FragmentGlossaryBinding.
     */
    override fun getViewBinding(): FragmentGlossaryBinding {
        return FragmentGlossaryBinding.inflate(layoutInflater)
    }

    /**
     * Retrieves the ViewModel for the fragment.
     *
     * @return The IMPMGlossaryViewModel instance.
     */
    override val viewModel: IMPMGlossaryViewModel get() = glossaryViewModel

    /**
     * Method called when the menu is created.
     * Inflates the menu layout and sets up the SearchView.
     *
     * @param menu The menu to inflate.
     * @param menuInflater The MenuInflater to use for inflating.
     */
    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.menu_search, menu)
        val searchItem = menu.findItem(R.id.search)
        searchItem.setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
            // Restores the full list with headers and the scroll controls. The true return lets
            // the collapse proceed.
            override fun onMenuItemActionCollapse(menuItem: MenuItem): Boolean {
                glossaryAdapter.updateHeaderFlag(true, items)
                binding.searchLinear.visibility = View.GONE
                binding.noSearchLayout.visibility = View.GONE
                binding.rvGlossary.visibility = View.VISIBLE
                binding.fastScrollerView.visibility = View.VISIBLE
                binding.fastScrollerThumbView.visibility = View.VISIBLE
                binding.fabToTop.visibility = View.VISIBLE
                collapseStatus = true
                return true
            }

            // Hides the whole list while search is open, so nothing shows until the user types.
            // The true return lets the expansion proceed.
            override fun onMenuItemActionExpand(menuItem: MenuItem): Boolean {
                glossaryAdapter.updateHeaderFlag(false, items)
                binding.searchLinear.visibility = View.GONE
                binding.noSearchLayout.visibility = View.GONE
                binding.rvGlossary.visibility = View.GONE
                binding.fastScrollerView.visibility = View.GONE
                binding.fastScrollerThumbView.visibility = View.GONE
                binding.fabToTop.visibility = View.GONE
                collapseStatus = false
                return true
            }
        })

        val searchView = searchItem.actionView as SearchView
        searchView.queryHint = getString(R.string.search)
        // Removes the default width cap so the expanded field can take the full toolbar width.
        searchView.maxWidth = Int.MAX_VALUE
        val searchEditText = searchView.findViewById<EditText>(androidx.appcompat.R.id.search_src_text)
        searchEditText.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        searchEditText.setHintTextColor(ContextCompat.getColor(requireContext(), R.color.color_c6c6cb))
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener,
            android.widget.SearchView.OnQueryTextListener {

            override fun onQueryTextSubmit(newText: String?): Boolean {
                // Filtering happens as the text changes, so submitting adds nothing. Returning
                // false leaves submit handling to the SearchView.
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                // Filtering only runs while the search field is expanded. An empty query never
                // filters, so clearing the text leaves the last results on screen.
                if (!collapseStatus) {
                    if (newText.length > 0) filterList(newText)
                }
                return false
            }
        })
    }

    /**
     * Called immediately after the view has been created.
     * Sets up the view, initializes toolbar and UI components.
     *
     * @param view The view returned by onCreateView.
     * @param savedInstanceState If non-null, this fragment is being re-created from a previous saved state.
     */
    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = this
        // The view model is set before executePendingBindings, so the first binding pass already
        // has it. The lifecycle owner lets layout LiveData follow this fragment.
        binding.viewmodel = viewModel
        binding.executePendingBindings()
        initToolbar()
        initUI()
        initUX()
    }

    /**
     * Filters the glossary items based on the search query.
     *
     * @param text The search query.
     */
    @SuppressLint("SetTextI18n")
    private fun filterList(text: String) {
        val filteredlist: MutableList<Data> = ArrayList()
        filteredlist.addAll(items.filter {
            // Both sides are lowercased with Locale.ROOT, so matching is a case-insensitive
            // substring test that does not depend on the device language. For example, "ins"
            // matches "Insurance".
            it.title.lowercase(Locale.ROOT).contains(text.lowercase(Locale.ROOT))
        })

        // With no match, only the empty-state layout is shown and accessibility focus moves to it
        // so screen readers announce the failure.
        if (filteredlist.isEmpty()) {
            binding.noSearchLayout.visibility = View.VISIBLE
            binding.searchLinear.visibility = View.GONE
            binding.rvGlossary.visibility = View.GONE
            binding.fastScrollerView.visibility = View.GONE
            binding.fastScrollerThumbView.visibility = View.GONE
            binding.fabToTop.visibility = View.GONE
            binding.noSearchLayout.contentDescription = getString(R.string.search_result_failed)
            focusAccessibility(binding.noSearchLayout)
        } else {
            glossaryAdapter.setFilteredList(filteredlist)
            binding.noSearchLayout.visibility = View.GONE
            binding.searchLinear.visibility = View.GONE
            // Every section is hidden first, then only the result header and list are shown, so no
            // view keeps a stale state from an earlier query.
            binding.rvGlossary.visibility = View.GONE
            binding.fastScrollerView.visibility = View.GONE
            binding.fastScrollerThumbView.visibility = View.GONE
            binding.fabToTop.visibility = View.GONE

            if (text.isNotEmpty()) {
                binding.searchLinear.visibility = View.VISIBLE
                binding.rvGlossary.visibility = View.VISIBLE
            }

            val glossaryCount = filteredlist.size
            // Chooses the singular string for exactly one match and the plural one otherwise. For
            // example, 3 matches gives "3 " followed by the plural text.
            val showResultCount: String = if (glossaryCount == 1)
                "$glossaryCount ${getString(R.string.glossary_result_for_sigle_record)}"
            else
                "$glossaryCount ${getString(R.string.glossary_result_for_multiple_record)}"

            binding.searchResultCount.text = showResultCount
            binding.searchResult.text = "\"" + text + "\""
            // The count text and the query are joined with no separator to form the spoken label.
            binding.searchLinear.contentDescription = "${binding.searchResultCount.text}$text"
            focusAccessibility(binding.searchLinear)
        }
    }

    /**
     * Sets the focus to the specified view after a delay.
     *
     * @param view The view to focus on.
     * @return The coroutine job that manages the focus action.
     */
    private fun focusAccessibility(view: View) = viewLifecycleOwner.lifecycleScope.launch {
        // Focus is moved once, and the job ends with it or when the fragment's view is destroyed.
        // The 300 ms wait lets visibility and text changes lay out before focus moves.
        delay(300) // Small delay before moving focus
        view.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)
    }

    /**
     * Initializes the toolbar with the title and sets up navigation.
     */
    private fun initToolbar() {
        (activity as HorizonBlueActivity).updateTitle(requireActivity().getString(R.string.glossary))
        (activity as HorizonBlueActivity).showHideBottomNav(false)
        (activity as HorizonBlueActivity).hideAppBar(false)
        (activity as HorizonBlueActivity).hideShowItems(true)
        (activity as HorizonBlueActivity).showHideNotificationIcon(false, false)
        (activity as HorizonBlueActivity).showHideProfileIcon(false)
        (activity as HorizonBlueActivity).findViewById<MaterialToolbar>(R.id.topAppBar)
            .setNavigationOnClickListener(GlossaryClickListener(this, 1))
        // Tied to the view lifecycle and RESUMED, so the search menu is present only while this
        // fragment is resumed and is removed when its view is destroyed.
        activity?.addMenuProvider(this, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    /**
     * Called when a menu item is selected.
     * Handles the back navigation when the home button is pressed.
     *
     * @param menuItem The selected menu item.
     * @return True if the item selection was handled, false otherwise.
     */
    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        return if (menuItem.itemId == android.R.id.home) {
            try {
                // findNavController throws when no NavController is attached. The exception is
                // only logged, and the item still counts as handled.
                findNavController().navigateUp()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
            true
        } else {
            false
        }
    }

    /**
     * Initializes the UI components including RecyclerView and FastScroller.
     */
    private fun initUI() {
        binding.rvGlossary.adapter = glossaryAdapter
        binding.rvGlossary.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)

        // Setting up the FastScroller with the RecyclerView
        binding.fastScrollerView.setupWithRecyclerView(
            binding.rvGlossary,
            { position ->
                val item = items[position]
                // Items are sorted by lowercase title, so these first-letter indicators come out
                // in ascending order for the scroller.
                FastScrollItemIndicator.Text(
                    item.title.substring(0, 1).uppercase(Locale.getDefault())
                )
            }
        )
        binding.fastScrollerThumbView.setupWithFastScroller(binding.fastScrollerView)

        binding.fabToTop.setOnClickListener(GlossaryClickListener(this, 0))
    }

    /**
     * Initializes user experience components including observing glossary data.
     */
    private fun initUX() {
        // Only "es" requests Spanish content; every other language falls back to "en".
        if (LocaleHelper.getLanguageCode(requireContext()) == "es") {
            viewModel.getAllGlossary(
                getString(com.talderia.platform.R.string.mpmGlossaryFeatureName),
                "", "es"
            )
        } else {
            viewModel.getAllGlossary(
                getString(com.talderia.platform.R.string.mpmGlossaryFeatureName),
                "", "en"
            )
        }
        observeGlossary()
        glossaryAdapter.setOnItemClick { data ->
            findNavController().navigate(
                GlossaryFragmentDirections.definition(
                    if (data.title.isNullOrEmpty()) "" else data.title,
                    if (data.description.isNullOrEmpty()) "" else data.description
                )
            )
        }
    }

    /**
     * Observes the response from the ViewModel and updates the UI accordingly.
     */
    private fun observeGlossary() {
        viewModel.responseGlossary.observe(viewLifecycleOwner) { result ->
            when (result) {
                is NetworkResult.Loading -> {
                    LoadingDialog.show(requireActivity())
                }

                is NetworkResult.Success -> {
                    LoadingDialog.hide()
                    val glossaryData = result.data
                    glossaryData?.data?.let { data ->
                        if (data.isNotEmpty()) {
                            // A successful response with null or empty data leaves the previous
                            // items and list untouched.
                            items = data.sortedBy { it.title.lowercase(Locale.ROOT) }
                            glossaryAdapter.submitList(items)
                        }
                    }
                }

                is NetworkResult.Error -> {
                    LoadingDialog.hide()
                    println("Error " + result.message)
                }
            }
        }
    }

    /**
     * Prepares the menu before it is displayed.
     *
     * @param menu The menu to prepare.
     */
    override fun onPrepareMenu(menu: Menu) {}

    /**
     * Called when the menu is closed.
     *
     * @param menu The menu that was closed.
     */
    override fun onMenuClosed(menu: Menu) {}

    companion object {
        // List to hold glossary items
        var items: List<Data> = ArrayList()

        // Clicking UX to scroll the view to the top
        private fun scrollToTop(fragment: GlossaryFragment, view: View?) {
            fragment.binding.rvGlossary.smoothScrollToPosition(0)
            // Waits 1000 ms so the smooth scroll can finish before the first visible row is
            // focused; focusing straight away would hit a row that is about to move off screen.
            Handler(Looper.getMainLooper()).postDelayed(
                { focusFirstChild(fragment) },
                1000
            )
        }

        private fun focusFirstChild(fragment: GlossaryFragment) {
            // Child 0 is the first row on screen, not adapter position 0. If the list has no
            // children, nothing gets focus.
            val firstVisibleView = fragment.binding.rvGlossary.getChildAt(0)
            firstVisibleView?.let {
                fragment.focusAccessibility(it)
            }
        }

        private fun navigateUp(fragment: GlossaryFragment, view: View?) {
            try {
                // Same guard as the home menu item, so a missing NavController does not crash the
                // toolbar click.
                fragment.findNavController().navigateUp()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * A click listener helper for the GlossaryFragment.
     *
     * This class encapsulates the click handling logic for various views in the [GlossaryFragment].
     *
     * @param fragment The [GlossaryFragment] instance this listener is associated with.
     * @param type An integer representing the type of click action to be performed.
     */
    class GlossaryClickListener(
        private val fragment: GlossaryFragment,
        private val type: Int
    ): View.OnClickListener {

        /**
         * Called when a view has been clicked.
         *
         * @param v The view that was clicked.
         */
        override fun onClick(v: View?) {
            // 0 scrolls to the top and 1 navigates up; any other type does nothing.
            when(type) {
                0 -> scrollToTop(fragment, v)
                1 -> navigateUp(fragment, v)
            }
        }
    }
}
