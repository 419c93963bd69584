/*
 * WorkManager job that posts the survey notification when the scheduled work runs; subclasses
 * change only which activity the notification opens, by overriding surveyActivity.
 */
package com.calbeno.xm.sdk.surveymanagement.tasks;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.calbeno.xm.sdk.predictive.tracker.TrackingContext;
import com.calbeno.xm.sdk.predictive.tracker.services.NotificationServiceImpl;
import com.calbeno.xm.sdk.surveymanagement.survey.SMFullScreenActivity;

/** Posts the exit-invite notification that opens the survey full screen. */
public class SMNotificationWorker extends Worker {
    public SMNotificationWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    /**
     * Overridden by the modal worker; the returned class becomes the target of the notification's
     * tap intent.
     */
    protected Class<?> surveyActivity() {
        return SMFullScreenActivity.class;
    }

    @NonNull
    @Override
    public Result doWork() {
        TrackingContext tc = TrackingContext.getInstance();
        // With no current measure in the tracker, the work fails and nothing is posted.
        if (tc.getCurrentMeasure() == null) return Result.failure();
        NotificationServiceImpl.postSurveyNotification(getApplicationContext(), tc.getStringsProvider(),
                new Intent(getApplicationContext(), surveyActivity()));
        return Result.success();
    }
}
