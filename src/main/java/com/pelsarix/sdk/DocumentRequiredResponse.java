/*
 * Holds four strings, text, navTitle, header and buttonTitle. Gson binds each one to the JSON key
 * named in its SerializedName annotation, and a getter returns it. The fields are final, so an
 * instance does not change once built.
 */
package com.pelsarix.sdk;

import com.google.gson.annotations.SerializedName;

public final class DocumentRequiredResponse {

    @SerializedName("text")
    private final String text;

    @SerializedName("navTitle")
    private final String navTitle;

    @SerializedName("header")
    private final String header;

    @SerializedName("buttonTitle")
    private final String buttonTitle;

    public DocumentRequiredResponse(String text, String navTitle, String header, String buttonTitle) {
        this.text = text;
        this.navTitle = navTitle;
        this.header = header;
        this.buttonTitle = buttonTitle;
    }

    public String buttonTitle() {
        return buttonTitle;
    }

    public String header() {
        return header;
    }

    public String navTitle() {
        return navTitle;
    }

    public String text() {
        return text;
    }
}
