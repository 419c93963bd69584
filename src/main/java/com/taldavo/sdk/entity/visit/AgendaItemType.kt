package com.taldavo.sdk.entity.visit

import androidx.annotation.StringDef

/**
 * Constants for the `type` record identifying the item on the Provider's agenda to be managed for this visit.
 */
@Retention(AnnotationRetention.SOURCE)
@StringDef(
    AgendaItemType.VISIT,
    AgendaItemType.ADMINISTERED_INTAKE,
    AgendaItemType.TRACKER_REMINDER,
    AgendaItemType.MEDIA
)
/**
 * Source-retained StringDef: the constants are plain Strings checked only by lint, so any String
 * still compiles. VISIT's value is "Engagement", not "Visit".
 */
annotation class AgendaItemType {
    companion object {
        /**
         * The item is a visit.
         */
        const val VISIT = "Engagement"

        /**
         * The item is an administered intake.
         */
        const val ADMINISTERED_INTAKE = "AdministeredIntake"

        /**
         * The item is a tracker reminder.
         */
        const val TRACKER_REMINDER = "TrackerReminder"

        /**
         * The item is an mobi media.
         */
        const val MEDIA = "Media"
    }
}
