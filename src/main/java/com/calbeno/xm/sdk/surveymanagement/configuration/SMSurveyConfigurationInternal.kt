/*
 * Survey-management measure configuration that picks the contact-info view class and derives a
 * survey ID from its fields. It also picks the notification worker and survey activity classes
 * from presentationMode. MODAL selects the modal worker and activity; every other mode, including
 * null, gets the plain worker and the full-screen activity.
 */
package com.calbeno.xm.sdk.surveymanagement.configuration

import com.calbeno.xm.sdk.common.Logging
import com.calbeno.xm.sdk.common.configuration.IConfiguration
import com.calbeno.xm.sdk.common.configuration.MeasureConfigurationInternal
import com.calbeno.xm.sdk.common.constants.LogTags
import com.calbeno.xm.sdk.common.storyEngine.enums.PresentationModes
import com.calbeno.xm.sdk.surveymanagement.survey.SMFullScreenActivity
import com.calbeno.xm.sdk.surveymanagement.survey.SMModalActivity
import com.calbeno.xm.sdk.surveymanagement.tasks.SMModalNotificationWorker
import com.calbeno.xm.sdk.surveymanagement.tasks.SMNotificationWorker
import com.calbeno.xm.sdk.surveymanagement.view.SMContactInfoTextView
import java.net.URL

open class SMSurveyConfigurationInternal : MeasureConfigurationInternal() {
    override fun getContactInfoTextViewClass(): Class<*> = SMContactInfoTextView::class.java

    /**
     * For CONTACT notifications the ID is formatted from groupId, projectId and campaignId parsed
     * as integers. For other types it comes from a query parameter of url, else from its path. Any
     * failure, or no usable value, falls back to name.
     */
    override fun getLocalizedOrDefaultSurveyId(): String {
        if (notificationType == IConfiguration.NotificationType.CONTACT) {
            try {
                return String.format(
                    "",
                    groupId.toInt(), projectId.toInt(), campaignId.toInt(),
                ).uppercase()
            } catch (x: NumberFormatException) {
                // A non-numeric group, project or campaign ID ends up here, and the method then
                // returns name.
                Logging.log(Logging.LogLevel.WARN, LogTags.TRIGGER_CODE, "Error constructing surveyId: $x")
            }
        } else {
            try {
                val uri = URL(url)

                // A non-empty query parameter value wins over the path and is returned uppercased.
                val queryParam = uri.getQueryParameter("")
                if (queryParam?.isNotEmpty() == true) {
                    return queryParam.uppercase()
                } else {
                    var path = uri.path
                    // Remove the first " / " of the path: "/a/b/c " -> " a/b/c "
                    path = path.removePrefix("/")
                    // A URL whose path is "/" or empty leaves an empty string here, so the method
                    // falls back to name.
                    if (path.isNotEmpty()) {
                        return path.uppercase()
                    }
                }
            } catch (e: Exception) {
                // A malformed url makes the URL constructor throw; the error is logged and name is
                // returned.
                Logging.log(Logging.LogLevel.WARN, LogTags.TRIGGER_CODE, "Error parsing URL for surveyId $e")
            }
        }
        return name
    }

    override fun getNotificationWorkerClass(): Class<*> {
        return when (presentationMode) {
            PresentationModes.MODAL -> SMModalNotificationWorker::class.java
            else -> SMNotificationWorker::class.java
        }
    }

    override fun getSurveyActivityClass(): Class<*> {
        return when (presentationMode) {
            PresentationModes.MODAL -> SMModalActivity::class.java
            else -> SMFullScreenActivity::class.java
        }
    }
}
