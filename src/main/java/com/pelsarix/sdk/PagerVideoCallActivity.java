/*
 * Runs a one-to-one video call screen. It reads the room name, access token and caller name from
 * the launching intent, creates local microphone and front-camera tracks, and connects to a video
 * room with them. The room listener publishes the camera track once connected and attaches a
 * participant listener that routes remote video into the primary view, while the buttons toggle
 * camera, microphone, camera side and hang-up. Audio mode, microphone mute and audio focus are
 * saved and switched when connecting and restored in disconnectCall, which also finishes the
 * activity. The camera track is released in onPause and rebuilt and republished in onResume while
 * a room exists.
 */
package com.pelsarix.sdk;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.talderia.ui.benefits_coverage.BenefitsCoverageUtils;
import com.twilio.video.ConnectOptions;
import com.twilio.video.LocalAudioTrack;
import com.twilio.video.LocalParticipant;
import com.twilio.video.LocalVideoTrack;
import com.twilio.video.RemoteParticipant;
import com.twilio.video.RemoteVideoTrack;
import com.twilio.video.RemoteVideoTrackPublication;
import com.twilio.video.Room;
import com.twilio.video.TwilioException;
import com.twilio.video.Video;
import com.twilio.video.VideoTextureView;
import com.twilio.video.VideoTrack;
import com.twilio.video.VideoView;

import java.util.Collections;

public class PagerVideoCallActivity extends SDKBaseActivity {

    /**
     * Keys for the extras written by create; getRoom, getAccessToken and callerName read them
     * back, and the triage id doubles as the room name.
     */
    private static final String TRIAGE_ID_EXTRA = "TRIAGE_ID_EXTRA";
    private static final String CLIENT_IDENTITY_EXTRA = "CLIENT_IDENTITY_EXTRA";
    private static final String TOKEN_EXTRA = "TOKEN_EXTRA";
    private static final String CALLER_NAME_EXTRA = "CALLER_NAME_EXTRA";

    private AudioManager audioManager;
    /**
     * Saved by configureAudio(true) before it changes anything and written back by
     * configureAudio(false), so they only hold real values once a connect has begun.
     */
    private int previousAudioMode;
    private boolean previousMicrophoneMute;
    /**
     * Kept so the same request object can be abandoned on API 26 and up; it stays null on older
     * releases, where the legacy abandon call is used instead.
     */
    private AudioFocusRequest audioFocusRequest;

    private String accessToken;
    private VideoView primaryVideoView;
    private TextView primaryVideoDisabledMessage;
    private VideoTextureView thumbnailVideoView;
    private LocalVideoTrack localVideoTrack;
    private LocalAudioTrack localAudioTrack;
    private LocalParticipant localParticipant;
    /**
     * Holds the user's camera on/off choice so a track rebuilt in onResume through
     * createLocalVideoTracks comes back in the same state.
     */
    private boolean isCameraEnabled = true;

    private TextView loadingMessage;
    private View loadingView;
    private ImageView connectActionFab;
    private ImageView switchCameraActionFab;
    private ImageView localVideoActionFab;
    private ImageView muteActionFab;
    private Toolbar toolbar;

    /**
     * Written by updateUIBasedOnConfiguration on every configuration it handles; the toolbar
     * decision reads it straight back.
     */
    private int mCurrentOrientation = Configuration.ORIENTATION_UNDEFINED;

    private CameraCapturerCompat cameraCapturerCompat;

    /**
     * Set by connectToRoom and cleared by disconnectCall; onResume treats a non-null room as a
     * call in progress that needs its camera track restored.
     */
    private Room room;

