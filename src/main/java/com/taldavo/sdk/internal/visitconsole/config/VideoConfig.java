/*
 * Abstract, parcelable holder of the settings a video visit needs, read from the SDK and its
 * system configuration when constructed and then served through getters. The constructor does not
 * set the context, visit container or conference room data. The context comes later through
 * setContext, and the two protected fields are left for subclasses to fill, so their getters
 * return null until then. ConferenceView.joinConference refuses to start while
 * getConferenceRoomData is still null.
 */
package com.taldavo.sdk.internal.visitconsole.config;

import android.content.Context;

import com.taldavo.sdk.internal.AWSDKImpl;
import com.taldavo.sdk.internal.entity.AbsIdEntity;
import com.taldavo.sdk.internal.entity.AbsParcelableEntity;
import com.taldavo.sdk.internal.entity.SystemConfigurationImpl;
import com.taldavo.sdk.internal.entity.TurnServerConfiguration;
import com.taldavo.sdk.internal.visitconsole.player.ConferenceRoomData;
import com.taldavo.sdk.internal.visitconsole.visit.VisitContainer;

import java.util.List;
import java.util.Locale;

public abstract class VideoConfig extends AbsParcelableEntity {

    private Context context;

    private List<TurnServerConfiguration> turnServers;
    private int maxVideoInvites;
    private Locale preferredLocale;
    private boolean multipleVideoParticipantsEnabled;
    private boolean highContrastMode;
    private String logMessageUrl;
    private String anonymousAuth;

    protected VisitContainer visitContainer;
    protected ConferenceRoomData conferenceRoomData;
    private String href;

    public VideoConfig(AWSDKImpl awsdk, AbsIdEntity absIdEntity) {
        // The cast assumes the SDK's configuration is a SystemConfigurationImpl; any other type
        // throws ClassCastException before any field is set.
        SystemConfigurationImpl conf = (SystemConfigurationImpl) awsdk.getConfiguration();

        // These settings are read only here and are never read again by this class.
        multipleVideoParticipantsEnabled = conf.isMultipleVideoParticipantsEnabled();
        maxVideoInvites = conf.getMaxVideoInvites();
        turnServers = conf.getTurnServerConfigurations();
        preferredLocale = awsdk.getPreferredLocale();
        logMessageUrl = awsdk.getBaseLink("logMessage").getUrl();
        highContrastMode = awsdk.isEnableHighContrastMode();
        anonymousAuth = awsdk.getAnonymousAuth();
        href = absIdEntity.getHref();
    }

    public ConferenceRoomData getConferenceRoomData() {
        return conferenceRoomData;
    }

    /**
     * Null until setContext is called, since the constructor does not set it.
     */
    public Context getContext() {
        return context;
    }

    public String getHref() {
        return href;
    }

    public boolean isHighContrastModeEnabled() {
        return highContrastMode;
    }

    public String getLogMessageUrl() {
        return logMessageUrl;
    }

    public Locale getPreferredLocale() {
        return preferredLocale;
    }

    public List<TurnServerConfiguration> getTurnServers() {
        return turnServers;
    }

    public VisitContainer getVisitContainer() {
        return visitContainer;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public int getMaxVideoInvites() {
        return maxVideoInvites;
    }

    public boolean isMultipleVideoParticipantsEnabled() {
        return multipleVideoParticipantsEnabled;
    }

    public String getAnonymousAuth() {
        return anonymousAuth;
    }
}
