/*
 * Names the five screens, from encounter creation to appointment detail.
 */
package com.pelsarix.sdk;

enum Screen {
    ENCOUNTER_CREATION,
    ENCOUNTER,
    APPOINTMENT_HISTORY,
    ENCOUNTER_HISTORY,
    APPOINTMENT_DETAIL
}
