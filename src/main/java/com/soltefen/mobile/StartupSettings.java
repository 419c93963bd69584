/*
 * Immutable settings that Glassbox.start checks and keeps. They are built only through the nested
 * builder, whose with- calls may be chained in any order and whose build copies the four values
 * into the final fields.
 */
package com.soltefen.mobile;

import android.app.Application;

/** What {@link Glassbox#start} needs: the application, where to report, and the ids. */
public final class StartupSettings {
    private final Application applicationCtx;
    private final String reportUrl;
    private final String appId;
    private final String cuid;

    /**
     * Nothing is validated here. A missing application, report URL or app id is rejected only
     * later by Glassbox.start, while a null cuid is accepted there.
     */
    private StartupSettings(StartupSettingsBuilder b) {
        applicationCtx = b.applicationCtx;
        reportUrl = b.reportUrl;
        appId = b.appId;
        cuid = b.cuid;
    }

    public Application getApplicationCtx() {
        return applicationCtx;
    }

    public String getReportUrl() {
        return reportUrl;
    }

    public String getAppId() {
        return appId;
    }

    public String getCuid() {
        return cuid;
    }

    public static final class StartupSettingsBuilder {
        private Application applicationCtx;
        private String reportUrl;
        private String appId;
        private String cuid;

        private StartupSettingsBuilder() {
        }

        public static StartupSettingsBuilder aSettingsBuilder() {
            return new StartupSettingsBuilder();
        }

        public StartupSettingsBuilder withApplicationCtx(Application applicationCtx) {
            this.applicationCtx = applicationCtx;
            return this;
        }

        public StartupSettingsBuilder withReportUrl(String reportUrl) {
            this.reportUrl = reportUrl;
            return this;
        }

        public StartupSettingsBuilder withAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public StartupSettingsBuilder withCuid(String cuid) {
            this.cuid = cuid;
            return this;
        }

        /**
         * Each call creates a new settings object from the builder's current values, so one
         * builder can produce several settings.
         */
        public StartupSettings build() {
            return new StartupSettings(this);
        }
    }
}