    /**
     * Builds the launch intent; all four values travel as string extras and are read back with
     * getStringExtra, which gives null for any that were not supplied.
     */
    public static Intent create(Context context, String triageId, String clientIdentity, String token, String callerName) {
        Intent intent = new Intent(context, PagerVideoCallActivity.class);
        intent.putExtra(TRIAGE_ID_EXTRA, triageId);
        intent.putExtra(CLIENT_IDENTITY_EXTRA, clientIdentity);
        intent.putExtra(TOKEN_EXTRA, token);
        intent.putExtra(CALLER_NAME_EXTRA, callerName);
        return intent;
    }

    @Override
    public void onRequestInjection() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        disableThemeEngine();
        super.onCreate(savedInstanceState);
        Tracker.page(TrackPage.VIDEOCALL).track();

        // Set the view and look up its child views.
        setContentView(R.layout.pager_activity_video_call);
        toolbar = findViewById(R.id.toolbar);
        loadingView = findViewById(R.id.loading_view);
        loadingMessage = findViewById(R.id.loading_message);
        primaryVideoView = findViewById(R.id.primary_video_view);
        primaryVideoDisabledMessage = findViewById(R.id.primary_video_disabled_message);
        thumbnailVideoView = findViewById(R.id.thumbnail_video_view);
        connectActionFab = findViewById(R.id.connect_action_fab);
        switchCameraActionFab = findViewById(R.id.switch_camera_action_fab);
        localVideoActionFab = findViewById(R.id.local_video_action_fab);
        muteActionFab = findViewById(R.id.mute_action_fab);

        /*
         * Enable changing the volume using the up/down keys during a conversation
         */
        setVolumeControlStream(AudioManager.STREAM_VOICE_CALL);

        /*
         * Setup audio management and route the call audio to the speakerphone
         */
        audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        // Speakerphone is switched on here, before any connect, and switched off again by
        // configureAudio(false) during teardown.
        audioManager.setSpeakerphoneOn(true);

        findViewById(R.id.participant_thumbnail).setClipToOutline(true);

        // Applies the toolbar rule for the starting orientation, since onConfigurationChanged only
        // reports later changes.
        updateUIBasedOnConfiguration(getResources().getConfiguration());

        // The screen never asks for permissions itself; both camera and microphone must already be
        // granted, otherwise it shows a toast and closes without connecting.
        if (hasCameraPermission() && hasMicPermission()) {
            initVideoCall();
        } else {
            Toast.makeText(getApplicationContext(), R.string.pager_video_call_permissions_required, Toast.LENGTH_LONG).show();
            finish();
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updateUIBasedOnConfiguration(newConfig);
    }

