// Stand-in, not Google's Places SDK: only the members the app calls (see stubs/places/README.md).
package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;

/** A place with the fields that were asked for; the others are null. */
public final class Place {
    public enum Field {
        ID("place_id"),
        NAME("name"),
        ADDRESS("formatted_address"),
        LAT_LNG("geometry/location");

        private final String webServiceName;

        Field(String webServiceName) {
            this.webServiceName = webServiceName;
        }

        /** The name of this field in the details web service's "fields" parameter. */
        public String getWebServiceName() {
            return webServiceName;
        }
    }

    private final String id;
    private final String name;
    private final String address;
    private final LatLng latLng;

    public Place(String id, String name, String address, LatLng latLng) {
        this.id = id;
        this.name = name;
        this.address = address;
        this.latLng = latLng;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public LatLng getLatLng() {
        return latLng;
    }
}
