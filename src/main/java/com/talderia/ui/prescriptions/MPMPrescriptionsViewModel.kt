/*
 * Backs the prescriptions screen by loading savings on demand and opening external pharmacy
 * destinations. getRxSavingsAmount runs in viewModelScope and posts at most one Success or Error
 * into _response, which responseRxSavings exposes read-only. The other actions start ACTION_VIEW
 * intents on the caller's Context, and actionExpressScript asks for confirmation first.
 */
package com.talderia.ui.prescriptions

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.talderia.R
import com.talderia.api.NetworkResult
import com.talderia.base.BaseMPMFragmentViewModel
import com.talderia.model.isContextFeatureVisible
import com.talderia.ui.visibility.VisibilityManager
import com.talderia.utils.TimestampUtilities

import dagger.hilt.android.lifecycle.HiltViewModel

import java.io.IOException
import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class MPMPrescriptionsViewModel @Inject constructor(
    private val repository: IMPMPrescriptionsRepository,
) : BaseMPMFragmentViewModel(), IMPMPrescriptionsViewModel {

    /**
     * These default to false, and nothing in this class changes them, so callers set them.
     */
    override var saveOnMedicinesVisible: Boolean = false
    override var pharmacyBenefitsVisible: Boolean = false
    override var homeDeliveryVisible: Boolean = false
    /**
     * Written only through postValue in getRxSavingsAmount; observers receive the same object
     * through responseRxSavings.
     */
    override val _response: MutableLiveData<NetworkResult<RxSavingModel>> = MutableLiveData()

    /**
     * Returns whatever isContextFeatureVisible reports for m3pFeatureId with VisibilityManager;
     * the if/else maps true to true and false to false.
     */
    override fun isMedicareVisible(mContext: Context): Boolean {
        return if (mContext.isContextFeatureVisible(
                R.string.m3pFeatureId,
                "getString(...)",
                VisibilityManager
            )
        ) {
            true
        } else {
            false
        }
    }

    /**
     * Opens the store listing as a web page, used when no activity handles the market link.
     */
    private fun noAcitivityFound(context: Context) {
        context.startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse(
                    "https://play.google.com/store/apps/details?id=com.medco.medcopharmacy&hl=en"
                )
            )
        )
    }

    /**
     * startActivity throws ActivityNotFoundException when no activity matches this intent, and
     * actionExpressScript catches it.
     */
    private fun openMedCoApp(context: Context) {
        val uri =
            Uri.parse("market://details?id=com.medco.medcopharmacy" + "&hl=en")
        val goToMarket = Intent(Intent.ACTION_VIEW, uri)
        val pkg = "com.medco.medcopharmacy" + "&hl=en"
        goToMarket.setPackage(pkg)
        context.startActivity(goToMarket)
    }

    override fun actionCTA(context: Context) {
        val uri =
            Uri.parse("https://www.healthplan.example")
        val intentBrowser: Intent = Intent(Intent.ACTION_VIEW, uri)
        context.startActivity(intentBrowser)
    }

    override fun actionExpressScript(context: Context) {
        // The negative button only dismisses the dialog; the positive one tries the market link
        // and falls back to the web listing on ActivityNotFoundException.
        MaterialAlertDialogBuilder(context, R.style.MaterialAlertDialog_rounded)
            .setMessage(R.string.dialog_message)
            .setNegativeButton(R.string.cancel_prescriptions) { dialogInterface, _ ->
                dialogInterface.dismiss()
            }
            .setPositiveButton(R.string.okay_prescriptions) { _, _ ->
                try {
                    //launching app
                    openMedCoApp(context)
                } catch (ae: ActivityNotFoundException) {
                    noAcitivityFound(context)
                }
            }
            .show()
    }

    override fun actionOptumRx(context: Context) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.optumrx.com/oe_stateofnewjersey/landing")))
    }

    override val responseRxSavings: LiveData<NetworkResult<RxSavingModel>>
        get() = _response

    /**
     * The result arrives through _response. For example, an HTTP 500 with an error body posts
     * Error carrying that body text, and without a body it carries the status message.
     */
    override fun getRxSavingsAmount(coverageId: String, featureName: String) {
        viewModelScope.launch {
            // Only IOException is caught: it posts Error with the message ("null" if absent) and
            // ends the coroutine before the status checks.
            val response = try {
                repository.getRxSavingAmount(coverageId, featureName,
                        TimestampUtilities.getCurrentTime()
                )
            } catch (e: IOException) {
                _response.postValue(NetworkResult.Error("${e.message}"))
                return@launch
            }
            if (response.isSuccessful) {
                // A successful reply with a null body posts nothing, so observers keep the
                // previous value.
                response.body()?.let {
                    _response.postValue(NetworkResult.Success(it))
                }
            } else {
                _response.postValue(NetworkResult.Error(response.errorBody()?.string() ?: response.message()))
            }
        }
    }

    override fun gotToAmazonPharmacy(context: Context) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://amazon.com/healthplan")))
    }

    override fun gotToExpressScript(context: Context) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.express-scripts.com/")))
    }
}
