/*
 * Receives appointment actions: creating an encounter from a config, or opening an existing
 * encounter.
 */
package com.pelsarix.sdk;

interface AppointmentActionListener {

    void onActionCreateEncounter(final EncounterConfig encounterConfig);

    void onActionGoToEncounter(final EncounterConfig encounterConfig, final Encounter encounter);
}
