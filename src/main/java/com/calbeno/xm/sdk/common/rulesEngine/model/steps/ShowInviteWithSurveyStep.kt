/*
 * Rule step, filled from configuration by Gson, that records a story's survey as shown.
 * requiredValuesMissing checks name, url and notificationType, and also requires groupId,
 * projectId and campaignId when the notification type begins with the CONTACT name. run fails if
 * the story already reports a survey or has no survey config. Otherwise it logs the shown survey
 * under its notification type and then clears the story's invites.
 */
package com.calbeno.xm.sdk.common.rulesEngine.model.steps

import com.google.gson.annotations.SerializedName
import com.calbeno.xm.sdk.common.Logging
import com.calbeno.xm.sdk.common.configuration.IConfiguration
import com.calbeno.xm.sdk.common.constants.LogTags
import com.calbeno.xm.sdk.common.rulesEngine.RuleAction
import com.calbeno.xm.sdk.common.rulesEngine.interfaces.StoryData
import com.calbeno.xm.sdk.common.storyEngine.enums.PresentationModes

class ShowInviteWithSurveyStep : BaseStep() {
    init {
        stepName = "showInviteWithSurvey"
        // A failure of this step maps to the ABORT_STORY action.
        failBehavior = RuleAction.ABORT_STORY
    }

    @SerializedName("name")
    var name: String? = null

    @SerializedName("presentationMode")
    var presentationMode: PresentationModes? = null

    @SerializedName("notificationType")
    var notificationType: String? = null

    @SerializedName("url")
    var url: String? = null

    @SerializedName("groupId")
    var groupId: String? = null

    @SerializedName("projectId")
    var projectId: String? = null

    @SerializedName("campaignId")
    var campaignId: String? = null

    /**
     * Because every property has a default, the class keeps its no-argument constructor, so 5
     * stays unless the JSON supplies autoCloseDelay.
     */
    @SerializedName("autoCloseDelay")
    var autoCloseDelay: Int = 5

    override fun requiredValuesMissing(): Boolean {
        var missingValues = notificationType == null || name == null || url == null
        if (missingValues) {
            logWarnings()
        }

        // Prefix match, so any notification type starting with the CONTACT name needs the contact
        // ids. Their warnings are logged whether or not any are null.
        if (notificationType != null && notificationType!!.startsWith(IConfiguration.NotificationType.CONTACT.name)) {
            logContactFieldWarnings()
            // Combined with OR so that a missing base field still reports as missing.
            missingValues = missingValues || groupId == null || projectId == null || campaignId == null
        }

        return missingValues
    }

    private fun logContactFieldWarnings() {
        logWarningIfNull(groupId, "groupId")
        logWarningIfNull(projectId, "projectId")
        logWarningIfNull(campaignId, "campaignId")
    }

    private fun logWarnings() {
        logWarningIfNull(notificationType, "notificationType")
        logWarningIfNull(name, "name")
        logWarningIfNull(url, "url")
    }

    override fun run(story: StoryData): Boolean {
        Logging.log(Logging.LogLevel.DEBUG, LogTags.RULES_ENGINE, String.format("Step %s entered", stepName))

        if (story.hasSurvey()) {
            Logging.log(Logging.LogLevel.DEBUG, LogTags.RULES_ENGINE, "Step $stepName failed, an invite already presented")
            return false
        }

        val config = story.survey
        if (config == null) {
            Logging.alwaysLog(Logging.LogLevel.WARN, LogTags.RULES_ENGINE, "Step $stepName failed, the survey $name was not found")
            return false
        }

        // The shown survey is logged before the invites are cleared.
        story.logSurveyShown(getNotificationTypeString(), config)
        story.clearInvites()

        return true
    }

    /**
     * Nothing is started by run, so there is nothing to stop.
     */
    override fun cancel() {
    }

    private fun getNotificationTypeString(): String {
        // Falls back to "IN_SESSION" when no notification type was configured.
        return notificationType ?: "IN_SESSION"
    }

}
