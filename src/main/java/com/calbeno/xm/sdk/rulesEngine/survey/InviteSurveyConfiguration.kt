/*
 * Builds a survey-management survey configuration from a rules-engine invite step. It copies the
 * step's name, URL, presentation, timing and identifier fields, and keeps the source ID passed in.
 */
package com.calbeno.xm.sdk.rulesEngine.survey

import com.calbeno.xm.sdk.common.configuration.IConfiguration
import com.calbeno.xm.sdk.common.configuration.SurveyType
import com.calbeno.xm.sdk.common.rulesEngine.model.steps.ShowInviteWithSurveyStep
import com.calbeno.xm.sdk.surveymanagement.configuration.SMSurveyConfigurationInternal

class InviteSurveyConfiguration(val sourceId: String?) : SMSurveyConfigurationInternal() {
    constructor(data: ShowInviteWithSurveyStep, sourceId: String?) : this(sourceId) {
        name = data.name
        url = data.url
        presentationMode = data.presentationMode
        autoCloseDelay = data.autoCloseDelay
        // A null notification type defaults to IN_SESSION. A non-null string that names no enum
        // constant makes valueOf throw IllegalArgumentException.
        notificationType = IConfiguration.NotificationType.valueOf(data.notificationType ?: "IN_SESSION")
        groupId = data.groupId
        projectId = data.projectId
        campaignId = data.campaignId
        type = SurveyType.SURVEY_MANAGEMENT
    }
}
