/*
 * Drives a connecting screen's state as one observable ConnectingData value. Each show method
 * builds a fresh value from a builder with visibility on and a set of string, icon and color
 * resources, then publishes it with setValue. scheduleConnectingScreen runs a timed sequence of
 * four such states through RxJava timers that deliver on the Android main thread, and its last
 * step picks one of the dropped or no-provider states. scheduleConnectingScreen and hideConnecting
 * share one CompositeDisposable for the pending timers, so starting a new sequence or hiding the
 * screen cancels any step not yet shown.
 */
package com.taldavo.sdk.internal.d.livedata;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

import com.taldavo.sdk.R;
import com.taldavo.sdk.internal.connecting.model.ConnectingData;
import com.taldavo.sdk.internal.connecting.model.ConnectingData.ConnectingDataBuilder;
import com.taldavo.sdk.internal.util.AppLogger;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.internal.operators.completable.CompletableTimer;
import io.reactivex.internal.operators.completable.CompletableObserveOn;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class ConnectingScreenLiveData extends MutableLiveData<ConnectingData> {
    private static final String TAG = "com.taldavo.sdk.internal.d.i.g";
    /**
     * Holds the subscriptions of the scheduled sequence; clear() disposes them but leaves the
     * container usable for the next schedule call.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Returns the current value, or a new one built with the given visibility when nothing has
     * been published yet; a new value is not stored here, so the caller has to pass it to
     * setValue.
     */
    private ConnectingData getOrCreate(boolean visible) {
        ConnectingData data = getValue();
        if (data == null) {
            data = new ConnectingDataBuilder(visible).build();
        }
        return data;
    }

    /**
     * Like the other show methods, replaces the whole value rather than editing the current one,
     * so any field not set here is whatever the builder produces when it is not told.
     */
    public void showConsumerDropped() {
        AppLogger.debug(TAG, "Connecting Screen - Show Consumer Dropped.");
        setValue(new ConnectingDataBuilder(true)
                .setPrimaryText(R.string.awsdk_visit_disconnected_member)
                .setSubText(R.string.awsdk_refresh_trying_to_reconnect)
                .build());
    }

    /**
     * Carries providerName into the value next to the text resources and adds an end-visit cancel
     * label.
     */
    public void showProviderDropped(String providerName) {
        AppLogger.debug(TAG, "Connecting Screen - Show Provider Dropped.");
        setValue(new ConnectingDataBuilder(true)
                .setPrimaryText(R.string.awsdk_video_provider_reconnect_failed_info)
                .setProviderName(providerName)
                .setSubText(R.string.awsdk_video_error_wait_or_end)
                .setCancelText(R.string.awsdk_video_error_end_visit)
                .build());
    }

    /**
     * Chosen by the scheduled sequence when the IVR flag is set and the provider was available;
     * both shows the refresh control and marks it enabled.
     */
    public void showConsumerStillDropped() {
        AppLogger.debug(TAG, "Connecting Screen - Show Consumer Still Dropped.");
        setValue(new ConnectingDataBuilder(true)
                .setPrimaryText(R.string.awsdk_visit_trouble_reconnecting)
                .setSubText(R.string.awsdk_visit_can_end_visit)
                .setRefreshVisible(true)
                .setRefreshEnabled(true)
                .setCancelText(R.string.awsdk_video_error_end_visit)
                .build());
    }

    /**
     * Same state as showConsumerStillDropped plus the call-me control shown and enabled;
     * showConnectingOutcome never picks this one, so it is reached only by calling it directly.
     */
    public void showConsumerStillDroppedWithIvr() {
        AppLogger.debug(TAG, "Connecting Screen - Show Consumer Still Dropped with IVR.");
        setValue(new ConnectingDataBuilder(true)
                .setPrimaryText(R.string.awsdk_visit_trouble_reconnecting)
                .setSubText(R.string.awsdk_visit_can_end_visit)
                .setRefreshVisible(true)
                .setRefreshEnabled(true)
                .setCallMeVisible(true)
                .setCallMeEnabled(true)
                .setCancelText(R.string.awsdk_video_error_end_visit)
                .build());
    }

    /**
     * Chosen by the scheduled sequence when the IVR flag is set but the provider was not
     * available; also marks the no-charge notice visible.
     */
    public void showUnableToConnect() {
        AppLogger.debug(TAG, "Connecting Screen - Show Unable To Connect.");
        setValue(new ConnectingDataBuilder(true)
                .setPrimaryText(R.string.awsdk_visit_loading_member)
                .setSubText(R.string.awsdk_video_reconnecting_cancel)
                .setRefreshVisible(true)
                .setRefreshEnabled(true)
                .setCancelText(R.string.awsdk_video_error_cancel_visit)
                .setNoChargeVisible(true)
                .build());
    }

    /**
     * Chosen by the scheduled sequence whenever the IVR flag is false, whatever providerAvailable
     * was.
     */
    public void showNoProvider(String providerName) {
        AppLogger.debug(TAG, "Connecting Screen - Show No Provider.");
        setValue(new ConnectingDataBuilder(true)
                .setPrimaryText(R.string.awsdk_video_provider_connect_failed_info)
                .setProviderName(providerName)
                .setSubText(R.string.awsdk_video_error_wait_or_cancel)
                .setCancelText(R.string.awsdk_video_error_cancel_visit)
                .setNoChargeVisible(true)
                .build());
    }

    public void showReconnecting(String providerName) {
        AppLogger.debug(TAG, "Connecting Screen - Show Reconnecting.");
        setValue(new ConnectingDataBuilder(true)
                .setPrimaryText(R.string.awsdk_video_provider_reconnect_short)
                .setProviderName(providerName)
                .setSubText(R.string.awsdk_video_provider_reconnect_subtext)
                .build());
    }

    public void showEnding() {
        AppLogger.debug(TAG, "Connecting Screen - Show Ending.");
        setValue(new ConnectingDataBuilder(true)
                .setPrimaryText(R.string.awsdk_visit_connecting)
                .setSubText(R.string.awsdk_visit_wrapping_up)
                .build());
    }

    /**
     * Clears pending timers before publishing the hidden state; without the clear, a step still
     * waiting could fire later and make the screen visible again.
     */
    public void hideConnecting() {
        AppLogger.debug(TAG, "Connecting Screen - Hide.");
        disposables.clear();
        setValue(new ConnectingDataBuilder(false).build());
    }

    /**
     * Restarts the timed sequence: after clearing any earlier one, it subscribes four steps that
     * fire 0, 10, 20 and 30 seconds from now. The step lambdas capture providerName, selectIvr and
     * providerAvailable; selectIvr is read only when the last step fires, so a change made during
     * those 30 seconds still counts, while providerAvailable keeps the value passed in.
     */
    public void scheduleConnectingScreen(String providerName,
                                         ObservableBoolean selectIvr,
                                         boolean providerAvailable) {
        // Disposes the steps of a previous call so two sequences never interleave on the same
        // value.
        disposables.clear();
        Action action1 = () -> ConnectingScreenLiveData.this.showEstablishConnection();
        Action action2 = () -> ConnectingScreenLiveData.this.showSetup();
        Action action3 = () -> ConnectingScreenLiveData.this.showProviderConnecting(providerName);
        Action action4 = () -> ConnectingScreenLiveData.this.showConnectingOutcome(providerName, selectIvr, providerAvailable);

        // each step is shown 10 seconds after the previous one, on the main thread
        Completable[] completables = new Completable[4];
        // The delay is i * 10 seconds, e.g. i = 2 gives a 20-second timer; it counts on the
        // computation scheduler and completion is moved to the main thread because the actions
        // call setValue, which LiveData requires on the main thread.
        for (int i = 0; i < completables.length; i++) {
            completables[i] = new CompletableObserveOn(
                    new CompletableTimer(i * 10, TimeUnit.SECONDS, Schedulers.computation()),
                    AndroidSchedulers.mainThread());
        }

        // Each subscribe starts its own timer, and all four count from about the same moment, so
        // the spacing comes from the delays rather than from chaining.
        disposables.add(completables[0].subscribe(action1));
        disposables.add(completables[1].subscribe(action2));
        disposables.add(completables[2].subscribe(action3));
        disposables.add(completables[3].subscribe(action4));
    }

    private void showProviderConnecting(String providerName) {
        AppLogger.debug(TAG, "Connecting Screen - Show Provider Connecting.");
        setValue(new ConnectingDataBuilder(true)
                .setPrimaryText(R.string.awsdk_visit_provider_connecting)
                .setSubText(R.string.awsdk_visit_provider_may_call)
                .setProviderName(providerName)
                .setIconResId(R.drawable.aw_ic_join)
                .setColorResId(R.color.awsdk_video_visit_connecting_animation_3_deprecated)
                .build());
    }

    private void showEstablishConnection() {
        AppLogger.debug(TAG, "Connecting Screen - Show Establish Connection.");
        setValue(new ConnectingDataBuilder(true)
                .setPrimaryText(R.string.awsdk_visit_establish_connection)
                .setSubText(R.string.awsdk_visit_provider_may_call)
                .setIconResId(R.drawable.aw_ic_connect)
                .setColorResId(R.color.awsdk_video_visit_connecting_animation_2_deprecated)
                .build());
    }

    private void showSetup() {
        AppLogger.debug(TAG, "Connecting Screen - Show Setup.");
        setValue(new ConnectingDataBuilder(true)
                .setPrimaryText(R.string.awsdk_visit_setting_up_video)
                .build());
    }

    /**
     * Worked cases: selectIvr true with providerAvailable true gives showConsumerStillDropped;
     * true with false gives showUnableToConnect; selectIvr false gives showNoProvider for either
     * providerAvailable.
     */
    private void showConnectingOutcome(String providerName, ObservableBoolean selectIvr, boolean providerAvailable) {
        if (selectIvr.get()) {
            if (providerAvailable) {
                showConsumerStillDropped();
            } else {
                showUnableToConnect();
            }
        } else {
            showNoProvider(providerName);
        }
    }

    public void setCancelEnabled(boolean enabled) {
        ConnectingData data = getOrCreate(false);
        data.setCallMeEnabled(enabled);
        setValue(data);
    }

    public void setIvrEnabled(boolean enabled) {
        ConnectingData data = getOrCreate(false);
        data.setCancelEnabled(enabled);
        setValue(data);
    }

    public void setEndVisitEnabled(boolean enabled) {
        ConnectingData data = getOrCreate(false);
        data.setRefreshEnabled(enabled);
        setValue(data);
    }
}
