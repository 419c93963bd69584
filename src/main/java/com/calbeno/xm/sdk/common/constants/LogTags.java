/*
 * Holds the constant tags passed to logging for each SDK area; the string value, not the constant
 * name, is what appears, so TRIGGER_CODE logs as TRIGGER and EXP_DEBUG as DEBUG.
 */
package com.calbeno.xm.sdk.common.constants;

/** Log tags of the SDK's areas. */
public final class LogTags {
    public static final String CONFIG = "CONFIG";
    public static final String RULES_ENGINE = "RULES_ENGINE";
    public static final String TRIGGER_CODE = "TRIGGER";
    public static final String SDK_LIB = "SDK";
    public static final String UI = "UI";
    public static final String SM_MODAL = "SM_MODAL";
    public static final String EXP_DEBUG = "DEBUG";

    private LogTags() {
    }
}
