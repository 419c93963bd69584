package com.calbeno.xm.sdk.common.configuration;

/** How a contact invite reaches the user. */
public enum ContactType {
    PhoneNumber, Email
}
