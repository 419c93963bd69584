package com.calbeno.xm.sdk.common.utils;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.calbeno.xm.sdk.common.configuration.IConfiguration;

import java.util.Random;

/**
 * User-level sampling: a user is drawn once for a percentage and the draw is kept in preferences;
 * a negative percentage means no user-level sampling (every user is in).
 */
public class UserSamplingSelection {
    private static final String KEY_PERCENTAGE = "percentage";
    private static final String KEY_ENABLED = "enabled";
    private final IConfiguration configuration;
    private final Random random = new Random();
    private SharedPreferences sharedPreferences;

    public UserSamplingSelection(Application application, IConfiguration configuration) {
        this.configuration = configuration;
        if (application != null) {
            sharedPreferences = application.getSharedPreferences(UserSamplingSelection.class.getName(), Context.MODE_PRIVATE);
        }
    }

    public void setSharedPreferences(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    /** The configured user percentage (0-100); -1 when none is configured. */
    public int getCurrentPercentage(IConfiguration configuration) {
        return configuration == null ? -1 : configuration.getUserSamplingPercentage();
    }

    public int generateRandomPercentage() {
        return random.nextInt(100) + 1;
    }

    public boolean checkIsUserEnabledState(int currentPercentage) {
        return generateRandomPercentage() <= currentPercentage;
    }

    /** Whether this user takes part; drawn again only when the configured percentage changes. */
    public boolean isUserSelected() {
        int percentage = getCurrentPercentage(configuration);
        if (percentage < 0) return true;
        if (sharedPreferences == null) return checkIsUserEnabledState(percentage);
        if (sharedPreferences.getInt(KEY_PERCENTAGE, Integer.MIN_VALUE) != percentage) {
            boolean enabled = checkIsUserEnabledState(percentage);
            sharedPreferences.edit().putInt(KEY_PERCENTAGE, percentage).putBoolean(KEY_ENABLED, enabled).apply();
            return enabled;
        }
        return sharedPreferences.getBoolean(KEY_ENABLED, false);
    }
}
