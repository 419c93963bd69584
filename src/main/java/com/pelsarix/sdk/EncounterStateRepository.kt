package com.pelsarix.sdk

/**
 * Event name, matched verbatim; visible only within this file.
 */
private const val EVENT_TRIAGE_STATE_CHANGE = "triageStateChange"
