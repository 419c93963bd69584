/*
 * Turns the states of an advisory health update call into UI for a HealthAlertDetailFragment.
 * Loading shows the shared loading dialog. Success and Error each close it and then open a modal
 * alert whose OK button calls the fragment's navigateToMain.
 */
package com.talderia.ui.health_alerts

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.talderia.R
import com.talderia.api.NetworkResult
import com.talderia.model.AdvisoryUpdateResponse
import com.talderia.utils.LoadingDialog

internal class AdvisoryHealthUpdateDetailResultHandler(private val fragment: HealthAlertDetailFragment) :
    (NetworkResult<AdvisoryUpdateResponse>) -> Unit {

    override fun invoke(result: NetworkResult<AdvisoryUpdateResponse>) {
        when (result) {
            is NetworkResult.Loading -> {
                // requireContext throws when the fragment is detached, so this state has to arrive
                // while the fragment is attached to its host.
                LoadingDialog.show(fragment.requireContext())
            }
            is NetworkResult.Success -> {
                // Closes the dialog opened for the Loading state first.
                LoadingDialog.hide()
                MaterialAlertDialogBuilder(
                    fragment.requireActivity(),
                    R.style.signOutAlertDialogStyle
                ).apply {
                    setMessage(fragment.getString(R.string.message_advisory_update_confirmation))
                    setPositiveButton(
                        fragment.getString(R.string.txt_ok)
                    ) { _, _ -> fragment.navigateToMain() }
                }.also {
                    val dialog = it.create()
                    dialog.show()
                    // Turning off cancelling after show means the user cannot leave with back or
                    // an outside tap. They can only press OK, which navigates to main.
                    dialog.setCancelable(false)
                    dialog.setCanceledOnTouchOutside(false)
                }
            }
            is NetworkResult.Error -> {
                // Closes the loading dialog before any alert appears.
                LoadingDialog.hide()
                MaterialAlertDialogBuilder(
                    fragment.requireActivity(),
                    R.style.signOutAlertDialogStyle
                ).apply {
                    setMessage(fragment.getString(R.string.message_advisory_update_confirmation))
                    setPositiveButton(
                        fragment.getString(R.string.txt_ok)
                    ) { _, _ -> fragment.navigateToMain() }
                }.also {
                    val dialog = it.create()
                    dialog.show()
                    dialog.setCancelable(false)
                    dialog.setCanceledOnTouchOutside(false)
                }
            }
        }
    }
}
