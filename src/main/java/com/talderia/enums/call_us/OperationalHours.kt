/*
 * Three states whose ordinals run Online 0, AboutToClose 1, Offline 2.
 */
package com.talderia.enums.call_us

enum class OperationalHours {
    Online, AboutToClose, Offline
}
