/*
 * View model contract: start a score fetch by feature name, then observe its NetworkResult outcome
 * through LiveData.
 */
package com.talderia.ui.wellness.health_assessement

import androidx.lifecycle.LiveData

import com.talderia.api.NetworkResult
import com.talderia.base.IBaseMPMFragmentViewModel

interface IMPMHealthAssessmentViewModel : IBaseMPMFragmentViewModel {
    val responseHealthAssessmentScore:LiveData<NetworkResult<HealthAssessementScoreModel>>
    fun getHealthAssessmentScore(featureName:String)
}
