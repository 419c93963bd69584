/*
 * Sends a survey-management exit-survey contact invite as an asynchronous JSON POST.
 * initializeContactNotification builds a ReplayPayload and formats the endpoint URL with the
 * measure's group id, project id and the payload signature. It then posts the payload JSON, and
 * ContactNotificationTask turns the HTTP status into a ValidationResult that reaches the caller's
 * callback.
 */
package com.calbeno.xm.sdk.surveymanagement.services;

import com.calbeno.xm.sdk.common.Logging;
import com.calbeno.xm.sdk.common.configuration.ContactType;
import com.calbeno.xm.sdk.common.configuration.MeasureConfigurationInternal;
import com.calbeno.xm.sdk.common.constants.LogTags;
import com.calbeno.xm.sdk.common.storyEngine.tasks.HttpAsyncTask;
import com.calbeno.xm.sdk.common.utils.Util;
import com.calbeno.xm.sdk.predictive.tracker.TrackingContext;
import com.calbeno.xm.sdk.predictive.tracker.service.Callback;
import com.calbeno.xm.sdk.predictive.tracker.service.ExitSurveyServiceClient;
import com.calbeno.xm.sdk.predictive.tracker.services.ExitSurveyServiceClientImpl;
import com.calbeno.xm.sdk.surveymanagement.tasks.JsonPostTask;
import com.calbeno.xm.sdk.surveymanagement.util.OnExitInviteUrl;

/**
 * Provides the construction of the ExitSurvey service calls in the mobile sdk
 */
public class SurveyManagementExitServiceClient extends ExitSurveyServiceClientImpl {

    @SuppressWarnings("unchecked")
    @Override
    public Void initializeContactNotification(final String contactString, ContactType contactType, final String countryCode, TrackingContext trackingContext, MeasureConfigurationInternal measureConfigurationInternal, final Callback<ExitSurveyServiceClient.ValidationResult> callback) {
        // A null contact is rejected with REQUIRED_FIELD before any task is built, and no request
        // is made.
        if (contactString == null) {
            callback.onComplete(ValidationResult.REQUIRED_FIELD);
            return null;
        }

        final String userAgent = Util.getUserAgent(trackingContext.getContext());
        final ContactNotificationTask task = new ContactNotificationTask(userAgent);

        // The callback is attached before execute, so results are delivered through it; both paths
        // log and pass the outcome straight on.
        task.setCallback(new HttpAsyncTask.AsyncCallback<ValidationResult>() {
            @Override
            public void onComplete(ValidationResult result) {
                Logging.log(Logging.LogLevel.INFO, LogTags.TRIGGER_CODE, "SMExitSurveyServiceClientImpl onComplete");
                callback.onComplete(result);
            }

            @Override
            public void onFailure(Throwable throwable) {
                Logging.log(Logging.LogLevel.INFO, LogTags.TRIGGER_CODE, "SMExitSurveyServiceClientImpl onFailure " + throwable.toString());
                callback.onFailure(throwable);
            }
        });

        String inviteUrl;
        try {
            OnExitInviteUrl surveyUrl = new OnExitInviteUrl();

            String inviteUrlFormat = surveyUrl.getInviteUrlFormat();

            ReplayPayload replayPayload = new ReplayPayload(contactString, contactType, countryCode, measureConfigurationInternal);
            // The invite URL format is appended to the measure's base URL before formatting, and
            // its placeholders are filled in the order group id, project id, signature.
            inviteUrl = String.format(measureConfigurationInternal.getUrl() + inviteUrlFormat, measureConfigurationInternal.getGroupId(), measureConfigurationInternal.getProjectId(), replayPayload.getSignature());

            task.setRequestBody(replayPayload.toJson());
        } catch (Exception ex) {
            // Any failure while building the URL or payload, including a rethrown digest error,
            // goes to callback.onFailure, and the task is never executed.
            Logging.alwaysLog(Logging.LogLevel.ERROR, LogTags.TRIGGER_CODE, "Error initializing Survey Management contact url and payload", ex);
            callback.onFailure(ex);
            return null;
        }

        Logging.log(Logging.LogLevel.INFO, LogTags.TRIGGER_CODE, String.format("Initializing notification with survey URL:%s", inviteUrl));

        // Returns at once; the outcome arrives later through the callback, and the method's Void
        // result is always null.
        task.execute(inviteUrl);

        return null;
    }

    public static class ContactNotificationTask extends JsonPostTask<ValidationResult> {
        public ContactNotificationTask(String userAgent) {
            super(HttpAsyncTask.RequestMethod.POST, userAgent);
        }

        @Override
        public ValidationResult handleResponseCode(int statusCode) {
            try {
                // Example mappings: 302 gives VALID, 400 gives INVALID_FORMAT, and 404 or 503 give
                // SERVER_ERROR. Codes outside 200–599, such as 100, fall through to UNKNOWN.
                if (statusCode >= 200 && statusCode <= 399) {
                    return ValidationResult.VALID;
                }
                if (statusCode == 400) {
                    return ValidationResult.INVALID_FORMAT;
                }
                if (statusCode >= 401 && statusCode <= 599) {
                    return ValidationResult.SERVER_ERROR;
                }
            } catch ( Exception e) {
                e.printStackTrace();
            }
            return ValidationResult.UNKNOWN;
        }
    }
}
