/*
 * Rewrites outgoing request headers according to which path fragment appears in the request URL,
 * then proceeds down the OkHttp chain. The checks form one if/else chain, so only the first
 * matching fragment applies, and a URL matching none is sent unchanged. Depending on the match it
 * strips app or authorization headers, sets the language header from the selected language, sets a
 * member id or feature instance id, or forces a form content type. Any exception while building or
 * proceeding becomes a locally built response with code 999.
 */
package com.talderia.network

import com.talderia.dynatrace.DynatraceManager
import com.talderia.utils.MPMPlatformConstants
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

class headersInterceptor : Interceptor {
    private val TAG = "headersInterceptor"
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // Only used for the failure responses built in failureResponse.
        val protocol = Protocol.HTTP_1_1

        return try {
            val request: Request
            // Matching is a case-sensitive substring search on the full URL, query string
            // included; a URL containing v4/documents/binary loses only X-HZN-APPID, even if it
            // also contains /medicaid/members/.
            if (chain.request().url.toString().contains("v4/documents/binary",ignoreCase = false)) {
                val addAuthenticationHeaders: Request.Builder = chain.request().newBuilder()
                addAuthenticationHeaders.removeHeader("X-HZN-APPID")
                request = addAuthenticationHeaders.build()
            }else if(chain.request().url.toString().contains("/medicaid/members/benefits/",ignoreCase = false)){
                val addAuthenticationHeaders: Request.Builder = chain.request().newBuilder()
                addAuthenticationHeaders.removeHeader("X-HZN-Language")
                // header() replaces any existing value, so the request carries exactly one
                // X-HZN-Language: the selected language lower-cased, e.g. "ES" becomes "es".
                addAuthenticationHeaders.header("X-HZN-Language", MPMPlatformConstants.SELECTED_LANG.lowercase())
                request = addAuthenticationHeaders.build()
            } else if(chain.request().url.toString().contains("/medicaid/services/idCardRequest",ignoreCase = false)){
                val addAuthenticationHeaders: Request.Builder = chain.request().newBuilder()
                addAuthenticationHeaders.removeHeader("X-HZN-Language")
                addAuthenticationHeaders.header("X-HZN-Language", MPMPlatformConstants.SELECTED_LANG.lowercase())
                request = addAuthenticationHeaders.build()
            } else if(chain.request().url.toString().contains("/medicaid/members/contacts/search",ignoreCase = false)){
                val addAuthenticationHeaders: Request.Builder = chain.request().newBuilder()
                addAuthenticationHeaders.removeHeader("X-HZN-Language")
                addAuthenticationHeaders.header("X-HZN-Language", MPMPlatformConstants.SELECTED_LANG.lowercase())
                request = addAuthenticationHeaders.build()
            } else if(chain.request().url.toString().contains("/caseSummaries/search",ignoreCase = false)){
                val addAuthenticationHeaders: Request.Builder = chain.request().newBuilder()
                addAuthenticationHeaders.removeHeader("X-HZN-Language")
                addAuthenticationHeaders.header("X-HZN-Language", MPMPlatformConstants.SELECTED_LANG.lowercase())
                request = addAuthenticationHeaders.build()
            } else if(chain.request().url.toString().contains("/medicaid/members/",ignoreCase = false)){
                val addAuthenticationHeaders: Request.Builder = chain.request().newBuilder()
                addAuthenticationHeaders.removeHeader("X-HZN-Language")
                addAuthenticationHeaders.header("X-HZN-Language", MPMPlatformConstants.SELECTED_LANG.lowercase())
                request = addAuthenticationHeaders.build()
            } else if (chain.request().url.toString().contains("/utilities/android/wallets",ignoreCase = false)) {
                val addAuthenticationHeaders: Request.Builder = chain.request().newBuilder()
                addAuthenticationHeaders.removeHeader("X-HZN-Language")
                addAuthenticationHeaders.header("X-HZN-Language", MPMPlatformConstants.SELECTED_LANG.lowercase())
                addAuthenticationHeaders.removeHeader("X-HZN-RequestingMemberId")
                // The member id is read from the shared MPMPlatformConstants value at the time of
                // the call, not from the request.
                addAuthenticationHeaders.header("X-HZN-RequestingMemberId", MPMPlatformConstants.ID_CARD_REQUESTING_MEMBER_ID)
                request = addAuthenticationHeaders.build()
            } else if (chain.request().url.toString().contains("/v1/oauth2/token",ignoreCase = false)){
                val addAuthenticationHeaders: Request.Builder = chain.request().newBuilder()
                // Token requests go out with neither Authorization nor X-HZN-APPID, whatever
                // earlier code attached.
                addAuthenticationHeaders.removeHeader("Authorization")
                addAuthenticationHeaders.removeHeader("X-HZN-APPID")
                request = addAuthenticationHeaders.build()
            }else if(chain.request().url.toString().contains("/mp/outbound/content-management/api/v1/mobile_settings", ignoreCase = false)){
                val addAuthenticationHeaders : Request.Builder = chain.request().newBuilder()
                addAuthenticationHeaders.removeHeader("X-HZN-APPID")
                request = addAuthenticationHeaders.build()
            }else if(chain.request().url.toString().contains("token.oauth2",ignoreCase = false)){
                val addAuthenticationHeaders : Request.Builder = chain.request().newBuilder()
                addAuthenticationHeaders.removeHeader("Content-Type")
                // Replaces any caller-set Content-Type, so this endpoint is sent as
                // form-urlencoded.
                addAuthenticationHeaders.header("Content-Type","application/x-www-form-urlencoded")
                request = addAuthenticationHeaders.build()
            }else if(chain.request().url.toString().contains("v2/members/advisories/search",ignoreCase = false)){
                val addAuthenticationHeaders : Request.Builder = chain.request().newBuilder()
                addAuthenticationHeaders.removeHeader("X-Client-FeatureInstanceId")
                // The advisories search always carries the advisories-flow feature instance id,
                // overwriting any value already set.
                addAuthenticationHeaders.header("X-Client-FeatureInstanceId", MPMPlatformConstants.FEATURE_INSTANCE_ID_ADVISORIES_FLOW)
                request = addAuthenticationHeaders.build()
                return chain.proceed(request)
            } else {
                // Unmatched URLs keep the original request object.
                request = chain.request()
            }
            chain.proceed(request)
        } catch (e: UnknownHostException) {
            // UnknownHostException and SocketTimeoutException are caught before the general
            // clause, so each gets its own status message; any other Exception, including other
            // IOExceptions, gets the generic one.
            failureResponse(chain, protocol, e, "API Interceptor UnknownHostException")
        } catch (e: SocketTimeoutException) {
            failureResponse(chain, protocol, e, "API Interceptor SocketTimeoutException")
        } catch (e: Exception) {
            failureResponse(chain, protocol, e, "API Interceptor Exception")
        }
    }
    /**
     * Prints the message and stack trace, reports to DynatraceManager only when the exception has
     * a message, and returns a 999 response for the original request whose body is the exception's
     * toString().
     */
    private fun failureResponse(chain: Interceptor.Chain, protocol: Protocol, e: Throwable, errorFailureMessage: String): Response {
        print(errorFailureMessage)
        e.printStackTrace()

        e.message?.let { DynatraceManager.dynatraceReportError(DynatraceManager.getFormattedErrorMessage(it, "intercept", TAG)) }
        val response = Response.Builder()
        response.request(chain.request())
        response.protocol(protocol)
        response.code(999)
        response.message(errorFailureMessage)
        response.body(e.toString().toResponseBody(null))
        return response.build()
    }
}
