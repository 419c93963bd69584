/*
 * Holds one measure as plain fields that Gson reads and writes under their SerializedName keys.
 * The field initializers act as defaults, because Gson builds the object through the implicit
 * no-argument constructor and leaves the field of an absent key untouched. combinedCriteria nests
 * further measures of this same class, each read the same way. Two String setters turn loose text
 * into enums with fallbacks, and getLocalizedOrDefaultSurveyId picks an id from the device locale.
 */
package com.calbeno.xm.sdk.common.configuration;

import com.google.gson.annotations.SerializedName;
import com.calbeno.xm.sdk.common.storyEngine.enums.PresentationModes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * One survey (measure) of the configuration: its criteria (limits, significant-event thresholds,
 * combined criteria), sampling rate and how it is presented. The configuration JSON is read with
 * {@link MeasureConfigurationAdapter}; the field names are the adapter's keys, so the plain Gson
 * round trip of a measure keeps every field. Integer.MAX_VALUE marks a limit that is not set.
 */
public class MeasureConfigurationInternal {
    @SerializedName("surveyId") private String surveyId;
    @SerializedName("launchCount") private int maxLaunchCount = Integer.MAX_VALUE;
    @SerializedName("daysSinceLastLaunch") private int maxDaysSinceLastLaunch = Integer.MAX_VALUE;
    @SerializedName("pageViews") private int maxPageViews = Integer.MAX_VALUE;
    @SerializedName("daysSinceFirstLaunch") private int maxDaysSinceFirstLaunch = Integer.MAX_VALUE;
    @SerializedName("samplingRate") private int samplingRate = 100;
    @SerializedName("surveyStyle") private String surveyStyle;
    @SerializedName("surveyType") private String surveyType;
    @SerializedName("paginationType") private String pagination;
    /**
     * Gson matches this enum by exact constant name, unlike setPresentationMode(String), which
     * ignores case.
     */
    @SerializedName("presentationMode") private PresentationModes presentationMode = PresentationModes.FULLSCREEN;
    @SerializedName("url") private String url;
    @SerializedName("groupId") private String groupId;
    @SerializedName("campaignId") private String campaignId;
    @SerializedName("projectId") private String projectId;
    @SerializedName("name") private String name;
    @SerializedName("notificationType") private IConfiguration.NotificationType notificationType = IConfiguration.NotificationType.IN_SESSION;
    /**
     * No initializer, so this field and the two collection fields below are null when their key is
     * absent, and their getters then return null.
     */
    @SerializedName("localization") private HashMap<String, String> localizedSurveyIds;
    @SerializedName("significantEventThresholds") private HashMap<String, Integer> significantEventThresholds;
    @SerializedName("autoCloseDelay") private int autoCloseDelay = 5;
    @SerializedName("combinedCriteria") private ArrayList<MeasureConfigurationInternal> combinedCriteria;
    @SerializedName("type") private SurveyType type = SurveyType.DEFAULT;

