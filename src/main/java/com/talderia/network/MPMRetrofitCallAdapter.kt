/*
 * Gives Retrofit a Call<MPMOperation<S>> by wrapping each call in MPMRetrofitCall with the
 * dispatcher and Json this adapter was built with.
 */
package com.talderia.network

import com.talderia.operation.MPMOperation
import java.lang.reflect.Type
import kotlinx.coroutines.CoroutineDispatcher
import retrofit2.Call
import retrofit2.CallAdapter

class MPMRetrofitCallAdapter<S>(private val mpmDispatchersIO: CoroutineDispatcher, private val json: kotlinx.serialization.json.Json, private val returnType: Type) :
    CallAdapter<S, Call<MPMOperation<S>>> {

    override fun adapt(call: Call<S>): Call<MPMOperation<S>> {
        return MPMRetrofitCall(mpmDispatchersIO, json, call)
    }

    /**
     * The type passed at construction is what Retrofit deserializes the body into.
     */
    override fun responseType(): Type {
        return returnType
    }
}
