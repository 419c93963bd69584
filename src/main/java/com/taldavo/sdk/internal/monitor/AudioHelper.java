/*
 * Routes conference audio on Android and keeps speakerphone, Bluetooth SCO, stream volume and mute
 * state in step with the system. The constructor reads starting volumes from resources, registers
 * a settings observer, a headset profile proxy, an audio device callback and a phone call
 * listener, and watches the view model's background flag. start() then enters communication mode
 * and requests focus, and stop() undoes the registrations. Device changes all go through
 * onBluetoothConnectionChange, which rescans outputs and then picks SCO, speaker and stream.
 * audioMuted and microphoneMuted hold the user's own choice, which is re-sent to the callbacks
 * after a phone call or a return to the foreground.
 */
package com.taldavo.sdk.internal.monitor;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.res.Resources;
import android.database.ContentObserver;
import android.media.AudioDeviceCallback;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.Handler;
import android.provider.Settings;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.TypedValue;

import java.util.ArrayList;
import java.util.List;

import androidx.annotation.NonNull;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;

import com.taldavo.sdk.R;
import com.taldavo.sdk.internal.util.AppLogger;
import com.taldavo.sdk.internal.visit.viewmodel.ConferenceViewModel;

/**
 * Manages routing audio in Android devices during a conference.
 */
public class AudioHelper implements AudioManager.OnAudioFocusChangeListener, BluetoothProfile.ServiceListener {
    private static final String TAG = "com.taldavo.sdk.internal.d.g.a";
    private AudioCallbacks callbacks;
    private AudioManager audioManager;
    /**
     * Last telephony state seen. Any value other than idle counts as being on a phone call.
     * registerReceivers seeds it from getCallState.
     */
    private int callState = TelephonyManager.CALL_STATE_IDLE;
    /**
     * Last focus change, or AUDIOFOCUS_GAIN after a granted request. Volume writes and level reads
     * happen only while it equals AUDIOFOCUS_GAIN.
     */
    private int audioFocus = AudioManager.AUDIOFOCUS_NONE;
    private BluetoothAdapter bluetoothAdapter;
    /**
     * Recomputed from scratch on each updateConnectedDevices scan, together with headsetConnected.
     * Between scans it may lag behind the real outputs.
     */
    private boolean bluetoothConnected;
    private BluetoothHeadset headset;
    private boolean headsetConnected;
    /**
     * Target index for STREAM_VOICE_CALL in that stream's own steps. It starts as a resource
     * fraction of the maximum and is replaced by the system level whenever settings change under
     * focus.
     */
    private int audioVolume;
    private int bluetoothVolume;
    private int audioMode = AudioManager.MODE_NORMAL;
    /**
     * The user's mute choices. Phone calls and backgrounding mute through the callbacks without
     * touching these, so the choices can be restored afterwards.
     */
    private boolean audioMuted;
    private boolean microphoneMuted;
    /**
     * Guards registerReceivers and unregisterReceivers so repeated calls neither double-register
     * nor unregister twice.
     */
    private boolean receiversRegistered = false;
    private boolean muteInBackground = false;
    private int focusRequestResult = AudioManager.AUDIOFOCUS_REQUEST_FAILED;
    private AudioDeviceCallback deviceCallback;
    /**
     * Holds callbacks added by registerDeviceCallback so unregisterReceivers can remove them too.
     */
    private final List<AudioDeviceCallback> extraDeviceCallbacks = new ArrayList<>();
    /**
     * Kept so stop() can detach foregroundCallback from the same observable it was added to.
     */
    private ObservableBoolean backgroundState;
    private Observable.OnPropertyChangedCallback foregroundCallback;

    /**
     * Any system setting change, stream volumes included, lands here. Each change rereads the
     * levels on the observer's Handler thread, where the other volume reads happen.
     */
    private ContentObserver settingsObserver = new ContentObserver(new Handler()) {
        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            logInfo("content observer on change called");
            refreshOnChange();
        }

