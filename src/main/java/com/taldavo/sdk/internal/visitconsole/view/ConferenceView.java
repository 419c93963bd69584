/*
 * Android view that hosts a WebRTC video conference. joinConference builds two renderers that
 * share one EGL context, plus a WebRtcConferencePlayer, and registers this view as the player's
 * event sink. Each event is logged, may switch this view's visibility, and is then forwarded to an
 * optional listener. Call setConfig, setRemoteLogger and setConferenceEventListener before
 * joinConference or setActive(true), because the config is checked and the logger handed over only
 * at join. Until a player exists, pause, resume, reload, camera and mute calls are ignored rather
 * than queued; destroy drops the listener and releases the player and EGL context.
 */
package com.taldavo.sdk.internal.visitconsole.view;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.taldavo.sdk.R;
import com.taldavo.sdk.internal.logging.RemoteLogger;
import com.taldavo.sdk.internal.util.AppLogger;
import com.taldavo.sdk.internal.visitconsole.config.VideoConfig;
import com.taldavo.sdk.internal.visitconsole.player.ConferenceError;
import com.taldavo.sdk.internal.visitconsole.player.ConferenceEvents;
import com.taldavo.sdk.internal.visitconsole.player.ConferencePlayer;
import com.taldavo.sdk.internal.visitconsole.player.ConferencePlayerMetrics;
import com.taldavo.sdk.internal.webrtc.WebRtcConferencePlayer;

import java.util.Set;

import org.webrtc.EglBase;
import org.webrtc.RendererCommon;
import org.webrtc.SurfaceViewRenderer;

public class ConferenceView extends FrameLayout implements ConferenceEvents {
    private static final String TAG = ConferenceView.class.getName();

    /**
     * Receives every ConferenceEvents callback this view gets from the player; when null, events
     * are only logged.
     */
    private ConferenceEvents eventListener;
    private VideoConfig config;
    private RemoteLogger remoteLogger;
    /**
     * Null until joinConference gets past its checks and again after destroy; every control method
     * checks it.
     */
    private ConferencePlayer player;
    private EglBase eglBase;
    private SurfaceViewRenderer pipRenderer;
    private ZoomableSurfaceViewRenderer selfView;

    public ConferenceView(Context context) {
        super(context);
    }

    public ConferenceView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public ConferenceView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    /**
     * Order matters here. The EGL context is created first because both renderers use it. selfView
     * is added before pipRenderer so the pip is the later, upper child of the FrameLayout. Since
     * SurfaceViews draw on separate surfaces, setZOrderMediaOverlay(true) is also needed to keep
     * the pip surface above selfView's. The player gets the application context, not this view's
     * context.
     */
    @NonNull
    private ConferencePlayer createConferencePlayer() {
        AppLogger.debug("VISIT", TAG, "Creating AppRTC conference player");

        //  set up the pipRenderer before the player
        eglBase = EglBase.create();

        // self view must be below the pip
        selfView = new ZoomableSurfaceViewRenderer(getContext(), eglBase);

        // set layout params
        LayoutParams fullScreenParams = createFullScreenLayoutParams();
        pipRenderer = new SurfaceViewRenderer(getContext());
        LayoutParams pipParams = createPipLayoutParams();
        addView(selfView, fullScreenParams);
        // pip will cover the other view
        addView(pipRenderer, pipParams);
        // Binds the renderer to the shared EGL context, so it must run after eglBase exists; null
        // means no renderer event callbacks are registered.
        pipRenderer.init(eglBase.getEglBaseContext(), null);
        pipRenderer.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FIT);
        pipRenderer.setZOrderMediaOverlay(true);
        pipRenderer.setEnableHardwareScaler(true);
        pipRenderer.setMirror(true);
        pipRenderer.setBackgroundResource(R.drawable.awsdk_bg_visit_console_pip_background);

