/*
 * Holds one parsed SDK configuration. Serialized fields are mapped by Gson from the JSON keys, and
 * transient state that Gson skips (measures, hash, raw JSON, contact preferences) is filled in by
 * the SDK afterwards. afterLoad runs after each load and in ConfigurationStub's constructor; it
 * replaces nulls with defaults and resets the measures to the survey-management surveys. Lists and
 * maps are handed out live, so Core writes CPPs straight into getCpps.
 */
package com.calbeno.xm.sdk.common.configuration;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.calbeno.xm.sdk.common.rulesEngine.configuration.RulesEngineConfiguration;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The SDK configuration (msdk-config.json), read by {@link ConfigurationLoader}:
 * <pre>{"notificationType":"IN_SESSION", "invite":{title,text,acceptButton,declineButton},
 *  "surveyManagement":{"surveys":[measure...], "countryCodes":[...], "defaultCountryCode":"1"},
 *  "rulesEngine":{"enabled":true,"stories":[...]}, "cppParameters":{name:value},
 *  "customerId":"...", "userSamplingPercentage":-1, "supportLandscape":false,
 *  "repeatDaysAfterDecline":90, "repeatDaysAfterAccept":90}</pre>
 * The measures the tracker evaluates start as the survey-management surveys.
 */
public class Configuration implements IConfiguration {
    /** Plain Gson (no custom adapters) for copying configuration objects. */
    public static final Gson gson = new Gson();

    @SerializedName("notificationType") private NotificationType notificationType = NotificationType.IN_SESSION;
    @SerializedName("invite") private JsonObject invite;
    @SerializedName("surveyManagement") private SurveyManagementConfiguration smConfiguration;
    @SerializedName("rulesEngine") private RulesEngineConfiguration reConfiguration;
    /**
     * The parsed cppParameters; Core adds the stored CPPs on top, overwriting same-named entries.
     */
    @SerializedName("cppParameters") private Map<String, String> cpps = new LinkedHashMap<>();
    @SerializedName("customerId") private String customerId;
    @SerializedName("userSamplingPercentage") private int userSamplingPercentage = -1;
    @SerializedName("supportLandscape") private boolean supportLandscape;
    @SerializedName("repeatDaysAfterDecline") private int repeatDaysAfterDecline = 90;
    @SerializedName("repeatDaysAfterAccept") private int repeatDaysAfterAccept = 90;

    /**
     * Transient, so Gson neither reads nor writes it; afterLoad derives it from the surveys, and
     * the measure setters can replace or extend it.
     */
    private transient List<MeasureConfigurationInternal> measures = new ArrayList<>();
    private transient String sha256Hash;
    private transient String rawJSON;
    private transient ContactType preferredContactType = ContactType.PhoneNumber;
    private transient Map<ContactType, String> contactDetails = new EnumMap<>(ContactType.class);

    /** After parsing: fills the defaults Gson leaves null and takes the surveys as measures. */
    public Configuration afterLoad() {
        // A key given explicitly as null in the JSON sets its field to null despite the
        // initialiser, so each default is restored here.
        if (cpps == null) cpps = new LinkedHashMap<>();
        if (notificationType == null) notificationType = NotificationType.IN_SESSION;
        if (measures == null) measures = new ArrayList<>();
        if (preferredContactType == null) preferredContactType = ContactType.PhoneNumber;
        if (contactDetails == null) contactDetails = new EnumMap<>(ContactType.class);
        // Cleared before refilling, so running afterLoad again rebuilds the list instead of
        // growing it: two surveys give two measures however often it runs.
        measures.clear();
        measures.addAll(getSurveyManagementSurveyConfigs());
        return this;
    }

    public SurveyManagementConfiguration getSmConfiguration() { return smConfiguration; }
    public RulesEngineConfiguration getReConfiguration() { return reConfiguration; }
    public JsonObject getInvite() { return invite; }
    public String getSha256Hash() { return sha256Hash; }
    public void setSha256Hash(String sha256Hash) { this.sha256Hash = sha256Hash; }
    public String getRawJSON() { return rawJSON; }
    public void setRawJSON(String rawJSON) { this.rawJSON = rawJSON; }

    @Override public List<MeasureConfigurationInternal> getMeasureConfigs() { return measures; }
    /**
     * Copies the given list, so later changes to the caller's list do not show here;
     * getMeasureConfigs, by contrast, hands out the live list.
     */
    @Override public void setMeasureConfigs(List<? extends MeasureConfigurationInternal> list) { measures = new ArrayList<>(list); }
    @Override public void clearMeasures() { measures.clear(); }
    @Override public void addMeasure(MeasureConfigurationInternal measure) { measures.add(measure); }

    @Override
    public List<MeasureConfigurationInternal> getSurveyManagementSurveyConfigs() {
        // A missing surveyManagement section gives a new empty list rather than null.
        return smConfiguration == null ? new ArrayList<>() : smConfiguration.getSurveys();
    }

    @Override public NotificationType getNotificationType() { return notificationType; }
    @Override public void setNotificationType(NotificationType notificationType) { this.notificationType = notificationType; }
    @Override public Map<String, String> getCpps() { return cpps; }
    @Override public String getCustomerId() { return customerId; }
    @Override public int getUserSamplingPercentage() { return userSamplingPercentage; }
    @Override public ContactType getPreferredContactType() { return preferredContactType; }
    /**
     * A null type is ignored and keeps the previous preference, PhoneNumber by default.
     */
    @Override public void setPreferredContactType(ContactType type) { if (type != null) preferredContactType = type; }
    @Override public String getContactDetails(ContactType type) { return type == null ? null : contactDetails.get(type); }

    @Override
    public void setContactDetails(ContactType type, String value) {
        if (type == null) return;
        // A null value removes the entry, so getContactDetails then returns null for that type.
        if (value == null) contactDetails.remove(type); else contactDetails.put(type, value);
    }

    @Override public Map<ContactType, String> getAllContactDetails() { return contactDetails; }

    @Override
    public ICountryCodesConfiguration getCountryCodeConfiguration() {
        // Without surveyManagement, a new default country-code configuration is made on each call.
        return smConfiguration != null ? smConfiguration : new DefaultCountryCodesConfiguration();
    }

    @Override public boolean getSupportLandscape() { return supportLandscape; }
    @Override public int getRepeatDaysAfterDecline() { return repeatDaysAfterDecline; }
    @Override public int getRepeatDaysAfterAccept() { return repeatDaysAfterAccept; }
}
