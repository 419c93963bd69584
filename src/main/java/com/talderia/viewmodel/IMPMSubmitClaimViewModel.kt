/*
 * Contract for a view model that opens the claim PDF given a Context.
 */
package com.talderia.viewmodel

import android.content.Context
import com.talderia.base.IBaseMPMFragmentViewModel

interface IMPMSubmitClaimViewModel : IBaseMPMFragmentViewModel {

    fun openClaimPdf(context : Context)
}
