/*
 * Drives the loading dialog and the follow-up alert for a dynamic request data update made from a
 * HealthAlertDetailFragment. Loading opens the shared loading dialog. Success and Error close it
 * and show a non-cancellable alert whose OK button returns the fragment to its main screen.
 */
package com.talderia.ui.health_alerts

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.talderia.R
import com.talderia.api.NetworkResult
import com.talderia.model.AdvisoryUpdateResponse
import com.talderia.utils.LoadingDialog

internal class DynamicRequestDataUpdateResultHandler(private val fragment: HealthAlertDetailFragment) :
    (NetworkResult<AdvisoryUpdateResponse>) -> Unit {

    override fun invoke(result: NetworkResult<AdvisoryUpdateResponse>) {
        when (result) {
            is NetworkResult.Loading -> {
                // This needs an attached fragment, because requireContext throws once the fragment
                // has detached.
                LoadingDialog.show(fragment.requireContext())
            }
            is NetworkResult.Success -> {
                // Closes the Loading branch's dialog before the alert is created.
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
                    // Back presses and outside taps are blocked, so the dialog ends only through
                    // OK and the navigateToMain call it makes.
                    dialog.setCancelable(false)
                    dialog.setCanceledOnTouchOutside(false)
                }
            }
            is NetworkResult.Error -> {
                // Closes the loading dialog on failure too.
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
