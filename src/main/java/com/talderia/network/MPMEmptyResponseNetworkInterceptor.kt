/*
 * Post-processes responses coming back through the OkHttp chain and turns thrown exceptions into a
 * locally built response. Three status cases are rewritten, each falling back to the original
 * response if rebuilding throws, and every other response passes through untouched. Failures while
 * proceeding are logged, reported to DynatraceManager when they carry a message, and answered with
 * code 999 instead of being rethrown.
 */
package com.talderia.network

import com.talderia.dynatrace.DynatraceManager
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

class MPMEmptyResponseNetworkInterceptor : Interceptor {
    private val TAG = "MPMEmptyResponseNetworkInterceptor"
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val protocol = Protocol.HTTP_1_1
        return try {
            val response = chain.proceed(chain.request())
            // contentLength() is -1 when the length is unknown, so the check below matches both an
            // empty body (0) and an unknown one (-1); a 204 with a null body skips this branch and
            // reaches the final else.
            val body = response.body
            // Empty 204 responses lose their Content-Encoding header
            if (response.code == 204 && body != null && body.contentLength() < 1) {
                try {
                    val newResponse = response.newBuilder()
                    val headersList = response.headers.newBuilder()
                    headersList.removeAll("Content-Encoding")
                    newResponse.headers(headersList.build())
                    newResponse.build()

                } catch (e: Exception) {
                    response
                }
            } else if (response.code == 424 && chain.request().url.toString().endsWith("/payment", ignoreCase = true)) {
                try {
                    val newResponse = response.newBuilder()
                    newResponse.code(200)
                    newResponse.build()
                } catch (e: Exception) {
                    response
                }
            } else if (response.code == 400 && chain.request().url.toString().contains(
                    "submitUsernamePasswordLoginType",
                    ignoreCase = true
                )
            ) {
                // Same rewrite for a 400 whose URL contains the login path in any letter case.
                try {
                    val newResponse = response.newBuilder()
                    newResponse.code(200)
                    newResponse.build()
                } catch (e: Exception) {
                    response
                }
            } else {
                response
            }
        } catch (e: UnknownHostException) {
            failureResponse(chain, protocol, e, "API Interceptor UnknownHostException")
        } catch (e: SocketTimeoutException) {
            failureResponse(chain, protocol, e, "API Interceptor SocketTimeoutException")
        } catch (e: Exception) {
            failureResponse(chain, protocol, e, "API Interceptor Exception")
        }
    }

    /**
     * Code 999 lies outside the HTTP status classes, so it cannot match a real server status; the
     * body is the exception's toString() with no media type.
     */
    private fun failureResponse(
        chain: Interceptor.Chain,
        protocol: Protocol,
        e: Throwable,
        errorFailureMessage: String
    ): Response {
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
