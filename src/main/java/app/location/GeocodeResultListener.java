/*
 * Receives Geocoder results and routes the address list by the index chosen at construction: 0
 * goes to TelemedicineUtils.handlePostalCodes, any other value to
 * LocationHelper.ignoreAddressList.
 */
package app.location;

import android.location.Geocoder;

import com.talderia.ui.tele_medicine.util.TelemedicineUtils;
import com.talderia.utils.LocationHelper;

import java.util.List;

public final class GeocodeResultListener implements Geocoder.GeocodeListener {
    public final int index;

    public GeocodeResultListener(int index) {
        this.index = index;
    }

    @Override
    public final void onGeocode(List addressList) {
        // The list is passed on unchanged, and no state is kept beyond the index.
        switch (index) {
            case 0:
                TelemedicineUtils.handlePostalCodes(addressList);
                break;
            default:
                LocationHelper.ignoreAddressList(addressList);
                break;
        }
    }
}
