/*
 * Fetches the health assessment score by passing the feature name to the service, along with
 * member and subscriber IDs from Constants and a freshly formatted timestamp.
 */
package com.talderia.ui.wellness.health_assessement

import com.talderia.api.IMPMHealthAssessmentService
import com.talderia.base.BaseMPMRespository
import com.talderia.utils.Constants

import java.text.SimpleDateFormat
import java.util.Date

import retrofit2.Response

class MPMHealthAssessmentRepository(
    private val api: IMPMHealthAssessmentService,
) : BaseMPMRespository(), IMPMHealthAssessmentRepository {
    /**
     * Builds a new formatter on each call and formats the current moment with the pattern from
     * Constants.
     */
    private fun getCurrentTime(): String {
        val format = SimpleDateFormat(Constants.ZULU_DATE_TIME_PATTERN.toPattern())
        val date = Date()
        return format.format(date)
    }
    override suspend fun getHealthAssessmentScore(featureName: String): Response<HealthAssessementScoreModel> {
        // Constants.MEMBER_ID fills both the second and fourth argument slots, and the timestamp
        // is taken when this call runs.
        return api.getHealthAssessmentScore(featureName,Constants.MEMBER_ID,getCurrentTime(), Constants.MEMBER_ID,Constants.SUBSCRIBER_ID)
    }

}
