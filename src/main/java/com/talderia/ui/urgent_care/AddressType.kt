/*
 * Enum of two address kinds, CurrentAddress and SearchAddress, carrying no extra data.
 */
package com.talderia.ui.urgent_care

enum class AddressType
{
    CurrentAddress,
    SearchAddress
    ;
}
