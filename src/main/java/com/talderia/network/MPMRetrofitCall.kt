/*
 * Wraps a Retrofit Call<S> so that every outcome arrives as an MPMOperation through the caller's
 * onResponse, never through onFailure. Enqueue hands the delegate an inner callback: a 2xx
 * response with a body becomes a success; transport errors and exceptions while handling a
 * response become MPMNetworkFailure; other responses become an API failure, decoded from the error
 * body when possible. Cancellation, request, timeout and state queries forward to the delegate,
 * and synchronous execute is not supported.
 */
package com.talderia.network

import com.talderia.operation.MPMOperation
import com.talderia.operation.MPMOperationFailure
import com.talderia.operation.mpmOperationFailure
import com.talderia.operation.mpmOperationSuccess
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.PolymorphicSerializer
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MPMRetrofitCall <S> (private val mpmDispatchersIO: CoroutineDispatcher, val json: kotlinx.serialization.json.Json, private val delegate:
Call<S>): Call<MPMOperation<S>> {
    /**
     * A Retrofit call runs once, so a clone needs a cloned delegate; the dispatcher and Json are
     * shared.
     */
    override fun clone(): MPMRetrofitCall<S> {
        return MPMRetrofitCall(mpmDispatchersIO, json, delegate.clone())
    }

    override fun cancel() {
        delegate.cancel()
    }

    override fun enqueue(callback: Callback<MPMOperation<S>>) {
        runBlocking(mpmDispatchersIO) {
            delegate.enqueue(object : Callback<S> {
                override fun onFailure(call: Call<S>, t: Throwable) {
                    callback.onResponse(
                        this@MPMRetrofitCall,
                        Response.success(mpmOperationFailure(MPMOperationFailure.MPMNetworkFailure(t)))
                    )
                }

                override fun onResponse(call: Call<S>, response: Response<S>) {
                    try {
                        val body = response.body()
                        // A successful status with a null body, such as a 204, does not count as
                        // success here: it goes to processApiErrorResponse and becomes an
                        // MPMApiFailure with code 204.
                        if (response.isSuccessful && body != null) {
                            callback.onResponse(
                                this@MPMRetrofitCall,
                                Response.success(mpmOperationSuccess(body))
                            )
                        } else {
                            processApiErrorResponse(response)
                        }
                    } catch (e: Exception) {
                        // Exceptions thrown while reading or decoding the response are reported as
                        // a network failure through the inner onFailure.
                        onFailure(call, e)
                    }
                }

                private fun processApiErrorResponse(response: Response<S>) {
                    val rawResponse = response.raw()
                    val errorsObject = response.errorBody()

                    if(errorsObject != null){
                        // The error body can be read only once, so its text is kept for both the
                        // decode attempt and the fallback.
                        val errorResponse: String = response.errorBody()!!.string()
                        val errorResponseObj: MPMOperationFailure = try {
                            // Decoding succeeds only when the text is JSON that Json can map to an
                            // MPMOperationFailure subtype; otherwise, e.g. a 500 with plain text
                            // "Server down", the fallback builds MPMApiFailure(500, status
                            // message, "", "Server down"), since body() is null for error
                            // responses.
                            json.decodeFromString(PolymorphicSerializer(MPMOperationFailure::class), errorResponse)
                        } catch (e: Exception) {
                            MPMOperationFailure.MPMApiFailure(
                                rawResponse.code,
                                rawResponse.message,
                                response.body()?.toString() ?: "",
                                errorResponse
                            )
                        }
                        callback.onResponse(
                            this@MPMRetrofitCall,
                            Response.success(
                                mpmOperationFailure(
                                    errorResponseObj
                                )
                            )
                        )
                    } else {
                        // Both strings come out empty when body() and errorBody() are null, e.g. a
                        // 204 gives MPMApiFailure(204, status message, "", "").
                        val body = response.body()?.toString() ?: ""
                        val errorBody = response.errorBody()?.toString() ?: ""

                        callback.onResponse(
                            this@MPMRetrofitCall, Response.success(
                                mpmOperationFailure(
                                    MPMOperationFailure.MPMApiFailure(
                                        rawResponse.code,
                                        rawResponse.message,
                                        body,
                                        errorBody
                                    )
                                )
                            )
                        )
                    }
                }
            })
        }
    }

    /**
     * Callers must use enqueue; execute on this wrapper always throws.
     */
    override fun execute(): Response<MPMOperation<S>> {
        throw UnsupportedOperationException("MpmRetrofitCall doesn't implement synchronous execute")
    }

    override fun isCanceled(): Boolean {
        return delegate.isCanceled
    }

    override fun isExecuted(): Boolean {
        return delegate.isExecuted
    }

    override fun request(): Request {
        return delegate.request()
    }

    override fun timeout(): Timeout {
        return delegate.timeout()
    }
}
