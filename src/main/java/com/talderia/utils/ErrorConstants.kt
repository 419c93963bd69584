/*
 * Holds fixed message strings for failures in response parsing, the API interceptor and several
 * screens: health alerts, the loading dialog, the ID card and the payment center. As const vals
 * they are inlined at each use site, so changing a text needs its callers recompiled.
 */
package com.talderia.utils

object ErrorConstants {

    /**
     * The two parsing messages differ by what failed: an unexpected JSON object versus an
     * unexpected response body.
     */
    const val GENERAL_ERROR_API_PARSING_UNEXPECTED_JSON_OBJECT =
        "Exception on Parsing, Unexpected JSON OBJECT"

    const val GENERAL_ERROR_API_PARSING_UNEXPECTED_RESPONSE_BODY =
        "Exception on Parsing, Unexpected Response Body"

    const val EXCEPTION_API_INTERCEPTOR_EXCEPTION =
        "API Interceptor Exception"

    const val EXCEPTION_API_INTERCEPTOR_SOCKET_TIMEOUT_EXCEPTION =
        "API Interceptor SocketTimeoutException"

    const val EXCEPTION_UNKNOWN_HOST_EXCEPTION =
        "API Interceptor UnknownHostException"


    const val EXCEPTION_ON_PARSING_SOFT_LOCK_ERROR =
        "Exception on Parsing Soft Lock Or Login Failure Count"

    const val EXCEPTION_ON_HEALTH_ALERT_TAB_SELECTION =
        "Exception on Health Alert Tab selection"

    const val EXCEPTION_NULL_POINTER_ON_HEALTH_ALERT_TAB_SELECTION =
        "NullPointerException on Health Alert Tab selection"

    const val EXCEPTION_LOADING_DIALOG =
        "Loading Dialog Exception"

    const val EXCEPTION_LOADING_DIALOG_ILLEGAL_ARGUMENT =
        "Loading Dialog IllegalArgumentException"

    const val EXCEPTION_ON_VIEW_ID_CARD =
        "Exception on View ID Card"

    const val EXCEPTION_PAYMENT_CENTER_ILLEGAL_ARGUMENT =
        "Payment Center IllegalArgumentException"

}
