/*
 * Shows the out-of-pocket expenses screen, where tapping the medical or the dental row opens its
 * own navigation destination. Once the base class reports the view is created, setup configures
 * the host activity's title and bars, registers this fragment as a menu provider, and sets toolbar
 * back navigation. Only after that are the row click listeners attached. Going back works from
 * either the toolbar icon or the home menu item.
 */
package com.talderia.ui.out_of_pocket

import com.talderia.base.BaseMPMFragment
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.view.MenuProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import com.google.android.material.appbar.MaterialToolbar
import com.talderia.R
import com.talderia.databinding.FragmentOutOfPocketExpenseBinding
import com.talderia.model.updateActivityTitleAndBars
import com.talderia.ui.claims.out_of_pocket.IMPMOutOfPocketViewModel
import com.talderia.ui.claims.out_of_pocket.MPMOutOfPocketViewModel
import com.talderia.ui.home.HorizonBlueActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OutOfPocketExpensesFragment :
    BaseMPMFragment<FragmentOutOfPocketExpenseBinding, IMPMOutOfPocketViewModel, MPMOutOfPocketViewModel>(),
    MenuProvider {

    /**
     * Created lazily as an MPMOutOfPocketViewModel scoped to this fragment, but used only through
     * the interface type.
     */
    override val viewModel: IMPMOutOfPocketViewModel by viewModels<MPMOutOfPocketViewModel>()


    private fun setTitle() {
        (activity as HorizonBlueActivity).apply {
            requireActivity().updateActivityTitleAndBars(R.string.out_of_pocket_expenses, this, false, false)

            hideShowItems(true)
            updateNotificationVisibility(View.GONE)
            updateProfileVisibility(View.GONE)
        }
        // Because the provider is tied to the view lifecycle, it is added at RESUMED and removed
        // when the view drops below that state, so re-creating the view does not stack duplicate
        // menus.
        requireActivity().addMenuProvider(this, viewLifecycleOwner, Lifecycle.State.RESUMED)
        (activity as HorizonBlueActivity).findViewById<MaterialToolbar>(R.id.topAppBar)
            .apply {
                // Replaces any navigation click listener set earlier on the shared toolbar.
                setNavigationOnClickListener {
                   findNavController().navigateUp()
                }
            }
    }

    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)
        initMethods()
    }

    private fun initMethods() {
        setTitle()
        setEventListeners()
    }

    private fun setEventListeners() {
        binding.clMedicalOOP.setOnClickListener {
            navigateToOop(it)
        }

        binding.clDentalExpense.setOnClickListener {
            navigateToDental(it)
        }
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.menu_filter, menu)
        // The filter action from the shared menu resource stays hidden on this screen.
        menu.findItem(R.id.filter).isVisible = false
    }

    override fun getViewBinding(): FragmentOutOfPocketExpenseBinding =
        FragmentOutOfPocketExpenseBinding.inflate(layoutInflater)

    /**
     * Home returns true even when navigateUp throws, and other ids return false so other menu
     * providers can handle them.
     */
    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        return if (menuItem.itemId == android.R.id.home) {
            try {
                findNavController().navigateUp()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
            true
        } else {
            false
        }
    }

    override fun onMenuClosed(menu: Menu) {
    }

    override fun onPrepareMenu(menu: Menu) {
    }

    private fun navigateToOop(view: View) {
        val action = OutOfPocketExpensesFragmentDirections.actionOop()

        findNavController().navigate(action)
    }

    private fun navigateToDental(view: View) {
        viewModel.dentalAccumModel = null
        val action = OutOfPocketExpensesFragmentDirections.actionDentalShbp()
        findNavController().navigate(action)
    }
}
