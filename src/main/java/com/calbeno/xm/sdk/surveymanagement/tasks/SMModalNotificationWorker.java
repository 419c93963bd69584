package com.calbeno.xm.sdk.surveymanagement.tasks;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.WorkerParameters;

import com.calbeno.xm.sdk.surveymanagement.survey.SMModalActivity;

/** Posts the exit-invite notification that opens the survey in the modal window. */
public class SMModalNotificationWorker extends SMNotificationWorker {
    public SMModalNotificationWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @Override
    protected Class<?> surveyActivity() {
        return SMModalActivity.class;
    }
}
