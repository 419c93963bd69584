/*
 * Immutable value holding an address's street, city, state, zip and coordinates, all as strings.
 * The Builder collects parts one by one in any order, and build copies them into a new instance,
 * so later Builder changes do not reach an instance already built.
 */
package com.pelsarix.sdk;

/**
 * The parts of an address that AddressUtils formats, with its coordinates. Built with Builder;
 * any part may be null.
 */
final class AddressUtility {

    private final String street;
    private final String city;
    private final String state;
    private final String zip;
    private final String latitude;
    private final String longitude;

    /**
     * Takes each part straight from the builder's fields; parts never set stay null.
     */
    private AddressUtility(Builder builder) {
        street = builder.street;
        city = builder.city;
        state = builder.state;
        zip = builder.zip;
        latitude = builder.latitude;
        longitude = builder.longitude;
    }

    public String city() {
        return city;
    }

    public String latitude() {
        return latitude;
    }

    public String longitude() {
        return longitude;
    }

    public String state() {
        return state;
    }

    public String street() {
        return street;
    }

    public String zip() {
        return zip;
    }

    /**
     * Each setter returns the same builder so calls chain; setting a part twice keeps the last
     * value, e.g. city("A").city("B") builds with city B.
     */
    static final class Builder {
        private String street;
        private String city;
        private String state;
        private String zip;
        private String latitude;
        private String longitude;

        Builder() {
        }

        /**
         * Each call makes a new instance, so one builder can produce several.
         */
        AddressUtility build() {
            return new AddressUtility(this);
        }

        Builder city(String city) {
            this.city = city;
            return this;
        }

        Builder latitude(String latitude) {
            this.latitude = latitude;
            return this;
        }

        Builder longitude(String longitude) {
            this.longitude = longitude;
            return this;
        }

        Builder state(String state) {
            this.state = state;
            return this;
        }

        Builder street(String street) {
            this.street = street;
            return this;
        }

        Builder zip(String zip) {
            this.zip = zip;
            return this;
        }
    }
}