    public String getSurveyId() { return surveyId; }
    public void setSurveyId(String surveyId) { this.surveyId = surveyId; }
    public int getMaxLaunchCount() { return maxLaunchCount; }
    public void setMaxLaunchCount(int v) { maxLaunchCount = v; }
    public int getMaxDaysSinceLastLaunch() { return maxDaysSinceLastLaunch; }
    public void setMaxDaysSinceLastLaunch(int v) { maxDaysSinceLastLaunch = v; }
    public int getMaxPageViews() { return maxPageViews; }
    public void setMaxPageViews(int v) { maxPageViews = v; }
    public int getMaxDaysSinceFirstLaunch() { return maxDaysSinceFirstLaunch; }
    public void setMaxDaysSinceFirstLaunch(int v) { maxDaysSinceFirstLaunch = v; }
    public int getSamplingRate() { return samplingRate; }
    public void setSamplingRate(int v) { samplingRate = v; }
    public String getSurveyStyle() { return surveyStyle; }
    public void setSurveyStyle(String v) { surveyStyle = v; }
    public String getSurveyType() { return surveyType; }
    public void setSurveyType(String v) { surveyType = v; }
    public String getPagination() { return pagination; }
    public void setPagination(String v) { pagination = v; }
    public PresentationModes getPresentationMode() { return presentationMode; }
    public void setPresentationMode(PresentationModes v) { presentationMode = v; }
    /**
     * Delegates to PresentationModes.fromString: " Modal " in any case gives MODAL, while null or
     * any other text, such as "popup", gives FULLSCREEN.
     */
    public void setPresentationMode(String v) { presentationMode = PresentationModes.fromString(v); }
    public String getUrl() { return url; }
    public void setUrl(String v) { url = v; }
    public String getGroupId() { return groupId; }
    public void setGroupId(String v) { groupId = v; }
    public String getCampaignId() { return campaignId; }
    public void setCampaignId(String v) { campaignId = v; }
    public String getProjectId() { return projectId; }
    public void setProjectId(String v) { projectId = v; }
    public String getName() { return name; }
    public void setName(String v) { name = v; }
    public IConfiguration.NotificationType getNotificationType() { return notificationType; }
    public void setNotificationType(IConfiguration.NotificationType v) { notificationType = v; }
    public void setNotificationType(String v) {
        try {
            // Trims and upper-cases with the root locale before valueOf, so " exit_survey "
            // becomes EXIT_SURVEY whatever the device language.
            notificationType = IConfiguration.NotificationType.valueOf(v.trim().toUpperCase(Locale.ROOT));
        } catch (Exception e) {
            // A null argument (NullPointerException from trim) and an unknown name such as
            // "exit-survey" (IllegalArgumentException from valueOf) both land here and fall back
            // to IN_SESSION.
            notificationType = IConfiguration.NotificationType.IN_SESSION;
        }
    }
    /**
     * Returns the stored map itself, not a copy, so changes made through it alter this measure;
     * the thresholds getter below behaves the same way.
     */
    public Map<String, String> getLocalizedSurveyIds() { return localizedSurveyIds; }
    public void setLocalizedSurveyIds(HashMap<String, String> v) { localizedSurveyIds = v; }
    public Map<String, Integer> getSignificantEventThresholds() { return significantEventThresholds; }
    public void setSignificantEventThresholds(HashMap<String, Integer> v) { significantEventThresholds = v; }
    public int getAutoCloseDelay() { return autoCloseDelay; }
    public void setAutoCloseDelay(int v) { autoCloseDelay = v; }
    /**
     * Returns the stored list itself, or null when no combined criteria were set.
     */
    public ArrayList<MeasureConfigurationInternal> getCombinedCriteria() { return combinedCriteria; }
    public void setCombinedCriteria(ArrayList<MeasureConfigurationInternal> v) { combinedCriteria = v; }
    public SurveyType getType() { return type; }
    public void setType(SurveyType v) { type = v; }

    /** The survey id for the device language (localization map, lower-case keys), else surveyId. */
    public String getLocalizedOrDefaultSurveyId() {
        if (localizedSurveyIds != null) {
            Locale l = Locale.getDefault();
            // Example: a device locale of fr_CA gives "fr-ca"; a locale with no country gives
            // "fr-", which matches only a key written that way.
            String full = (l.getLanguage() + "-" + l.getCountry()).toLowerCase(Locale.ROOT);
            if (localizedSurveyIds.containsKey(full)) return localizedSurveyIds.get(full);
            // The bare language, e.g. "fr", is tried second; because containsKey is checked, a key
            // mapped to null returns null rather than surveyId.
            if (localizedSurveyIds.containsKey(l.getLanguage())) return localizedSurveyIds.get(l.getLanguage());
        }
        // Reached when the map is null or neither key is present.
        return surveyId;
    }

    /** The classes that present this measure; the survey-management subclass names its own. */
    public Class<?> getSurveyActivityClass() { return null; }
    /**
     * Null here as well, like getSurveyActivityClass, so callers receive null for a base measure.
     */
    public Class<?> getNotificationWorkerClass() { return null; }
    public Class<?> getContactInfoTextViewClass() { return null; }
}
