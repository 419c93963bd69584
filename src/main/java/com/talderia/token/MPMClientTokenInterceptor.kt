/*
 * Adds a bearer Authorization header to outgoing OkHttp requests, using a login token read from
 * the cached data store. The interceptor blocks on the IO dispatcher to read the store's first
 * emission, decodes the cached JSON, writes the token to the shared Constants.TOKEN and rebuilds
 * the request. Any failure while reading the token leaves the request unchanged. Exceptions thrown
 * further down the chain are logged, reported and answered with a locally built response with code
 * 999, instead of being rethrown.
 */
package com.talderia.token

import com.talderia.auth.entities.serializable.MPMAuthLoginTokenExchangeResponse
import com.talderia.datastore.IMPMDataSource
import com.talderia.datastore.MPMDataSource
import com.talderia.dynatrace.DynatraceManager
import com.talderia.utils.Constants
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.builtins.nullable
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

internal class MPMClientTokenInterceptor(private val dataSource: IMPMDataSource, private val mpmDispatchersIO: CoroutineDispatcher) : Interceptor {
    private val TAG: String = "MPMClientTokenInterceptor"

    override fun intercept(chain: Interceptor.Chain): Response {
        try {
            val original = chain.request()
            // runBlocking is needed because intercept is synchronous while the data store is a
            // suspending Flow; first() takes the current stored value and stops collecting.
            val request = runBlocking(mpmDispatchersIO) {
                try {
                    // For any other IMPMDataSource implementation this cast throws, and the inner
                    // catch then sends the original request.
                    val source = dataSource as MPMDataSource
                    // Reads the cached login token entity from the data store
                    source.mpmDataStore.data
                        .mapNotNull { it.getMpmCacheOrThrow(MPMAuthLoginTokenExchangeResponse::class.java.canonicalName) }
                        .map { source.json.decodeFromString(MPMAuthLoginTokenExchangeResponse.serializer().nullable, it) }
                        .first()?.let {
                            // Updates this global value each time a request finds a cached token.
                            Constants.TOKEN = it.token
                            return@runBlocking original.newBuilder()
                                .header("Authorization", Constants.AUTHORIZATION_BEARER_PREFIX + " " + it.token)
                                .build()
                        }
                    // Reached when the decoded entity is null, so the request goes out without an
                    // Authorization header.
                    return@runBlocking original
                } catch (exception: Exception) {
                    exception.printStackTrace()
                    // Token read errors stay inside this block, so only failures from proceeding
                    // reach the outer handlers below.
                    return@runBlocking original
                }
            }

            return chain.proceed(request)

        } catch (exceptionUnknownHostException: UnknownHostException) {
            System.out.print("API Interceptor UnknownHostException")
            exceptionUnknownHostException.printStackTrace()
            exceptionUnknownHostException.message?.let { DynatraceManager.dynatraceReportError(DynatraceManager.getFormattedErrorMessage(it,"intercept", TAG)) }

            // Example: a DNS failure gives a response with code 999, a message naming the
            // exception type, and exception.toString() as its body.
            return Response.Builder()
                .request(chain.request())
                .protocol(Protocol.HTTP_1_1)
                .code(999)
                .message("API Interceptor UnknownHostException")
                .body(exceptionUnknownHostException.toString().toResponseBody())
                .build()
        } catch (exceptionSocketTimeoutException: SocketTimeoutException) {
            System.out.print("API Interceptor SocketTimeoutException")
            exceptionSocketTimeoutException.printStackTrace()
            exceptionSocketTimeoutException.message?.let { DynatraceManager.dynatraceReportError(DynatraceManager.getFormattedErrorMessage(it,"intercept", TAG)) }

            return Response.Builder()
                .request(chain.request())
                .protocol(Protocol.HTTP_1_1)
                .code(999)
                .message("API Interceptor SocketTimeoutException")
                .body(exceptionSocketTimeoutException.toString().toResponseBody())
                .build()
        } catch (exception: Exception) {
            System.out.print("API Interceptor Exception")
            exception.printStackTrace()
            exception.message?.let { DynatraceManager.dynatraceReportError(DynatraceManager.getFormattedErrorMessage(it,"intercept", TAG)) }

            return Response.Builder()
                .request(chain.request())
                .protocol(Protocol.HTTP_1_1)
                .code(999)
                .message("API Interceptor Exception")
                .body(exception.toString().toResponseBody())
                .build()
        }
    }
}
