/*
 * Stores the tracker's counters and invite dates as one JSON string in app-private shared
 * preferences, and reads them back. Callers load an instance, change it through its methods, and
 * save it again. Nothing is written until save is called. Loading never yields null: missing or
 * unreadable data gives an empty state. The same object serves as the criteria data source that
 * measure rules read from.
 */
package com.calbeno.xm.sdk.predictive.tracker;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.calbeno.xm.sdk.common.configuration.MeasureConfigurationInternal;
import com.calbeno.xm.sdk.common.configuration.SignificantEvent;
import com.calbeno.xm.sdk.common.rulesEngine.interfaces.CriteriaDataSource;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * What the tracker keeps across launches (preferences "com.calbeno.xm.tracker.prefs", key "state",
 * as JSON): launches, page views, significant-event counts, shown invites by survey id, and when
 * the last invite was accepted or declined and the last survey completed.
 */
public class PersistedState implements CriteriaDataSource {
    static final String PREFS = "com.calbeno.xm.tracker.prefs";
    static final String KEY = "state";
    /**
     * A single shared Gson serves both directions, since fromJson and save are static.
     */
    private static final Gson gson = new Gson();

    @SerializedName("launchCount") private int launchCount;
    @SerializedName("firstLaunchDate") private Date firstLaunchDate;
    @SerializedName("lastLaunchDate") private Date lastLaunchDate;
    @SerializedName("pageViews") private int pageViews;
    /**
     * Maps are created here so that a freshly constructed state can be used at once.
     */
    @SerializedName("significantEvents") private HashMap<String, SignificantEvent> significantEvents = new HashMap<>();
    @SerializedName("shownInvites") private HashMap<String, Date> shownInvites = new HashMap<>();
    @SerializedName("inviteAcceptedDate") private Date inviteAcceptedDate;
    @SerializedName("inviteDeclinedDate") private Date inviteDeclinedDate;
    @SerializedName("surveyCompletedDate") private Date surveyCompletedDate;

    public static PersistedState load(Context context) {
        String json = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY, null);
        // A missing key skips parsing, and fromJson returns null for JSON it cannot read. Both
        // cases then fall through to a new empty state.
        PersistedState s = json == null ? null : fromJson(json);
        return s == null ? new PersistedState() : s;
    }

    public static void save(Context context, PersistedState state) {
        // A null context or state makes this a silent no-op, so a state held without an
        // application stays in memory only. apply() writes to disk asynchronously.
        if (context == null || state == null) return;
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(KEY, gson.toJson(state)).apply();
    }

    public static PersistedState fromJson(String json) {
        try {
            PersistedState s = gson.fromJson(json, PersistedState.class);
            if (s != null) {
                // Replaces maps that parsing left null, so the increment, put and clear calls
                // below need no null checks.
                if (s.significantEvents == null) s.significantEvents = new HashMap<>();
                if (s.shownInvites == null) s.shownInvites = new HashMap<>();
            }
            return s;
        } catch (Exception e) {
            return null;
        }
    }

    /** One more launch: sets the first launch date once, the last launch date each time. */
    public void logLaunch(Date now) {
        launchCount++;
        if (firstLaunchDate == null) firstLaunchDate = now;
        lastLaunchDate = now;
    }

    @Override public Date getFirstLaunchDate() { return firstLaunchDate; }
    @Override public Date getLastLaunchDate() { return lastLaunchDate; }
    @Override public int getLaunchCount() { return launchCount; }
    @Override public int getPageViews() { return pageViews; }
    /**
     * Returns the live map rather than a copy, so callers see and can change the stored invites.
     */
    @Override public HashMap<String, Date> getShownInvites() { return shownInvites; }
    @Override public Map<String, SignificantEvent> getSignificantEvents() { return significantEvents; }

    @Override
    public void logInviteShown(MeasureConfigurationInternal config, Date date) {
        if (config == null) return;
        String id = config.getLocalizedOrDefaultSurveyId();
        // The key is the survey id, or the measure name when there is no id. Showing the same
        // invite again overwrites its date.
        shownInvites.put(id != null ? id : config.getName(), date);
    }

    public void incrementPageViews() { pageViews++; }

    public void incrementSignificantEvent(String key) {
        SignificantEvent e = significantEvents.get(key);
        // The first call for a key stores a count of 1. Later calls increment that same object in
        // place.
        if (e == null) significantEvents.put(key, new SignificantEvent(1)); else e.increment();
    }

    /**
     * Replaces any existing count. resetSignificantEventCount removes the key entirely rather than
     * storing zero.
     */
    public void setSignificantEventCount(String key, int count) { significantEvents.put(key, new SignificantEvent(count)); }

    public void resetSignificantEventCount(String key) { significantEvents.remove(key); }

    public void resetSignificantEvents() { significantEvents.clear(); }

    public Date getInviteAcceptedDate() { return inviteAcceptedDate; }
    public void setInviteAcceptedDate(Date d) { inviteAcceptedDate = d; }
    public Date getInviteDeclinedDate() { return inviteDeclinedDate; }
    public void setInviteDeclinedDate(Date d) { inviteDeclinedDate = d; }
    public Date getSurveyCompletedDate() { return surveyCompletedDate; }
    public void setSurveyCompletedDate(Date d) { surveyCompletedDate = d; }
}
