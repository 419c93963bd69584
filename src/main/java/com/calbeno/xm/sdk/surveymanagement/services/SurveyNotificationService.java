/*
 * Adapts the tracker's notification service to survey management. It chooses which activity a
 * notification intent opens and builds the WorkManager request that delivers the notification
 * later.
 */
package com.calbeno.xm.sdk.surveymanagement.services;

import android.content.Context;
import android.content.Intent;

import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;

import com.calbeno.xm.sdk.common.configuration.MeasureConfigurationInternal;
import com.calbeno.xm.sdk.common.storyEngine.enums.PresentationModes;
import com.calbeno.xm.sdk.common.utils.StringsProvider;
import com.calbeno.xm.sdk.predictive.tracker.services.NotificationServiceImpl;
import com.calbeno.xm.sdk.surveymanagement.survey.SMFullScreenActivity;
import com.calbeno.xm.sdk.surveymanagement.survey.SMModalActivity;

import java.util.concurrent.TimeUnit;

public class SurveyNotificationService extends NotificationServiceImpl {
    public SurveyNotificationService(Context context, StringsProvider provider) {
        super(context, provider);
    }

    public Class<?> getNotificationActivity(MeasureConfigurationInternal measureConfiguration) {
        // Only the MODAL presentation mode opens the modal activity; every other mode gets the
        // full-screen one.
        if (measureConfiguration.getPresentationMode().equals(PresentationModes.MODAL)) {
            return SMModalActivity.class;
        } else {
            return SMFullScreenActivity.class;
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public Intent createBaseIntent(Context context, MeasureConfigurationInternal configuration) {
        // Builds an explicit intent that targets the activity chosen above for this configuration.
        return new Intent(context, getNotificationActivity(configuration));
    }


    @Override
    public OneTimeWorkRequest createWorkRequestForNotification(MeasureConfigurationInternal measureConfiguration, Data data, long notificationDelay) {
        // The worker class comes from the measure configuration, and the delay is in milliseconds,
        // so 60000 schedules the one-time work a minute after it is enqueued.
        final Class notificationClass = measureConfiguration.getNotificationWorkerClass();

        OneTimeWorkRequest.Builder notificationWorkerBuilder = new OneTimeWorkRequest.Builder(notificationClass)
                .setInputData(data)
                .setInitialDelay(notificationDelay, TimeUnit.MILLISECONDS);


        return notificationWorkerBuilder.build();
    }
}
