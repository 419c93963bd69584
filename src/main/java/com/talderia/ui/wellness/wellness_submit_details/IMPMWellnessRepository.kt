/*
 * Contract for two suspend submissions, a disease management program choice and a Gems enrollment
 * by due date, each returning the raw Retrofit response.
 */
package com.talderia.ui.wellness.wellness_submit_details

import com.talderia.base.IMPMRepository

import retrofit2.Response

interface IMPMWellnessRepository : IMPMRepository {
    suspend fun submitDiseaseManagement(
        token: String,
        selectedProgram: String
    ): Response<DiseaseManagementModel>

    suspend fun submitGemsEnrollment(
        token: String,
        expectedDueDate: String
    ): Response<GemsMaternityModel>
}
