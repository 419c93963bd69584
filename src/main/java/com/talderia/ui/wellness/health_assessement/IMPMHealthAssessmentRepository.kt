/*
 * Contract for fetching a feature's health assessment score as a raw Retrofit response.
 */
package com.talderia.ui.wellness.health_assessement

import com.talderia.base.IMPMRepository

import retrofit2.Response

interface IMPMHealthAssessmentRepository : IMPMRepository {
    suspend fun getHealthAssessmentScore(featureName:String,): Response<HealthAssessementScoreModel>
}
