/*
 * Defines three constants that name click targets; the enum carries no other data.
 */
package com.talderia.ui.prescriptions

enum class ClickType {
    Pharmacy,
    HomeDelivery,
    SaveOnMedicines,
}
