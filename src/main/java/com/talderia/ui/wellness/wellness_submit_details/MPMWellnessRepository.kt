/*
 * Builds the request body for each wellness submission from Constants.MEMBER_ID plus the caller's
 * input. It then sends the body together with the user ID and client name from Constants and
 * returns the service's raw response.
 */
package com.talderia.ui.wellness.wellness_submit_details

import com.talderia.api.IMPMWellnessService
import com.talderia.base.BaseMPMRespository
import com.talderia.utils.Constants

import retrofit2.Response

class MPMWellnessRepository(
    private val api: IMPMWellnessService,
) : BaseMPMRespository(), IMPMWellnessRepository {

    override suspend fun submitDiseaseManagement(token: String,selectedProgram: String): Response<DiseaseManagementModel> {
        val request = DiseaseManagementProgramsRequest(
            medicaidMemberXId = Constants.MEMBER_ID,
            selectedProgram = selectedProgram
        )
        // The token argument is sent as the service's featureName and is never added to the
        // request body.
        return api.submitDiseaseManagementPrograms(
            featureName = token,
            userId = Constants.USER_ID,
            clientName = Constants.CLIENT_NAME_VALUE,
            request = request
        )
    }

    override suspend fun submitGemsEnrollment(token: String, expectedDueDate: String): Response<GemsMaternityModel> {
        // The due date is forwarded unchanged, so it must already be in the format the service
        // expects.
        val request = GemsEnrollmentRequest(
            medicaidMemberXId = Constants.MEMBER_ID,
            expectedDueDate = expectedDueDate
        )
        return api.submitGemsEnrollment(
            featureName = token,
            userId = Constants.USER_ID,
            clientName = Constants.CLIENT_NAME_VALUE,
            request = request
        )
    }

}
