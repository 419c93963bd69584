package com.pelsarix.sdk;

/**
 * These are the errors returned on any of the callbacks in {@link Pager} and {@link EncounterCallback}
 */
public enum PagerError implements SDKError {

    /**
     * Callers may switch over these constants; removing or reordering them changes their ordinal
     * values.
     */
    CONNECTIVITY_ERROR,
    ENCOUNTER_NOT_FOUND,
    SERVER_ERROR,
    OUT_OF_HOURS_OF_OPERATION,
    /**
     * Deprecated constants stay so code that still names them keeps compiling.
     */
    @Deprecated NEEDS_LOCATION_PERMISSIONS,
    @Deprecated NO_LOCATION_FOUND,
    LOCATION_REQUIRED,
    INVALID_PUSH_NOTIFICATION,
    UNKNOWN,
    OPERATION_CANCELLED,
    ENCOUNTER_ALREADY_CREATED,
    UPGRADE_REQUIRED,
    INVALID_API_KEY,
    EXPIRED_SESSION,
    TERMS_OF_SERVICE_REQUIRED,
    DOCUMENT_REQUIRED,
    INVALID_CREDENTIALS,
    SDK_NOT_INITIALIZED,
    INVALID_ENCOUNTER_REASON,
    CHAT_FINISHED_WITH_ERROR
}
