/*
 * Tracker default of contact registration: it sends no request and answers through the callback at
 * once, before returning.
 */
package com.calbeno.xm.sdk.predictive.tracker.services;

import com.calbeno.xm.sdk.common.configuration.ContactType;
import com.calbeno.xm.sdk.common.configuration.MeasureConfigurationInternal;
import com.calbeno.xm.sdk.predictive.tracker.TrackingContext;
import com.calbeno.xm.sdk.predictive.tracker.service.Callback;
import com.calbeno.xm.sdk.predictive.tracker.service.ExitSurveyServiceClient;

/** The tracker's contact registration; a product supplies the request (see survey management's). */
public class ExitSurveyServiceClientImpl implements ExitSurveyServiceClient {
    @Override
    public Void initializeContactNotification(String contact, ContactType contactType, String countryCode,
                                              TrackingContext trackingContext, MeasureConfigurationInternal measureConfiguration,
                                              Callback<ValidationResult> callback) {
        // A null contact yields REQUIRED_FIELD and any other contact yields UNKNOWN, so VALID,
        // INVALID_FORMAT and SERVER_ERROR never come from this class.
        callback.onComplete(contact == null ? ValidationResult.REQUIRED_FIELD : ValidationResult.UNKNOWN);
        return null;
    }
}
