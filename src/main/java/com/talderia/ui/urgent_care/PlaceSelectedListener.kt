/*
 * Callback that receives a selected place's latLng string and its description.
 */
package com.talderia.ui.urgent_care

interface PlaceSelectedListener {
    fun onPlaceSelected(latLng: String, description: String)
}
