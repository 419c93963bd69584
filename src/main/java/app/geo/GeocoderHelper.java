/*
 * Static entry points that start Geocoder lookups whose results go to a listener instead of being
 * returned.
 */
package app.geo;

import android.location.Geocoder;

import app.location.GeocodeResultListener;
import app.location.TelemedicineGeocodeListener;

public abstract class GeocoderHelper {
    public static void reverseGeocode(Geocoder geocoder, double latitude, double longitude, GeocodeResultListener listener) {
        // Asks for at most one address for the coordinates.
        geocoder.getFromLocation(latitude, longitude, 1, listener);
    }

    public static void forwardGeocode(Geocoder geocoder, String address, TelemedicineGeocodeListener listener) {
        // Allows up to five candidate addresses matching the name.
        geocoder.getFromLocationName(address, 5, listener);
    }
}
