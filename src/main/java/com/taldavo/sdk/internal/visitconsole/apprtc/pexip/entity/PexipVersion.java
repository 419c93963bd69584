/*
 * Gson fills both version strings from the node's JSON; there are no setters, and an absent key
 * leaves null.
 */
package com.taldavo.sdk.internal.visitconsole.apprtc.pexip.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The conferencing node's version.
 */
public class PexipVersion {

    @Expose
    @SerializedName("version_id")
    private String versionId;

    /**
     * Kept apart from version_id.
     */
    @Expose
    @SerializedName("pseudo_version")
    private String pseudoVersion;

    public String getVersionId() {
        return versionId;
    }

    public String getPseudoVersion() {
        return pseudoVersion;
    }
}
