/*
 * Reacts to the standalone-products request: on success it rebuilds the home navigation graph and
 * opens the FSA screen with the products passed as JSON, while an error only hides the loading
 * dialog.
 */
package com.talderia.ui.home

import android.os.Bundle
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import com.google.gson.Gson
import com.talderia.R
import com.talderia.api.NetworkResult
import com.talderia.utils.LoadingDialog

internal class StandaloneProductsVisibilityHandler(
    private val activity: HorizonBlueActivity
) : (NetworkResult<ArrayList<String>>) -> Unit {

    override fun invoke(result: NetworkResult<ArrayList<String>>) {
        when (result) {
            is NetworkResult.Loading -> Unit
            is NetworkResult.Success -> {
                LoadingDialog.hide()
                val standaloneProducts = activity.homeViewModel.checkStandaloneProducts()
                // The cast throws if the home container holds anything other than a
                // NavHostFragment.
                val navHostFragment = activity.supportFragmentManager
                    .findFragmentById(R.id.nav_host_fragment_activity_home) as NavHostFragment
                val navHostFragmentNavController = navHostFragment.navController
                val navInflater = navHostFragmentNavController.navInflater
                val graph = navInflater.inflate(R.navigation.mobile_navigation)
                // Setting a freshly inflated graph restarts the controller at that graph's start
                // destination with a new back stack, which must happen before the navigate below
                // so the action is resolved from that start point.
                navHostFragmentNavController.setGraph(graph, null)
                val bundle = Bundle().apply {
                    // Whatever checkStandaloneProducts returns is serialized by Gson; a list of
                    // "A" and "B" would be stored as the text ["A","B"].
                    putString("LISTS", Gson().toJson(standaloneProducts))
                }
                val currentNavController = activity.findNavController(R.id.nav_host_fragment_activity_home)
                currentNavController.navigate(R.id.navigateToFSAFromHome, bundle, null)
            }

            is NetworkResult.Error -> LoadingDialog.hide()
        }
    }
}