        return new WebRtcConferencePlayer(getContext().getApplicationContext(), eglBase, pipRenderer, selfView, this);
    }

    /**
     * The renderer is sized to its content and centered, so it sits in the middle of the view
     * rather than being stretched to fill it.
     */
    private FrameLayout.LayoutParams createFullScreenLayoutParams() {
        FrameLayout.LayoutParams fullScreenParams = new FrameLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        fullScreenParams.gravity = Gravity.CENTER;
        return fullScreenParams;
    }

    /**
     * The pip width comes from a dimension resource and its height follows content, placed in the
     * top end corner. setMarginEnd puts the margin on the right in left-to-right layouts and on
     * the left in right-to-left ones. Resources are read at call time, so calling this again after
     * a configuration change picks up the values for the new configuration.
     */
    private FrameLayout.LayoutParams createPipLayoutParams() {
        FrameLayout.LayoutParams pipParams = new FrameLayout.LayoutParams(
                getResources().getDimensionPixelSize(R.dimen.awsdk_video_player_pip_width), LayoutParams.WRAP_CONTENT);
        pipParams.gravity = Gravity.TOP | Gravity.END;
        pipParams.topMargin = getResources().getDimensionPixelSize(R.dimen.awsdk_video_player_pip_margin_top);
        pipParams.setMarginEnd(getResources().getDimensionPixelSize(R.dimen.awsdk_video_player_pip_margin_end));
        return pipParams;
    }

    /**
     * Each missing prerequisite is reported to the listener as a ConferenceError, and the method
     * returns with player still null, so a later setActive(true) will try again.
     */
    public void joinConference() {
        AppLogger.debug("VISIT", TAG, "Joining conference room");
        if (config == null) {
            AppLogger.debug("VISIT", TAG, "No video config");
            if (eventListener != null) {
                eventListener.onConferenceError(new ConferenceError("config not set"));
            }
            return;
        }
        if (config.getConferenceRoomData() == null) {
            AppLogger.debug("VISIT", TAG, "No conference room data");
            if (eventListener != null) {
                eventListener.onConferenceError(new ConferenceError("conference room data not set"));
            }
            return;
        }
        // The remote logger is attached before init so logging during initialization already
        // reaches it; a logger set after this point is stored but never passed to the player.
        player = createConferencePlayer();
        player.setRemoteLogger(remoteLogger);
        player.init(config);
    }

    /**
     * The listener is cleared first, so callbacks fired while the player shuts down are only
     * logged, not forwarded. The player is released before the EGL context its renderers share. If
     * no player was ever created, eglBase is still null; the resulting NullPointerException is a
     * RuntimeException, so it is caught and logged like any other release failure.
     */
    public void destroy() {
        AppLogger.info("VISIT", TAG, "onDestroy");
        eventListener = null;
        if (player != null) {
            player.release();
            player = null;
        }
        try {
            eglBase.release();
            eglBase = null;
        } catch (RuntimeException e) {
            AppLogger.debug("VIDEO", TAG, "Error trying to release eglBase", e);
        }
    }

    public void pause() {
        AppLogger.info("VISIT", TAG, "Conference paused");
        if (player != null) {
            player.pause();
        }
    }

    public void resume() {
        AppLogger.info("VISIT", TAG, "Conference resumed");
        if (player != null) {
            player.resume();
        }
    }

    public void reload() {
        AppLogger.info("VISIT", TAG, "Conference reload");
        if (player != null) {
            player.reload();
        }
    }

    /**
     * Shows the double tap to zoom hint toast if touch exploration is not enabled.
     */
    public void showDoubleTapZoomToast() {
        Context context = getContext();
        AccessibilityManager accessibilityManager =
                (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        boolean isTouchExplorationEnabled = accessibilityManager.isTouchExplorationEnabled();

        LayoutInflater inflater =
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (inflater != null && !isTouchExplorationEnabled) {
            AppLogger.debug("VISIT", TAG, "Showing doubleTapToZoom toast");
            // inflates the double tap zoom details toast view
            View layout = inflater.inflate(R.layout.awsdk_double_tap_zoom_layout,
                    (ViewGroup) findViewById(R.id.double_tap_zoom_layout_root));
            Rect rect = new Rect(); // area of the screen
            getWindowVisibleDisplayFrame(rect);
            // Places the toast 62% of the visible window height below the top edge; for a visible
            // frame 2000 px tall, yOffset is (int)(2000 * 0.62) = 1240.
            int yOffset = (int) (rect.height() * 0.62f);
            Toast toast = new Toast(context);
            toast.setView(layout);
            toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, yOffset);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.show();
        }
    }

    /**
     * Unlike the other control methods, this reports a ConferenceError to the listener when no
     * player exists instead of silently doing nothing.
     */
    public void switchCamera() {
        AppLogger.debug("VISIT", TAG, "Switching camera");
        if (player != null) {
            player.switchCamera();
        } else if (eventListener != null) {
            eventListener.onConferenceError(new ConferenceError("conference player not initialized"));
        }
    }

    // ******** ConferenceEvents *********** //

    @Override
    public void onConferenceAllRequiredParticipantsJoined(ConferencePlayerMetrics metrics) {
        AppLogger.debug("VISIT", TAG, "Conference all required participants joined");
        // Visibility follows the conference: it becomes VISIBLE here and in onConferenceStarted,
        // and INVISIBLE on disconnect and when a required participant leaves.
        setVisibility(VISIBLE);
        if (eventListener != null) {
            eventListener.onConferenceAllRequiredParticipantsJoined(metrics);
        }
    }

    @Override
    public void onConferenceAudioMuted(boolean muted) {
        AppLogger.debug("VISIT", TAG, "Audio is muted=" + muted);
        if (eventListener != null) {
            eventListener.onConferenceAudioMuted(muted);
        }
    }

    @Override
    public void onConferenceCameraMuted(boolean muted) {
        AppLogger.debug("VISIT", TAG, "Camera is muted=" + muted);
        if (eventListener != null) {
            eventListener.onConferenceCameraMuted(muted);
        }
    }

    @Override
    public void onConferenceCameraSwitched(int cameraType, String cameraDeviceName) {
        AppLogger.debug("VISIT", TAG, "Camera is switched cameraType=" + cameraType);
        if (eventListener != null) {
            eventListener.onConferenceCameraSwitched(cameraType, cameraDeviceName);
        }
    }

    @Override
    public void onConferenceDisconnected(ConferencePlayerMetrics metrics) {
        AppLogger.debug("VISIT", TAG, "Conference disconnected");
        setVisibility(INVISIBLE);
        if (eventListener != null) {
            eventListener.onConferenceDisconnected(metrics);
        }
    }

    @Override
    public void onConferenceError(ConferenceError conferenceError) {
        AppLogger.error("VISIT", TAG, "Conference error");
        if (eventListener != null) {
            eventListener.onConferenceError(conferenceError);
        }
    }

    @Override
    public void onConferenceMicrophoneMuted(boolean muted) {
        AppLogger.debug("VISIT", TAG, "Microphone is muted=" + muted);
        if (eventListener != null) {
            eventListener.onConferenceMicrophoneMuted(muted);
        }
    }

    @Override
    public void onConferenceRequiredParticipantLeft(ConferencePlayerMetrics metrics) {
        AppLogger.debug("VISIT", TAG, "Conference required participant left");
        setVisibility(INVISIBLE);
        if (eventListener != null) {
            eventListener.onConferenceRequiredParticipantLeft(metrics);
        }
    }

    @Override
    public void onConferenceSpeakerChanged(String oldSpeakerName, String newSpeakerName) {
        AppLogger.debug("VISIT", TAG, "Conference speaker has changed");
        if (eventListener != null) {
            eventListener.onConferenceSpeakerChanged(oldSpeakerName, newSpeakerName);
        }
    }

    @Override
    public void onConferenceStarted(String name, ConferencePlayerMetrics metrics) {
        AppLogger.info("VISIT", TAG, "Conference started");
        setVisibility(VISIBLE);
        if (eventListener != null) {
            eventListener.onConferenceStarted(name, metrics);
        }
        // The zoom hint appears only after the listener has been told the conference started.
        showDoubleTapZoomToast();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        if (pipRenderer != null) {
            pipRenderer.setLayoutParams(createPipLayoutParams());
        }
        if (selfView != null) {
            selfView.setLayoutParams(createFullScreenLayoutParams());
        }
    }

    @Override
    public void onJoinedConference(String name, ConferencePlayerMetrics metrics) {
        AppLogger.info("VISIT", TAG, "Joined conference room");
        if (eventListener != null) {
            eventListener.onJoinedConference(name, metrics);
        }
    }

    // ******* Configuration ***********//

    public void setActive(boolean active) {
        // Activating joins only when no player exists. Deactivating calls end but keeps the player
        // reference, so a later setActive(true) does not join again while that player is still
        // held. Other combinations do nothing.
        if (player == null && active) {
            joinConference();
        } else if (player != null && !active) {
            player.end();
        }
    }

    public void setConferenceEventListener(ConferenceEvents listener) {
        AppLogger.debug("VISIT", TAG, "Conference events listener set");
        this.eventListener = listener;
    }

    public void setConfig(VideoConfig config) {
        AppLogger.debug("VISIT", TAG, "video config set");
        this.config = config;
    }

    /**
     * This setter, the mute setters and setRequiredParticipantIds act only on an existing player.
     * Values passed before joinConference are not stored and must be sent again afterwards.
     */
    public void setCurrentCameraDeviceName(String name) {
        if (player != null) {
            player.setCurrentCameraDeviceName(name);
        }
    }

    public void setMuteAudio(boolean muted) {
        AppLogger.info("VISIT", TAG, "Mute Audio");
        if (player != null) {
            player.muteAudio(muted);
        }
    }

    public void setMuteCamera(boolean muted) {
        AppLogger.info("VISIT", TAG, "Mute Camera");
        if (player != null) {
            player.muteCamera(muted);
        }
    }

    public void setMuteMicrophone(boolean muted) {
        AppLogger.info("VISIT", TAG, "Mute Microphone");
        if (player != null) {
            player.muteMicrophone(muted);
        }
    }

    public void setRemoteLogger(RemoteLogger remoteLogger) {
        this.remoteLogger = remoteLogger;
    }

    public void setRequiredParticipantIds(Set<String> requiredParticipantIds) {
        AppLogger.info("VISIT", TAG, "setRequiredParticipantIds");
        if (player != null) {
            player.updateRequiredParticipantIds(requiredParticipantIds);
        }
    }
}
