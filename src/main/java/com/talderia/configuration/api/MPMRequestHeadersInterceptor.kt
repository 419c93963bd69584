/*
 * Adds shared headers to outgoing OkHttp requests and turns failures into a synthetic response
 * instead of letting them propagate. For each call it asks the headers helper for a header map on
 * the IO dispatcher and copies the entries onto the request. It then removes User-Agent and
 * proceeds down the chain. Any exception is printed and, when it has a message, reported to
 * Dynatrace. The caller then gets a response with status 999 and the exception text as its body.
 */
package com.talderia.configuration.api

import com.talderia.dynatrace.DynatraceManager
import com.talderia.utils.IMPMRequestHeadersHelper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class MPMRequestHeadersInterceptor(
    private val mpmDispatchersIO: CoroutineDispatcher,
    private val requestHeadersHelper: IMPMRequestHeadersHelper,
) : Interceptor {

    private val TAG = "MPMRequestHeadersInterceptor"

    override fun intercept(chain: Interceptor.Chain): Response {
        var responseString = ""
        return try {
            // runBlocking lets the header lookup run as a coroutine on the IO dispatcher while
            // intercept stays synchronous. chain.proceed also runs inside it, so the calling
            // thread waits for the whole network call.
            runBlocking(mpmDispatchersIO) {
                var request: Request = chain.request()

                val headers = requestHeadersHelper.populateAllHeaders()
                // With an empty map the original request passes through untouched, keeping its
                // User-Agent.
                if (headers.isNotEmpty()) {
                    val requestBuilder = request.newBuilder()
                    for ((key, value) in headers) {
                        // addHeader appends rather than replaces, so a key already present on the
                        // request is sent twice.
                        requestBuilder.addHeader(key, value.toString())
                    }

                    // Removal comes after the loop, so a User-Agent supplied in the helper's map
                    // is dropped as well.
                    requestBuilder.removeHeader("User-Agent")
                    request = requestBuilder.build()
                }

                chain.proceed(request)
            }
        } catch (e: UnknownHostException) {
            System.out.print("API Interceptor UnknownHostException")
            e.printStackTrace()
            responseString = "API Interceptor UnknownHostException"
            // An exception with a null message is printed locally but never reported to Dynatrace.
            e.message?.let {
                DynatraceManager.dynatraceReportError(
                    DynatraceManager.getFormattedErrorMessage(
                        it,
                        "intercept",
                        TAG
                    )
                )
            }
            Response.Builder() // Synthetic response carrying the error
                .request(chain.request())
                .protocol(Protocol.HTTP_1_1)
                .code(999)
                .message(responseString)
                .body(e.toString().toResponseBody(null))
                .build()
        } catch (e: SocketTimeoutException) {
            System.out.print("API Interceptor SocketTimeoutException")
            e.printStackTrace()
            responseString = "API Interceptor SocketTimeoutException"
            e.message?.let {
                DynatraceManager.dynatraceReportError(
                    DynatraceManager.getFormattedErrorMessage(
                        it,
                        "intercept",
                        TAG
                    )
                )
            }
            // Code 999 is outside the standard HTTP status range, so callers can tell this local
            // failure from a real server reply.
            Response.Builder()
                .request(chain.request())
                .protocol(Protocol.HTTP_1_1)
                .code(999)
                .message(responseString)
                .body(e.toString().toResponseBody(null))
                .build()
        } catch (e: Exception) {
            System.out.print("API Interceptor Exception")
            e.printStackTrace()
            responseString = "API Interceptor Exception"
            e.message?.let {
                DynatraceManager.dynatraceReportError(
                    DynatraceManager.getFormattedErrorMessage(
                        it,
                        "intercept",
                        TAG
                    )
                )
            }
            Response.Builder()
                .request(chain.request())
                .protocol(Protocol.HTTP_1_1)
                .code(999)
                .message(responseString)
                .body(e.toString().toResponseBody(null))
                .build()
        }
    }
}
