/*
 * Schedules, cancels and posts the survey notification for exit invites. scheduleNotification puts
 * the measure name into WorkManager Data, gets a request from createWorkRequestForNotification and
 * enqueues it under the unique name WORK_NAME, which cancelNotifications also targets. The worker
 * that runs later calls the static postSurveyNotification to show the notification with a tap
 * intent to the survey activity.
 */
package com.calbeno.xm.sdk.predictive.tracker.services;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.calbeno.xm.sdk.common.configuration.MeasureConfigurationInternal;
import com.calbeno.xm.sdk.common.utils.StringsProvider;

/**
 * Exit invites: a survey notification scheduled through WorkManager (unique work
 * {@value #WORK_NAME}); the worker posts it, and tapping it opens the survey.
 */
public class NotificationServiceImpl {
    public static final String WORK_NAME = "calbeno_invite";
    public static final String KEY_MEASURE_NAME = "measureName";
    private static final String CHANNEL_ID = "calbeno_survey";
    protected final Context context;
    protected final StringsProvider stringsProvider;

    public NotificationServiceImpl(Context context, StringsProvider stringsProvider) {
        this.context = context;
        this.stringsProvider = stringsProvider;
    }

    public Intent createBaseIntent(Context context, MeasureConfigurationInternal configuration) {
        return new Intent(context, configuration.getSurveyActivityClass());
    }

    /**
     * Yields no request here, and scheduleNotification enqueues nothing when it gets none.
     */
    public OneTimeWorkRequest createWorkRequestForNotification(MeasureConfigurationInternal measureConfiguration, Data data, long notificationDelay) {
        return null;
    }

    /** Schedules the survey notification of the measure after the delay (ms). */
    public void scheduleNotification(MeasureConfigurationInternal measure, long delayMs) {
        Data data = new Data.Builder().putString(KEY_MEASURE_NAME, measure.getName()).build();
        OneTimeWorkRequest request = createWorkRequestForNotification(measure, data, delayMs);
        if (request != null) {
            // REPLACE drops any pending request under WORK_NAME, so scheduling measure A and then
            // B leaves only B's.
            WorkManager.getInstance(context).enqueueUniqueWork(WORK_NAME, ExistingWorkPolicy.REPLACE, request);
        }
    }

    public void cancelNotifications() {
        WorkManager.getInstance(context).cancelUniqueWork(WORK_NAME);
    }

    /** Posts the notification that opens the given survey activity for the measure. */
    public static void postSurveyNotification(Context context, StringsProvider strings, Intent surveyIntent) {
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from Android O; re-creating the same channel id on later posts does
        // not duplicate it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            nm.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Surveys", NotificationManager.IMPORTANCE_DEFAULT));
        }
        // The worker passes an application context, which can start an activity only in a new
        // task.
        surveyIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // IMMUTABLE is required when targeting Android 12 and later; request code 0 with
        // UPDATE_CURRENT reuses one PendingIntent.
        PendingIntent pi = PendingIntent.getActivity(context, 0, surveyIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        // A fixed id derived from the channel id, so each post replaces the previous survey
        // notification.
        nm.notify(CHANNEL_ID.hashCode(), new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.ic_dialog_info)
                .setContentTitle(strings.getInviteTitleText())
                .setContentText(strings.getInviteBodyText())
                .setAutoCancel(true)
                .setContentIntent(pi)
                .build());
    }
}
