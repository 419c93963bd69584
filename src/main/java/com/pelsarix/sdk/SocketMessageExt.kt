/*
 * Adds a check that a message's sender type equals "patient" exactly.
 */
package com.pelsarix.sdk

private const val PATIENT_SENDER = "patient"
fun SocketMessage.isFromPatient(): Boolean = sender().type() == PATIENT_SENDER
