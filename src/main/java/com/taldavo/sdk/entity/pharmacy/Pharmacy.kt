package com.taldavo.sdk.entity.pharmacy

import com.taldavo.sdk.entity.Address
import com.taldavo.sdk.entity.NamedSDKEntity

/**
 * A pharmacy from the server, representing a location where a consumer may pick up prescribed medications.
 * This Pharmacy also contains visit-specific information.
 */
interface Pharmacy : NamedSDKEntity {

    /**
     * The [Address] of this pharmacy.
     */
    val address: Address?

    /**
     * The distance away from the provider. This only has a value if it is retrieved via
     * the getPharamcies call, otherwise it will return a default value of zero.
     *
     * In round miles.
     */
    val distance: Double

    /**
     * The email associated with this pharmacy.
     */
    val email: String?

    /**
     * The unformatted fax number of this Pharmacy.
     */
    val fax: String?

    /**
     * The formatted fax number of this Pharmacy.
     *
     */
    val formattedFax: String?

    /**
     * The formatted telephone number of this Pharmacy.
     */
    val formattedPhone: String?

    /**
     * The latitude GPS coordinates of this Pharmacy.
     */
    val latitude: Float

    /**
     * The longitude GPS coordinates of this Pharmacy.
     */
    val longitude: Float

    /**
     * The unformatted telephone number of this Pharmacy.
     */
    val phone: String?

    /**
     * The type of this pharmacy (either RETAIL or MAIL_ORDER)
     */
    @PharmacyType
    val type: String?

    /**
     * Indicates whether this Pharmacy is active.
     */
    val isActive: Boolean

}
