/*
 * Reads claims from JWTs by splitting on dots and Base64url-decoding the middle payload segment.
 * decodeJWT parses two claims that are JSON strings and joins them into one app-data result. The
 * chat decoder maps the whole payload to its model, and the pager decoder extracts only the client
 * id. The first two throw on bad input, while the pager decoder returns null instead.
 */
package com.talderia.auth.utils

import android.util.Base64
import com.talderia.model.ApplicationUserData
import com.talderia.model.JWTAWSChatParticipationTokenResponse
import com.talderia.model.JWTAppDataResponse
import kotlinx.serialization.json.Json
import kotlinx.serialization.decodeFromString
import org.json.JSONException
import org.json.JSONObject

internal class JWTTokenDecoder {

    companion object {

        @Throws(JSONException::class)
        fun decodeJWT(token: String): JWTAppDataResponse {
            // A token shaped a.b.c gives three parts; any other count fails the check with
            // IllegalStateException before anything is decoded.
            val parts = token.split('.')

            check(parts.size == 3) {
                "Invalid token while fetching exchange token"
            }

            val decodedAppData = Base64.decode(parts[1], Base64.URL_SAFE)

            val payload = JSONObject(String(decodedAppData))
            // Both claims hold JSON text, so getString reads them as strings and
            // kotlinx.serialization parses them next. A missing claim throws JSONException.
            val jwtAppDataStr = payload.getString("app_data")
            val memberString = payload.getString("memberDetails")

            // Unknown keys in the claim are ignored, so extra fields in the payload don't stop
            // decoding.
            val jwtAppDataResponse =
                Json { ignoreUnknownKeys = true }.decodeFromString<JWTAppDataResponse>(jwtAppDataStr)

            // The member details are decoded separately and set on the result after the app data
            // has been parsed.
            jwtAppDataResponse.applicationUserData = Json { ignoreUnknownKeys = true }
                .decodeFromString<ApplicationUserData>(memberString)

            return jwtAppDataResponse
        }

        // The contact-centre participant token: its payload's attributes name the contact,
        // participant and participant token of the chat.
        fun decodeJWTForChatParticipantToken(token: String): JWTAWSChatParticipationTokenResponse {
            val parts = token.split('.')
            check(parts.size == 3) { "Invalid chat participant token" }
            // Here the entire payload is the model rather than a nested claim, and unknown keys
            // are ignored.
            val payload = String(Base64.decode(parts[1], Base64.URL_SAFE))
            return Json { ignoreUnknownKeys = true }.decodeFromString<JWTAWSChatParticipationTokenResponse>(payload)
        }

        fun decodeJWTForPagerNotification(token: String): String? {
            // Any failure, from bad Base64 to a missing client_id, is printed and turned into
            // null, as is a token without exactly three parts.
            try {
                val parts = token.split('.')

                if (parts.size == 3) {
                    val decodedAppData = Base64.decode(parts[1], Base64.URL_SAFE)
                    val payload = JSONObject(String(decodedAppData))
                    val clientId = payload.getString("client_id")
                    // Whitespace around the claim value is trimmed before it is returned.
                    return clientId.trim()
                }
                return null
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return null
        }
    }
}
