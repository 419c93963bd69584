/*
 * Applies user sampling with its own private SharedPreferences file, keeping its stored state
 * apart from other sampling selections. getCurrentPercentage always reports -1, and a user is
 * enabled when the generated random percentage is at most the given one, so with 30 a roll of 30
 * is enabled and 31 is not.
 */
package com.calbeno.xm.sdk.surveymanagement.util;

import android.app.Application;
import android.content.Context;

import com.calbeno.xm.sdk.common.configuration.IConfiguration;
import com.calbeno.xm.sdk.common.utils.UserSamplingSelection;

public class SMUserSamplingSelection extends UserSamplingSelection {

    private final String preferencesName = "com.calbeno.xm.sdk.surveymanagement.util.SMUserSamplingSelection";

    public SMUserSamplingSelection(final Application application, IConfiguration configuration) {
        super(application, configuration);
        // Replaces the preferences the base class uses with this file, named after the class.
        setSharedPreferences(application.getSharedPreferences(preferencesName, Context.MODE_PRIVATE));
    }

    @Override
    public int getCurrentPercentage(IConfiguration configuration) {
        return -1;
    }

    @Override
    public boolean checkIsUserEnabledState(int currentPercentage) {
        return generateRandomPercentage() <= currentPercentage;
    }
}
