/*
 * Passes Geocoder results to LocationHelper, choosing by kind whether they feed the postal code or
 * the address.
 */
package com.talderia.utils;

import android.location.Geocoder;

import java.util.List;

public final class LocationHelperGeocodeListener implements Geocoder.GeocodeListener {
    public final int kind;
    public final LocationHelper helper;

    public LocationHelperGeocodeListener(LocationHelper helper, int kind) {
        this.kind = kind;
        this.helper = helper;
    }

    @Override
    public final void onGeocode(List list) {
        // Only kind 0 reaches postPostalCodeFromList. Every other value takes the address branch.
        // The list goes on unchanged, even when it is empty.
        switch (this.kind) {
            case 0:
                LocationHelper.postPostalCodeFromList(this.helper, list);
                return;
            default:
                LocationHelper.postAddressFromList(this.helper, list);
                return;
        }
    }
}