        private void refreshOnChange() {
            updateAudioLevels();
        }
    };

    /**
     * Reacts only to real changes. On return to idle, the user's mute states are re-sent and the
     * speaker is re-routed. A ringing or off-hook state goes to disableAudioIfNeeded, which always
     * mutes while a call is active.
     */
    private PhoneStateListener phoneStateListener = new PhoneStateListener() {
        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            super.onCallStateChanged(state, incomingNumber);
            if (state != callState) {
                logInfo("updating telephony state: " + state);
                callState = state;
                if (callState == TelephonyManager.CALL_STATE_IDLE) {
                    callbacks.setAudioMuted(audioMuted);
                    callbacks.setMicrophoneMuted(microphoneMuted);
                    updateSpeakerphone();
                } else {
                    disableAudioIfNeeded();
                }
            }
        }
    };

    /**
     * Creates a new AudioHelper
     *
     * @param callbacks             Callbacks to communicate updated mute states to the presentation layer
     * @param initialAudioMuted is audio muted initially?
     * @param initialMicMuted       is microphone muted initially?
     */
    public AudioHelper(@NonNull ConferenceViewModel callbacks, boolean initialAudioMuted, boolean initialMicMuted) {
        logInfo("new audio helper");
        Context context = callbacks.getApplication().getApplicationContext();
        this.callbacks = callbacks;
        this.audioMuted = initialAudioMuted;
        this.microphoneMuted = initialMicMuted;
        // audioManager and bluetoothAdapter must be set before loadInitialVolumes, which reads
        // stream maxima, and before registerReceivers, which uses both.
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Speaker is on by default until a device scan finds a wired or Bluetooth output.
        audioManager.setSpeakerphoneOn(true);
        bluetoothAdapter = ((BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        loadInitialVolumes(context);
        registerReceivers(context);
        observeForeground(callbacks.getBackgroundState());
    }

    /**
     * Switches the audio mode to communication and requests audio focus.
     */
    public void start() {
        logInfo("starting");
        // Mode is set before focus is requested. requestAudioFocus then applies the stored volume
        // if focus is granted.
        audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
        logError("setting to MODE_IN_COMMUNICATION");
        requestAudioFocus();
    }

    private void loadInitialVolumes(Context context) {
        Resources resources = context.getResources();
        TypedValue initialLevel = new TypedValue();
        // The dimen is read as a raw float fraction of the maximum. For example, level 0.5 with a
        // voice-call maximum of 5 gives ceil(2.5) = 3.
        resources.getValue(R.dimen.awsdk_initial_audio_level, initialLevel, true);
        float level = initialLevel.getFloat();

        int maxAudio = audioManager.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL);
        int maxBluetoothAudio = audioManager.getStreamMaxVolume(AudioManager.STREAM_BLUETOOTH_SCO);

        // Rounding up means any positive fraction gives at least one step whenever the stream
        // maximum is above zero.
        audioVolume = (int) Math.ceil(maxAudio * level);
        bluetoothVolume = (int) Math.ceil(maxBluetoothAudio * level);
        muteInBackground = resources.getBoolean(R.bool.awsdk_enable_visit_mute_background_audio);



        logInfo("initial audio volume: " + audioVolume
                + "\nmax audio volume: " + maxAudio
                + "\ninitial bluetooth audio volume: " + bluetoothVolume
                + "\nmax bluetooth audio volume: " + maxBluetoothAudio
                + "\naudio muted: " + audioMuted
                + "\nmicrophone muted: " + microphoneMuted
                + "\nmute audio in background: " + muteInBackground);
    }

    private void registerReceivers(@NonNull Context context) {
        if (!receiversRegistered) {
            logInfo("receivers not registered - registering.");
            // With notifyForDescendants true, a change to any system setting, not only volume,
            // triggers a level reread.
            context.getContentResolver().registerContentObserver(Settings.System.CONTENT_URI, true,
                    settingsObserver);
            if (null != bluetoothAdapter) {
                // The proxy arrives asynchronously, so headset stays null until onServiceConnected
                // runs.
                bluetoothAdapter.getProfileProxy(context, this, BluetoothProfile.HEADSET);
            }
            // Any added or removed audio device is reported as a Bluetooth connect or disconnect.
            // A removal reports STATE_DISCONNECTING, for which onBluetoothConnectionChange stops
            // SCO once no Bluetooth output remains.
            deviceCallback = new AudioDeviceCallback() {
                @Override
                public void onAudioDevicesAdded(AudioDeviceInfo[] addedDevices) {
                    super.onAudioDevicesAdded(addedDevices);
                    onBluetoothConnectionChange(BluetoothHeadset.STATE_CONNECTED);
                }

                @Override
                public void onAudioDevicesRemoved(AudioDeviceInfo[] removedDevices) {
                    super.onAudioDevicesRemoved(removedDevices);
                    onBluetoothConnectionChange(BluetoothHeadset.STATE_DISCONNECTING);
                }
            };
            // A null handler delivers callbacks on the main looper. Registering also reports the
            // devices already present, so an initial scan and routing pass runs at once.
            audioManager.registerAudioDeviceCallback(deviceCallback, null);

            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
            // Seeded here so that the listener's first report, if it matches, is ignored by the
            // state comparison.
            callState = telephonyManager.getCallState();
            receiversRegistered = true;
        }
    }

    private void unregisterReceivers(@NonNull Context context) {
        if (receiversRegistered) {
            logInfo("unregistering receivers");
            audioManager.unregisterAudioDeviceCallback(deviceCallback);
            for (AudioDeviceCallback extraCallback : extraDeviceCallbacks) {
                audioManager.unregisterAudioDeviceCallback(extraCallback);
            }
            extraDeviceCallbacks.clear();
            // SCO is stopped and focus abandoned before the mode returns to normal, leaving the
            // system routing as it was before start().
            audioManager.stopBluetoothSco();
            audioManager.abandonAudioFocus(this);
            receiversRegistered = false;
            audioManager.setMode(AudioManager.MODE_NORMAL);
            context.getContentResolver().unregisterContentObserver(settingsObserver);
            if (null != bluetoothAdapter) {
                // headset may still be null here if the proxy never connected.
                bluetoothAdapter.closeProfileProxy(BluetoothProfile.HEADSET, headset);
            }

            TelephonyManager telephonyManager =
                    (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        }
    }

    /**
     * Unregisters the receivers and releases the bluetooth references.
     */
    public void stop(@NonNull Context context) {
        logInfo("stopping");
        unregisterReceivers(context);
        // backgroundState is always set by the constructor, so this detach does not need a null
        // check.
        backgroundState.removeOnPropertyChangedCallback(foregroundCallback);
        headset = null;
        bluetoothAdapter = null;
    }

    /**
     * Records the new audio focus and updates the stream volume.
     */
    @Override
    public void onAudioFocusChange(int focusChange) {
        logInfo("audio focus change: " + focusChange);
        // The raw value is stored even for losses. updateAudioVolume only writes a volume if the
        // value is AUDIOFOCUS_GAIN.
        audioFocus = focusChange;
        updateAudioVolume();
    }

    private void requestAudioFocus() {
        focusRequestResult = audioManager.requestAudioFocus(this,
                AudioManager.STREAM_VOICE_CALL, AudioManager.AUDIOFOCUS_GAIN);
        logInfo("audio focus request: " + focusRequestResult);
        // Only a granted request changes the field. A failed request leaves the prior value, such
        // as AUDIOFOCUS_NONE, and the volume update that follows then does nothing.
        audioFocus = AudioManager.AUDIOFOCUS_REQUEST_GRANTED != focusRequestResult ? audioFocus : AudioManager.AUDIOFOCUS_GAIN;
        logInfo("audio focus: " + audioFocus);
        updateAudioVolume();
    }

    /**
     * Starts bluetooth SCO when a device is connected and SCO is available off call.
     *
     * @param state is the connection state of the Bluetooth device
     */
    public void onBluetoothConnectionChange(int state) {
        logInfo("bluetooth connection change: " + state);
        // The rescan must come first because bluetoothConnected is read just below when deciding
        // whether to stop SCO.
        updateConnectedDevices();
        // SCO is started only for a connect, and only when the device supports SCO off call.
        // Otherwise SCO is stopped once no Bluetooth output remains, and the speaker and volume
        // then follow the reported routes.
        if (state == BluetoothHeadset.STATE_CONNECTED && audioManager.isBluetoothScoAvailableOffCall()) {
            logInfo("bluetooth device connectend and SCO available - starting bluetooth SCO and swapping to bluetooth stream");
            audioManager.startBluetoothSco();
        } else {
            logInfo("bluetooth device not found or SCO not available - swapping to voice call stream");
            if (!bluetoothConnected) {
                audioManager.stopBluetoothSco();
            }
        }
        // During a phone call the speaker is left alone, so the call's own routing is kept.
        if (!isOnCall()) {
            updateSpeakerphone();
        }
        updateAudioVolume();
    }

    @Override
    public void onServiceConnected(int profileType, BluetoothProfile profile) {
        if (profileType == BluetoothProfile.HEADSET) {
            headset = (BluetoothHeadset) profile;
        }
    }

    @Override
    public void onServiceDisconnected(int profileType) {
        if (profileType == BluetoothProfile.HEADSET) {
            logWarning("bluetooth headset profile disconnected");
            headset = null;
        }
    }

    /**
     * Each call adds another callback, so every device change is then handled once more per added
     * callback. All of them are removed in unregisterReceivers.
     */
    public void registerDeviceCallback() {
        AudioDeviceCallback audioCallback = new AudioDeviceCallback() {
            @Override
            public void onAudioDevicesRemoved(AudioDeviceInfo[] removedDevices) {
                super.onAudioDevicesRemoved(removedDevices);
                onBluetoothConnectionChange(BluetoothHeadset.STATE_DISCONNECTING);
            }

            @Override
            public void onAudioDevicesAdded(AudioDeviceInfo[] addedDevices) {
                super.onAudioDevicesAdded(addedDevices);
                onBluetoothConnectionChange(BluetoothHeadset.STATE_CONNECTED);
            }
        };
        audioManager.registerAudioDeviceCallback(audioCallback, null);
        extraDeviceCallbacks.add(audioCallback);
    }

    private void updateSpeakerphone() {
        // For example, plugged wired headphones turn the speaker off, and with no wired or
        // Bluetooth output it turns back on.
        boolean turnOn = !hasExternalAudioRoute();
        audioManager.setSpeakerphoneOn(turnOn);
        logInfo("updated speaker phone on: " + turnOn);
    }

    private void updateAudioVolume() {
        logInfo("update audio volume");
        if (AudioManager.AUDIOFOCUS_GAIN != audioFocus) {
            logInfo("focus not gained - unable to update audio volume");
            return;
        }

        boolean duckAudio = audioFocus == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK;
        // The SCO stream is used whenever a Bluetooth output was found in the last scan; otherwise
        // the voice-call stream is used.
        boolean useBtAudio = bluetoothConnected && bluetoothVolume != -1;
        if (!useBtAudio) {
            // When ducking, a level above 2 is capped at 2 and a lower level is kept as is. The
            // flags value 0 shows no system volume UI.
            if (duckAudio && audioVolume > 2) {
                logInfo("volume ducked");
                audioManager.setStreamVolume(AudioManager.STREAM_VOICE_CALL, 2, 0);
            } else {
                logInfo("volume set: " + audioVolume);
                audioManager.setStreamVolume(AudioManager.STREAM_VOICE_CALL, audioVolume, 0);
            }
        } else {
            if (duckAudio && bluetoothVolume > 2) {
                logInfo("bluetooth volume ducked");
                audioManager.setStreamVolume(AudioManager.STREAM_BLUETOOTH_SCO, 2, 0);
            } else {
                logInfo("bluetooth volume set: " + bluetoothVolume);
                audioManager.setStreamVolume(AudioManager.STREAM_BLUETOOTH_SCO, bluetoothVolume, 0);
            }
        }
    }

    /**
     * Records whether the overall audio is muted.
     * @param muted {@code true} if audio is muted
     */
    public void setAudioMuted(boolean muted) {
        // Only stored and not applied to the system. It takes effect when the state is re-sent
        // after a call or on returning to the foreground.
        audioMuted = muted;
        logInfo("set audio - is muted: " + audioMuted);
    }

    /**
     * Records whether the microphone is muted.
     * @param muted {@code true} if the microphone is muted
     */
    public void setMicrophoneMuted(boolean muted) {
        microphoneMuted = muted;
        logInfo("set microphone muted: " + microphoneMuted);
    }

    /**
     * Called once from the constructor. The stored references let stop() remove the callback
     * later.
     */
    private void observeForeground(ObservableBoolean isBackgrounded) {
        backgroundState = isBackgrounded;
        foregroundCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // The sender is the background flag, so false means the app came to the
                // foreground. Outside a phone call, focus is regained, the user's own mute states
                // are re-sent, the system microphone mute is applied, and the speaker is re-routed.
                // During a phone call the system microphone is left unmuted for the call.
                if (!((ObservableBoolean)sender).get()) {
                    logInfo("handling transition to foreground");
                    if (isOnCall()) {
                        // The system microphone is unmuted so the phone call can use it, while the
                        // conference itself is muted through the callbacks.
                        audioManager.setMicrophoneMute(false);
                        disableAudioIfNeeded();
                        return;
                    }
                    // Focus is re-requested so the stored volume is applied again before the mute
                    // states and routing are restored.
                    requestAudioFocus();
                    callbacks.setAudioMuted(audioMuted);
                    callbacks.setMicrophoneMuted(microphoneMuted);
                    audioManager.setMicrophoneMute(microphoneMuted);
                    updateSpeakerphone();
                } else {
                    // Nothing happens on backgrounding unless the resource flag is set. The system
                    // microphone is muted only when no phone call is active.
                    if (muteInBackground) {
                        logInfo("handling transition to background");
                        audioManager.setSpeakerphoneOn(false);
                        audioManager.setMicrophoneMute(!isOnCall());
                        callbacks.setAudioMuted(true);
                        callbacks.setMicrophoneMuted(true);
                    }
                }
            }
        };
        isBackgrounded.addOnPropertyChangedCallback(foregroundCallback);
    }

    private void updateAudioLevels() {
        logInfo("updating audio levels");
        if (AudioManager.AUDIOFOCUS_GAIN == audioFocus) {
            // Both streams are read back, so levels the user changed with the hardware keys become
            // the targets for the next updateAudioVolume.
            audioVolume = audioManager.getStreamVolume(AudioManager.STREAM_VOICE_CALL);
            bluetoothVolume = audioManager.getStreamVolume(AudioManager.STREAM_BLUETOOTH_SCO);
            logInfo("audio levels updated - volume: " + audioVolume + " bluetooth volume: " + bluetoothVolume);
        }
    }

    private void disableAudioIfNeeded() {
        logInfo("checking if audio should be disabled");
        // A duck-type transient loss still counts as usable focus. Any other loss, or no focus,
        // leads to muting.
        boolean audioFocusAllowable = audioFocus == AudioManager.AUDIOFOCUS_GAIN || audioFocus == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK;
        boolean onCall = isOnCall();
        logInfo("on call: " + onCall + ", valid audio focus: " + audioFocusAllowable);
        // For example, AUDIOFOCUS_LOSS_TRANSIENT while off a call turns the speaker off and mutes
        // both audio and microphone.
        if (onCall || !audioFocusAllowable) {
            logInfo("disabling audio");
            audioManager.setSpeakerphoneOn(false);
            callbacks.setAudioMuted(true);
            callbacks.setMicrophoneMuted(true);
        }
    }

    private void updateConnectedDevices() {
        bluetoothConnected = false;
        headsetConnected = false;
        // Only output devices are scanned. SCO and A2DP count as Bluetooth, wired headset and
        // headphones count as wired, and other types are ignored.
        for (AudioDeviceInfo device : audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS)) {
            int type = device.getType();
            if (type == AudioDeviceInfo.TYPE_BLUETOOTH_SCO || type == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP) {
                bluetoothConnected = true;
            } else if (type == AudioDeviceInfo.TYPE_WIRED_HEADSET || type == AudioDeviceInfo.TYPE_WIRED_HEADPHONES) {
                headsetConnected = true;
            }
        }
    }

    private boolean hasExternalAudioRoute() {
        return bluetoothConnected || headsetConnected;
    }

    /**
     * Ringing counts as on a call as well as off-hook.
     */
    private boolean isOnCall() {
        return callState != TelephonyManager.CALL_STATE_IDLE;
    }

    private void logError(String message) {
        AppLogger.verbose("AUDIO", TAG, message);
    }

    private void logInfo(String message) {
        AppLogger.debug("AUDIO", TAG, message);
    }

    private void logWarning(String message) {
        AppLogger.info("AUDIO", TAG, message);
    }

    /**
     * Callbacks for communicating audio state with presentation layer.
     */
    public interface AudioCallbacks {
        /**
         * Handle audio being muted by the system.
         * @param muted {@code true} if audio is muted, {@code false} otherwise.
         */
        void setAudioMuted(boolean muted);

        /**
         * Handle microphone being muted by the system.
         * @param muted {@code true} if microphone is muted, {@code false} otherwise.
         */
        void setMicrophoneMuted(boolean muted);
    }
}