    @Override
    public void onBackPressed() {
        backPressed();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                backPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * While the loading overlay is up (connecting or disconnecting) back and Up do nothing;
     * otherwise the user must confirm in a dialog before endCall runs.
     */
    private void backPressed() {
        if (!isLoading()) {
            new AlertDialog.Builder(this)
                    .setMessage(R.string.pager_video_call_end)
                    .setNegativeButton(android.R.string.no, (dialog, which) -> dialog.dismiss())
                    .setPositiveButton(R.string.pager_video_call_end_confirm, (dialog, which) -> {
                        Tracker.event(TrackEvent.VIDEOCALL_TAP_HANG_UP).track();
                        endCall();
                    })
                    .show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        /*
         * Recreate and republish the local video track released in onPause
         */
        if (room != null && localVideoTrack == null && hasCameraPermission()) {
            createLocalVideoTracks();
            if (localParticipant != null && localVideoTrack != null) {
                localParticipant.publishTrack(localVideoTrack);
                updateUI();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // The track is unpublished before it is released, and the field is cleared so onResume can
        // tell it has to be rebuilt.
        if (localVideoTrack != null) {
            if (localParticipant != null) {
                localParticipant.unpublishTrack(localVideoTrack);
            }
            localVideoTrack.release();
            localVideoTrack = null;
        }
    }

    private void updateUIBasedOnConfiguration(Configuration configuration) {
        mCurrentOrientation = configuration.orientation;

        if (mCurrentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
            hideToolbar();
        } else {
            showToolbar();
        }
    }

    /**
     * True while either setConnecting(true) or setDisconnecting(true) is in effect, since both
     * share this overlay.
     */
    private boolean isLoading() {
        return loadingView.getVisibility() == View.VISIBLE;
    }

    private void showToolbar() {
        toolbar.setVisibility(View.VISIBLE);
        // The toolbar is re-registered every time it is shown because hideToolbar detaches it by
        // passing null.
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // The title is formatted with the caller name extra, so a missing extra reaches the format
        // string as null.
        setTitle(getResources().getString(R.string.pager_video_call_title, callerName()));
    }

    private void hideToolbar() {
        toolbar.setVisibility(View.GONE);
        setSupportActionBar(null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Teardown and audio restore follow through the room listener callbacks.
        if (room != null && room.getState() != Room.State.DISCONNECTED) {
            room.disconnect();
        }
        /*
         * Release the local audio track ensuring any memory allocated to audio is freed.
         */
        if (localAudioTrack != null) {
            localAudioTrack.release();
            localAudioTrack = null;
        }
    }

    private void initVideoCall() {
        /*
         * Set the initial state of the UI
         */
        setConnecting(true);

        // Tracks are created before connecting so the audio track can go into the connect options;
        // the token must be stored before connectToRoom builds them.
        createLocalAudioTracks();
        createLocalVideoTracks();
        setAccessToken();
        connectToRoom(getRoom());
        // Runs after connectToRoom so the buttons are wired while the connecting overlay is still
        // showing.
        updateUI();
    }

    private void createLocalAudioTracks() {
        // The track starts enabled, so the microphone is live from the moment the room connects.
        localAudioTrack = LocalAudioTrack.create(getApplicationContext(), true);
    }

    private void createLocalVideoTracks() {
        // Share your camera
        cameraCapturerCompat = new CameraCapturerCompat(this, CameraCapturerCompat.Source.FRONT_CAMERA);
        localVideoTrack = LocalVideoTrack.create(this, true, cameraCapturerCompat.videoCapturer());
        if (localVideoTrack != null) {
            localVideoTrack.addSink(thumbnailVideoView);
            localVideoTrack.enable(isCameraEnabled);
            // The thumbnail is mirrored only while the front camera is capturing; the
            // switch-camera listener updates this after every switch.
            thumbnailVideoView.setMirror(cameraCapturerCompat.isFrontCamera());
        }
    }

    private boolean hasCameraPermission() {
        return PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
    }

    private boolean hasMicPermission() {
        return PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO);
    }

    private void setAccessToken() {
        this.accessToken = getAccessToken();
    }

    private void connectToRoom(String roomName) {
        // Audio is configured before Video.connect so the device is already in communication mode
        // when recording starts.
        configureAudio(true);
        ConnectOptions.Builder connectOptionsBuilder = new ConnectOptions.Builder(accessToken)
                .roomName(roomName);
        // Only the audio track is handed over at connect time; the camera track is published
        // later, in onConnected.
        if (localAudioTrack != null) {
            connectOptionsBuilder
                    .audioTracks(Collections.singletonList(localAudioTrack));
        }

        this.room = Video.connect(this, connectOptionsBuilder.build(), roomListener);
        // Once a connect is under way the connect button acts as hang-up.
        connectActionFab.setOnClickListener(disconnectClickListener());
    }

    private View.OnClickListener disconnectClickListener() {
        return v -> {
            Tracker.event(TrackEvent.VIDEOCALL_TAP_HANG_UP).track();
            endCall();
        };
    }

    private View.OnClickListener switchCameraClickListener() {
        return v -> {
            if (cameraCapturerCompat != null) {
                cameraCapturerCompat.switchCamera();
                thumbnailVideoView.setMirror(cameraCapturerCompat.isFrontCamera());
            }
        };
    }

    private View.OnClickListener localVideoClickListener() {
        return v -> {
            /*
             * Enable/disable the local video track
             */
            if (localVideoTrack != null) {
                // The new state is derived from the track itself rather than the field, then
                // stored so a rebuilt track keeps it; updateUI then hides the switch-camera button
                // while the camera is off.
                isCameraEnabled = !localVideoTrack.isEnabled();
                localVideoTrack.enable(isCameraEnabled);
                updateUI();
            }
        };
    }

    private View.OnClickListener muteClickListener() {
        return v -> {
            /*
             * Enable/disable the local audio track. When an audio track is
             * disabled, the audio is muted.
             */
            if (localAudioTrack != null) {
                // Flips the track's own enabled state; the button is marked activated while the
                // microphone is muted and its content description is changed to match.
                boolean enable = !localAudioTrack.isEnabled();
                localAudioTrack.enable(enable);
                String icon = enable ? getString(R.string.pager_video_call_unmute_microphone_action) : getString(R.string.pager_video_call_mute_microphone_action);
                muteActionFab.setActivated(!enable);
                muteActionFab.setContentDescription(icon);
            }
        };
    }

    /*
     * Shows the remote participant's video track in the primary view while it is subscribed
     */
    private RemoteParticipant.Listener remoteParticipantListener = new DefaultRemoteParticipantListener() {

        // Only a single primary view exists, so each subscribed remote video track is drawn there
        // and the 'video disabled' message is hidden.
        @Override
        public void onVideoTrackSubscribed(@NonNull RemoteParticipant remoteParticipant,
                                           @NonNull RemoteVideoTrackPublication publication,
                                           @NonNull RemoteVideoTrack videoTrack) {
            primaryVideoView.setVisibility(View.VISIBLE);
            primaryVideoDisabledMessage.setVisibility(View.GONE);
            videoTrack.addSink(primaryVideoView);
        }

        // Detaches the renderer when the track is still attached to the publication; visibility is
        // left to onVideoTrackUnsubscribed.
        @Override
        public void onVideoTrackUnpublished(@NonNull RemoteParticipant remoteParticipant,
                                            @NonNull RemoteVideoTrackPublication publication) {
            if (publication.getVideoTrack() != null) {
                publication.getVideoTrack().removeSink(primaryVideoView);
            }
        }

        @Override
        public void onVideoTrackUnsubscribed(@NonNull RemoteParticipant remoteParticipant,
                                             @NonNull RemoteVideoTrackPublication remoteVideoTrackPublication,
                                             @NonNull RemoteVideoTrack remoteVideoTrack) {
            // INVISIBLE rather than GONE keeps the view's space in the layout while the disabled
            // message is shown in its place.
            primaryVideoView.setVisibility(View.INVISIBLE);
            primaryVideoDisabledMessage.setVisibility(View.VISIBLE);
            remoteVideoTrack.removeSink(primaryVideoView);
        }
    };

    /*
     * Handles connection and participant events of the room
     */
    private Room.Listener roomListener = new DefaultRoomListener() {

        @Override
        public void onConnected(@NonNull Room room) {
            Tracker.event(TrackEvent.VIDEOCALL_CONNECTION_SUCCESS).track();
            // Hides the connecting overlay, which also lets back and Up open the hang-up dialog
            // again.
            setConnecting(false);
            // The local participant is only available from the connected room, so the camera track
            // created earlier is published here instead of at connect time.
            localParticipant = room.getLocalParticipant();
            if (localParticipant != null && localVideoTrack != null) {
                localParticipant.publishTrack(localVideoTrack);
            }
            // Only the first participant already in the room gets the listener; for example, with
            // two present at connect, index 0 is watched and index 1 is not. Later arrivals are
            // covered by onParticipantConnected.
            if (room.getRemoteParticipants().size() > 0) {
                room.getRemoteParticipants().get(0).setListener(remoteParticipantListener);
            }
        }

        @Override
        public void onDisconnected(Room room, TwilioException e) {
            super.onDisconnected(room, e);
            Tracker.event(TrackEvent.VIDEOCALL_DISCONNECT).withThrowable(e).track();
            // Both a remote-side disconnect and a disconnect requested from endCall end up here,
            // so teardown and finishing happen through this path.
            disconnectCall();
        }

        @Override
        public void onParticipantConnected(@NonNull Room room,
                                           @NonNull RemoteParticipant remoteParticipant) {
            remoteParticipant.setListener(remoteParticipantListener);
        }

        @Override
        public void onConnectFailure(@NonNull Room room, @NonNull TwilioException twilioException) {
            Tracker.event(TrackEvent.VIDEOCALL_CONNECTION_ERROR).track();
            // A failed connect reuses the same teardown, so audio settings are restored and the
            // screen closes.
            disconnectCall();
        }

        @Override
        public void onParticipantDisconnected(@NonNull Room room,
                                              @NonNull RemoteParticipant remoteParticipant) {
            // Only the first video publication is checked, and getVideoTrack returns null when it
            // was never subscribed, in which case nothing is detached.
            if (!remoteParticipant.getVideoTracks().isEmpty()) {
                VideoTrack videoTrack = remoteParticipant.getVideoTracks().get(0).getVideoTrack();
                if (videoTrack != null) {
                    videoTrack.removeSink(primaryVideoView);
                }
            }
        }
    };

    /**
     * Reached from a hang-up while connected and from the room listener's disconnect and failure
     * callbacks. It shows the disconnecting overlay, detaches the thumbnail, disconnects the room,
     * restores audio and finishes the activity.
     */
    private void disconnectCall() {
        Tracker.event(TrackEvent.VIDEOCALL_ENDED).track();
        setDisconnecting(true);
        if (localParticipant != null) {
            if (CollectionUtils.isNotEmpty(localParticipant.getVideoTracks())) {
                if (localVideoTrack != null) {
                    localVideoTrack.removeSink(thumbnailVideoView);
                }
                localParticipant = null;
            }
        }
        if (room != null) {
            room.disconnect();
            // Clearing the room makes later calls skip the disconnect, and onResume stops treating
            // the call as live.
            room = null;
        }

        configureAudio(false);
        finish();
    }

    private void endCall() {
        // A connected call is torn down at once; a room still connecting is only asked to
        // disconnect, leaving teardown to the listener callbacks. With no room nothing happens.
        if (room != null && room.getState() == Room.State.CONNECTED) {
            disconnectCall();
        } else if (room != null) {
            room.disconnect();
        }
    }

    /*
     * Switch the audio to MODE_IN_COMMUNICATION with the microphone unmuted,
     * or restore the previous mode and microphone state.
     */
    private void configureAudio(boolean enable) {
        if (enable) {
            // The mode is saved before setMode changes it; saving afterwards would always record
            // MODE_IN_COMMUNICATION and teardown would restore that instead of the real previous
            // mode.
            previousAudioMode = audioManager.getMode();
            // Request audio focus before making any device switch.
            requestAudioFocus();
            /*
            * Use MODE_IN_COMMUNICATION as the default audio mode. It is required
            * to be in this mode when playout and/or recording starts for
            * best possible VoIP performance.
            */
            audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
            // The mute state is likewise read before being forced off, so teardown can put back
            // whatever it was.
            previousMicrophoneMute = audioManager.isMicrophoneMute();
            audioManager.setMicrophoneMute(false);
        } else {
            audioManager.setMode(previousAudioMode);
            // Abandons the stored request on API 26 and up; otherwise it falls back to the legacy
            // call with a null listener, matching the null listener used when focus was requested
            // on older releases.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && audioFocusRequest != null) {
                audioManager.abandonAudioFocusRequest(audioFocusRequest);
            } else {
                audioManager.abandonAudioFocus(null);
            }
            audioManager.setMicrophoneMute(previousMicrophoneMute);
            audioManager.setSpeakerphoneOn(false);
        }
    }

    private void requestAudioFocus() {
        // On API 26 and up a request tagged as voice-communication speech is built and kept in
        // audioFocusRequest for later release; building and submitting it go through
        // BenefitsCoverageUtils. Older releases request transient focus on the voice-call stream.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AudioAttributes playbackAttributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                    .build();
            AudioFocusRequest focusRequest =
                    BenefitsCoverageUtils.withDelayedFocusGain(BenefitsCoverageUtils.newAudioFocusRequestBuilder()
                            .setAudioAttributes(playbackAttributes))
                            .setOnAudioFocusChangeListener(
                                    i -> {
                                    })
                            .build();
            audioFocusRequest = focusRequest;
            BenefitsCoverageUtils.requestAudioFocus(audioManager, focusRequest);
        } else {
            audioManager.requestAudioFocus(null, AudioManager.STREAM_VOICE_CALL,
                    AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        }
    }

    /**
     * Shares the overlay with setConnecting; the message text is set even when hiding, and the
     * disabled-video message is hidden either way.
     */
    private void setDisconnecting(boolean isDisconnecting) {
        loadingView.setVisibility(isDisconnecting ? View.VISIBLE : View.GONE);
        loadingMessage.setText(R.string.pager_video_call_disconnecting);
        primaryVideoDisabledMessage.setVisibility(View.GONE);
    }

    /**
     * Passing false hides the overlay, which is how onConnected ends the connecting phase.
     */
    private void setConnecting(boolean isConnecting) {
        loadingView.setVisibility(isConnecting ? View.VISIBLE : View.GONE);
        loadingMessage.setText(R.string.pager_video_call_connecting);
        primaryVideoDisabledMessage.setVisibility(View.GONE);
    }

    /**
     * Permissions are checked again on each refresh and the screen finishes if either is gone. The
     * switch-camera button shows only when a camera track exists and is enabled, and the click
     * listeners are reattached on every call.
     */
    private void updateUI() {
        connectActionFab.setVisibility(View.VISIBLE);

        if (!hasCameraPermission() || !hasMicPermission()) {
            Toast.makeText(getApplicationContext(), R.string.pager_video_call_permissions_required, Toast.LENGTH_LONG).show();
            finish();
        } else {
            localVideoActionFab.setOnClickListener(localVideoClickListener());

            if (localVideoTrack != null) {
                if (localVideoTrack.isEnabled()) {
                    switchCameraActionFab.setVisibility(View.VISIBLE);
                } else {
                    switchCameraActionFab.setVisibility(View.GONE);
                }
                changeVideoFabIcon(localVideoTrack.isEnabled());
            } else {
                switchCameraActionFab.setVisibility(View.GONE);
            }

            switchCameraActionFab.setOnClickListener(switchCameraClickListener());
        }
        // The mute listener is attached on both branches, including the one that finishes the
        // activity.
        muteActionFab.setOnClickListener(muteClickListener());
    }

    /**
     * The button is marked activated while the camera is off, and its content description changes
     * with the state.
     */
    private void changeVideoFabIcon(boolean isEnabled) {
        localVideoActionFab.setActivated(!isEnabled);
        String icon = !isEnabled ? getString(R.string.pager_video_call_disable_camera_action) : getString(R.string.pager_video_call_enable_camera_action);
        localVideoActionFab.setContentDescription(icon);
    }

    /**
     * The room name is the triage id extra, so a launch without it connects with a null room name.
     */
    private String getRoom() {
        return getIntent().getStringExtra(TRIAGE_ID_EXTRA);
    }

    private String getAccessToken() {
        return getIntent().getStringExtra(TOKEN_EXTRA);
    }

    private String callerName() {
        return getIntent().getStringExtra(CALLER_NAME_EXTRA);
    }
}
