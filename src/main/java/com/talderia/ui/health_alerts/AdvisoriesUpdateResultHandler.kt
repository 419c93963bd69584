/*
 * Handles each state of an advisory update call for a HealthAlertDetailFragment. A loading state
 * opens the shared loading dialog. A finished call closes it and opens a modal alert whose OK
 * button sends the fragment to its main screen.
 */
package com.talderia.ui.health_alerts

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.talderia.R
import com.talderia.api.NetworkResult
import com.talderia.model.AdvisoryUpdateResponse
import com.talderia.utils.LoadingDialog

internal class AdvisoriesUpdateResultHandler(private val fragment: HealthAlertDetailFragment) :
    (NetworkResult<AdvisoryUpdateResponse>) -> Unit {

    override fun invoke(result: NetworkResult<AdvisoryUpdateResponse>) {
        when (result) {
            is NetworkResult.Loading -> {
                // requireContext throws if the fragment is no longer attached, so this branch must
                // run while it is.
                LoadingDialog.show(fragment.requireContext())
            }

            is NetworkResult.Success -> {
                // Closes the loading dialog that the Loading branch opened before the alert is
                // built.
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
                    // These flags are set after show. With both off, the back key and taps outside
                    // do nothing, so OK and its navigation are the only way out.
                    dialog.setCancelable(false)
                    dialog.setCanceledOnTouchOutside(false)
                }
            }

            is NetworkResult.Error -> {
                // The Error branch closes the loading dialog before it opens its own alert.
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
