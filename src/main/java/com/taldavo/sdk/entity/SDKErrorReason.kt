package com.taldavo.sdk.entity

/**
 * A list of possible SDK error REASON codes intended to be used for informational purposes only and is not guaranteed
 * to contain an exhaustive list of all possible codes.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class SDKErrorReason {

    companion object {
        /** Indicates check-in was attempted too early before the appointment  */
        const val CHECK_IN_EARLY = "CHECK_IN_EARLY"
        /** Indicates check-in was attempted too late after the appointment  */
        const val CHECK_IN_LATE = "CHECK_IN_LATE"
        /** Indicates requested provider is not found in the system  */
        const val PROVIDER_NOT_FOUND = "PROVIDER_NOT_FOUND"
        /** Indicates the requested feature is not enabled.  */
        const val FEATURE_NOT_ENABLED = "FEATURE_NOT_ENABLED"
        /** Generic exception occurred on the server  */
        const val GENERIC_EXCEPTION = "GENERIC_EXCEPTION"
        /** Runtime exception occurred within the client code  */
        const val RUNTIME_EXCEPTION = "RUNTIME_EXCEPTION"
        /** SDK was not properly initialized by the client app  */
        const val SDK_CONFIGURATION_ERROR = "SDK_CONFIGURATION_ERROR"
        /** Indicates invite recipient phone number is not valid  */
        const val ENG_INITIATOR_INVALID_PHONE_NUMBER = "ENG_INITIATOR_INVALID_PHONE_NUMBER"
        /** Indicates a required address is not on file for the member  */
        const val ENG_INITIATOR_REQUIRED_ADDRESS_MISSING = "ENG_INITIATOR_REQUIRED_ADDRESS_MISSING"
        /** Indicates a required set of vitals is not on file for the member  */
        const val ENG_INITIATOR_REQUIRED_VITALS_MISSING = "ENG_INITIATOR_REQUIRED_VITALS_MISSING"
        /** Indicates the session has submitted too many video invites  */
        const val ENG_TOO_MANY_VIDEO_INVITES = "ENG_TOO_MANY_VIDEO_INVITES"
        /** Indicates the user accepting the engagement is not the initiator of the engagement  */
        const val ENG_INITIATOR_MISMATCH = "ENG_INITIATOR_MISMATCH"
        /** Indicates the user trying to initiate an engagement already has an active engagement  */
        const val ENG_USER_ALREADY_ACTIVE = "ENG_USER_ALREADY_ACTIVE"
        /** Indicates the engagement deemed Not Found after polling  */
        const val ENG_NOT_FOUND = "ENG_NOT_FOUND"
        /** Indicates the engagement was expired by the server  */
        const val ENG_EXPIRED = "ENG_EXPIRED"
        /** Indicates the engagement is in a failed state after polling due to an unrecognized server error  */
        const val ENG_GENERIC_FAILURE = "ENG_GENERIC_FAILURE"
        /** Indicates the disposition is not valid for the current status of the engagement  */
        const val ENG_INVALID_DISPOSITION = "ENG_INVALID_DISPOSITION"
        /** Indicates multi-way video is not available for this member  */
        const val ENG_MULTI_WAY_VIDEO_NOT_ENABLED = "ENG_MULTI_WAY_VIDEO_NOT_ENABLED"
        /** Generic unrecoverable failure occurred during scheduling  */
        const val ENG_SCHEDULING_FAILURE = "ENG_SCHEDULING_FAILURE"
        /** Unable to connect with the server  */
        const val DISCONNECTED = "DISCONNECTED"
        /** Indicates configured provider is offline  */
        const val PROVIDER_OFFLINE = "PROVIDER_OFFLINE"
        /** Indicates configured provider is busy  */
        const val PROVIDER_BUSY = "PROVIDER_BUSY"
        /** Indicates connection with server timed out  */
        const val CONNECTION_TIMEOUT = "CONNECTION_TIMEOUT"
        /** Version of client does not meet the requirements set on the server  */
        const val VERSION_INCOMPATIBLE = "VERSION_INCOMPATIBLE"
        /** Request failed because version info was not sent along  */
        const val VERSION_INFO_MISSING = "VERSION_INFO_MISSING"
        /** Indicates consumer is busy  */
        const val CONSUMER_BUSY = "MEMBER_BUSY"
        /**
         * Indicates a configuration was not specified and no configurations that met the specified criteria could be
         * found
         */
        const val FIRST_AVAILABLE_CONFIGURATION_NOT_FOUND = "ONDEMAND_SPECIALTY_NOT_FOUND"
        /** Indicates the requested practice does not exist or is not supported by this member app  */
        const val PRACTICE_NOT_FOUND = "PRACTICE_NOT_FOUND"
        /** Indicates the requested tracker does not exist or is not supported by this member app  */
        const val TRACKERS_NOT_FOUND = "TRACKERS_NOT_FOUND"
        /** Error criteria for when age, date of birth or age requirement is not met.  */
        const val VALIDATION_CONSUMER_UNDERAGE = "VALIDATION_MEMBER_UNDERAGE"
        /** Error criteria for when account is already enrolled, or is a duplicate.  */
        const val VALIDATION_CONSUMER_ENROLLED = "VALIDATION_MEMBER_ENROLLED"
        /** Error criteria for when the email address is already in use.  */
        const val VALIDATION_EMAIL_IN_USE = "VALIDATION_EMAIL_IN_USE"
        /** Error criteria for when a required parameter is invalid in some way  */
        const val VALIDATION_REQ_PARAM_INVALID = "VALIDATION_REQ_PARAM_INVALID"
        /** Error criteria for when a request parameter is too short (usually a String)  */
        const val VALIDATION_REQ_PARAM_TOO_SHORT = "VALIDATION_REQ_PARAM_TOO_SHORT"
        /** Error criteria for when a required parameter is missing a value  */
        const val VALIDATION_REQ_PARAM_MISSING = "VALIDATION_REQ_PARAM_MISSING"
        /** Error criteria for when the date is in an invalid range.  */
        const val VALIDATION_BAD_DATE = "VALIDATION_BAD_DATE"
        /** Error criteria for when the date is in an invalid format.  */
        const val VALIDATION_BAD_DATE_FORMAT = "VALIDATION_BAD_DATE_FORMAT"
        /** Error criteria for when the employer code fails validation.  */
        const val VALIDATION_BAD_EMPLOYER_CODE = "VALIDATION_BAD_EMPLOYER_CODE"
        /** Error criteria for when the eligibility details have not cleared.  */
        const val VALIDATION_BAD_ELIG_INFO = "VALIDATION_BAD_ELIG_INFO"
        /** Error criteria for when the eligibility request id is either not found or invalid.  */
        const val VALIDATION_BAD_ELIG_REQUEST_ID = "VALIDATION_BAD_ELIG_REQUEST_ID"
        /** Error criteria for when the password is either invalid or not found.  */
        const val VALIDATION_BAD_PASSWORD = "VALIDATION_BAD_PASSWORD"
        /** Error criteria for when the group key is either invalid or not found.  */
        const val VALIDATION_BAD_GROUP_KEY = "VALIDATION_BAD_GROUP_KEY"
        /** Error criteria for when the source id is in use.  */
        const val VALIDATION_SOURCE_ID_IN_USE = "VALIDATION_SOURCE_ID_IN_USE"
        /** Error criteria for when multiple matches are found.  */
        const val VALIDATION_MULTIPLE_MATCHES_FOUND = "VALIDATION_MULTIPLE_MATCHES_FOUND"
        /** Error criteria for when only partial matches are found.  */
        const val VALIDATION_PARTIAL_MATCH_FOUND = "VALIDATION_PARTIAL_MATCH_FOUND"
        /** Error criteria for when the primary subscriber date of birth is in the future.  */
        const val VALIDATION_PRIMARY_SUBSCRIBER_DOB_IN_FUTURE = "VALIDATION_PRIMARY_SUBSCRIBER_DOB_IN_FUTURE"
        /** Error criteria for when the dependent date of birth is in the future.  */
        const val VALIDATION_DEPENDENT_DOB_IN_FUTURE = "VALIDATION_DEPENDENT_DOB_IN_FUTURE"
        /** Error criteria for when the dependent is over the age limit.  */
        const val VALIDATION_DEPENDENT_OVERAGE = "VALIDATION_DEPENDENT_OVERAGE"
        /** Error criteria for when the HP has a feed controlled flag which indicates that consumer hp data updates are off.  */
        const val VALIDATION_HP_FEED_CONTROLLED = "VALIDATION_HP_FEED_CONTROLLED"
        /** Error criteria for when a required parameter is not a properly formatted integer.  */
        const val VALIDATION_BAD_INTEGER_FORMAT = "VALIDATION_BAD_INTEGER_FORMAT"
        /** Error criteria for when the term is blacklisted  */
        const val VALIDATION_TERM_BLACKLISTED = "VALIDATION_TERM_BLACKLISTED"
        /** Error criteria for when the contact info is missing  */
        const val VALIDATION_CONTACT_INFO_MISSING = "VALIDATION_CONTACT_INFO_MISSING"
        /** Error criteria for when the eligibility check fails  */
        const val VALIDATION_ELIG_EXCEPTION = "VALIDATION_ELIG_EXCEPTION"
        /** Error criteria for when enrollment fails  */
        const val VALIDATION_ENROLLMENT_ERROR = "VALIDATION_ENROLLMENT_ERROR"
        /** Error when a required parameter is not a valid enum value.  */
        const val VALIDATION_BAD_ENUM = "VALIDATION_BAD_ENUM"
        /** Error when a required parameter is not in the proper format for an enum value.  */
        const val VALIDATION_BAD_ENUM_FORMAT = "VALIDATION_BAD_ENUM_FORMAT"
        /** Error when a required parameter is not in the proper format for coordinates.  */
        const val VALIDATION_BAD_COORDINATE_FORMAT = "VALIDATION_BAD_COORDINATE_FORMAT"
        /** Error when a required parameter is not in the proper format for a timezone ID.  */
        const val VALIDATION_BAD_TIMEZONE_FORMAT = "VALIDATION_BAD_TIMEZONE_FORMAT"
        /** Error criteria for when coupon code is invalid or no longer valid.  */
        const val VALIDATION_INVALID_COUPON = "VALIDATION_INVALID_COUPON"
        /** Error criteria for when the pagination limit value is out of range.  */
        const val VALIDATION_BAD_PAGINATION_LIMIT_VALUE = "VALIDATION_BAD_PAGINATION_LIMIT_VALUE"
        /** Error criteria for when the pagination start index value is invalid.  */
        const val VALIDATION_BAD_PAGINATION_START_INDEX_VALUE = "VALIDATION_BAD_PAGINATION_START_INDEX_VALUE"
        /** Error criteria for when a specified start date is after the specified end date.  */
        const val VALIDATION_START_DATE_AFTER_END_DATE = "VALIDATION_START_DATE_AFTER_END_DATE"
        /** Authorization failed because user does not have permissions required for this action  */
        const val AUTHZ_FORBIDDEN = "AUTHZ_FORBIDDEN"
        /** Indicates authentication required or authentication failed due to missing or invalid credentials  */
        const val AUTH_REQUIRED = "AUTH_REQUIRED"
        /**
         * Error Reason when the pairing data in request and database does not match while authorizing device in a
         * pairing process
         */
        const val AUTH_PAIRING_NOT_FOUND = "AUTH_PAIRING_NOT_FOUND"
        /** Indicates the request is not valid for the device  */
        const val AUTH_INVALID_REQUEST_FOR_DEVICE = "AUTH_INVALID_REQUEST_FOR_DEVICE"
        /** Indicates the device could not be found while authorizing it  */
        const val AUTH_DEVICE_NOT_FOUND = "AUTH_DEVICE_NOT_FOUND"
        /** Indicates Device DTC request is not allowed  */
        const val AUTH_DTC_NOT_ALLOWED = "AUTH_DTC_NOT_ALLOWED"
        /**
         * Indicates that the system has been configured to disable access for the training environment or that
         * access to the module has been denied
         */
        const val AUTH_ACCESS_DENIED = "AUTH_ACCESS_DENIED"
        /** User entered password incorrectly numerous times and the account has been locked  */
        const val AUTH_ACCOUNT_LOCKED = "AUTH_ACCOUNT_LOCKED"
        /** User account exists but not currently active for this module  */
        const val AUTH_ACCOUNT_INACTIVE = "AUTH_ACCOUNT_INACTIVE"
        /** Indicates that required authentication or platform information is missing or invalid  */
        const val AUTH_INFO_MISSING = "AUTH_INFO_MISSING"
        /** Indicates that the system is unable to process the request (security reasons)  */
        const val AUTH_SYSTEM_UNSTABLE = "AUTH_SYSTEM_UNSTABLE"
        /** Err code when invalid phone number provided while mobile device registration.  */
        const val AUTH_TWO_FACTOR_INVALID_PHONE_NUMBER = "AUTH_TWO_FACTOR_INVALID_PHONE_NUMBER"
        /** Err code when invalid verification code submitted while mobile device registration.  */
        const val AUTH_TWO_FACTOR_INVALID_CODE = "AUTH_TWO_FACTOR_INVALID_CODE"
        /** Err code when verification code expired during mobile device registration.  */
        const val AUTH_TWO_FACTOR_EXPIRED_CODE = "AUTH_TWO_FACTOR_EXPIRED_CODE"
        /** When the maximum invalid verification code submission retry reached during device registration.  */
        const val AUTH_TWO_FACTOR_MAX_RETRY_REACHED = "AUTH_TWO_FACTOR_MAX_RETRY_REACHED"
        /** Indicates the system has scheduled downtime  */
        const val AUTH_SCHEDULED_DOWNTIME = "AUTH_SCHEDULED_DOWNTIME"
        /** Indicates the account is not enrolled  */
        const val AUTH_ACCOUNT_NOT_ENROLLED = "AUTH_ACCOUNT_NOT_ENROLLED"
        /**
         * Explicitly disables access to the system within iOS
         */
        const val AUTH_IOS_DISABLED = "AUTH_IOS_DISABLED"
        /** Indicates someone else logged in to the same account and that session was prioritized  */
        const val AUTH_CONCURRENT_SESSION = "AUTH_CONCURRENT_SESSION"
        /** Shipping address could not be located for member while trying to set the shipping address.  */
        const val CONSUMER_SHIPPING_ADDRESS_NOT_FOUND = "MEMBER_SHIPPING_ADDRESS_NOT_FOUND"
        /** Primary pharmacy could not be located for member while trying to set primary pharmacy.  */
        const val CONSUMER_PRIMARY_PHARMACY_NOT_FOUND = "MEMBER_PRIMARY_PHARMACY_NOT_FOUND"
        /** Member could not be found.  */
        const val CONSUMER_NOT_FOUND = "MEMBER_NOT_FOUND"
        /** This error happens when a health plan is trying to be retrieved with an invalid health plan id.  */
        const val HEALTH_PLAN_NOT_FOUND = "HEALTH_PLAN_NOT_FOUND"
        /** Indicates the requested user could not be found  */
        const val USER_NOT_FOUND = "USER_NOT_FOUND"
        /** Indicates the requested email address could not be found  */
        const val EMAIL_ADDRESS_NOT_FOUND = "EMAIL_ADDRESS_NOT_FOUND"
        /** This error happens when a welcome email is not successfully sent after registration.  */
        const val EMAIL_WELCOME_NOT_SENT = "EMAIL_WELCOME_NOT_SENT"
        /**
         * The request was not processed due to lack of valid authentication credentials for the target resource.
         */
        const val EXTERNAL_AUTH_UNAUTHORIZED = "EXTERNAL_AUTH_UNAUTHORIZED"
        /** The request was not processed due to a malformed request syntax.  */
        const val EXTERNAL_AUTH_INVALID_REQUEST = "EXTERNAL_AUTH_INVALID_REQUEST"
        /**
         * The origin server did not find a current representation for the target resource or is not willing to disclose
         * that one exists.
         */
        const val EXTERNAL_AUTH_NOT_FOUND = "EXTERNAL_AUTH_NOT_FOUND"
        /** The server successfully processed the request, but is not returning any content.  */
        const val EXTERNAL_AUTH_NO_CONTENT = "EXTERNAL_AUTH_NO_CONTENT"
        /** The request could not be completed due to a conflict with the current state of the resource.  */
        const val EXTERNAL_AUTH_CONFLICT = "EXTERNAL_AUTH_CONFLICT"
        /** This account is not authorized for access.  */
        const val EXTERNAL_AUTH_ACCESS_DENIED = "EXTERNAL_AUTH_ACCESS_DENIED"
        /** The server encountered an unexpected condition which prevented it from fulfilling the request.  */
        const val EXTERNAL_AUTH_SYSTEM_ERROR = "EXTERNAL_AUTH_SYSTEM_ERROR"
        /** The server is currently unable to handle the request.  */
        const val EXTERNAL_AUTH_SYSTEM_UNAVAILABLE = "EXTERNAL_AUTH_SYSTEM_UNAVAILABLE"
        /** Error occurred when a privacy disclaimer has not been sent to SDK.  */
        const val PRIVACY_DISCLAIMER_MISSING = "PRIVACY_DISCLAIMER_MISSING"
        /** Indicates the member is not eligible for speed pass  */
        const val MEMBER_NOT_ELIGIBLE_FOR_SPEEDPASS = "MEMBER_NOT_ELIGIBLE_FOR_SPEEDPASS"
        /** Cost calculation failed  */
        const val COST_CALCULATION_FAILED = "COST_CALCULATION_FAILED"
        /**
         * Indicates an invalid messaging type was received.
         */
        const val MSG_TYPE_INVALID = "MSG_TYPE_INVALID"
        /**
         * Indicates a secure message is missing.
         */
        const val SECURE_MSG_MISSING = "SECURE_MSG_MISSING"
        /** Indicates the health plan card image could not be found.  */
        const val HEALTH_PLAN_CARD_IMAGE_NOT_FOUND = "HEALTH_PLAN_CARD_IMAGE_NOT_FOUND"
        /**
         * Indicates when there are no patients in the queue to be retrieved via the provider-patient queue.
         */
        const val NO_PATIENTS_WAITING = "NO_PATIENTS_WAITING"
        /**
         * Indicates the provider is not licensed or schedulable for the member state.
         */
        const val PROVIDER_NOT_LICENSED_FOR_CONSUMER_STATE = "PROVIDER_NOT_LICENSED_FOR_MEMBER_STATE"
        /**
         * Indicates an attachment is not found for the given path
         */
        const val ATTACHMENT_NOT_FOUND = "ATTACHMENT_NOT_FOUND"
        /**
         * Indicates an attachment could not be read
         */
        const val ATTACHMENT_READ_ERROR = "ATTACHMENT_READ_ERROR"
        /** Specified provider is not available.  */
        const val PROVIDER_NOT_AVAILABLE = "PROVIDER_NOT_AVAILABLE"
        /** Device live stream pairing process failed */
        const val DEVICE_LS_PAIRING_FAILED = "PAIRING_FAILED"
        /** Device live stream recurring network error */
        const val DEVICE_LS_RECURRING_NETWORK_ERROR = "RECURRING_NETWORK_ERROR"
        /** Device live stream time out reached  */
        const val DEVICE_LS_TIMEOUT_REACHED = "TIMEOUT_REACHED"
        /** Indicates live stream network operations failed.  */
        const val DEVICE_LIVE_STREAM_NETWORK_ERROR = "DEVICE_LIVE_STREAM_NETWORK_ERROR"
        /** Indicates the device pairing status is invalid  */
        const val INVALID_DEVICE_PAIRING_STATUS = "INVALID_DEVICE_PAIRING_STATUS"
        /** Indicates requested device does not exist.  */
        const val DEVICE_NOT_FOUND = "DEVICE_NOT_FOUND"
        /** Indicates that there are no integrated devices  */
        const val DEVICE_INTEGRATION_NOT_FOUND = "DEVICE_INTEGRATION_NOT_FOUND"
        /** Indicates when the system could not remove a tracker entry.  */
        const val TRACKER_DELETE_ENTRY_FAILURE = "TRACKER_DELETE_ENTRY_FAILURE"
        /** Indicates when the system could not save a tracker entry.  */
        const val TRACKER_SAVE_ENTRY_FAILURE = "TRACKER_SAVE_ENTRY_FAILURE"
        /** Indicates the tracker template could not be found.  */
        const val TRACKER_TEMPLATE_NOT_FOUND = "TRACKER_TEMPLATE_NOT_FOUND"
        /** The SDK was not able to parse the response received from the server  */
        const val MALFORMED_REST_RESPONSE = "MALFORMED_REST_RESPONSE"
        /** Indicates access to the waiting room was denied  */
        const val WAITING_ROOM_ACCESS_DENIED = "WAITING_ROOM_ACCESS_DENIED"
        /**
         * Indicates the file type is not supported
         */
        const val FILE_TYPE_INVALID = "FILE_TYPE_INVALID"
        /**
         * Indicates a file could not be read
         */
        const val FILE_READ_ERROR = "FILE_READ_ERROR"
        /**
         * Indicates the file already exists
         */
        const val FILE_ALREADY_EXISTS = "FILE_ALREADY_EXISTS"
        /**
         * Indicates a file did not pass the virus scan
         */
        const val FILE_VIRUS_SCAN_FAILED = "FILE_VIRUS_SCAN_FAILED"
        /** Indicates the matchmaker is in an invalid state  */
        const val MATCHMAKER_INVALID_STATE = "MATCHMAKER_INVALID_STATE"
        /** Indicates no matchmaker ticket is available  */
        const val MATCHMAKER_NO_TICKET_AVAILABLE = "MATCHMAKER_NO_TICKET_AVAILABLE"
        /** Indicates an IVR outdial failed  */
        const val IVR_OUTDIAL_FAILED = "IVR_OUTDIAL_FAILED"
        /** Indicates the waiting room count is past the video callback threshold  */
        const val WR_COUNT_PAST_VIDEO_CALLBACK_THRESHOLD = "WR_COUNT_PAST_VIDEO_CALLBACK_THRESHOLD"
        /** Indicates a problem initiating a video callback  */
        const val VIDEO_CALLBACK_IVR_EXCEPTION = "VIDEO_CALLBACK_IVR_EXCEPTION"
        /** Indicates the guest email has already been invited  */
        const val GUEST_EMAIL_ALREADY_INVITED = "GUEST_EMAIL_ALREADY_INVITED"
        /** Indicates requested dependent does not exist.  */
        const val DEPENDENT_NOT_FOUND = "DEPENDENT_NOT_FOUND"
    }
}
