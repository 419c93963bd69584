package app.location

import android.content.Context
import android.location.Address
import android.location.Geocoder
import com.talderia.ui.tele_medicine.util.TelemedicineUtils
import kotlin.jvm.internal.Ref

/** Forwards geocoding results to [TelemedicineUtils] together with the captured result holder and context. */
class TelemedicineGeocodeListener(
    @JvmField val result: Ref.ObjectRef<*>,
    @JvmField val context: Context
) : Geocoder.GeocodeListener {

    /**
     * The platform Geocoder calls this with its matches; the list can be empty when no address was
     * found.
     */
    override fun onGeocode(addresses: List<Address>) {
        TelemedicineUtils.handleLocationResult(result, context, addresses)
    }
}
