/*
 * Parcelable snapshot of the member's organization, built from a MeResponse and passed between
 * Android components through a Parcel. The response constructor and the Parcel constructor fill
 * the same five fields. writeToParcel writes them in the order the Parcel constructor reads them
 * back.
 */
package com.pelsarix.sdk;

import android.os.Parcel;
import android.os.Parcelable;

/** The member's organization (tenant), with its terms and privacy links. */
public final class Organization implements Parcelable {

    public static final Creator<Organization> CREATOR = new Creator<Organization>() {
        @Override
        public Organization createFromParcel(Parcel in) {
            return new Organization(in);
        }

        @Override
        public Organization[] newArray(int size) {
            return new Organization[size];
        }
    };

    private final String id;
    private final String name;
    private final String code;
    private final String tosURL;
    private final String privacyURL;

    /**
     * A response without an organization gives an Organization whose every field is null, rather
     * than failing.
     */
    Organization(MeResponse meResponse) {
        OrganizationResponse organization = meResponse.organization();
        this.id = organization != null ? organization.id() : null;
        this.name = organization != null ? organization.name() : null;
        this.code = organization != null ? organization.code() : null;
        this.tosURL = organization != null ? organization.tosURL() : null;
        this.privacyURL = organization != null ? organization.privacyURL() : null;
    }

    /**
     * Reads the strings in exactly the order writeToParcel writes them. Reordering either side
     * swaps fields after unparcelling.
     */
    private Organization(Parcel in) {
        id = in.readString();
        name = in.readString();
        code = in.readString();
        tosURL = in.readString();
        privacyURL = in.readString();
    }

    public String id() {
        return id;
    }

    public String name() {
        return name;
    }

    public String code() {
        return code;
    }

    public String tosURL() {
        return tosURL;
    }

    public String privacyURL() {
        return privacyURL;
    }

    @Override
    public int describeContents() {
        // Zero, because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(code);
        dest.writeString(tosURL);
        dest.writeString(privacyURL);
    }
}
