package com.calbeno.xm.sdk.common.storyEngine.enums;

/** How the survey is shown: a modal window or the full screen. */
public enum PresentationModes {
    MODAL, FULLSCREEN;

    /** The mode named by the text (any case, "FULL_SCREEN" too); FULLSCREEN when unknown. */
    public static PresentationModes fromString(String value) {
        if (value != null && value.trim().equalsIgnoreCase("MODAL")) return MODAL;
        return FULLSCREEN;
    }
}
