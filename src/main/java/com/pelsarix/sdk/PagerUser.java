package com.pelsarix.sdk;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A user of the Pager SDK.
 *
 * <br>Represents a user registered on the Pager platform.
 */
@SuppressWarnings("WeakerAccess")
public final class PagerUser implements Parcelable {

    /**
     * Android finds this by the field name CREATOR during unparcelling, so the name must not
     * change.
     */
    public static final Creator<PagerUser> CREATOR = new Creator<PagerUser>() {
        @Override
        public PagerUser createFromParcel(Parcel in) {
            return new PagerUser(in);
        }

        @Override
        public PagerUser[] newArray(int size) {
            return new PagerUser[size];
        }
    };

    /**
     * @see #id()
     */
    private final String id;

    /**
     * @see #firstName()
     */
    private final String firstName;

    /**
     * @see #lastName()
     */
    private final String lastName;

    /**
     * @see #email()
     */
    private final String email;

    /**
     * The consent of care
     */
    private final boolean consentOfCare;

    /**
     * @see #isGuest()
     */
    private final boolean isGuest;

    private final Organization organization;

    /**
     * Reads must match writeToParcel field for field and in the same order. Booleans come back as
     * bytes, and any nonzero byte counts as true.
     */
    private PagerUser(Parcel in) {
        this.id = in.readString();
        this.firstName = in.readString();
        this.lastName = in.readString();
        this.email = in.readString();
        this.consentOfCare = in.readByte() != 0;
        this.isGuest = in.readByte() !=  0;
        this.organization = in.readParcelable(Organization.class.getClassLoader());
    }

    /**
     * Every field, and the Organization too, is built from the same response, so a user and its
     * organization always come from one payload.
     */
    public PagerUser(MeResponse meResponse) {
        this(meResponse.id(),
             meResponse.firstName(),
             meResponse.lastName(),
             meResponse.email(),
             meResponse.consentOfCare(),
             meResponse.isGuest(),
                new Organization(meResponse));
    }

    public PagerUser(
            String id,
            String firstName,
            String lastName,
            String email,
            boolean consentOfCare,
            boolean isGuest,
            Organization organization) {
        this.id = id;
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
        this.consentOfCare = consentOfCare;
        this.isGuest = isGuest;
        this.organization = organization;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * @return The user's email address.
     */
    public String email() {
        return this.email;
    }

    /**
     * @return The user's first name.
     */
    public String firstName() {
        return firstName;
    }

    /**
     * Whether or not the user has accepted the consent of care.
     * @return true if the user has accepted the consent of care
     */
    public boolean hasAcceptedConsentOfCare() {
        return consentOfCare;
    }

    /**
     * @return The user's identifier.
     */
    public String id() {
        return id;
    }

    /**
     * Whether or not this is a guest user.
     *
     * @return true if the user is a guest.
     */
    public boolean isGuest() {
        return isGuest;
    }

    /**
     * @return The user's last name.
     */
    public String lastName() {
        return lastName;
    }

    /**
     * @return The user's organization.
     */
    public Organization organization() {
        return organization;
    }

    /**
     * This order is the parcel format read by PagerUser(Parcel). Booleans go out as 1 or 0 so the
     * reader's nonzero check restores them.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Strings may be null: writeString and readString carry null through a parcel.
        dest.writeString(this.id);
        dest.writeString(this.firstName);
        dest.writeString(this.lastName);
        dest.writeString(this.email);
        dest.writeByte((byte) (this.consentOfCare ? 1 : 0));
        dest.writeByte((byte) (this.isGuest ? 1 : 0));
        // Organization goes in as a nested Parcelable with the flags passed on, and is read back
        // with its own class loader.
        dest.writeParcelable(this.organization, flags);
    }
}
