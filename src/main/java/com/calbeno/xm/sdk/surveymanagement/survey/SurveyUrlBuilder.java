package com.calbeno.xm.sdk.surveymanagement.survey;

import android.net.Uri;

import java.util.Map;

/** The survey URL with the custom parameters (CPPs) added as query parameters. */
public class SurveyUrlBuilder {
    public String build(String url, Map<String, String> cpps) {
        if (url == null) return null;
        Uri.Builder b = Uri.parse(url).buildUpon();
        if (cpps != null) {
            for (Map.Entry<String, String> e : cpps.entrySet()) {
                if (e.getKey() != null && e.getValue() != null) b.appendQueryParameter(e.getKey(), e.getValue());
            }
        }
        return b.build().toString();
    }
}
