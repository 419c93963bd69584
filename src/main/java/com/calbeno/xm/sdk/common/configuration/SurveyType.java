package com.calbeno.xm.sdk.common.configuration;

/** Which product a measure belongs to. */
public enum SurveyType {
    DEFAULT, SURVEY_MANAGEMENT
}
