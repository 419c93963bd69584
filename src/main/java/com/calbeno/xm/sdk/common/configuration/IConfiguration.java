/*
 * Declares the configuration contract: the list of measures, which can be replaced, cleared or
 * added to one at a time, plus notification type, contact details keyed by ContactType with a
 * preferred type, user sampling percentage, landscape support and the repeat-days values after a
 * decline or an accept. Surveys for survey management come from their own getter.
 */
package com.calbeno.xm.sdk.common.configuration;

import java.util.List;
import java.util.Map;

/** The SDK's configuration as products and the tracker read it. */
public interface IConfiguration {
    /** Where a configuration came from (mixed into its hash). */
    enum ConfigSource {
        /**
         * Each constant carries a lower-case label returned by getName, separate from name():
         * Remote.getName() gives "remote" while Remote.name() gives "Remote".
         */
        NotSet("notSet"), Remote("remote"), Local("local"), Json("json");

        private final String name;

        ConfigSource(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }

    /** How an invite is presented. */
    enum NotificationType { IN_SESSION, EXIT_INVITE, EXIT_SURVEY, CONTACT }

    List<MeasureConfigurationInternal> getMeasureConfigs();

    void setMeasureConfigs(List<? extends MeasureConfigurationInternal> measures);

    void clearMeasures();

    void addMeasure(MeasureConfigurationInternal measure);

    List<MeasureConfigurationInternal> getSurveyManagementSurveyConfigs();

    NotificationType getNotificationType();

    void setNotificationType(NotificationType notificationType);

    Map<String, String> getCpps();

    String getCustomerId();

    int getUserSamplingPercentage();

    ContactType getPreferredContactType();

    void setPreferredContactType(ContactType type);

    String getContactDetails(ContactType type);

    void setContactDetails(ContactType type, String value);

    Map<ContactType, String> getAllContactDetails();

    ICountryCodesConfiguration getCountryCodeConfiguration();

    boolean getSupportLandscape();

    int getRepeatDaysAfterDecline();

    int getRepeatDaysAfterAccept();
}
