/*
 * Holds owner data parsed by Gson from a response, using the same three JSON keys as OwnerBody,
 * with a constructor and getters.
 */
package com.pelsarix.sdk;

import com.google.gson.annotations.SerializedName;

final class OwnerResponse {

    @SerializedName("dateOfBirth")
    private final Long dateOfBirth;
    @SerializedName("firstName")
    private final String firstName;
    @SerializedName("lastName")
    private final String lastName;

    public OwnerResponse(Long dateOfBirth, String firstName, String lastName) {
        this.dateOfBirth = dateOfBirth;
        this.firstName = firstName;
        this.lastName = lastName;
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
