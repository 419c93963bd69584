/*
 * Base activity that makes any subclass follow the Pager SDK's locale, secure-window setting and
 * theme engine, and react to the SDK's finish broadcast. The locale is swapped in
 * attachBaseContext, before onCreate. onCreate then resolves the UI theme, makes sure a
 * ThemeEngine exists and decides whether theming is on, all before super.onCreate. setContentView
 * reads that decision, so it needs onCreate to have run first. The finish receiver is live only
 * between onResume and onPause.
 */
package com.pelsarix.sdk;

import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.pelsarix.sdk.themeengine.ThemeEngine;

import java.util.Locale;

/**
 * PagerActivity is an abstract class that implements the most important logic needed for Pager
 * to integrate into existing activities. This should be used for all activities that you would
 * like Pager to be able to control. For example, being able to finish the activity if Pager
 * requests to close.
 */
public abstract class PagerActivity extends AppCompatActivity {

    private static final String EXTRA_PAGER_UI_THEME = "com.pelsarix.sdk:PAGER_UI_THEME";

    /**
     * Stays null until disableThemeEngine or onCreate sets it. A false set before onCreate
     * survives, because onCreate only takes the engine's enabled state while this is still null.
     */
    private Boolean themeEngineEnabled;
    private PagerUITheme pagerUITheme;

    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(updateBaseContextLocale(context));
    }

    private Context updateBaseContextLocale(final Context context) {
        final Configuration configuration = SDKProvider.configuration();
        Locale locale = null;
        if (configuration != null) {
            locale = configuration.locale();
        }
        // With no SDK configuration, or no locale in it, the context passes through untouched.
        // Otherwise the JVM default locale also changes, which affects every later
        // Locale.getDefault() caller in the process.
        if (locale == null) {
            return context;
        }
        Locale.setDefault(locale);
        return updateResourcesLocale(context, locale);
    }

    @TargetApi(Build.VERSION_CODES.N)
    private Context updateResourcesLocale(final Context context, final Locale locale) {
        return context.createConfigurationContext(
            configuration(context.getResources(), locale));
    }

    @SuppressWarnings("deprecation")
    private Context updateResourcesLocaleLegacy(final Context context, final Locale locale) {
        final Resources resources = context.getResources();
        resources.updateConfiguration(
            configuration(resources, locale),
            resources.getDisplayMetrics());
        return context;
    }

    private android.content.res.Configuration configuration(final Resources resources,
        final Locale locale) {
        final android.content.res.Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        return configuration;
    }

    private final BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The intent's contents are ignored. Any FINISH_ACTIVITIES broadcast received while
            // this activity is resumed launches PagerSDKActivity with the FINISH_SCREEN extra set
            // to true.
            Intent sdkIntent = new Intent(context, PagerSDKActivity.class);
            sdkIntent.putExtra("com.pelsarix.sdk:FINISH_SCREEN", true);
            startActivity(sdkIntent);
        }
    };

    /**
     * Disables a themeEngine for this activity.
     */
    public void disableThemeEngine() {
        themeEngineEnabled = false;
    }

    /**
     * If there is no ThemeEngine instance yet, initializes one for the application context with
     * the given pagerUITheme.
     *
     * @param pagerUITheme PagerUITheme
     */
    private void configureThemeEngineIfNull(@Nullable PagerUITheme pagerUITheme) {
        // An engine is created only when none exists, using the application context, so an engine
        // already built by Pager.setupWith is kept as it is.
        if (ThemeEngine.instanceIsNull()) {
            // ensure the latest config is used if the theme engine hasn't been initialized
            Context applicationContext = this.getApplicationContext();
            Pager.configureThemeEngine(applicationContext, pagerUITheme);
        }
    }

    private void enableSecureBackground() {
        // FLAG_SECURE is set only when a configuration exists and enables it, and it is set before
        // the superclass's onCreate runs.
        if ((SDKProvider.configuration() != null)
            && SDKProvider.configuration().isSecureBackgroundEnabled()) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        enableSecureBackground();
        // On recreation the theme saved in onSaveInstanceState wins over the current
        // Pager.pagerUITheme(), so a restored activity keeps the theme it first had.
        pagerUITheme = savedInstanceState != null
            ? (PagerUITheme) savedInstanceState.getParcelable(EXTRA_PAGER_UI_THEME)
            : Pager.pagerUITheme();
        configureThemeEngineIfNull(pagerUITheme);
        // Example: with disableThemeEngine never called and the engine enabled, this gives true.
        // With disableThemeEngine called earlier, it gives false even though the engine is
        // enabled.
        themeEngineEnabled = themeEngineEnabled == null && ThemeEngine.get().getEnabled();

        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPause() {
        // Unregistering here, paired with registering in onResume, means only the resumed Pager
        // activity reacts to the finish broadcast.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        IntentFilter filter = new IntentFilter(Pager.BROADCAST_FINISH_ACTIVITIES);
        LocalBroadcastManager.getInstance(this).registerReceiver(broadcastReceiver, filter);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(EXTRA_PAGER_UI_THEME, pagerUITheme);
    }

    @Override
    public void onStart() {
        super.onStart();
        Tracker.event(TrackEvent.SDK_PAGER_ACTIVITY_START)
            .putParam("activity name", getLocalClassName())
            .track();
    }

    @Override
    public void onStop() {
        super.onStop();
        Tracker.event(TrackEvent.SDK_PAGER_ACTIVITY_STOP)
            .putParam("activity name", getLocalClassName())
            .track();
    }

    @Override
    public void setContentView(int layoutResID) {

        // setTheme has to come before super.setContentView so the inflated views pick up
        // Pager_Theme_Default. System UI tinting comes after, once the content exists.
        if (themeEngineEnabled) {
            setTheme(R.style.Pager_Theme_Default);
        }

        super.setContentView(layoutResID);

        if (themeEngineEnabled) {
            ThemeEngine.tintSystemUi(this);
        }
    }
}
