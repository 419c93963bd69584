/*
 * Builds the owner part of a request body, serialized by Gson under the three names given.
 * Instances come only from creator, which returns null instead of an object with no data.
 */
package com.pelsarix.sdk;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

final class OwnerBody {

    @SerializedName("dateOfBirth")
    private final Long dateOfBirth;
    @SerializedName("firstName")
    private final String firstName;
    @SerializedName("lastName")
    private final String lastName;

    private OwnerBody(Long dateOfBirth, String firstName, String lastName) {
        this.dateOfBirth = dateOfBirth;
        this.firstName = firstName;
        this.lastName = lastName;
    }

    /**
     * Examples: creator(null, "", null) returns null, while creator(null, "x", null) returns an
     * object.
     */
    public static OwnerBody creator(Long dateOfBirth, String firstName, String lastName) {
        return isEmpty(dateOfBirth, firstName, lastName)
                ? null
                : new OwnerBody(dateOfBirth, firstName, lastName);
    }

    /**
     * TextUtils.isEmpty treats both null and "" as empty. A date of 0 is not null, so it counts as
     * present.
     */
    private static boolean isEmpty(Long dateOfBirth, String firstName, String lastName) {
        return dateOfBirth == null && TextUtils.isEmpty(firstName) && TextUtils.isEmpty(lastName);
    }

    public Long dateOfBirth() {
        return dateOfBirth;
    }

    public String firstName() {
        return firstName;
    }

    public String lastName() {
        return lastName;
    }
}
