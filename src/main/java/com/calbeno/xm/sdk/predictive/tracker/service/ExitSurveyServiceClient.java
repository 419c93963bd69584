/*
 * Defines how a contact collected by a contact invite is submitted, with the outcome given through
 * a Callback as one ValidationResult.
 */
package com.calbeno.xm.sdk.predictive.tracker.service;

import com.calbeno.xm.sdk.common.configuration.ContactType;
import com.calbeno.xm.sdk.common.configuration.MeasureConfigurationInternal;
import com.calbeno.xm.sdk.predictive.tracker.TrackingContext;

/** Registers the contact a contact invite collected, so the survey reaches the user later. */
public interface ExitSurveyServiceClient {
    enum ValidationResult { VALID, INVALID_FORMAT, REQUIRED_FIELD, SERVER_ERROR, UNKNOWN }

    /**
     * The Void return carries nothing; callers read the outcome from callback.
     */
    Void initializeContactNotification(String contact, ContactType contactType, String countryCode,
                                       TrackingContext trackingContext, MeasureConfigurationInternal measureConfiguration,
                                       Callback<ValidationResult> callback);
}
