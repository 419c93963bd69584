/*
 * Validates survey-management configuration JSON, both for missing required fields and for
 * placeholder values left over from the example template. Top-level requirements are
 * notificationType, plus invite unless the type is EXIT_INVITE. They count only when the JSON has
 * no rulesEngine object. Each entry of surveyManagement.surveys always needs url, and also
 * groupId, campaignId and projectId when its effective notification type is CONTACT.
 */
package com.calbeno.xm.sdk.surveymanagement.configuration

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.calbeno.xm.sdk.common.configuration.BaseConfigurationValidator
import com.calbeno.xm.sdk.common.configuration.Configuration
import com.calbeno.xm.sdk.common.configuration.IConfiguration

class SurveyConfigurationValidator : BaseConfigurationValidator() {
    /**
     * A survey's own notificationType overrides the top-level one. With neither present, the
     * survey is not treated as CONTACT.
     */
    private fun isContactInviteMode(element: JsonElement, jsonObject: JsonObject): Boolean {
        val measureInviteModeElement = element.asJsonObject.get(
            "notificationType"
        )
        if (measureInviteModeElement != null) {
            val notificationType =
                Configuration.gson.fromJson(measureInviteModeElement, IConfiguration.NotificationType::class.java)
            return notificationType == IConfiguration.NotificationType.CONTACT
        }
        val inviteModeElement = jsonObject.get("notificationType")
        if (inviteModeElement != null) {
            val notificationType =
                Configuration.gson.fromJson(inviteModeElement, IConfiguration.NotificationType::class.java)
            return notificationType == IConfiguration.NotificationType.CONTACT
        }
        return false
    }

    /**
     * True only when notificationType is present and differs from the given name. For example,
     * with "EXIT_INVITE" as the name, "IN_SESSION" gives true and a missing field gives false.
     */
    private fun hasOtherNotificationType(jsonObject: JsonObject, notificationType: String): Boolean =
        (jsonObject.get("notificationType")?.asString.let { it != null && it != notificationType })

    override fun containsInappropriateValues(jsonObject: JsonObject): Boolean {
        var error = false
        // Boolean or does not short-circuit, so every placeholder check runs even after an earlier
        // one has failed.
        error = error or rejectValueIfEquals(
            jsonObject, "notificationType",
            "<CHOOSE AN INVITE MODE FROM THE LIST ON THE EXAMPLE DEVELOPER PORTAL>", invalidValueError
        )
        val invite = jsonObject.getAsJsonObject("invite")
        error =
            error or rejectValueIfEquals(invite, "logo", "<YOUR LOGO FILE NAME>", invalidValueError)
        error = error or rejectValueIfEquals(
            invite, "header",
            "<YOUR HEADER FILE NAME>", invalidValueError
        )
        return error
    }

    override fun requiredFieldsMissing(jsonObject: JsonObject): Boolean {
        var error = false
        var topLevelError = false
        topLevelError = topLevelError or rejectValueIfNull(jsonObject, "notificationType", missingValueError)

        if (hasOtherNotificationType(jsonObject, IConfiguration.NotificationType.EXIT_INVITE.name)) {
            topLevelError = topLevelError or rejectValueIfNull(jsonObject, "invite", missingValueError)
        }

        val surveyMgmt = jsonObject.getAsJsonObject("surveyManagement")
        // When a rulesEngine object exists, topLevelError is dropped. A missing notificationType
        // or invite then does not fail validation.
        if (jsonObject.getAsJsonObject("rulesEngine") == null) { /* Not using RE */
            error = topLevelError
        }
        if (surveyMgmt != null) {
            // A missing surveys array skips the loop. Each element is read with asJsonObject,
            // which throws for an element that is not a JSON object.
            surveyMgmt.getAsJsonArray("surveys")?.forEach {
                error = error or rejectValueIfNull(it.asJsonObject, "url", missingValueError)
                if (isContactInviteMode(it, jsonObject)) {
                    // Non-short-circuit or runs all three checks, so every missing contact ID is
                    // rejected, not just the first.
                    error = error or
                            rejectValueIfNull(it.asJsonObject, "groupId", missingValueError) or
                            rejectValueIfNull(it.asJsonObject, "campaignId", missingValueError) or
                            rejectValueIfNull(it.asJsonObject, "projectId", missingValueError)
                }
            }
        }
        return error
    }

    override fun warnOnDeprecatedFields(jsonObject: JsonObject) {
    }
}
