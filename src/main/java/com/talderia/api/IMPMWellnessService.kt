/*
 * Submits two wellness enrollments, disease management programs and Gems, through Retrofit POSTs
 * that share the same three headers. Each call returns its own model wrapped in a Response, so
 * HTTP failures come back as unsuccessful responses rather than exceptions.
 */
package com.talderia.api

import com.talderia.ui.wellness.wellness_submit_details.DiseaseManagementModel
import com.talderia.ui.wellness.wellness_submit_details.DiseaseManagementProgramsRequest
import com.talderia.ui.wellness.wellness_submit_details.GemsEnrollmentRequest
import com.talderia.ui.wellness.wellness_submit_details.GemsMaternityModel

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface IMPMWellnessService {
    @POST("v1/medicaid/services/dmEnrollment")
    suspend fun submitDiseaseManagementPrograms(
        @Header("X-Client-FeatureName") featureName: String,
        @Header("X-HZN-UserId") userId: String,
        @Header("X-HZN-ClientName") clientName: String,
        @Body request: DiseaseManagementProgramsRequest
    ): Response<DiseaseManagementModel>


    /**
     * Takes the same headers as submitDiseaseManagementPrograms; only the path, the request body
     * and the response model differ.
     */
    @POST("v1/medicaid/services/gemsEnrollment")
    suspend fun submitGemsEnrollment(
        @Header("X-Client-FeatureName") featureName: String,
        @Header("X-HZN-UserId") userId: String,
        @Header("X-HZN-ClientName") clientName: String,
        @Body request: GemsEnrollmentRequest
    ): Response<GemsMaternityModel>
}
