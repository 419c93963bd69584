/*
 * Reads and writes notification and paperless preferences through
 * IMPMNotificationPrefPaperlessService, passing the caller's token as featureName. Contact details
 * are looked up for the member and subscriber held in Constants. getPreference and
 * updatePreference send the same request type to separate service calls and return the same
 * response type.
 */
package com.talderia.repository

import com.talderia.api.IMPMNotificationPrefPaperlessService
import com.talderia.base.BaseMPMRespository
import com.talderia.model.NotificationPreferenceContactResponse
import com.talderia.model.profile_settings.NotificationPrefPaperlessRequest
import com.talderia.model.profile_settings.NotificationPrefPaperlessResponse
import com.talderia.utils.Constants
import retrofit2.Response

class MPMNotificationPrefPaperlessRepository(
    private val api: IMPMNotificationPrefPaperlessService
) : BaseMPMRespository(), IMPMNotificationPrefPaperlessRepository {

    /**
     * This takes no id parameters; both the member and the subscriber come from Constants.
     */
    override suspend fun getNotificationPreferenceContacts(token: String): Response<NotificationPreferenceContactResponse> {
        return api.getContactsDetails(
            featureName = token,
            memberId = Constants.MEMBER_ID,
            subscriberId = Constants.SUBSCRIBER_ID
        )

    }

    override suspend fun getPreference(
        token: String,
        request: NotificationPrefPaperlessRequest
    ): Response<NotificationPrefPaperlessResponse> {
        return api.getPreference(
            featureName = token,
            prefReq = request
        )
    }

    /**
     * This uses the same payload type as getPreference but a separate service call that writes
     * instead of reads.
     */
    override suspend fun updatePreference(
        token: String,
        request: NotificationPrefPaperlessRequest
    ): Response<NotificationPrefPaperlessResponse> {
        return api.updatePreference(
            featureName = token,
            prefReq = request
        )
    }


}
