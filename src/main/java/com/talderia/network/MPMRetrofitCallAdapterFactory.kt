package com.talderia.network

import com.talderia.operation.MPMOperationCompleted
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlinx.coroutines.CoroutineDispatcher
import retrofit2.CallAdapter
import retrofit2.Retrofit

class MPMRetrofitCallAdapterFactory(private val mpmDispatchersIO: CoroutineDispatcher, private val json: kotlinx.serialization.json.Json) : CallAdapter.Factory() {

    override fun get(
        returnType: Type, annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): CallAdapter<*, *> {
        if (returnType !is ParameterizedType) {
            // The `MPM.{operation}` call adapter requires a generic parameter to know what Retrofit
            // would normally de-serialize into.
            return retrofit.nextCallAdapter(this, returnType, annotations)
        }

        if (MPMOperationCompleted::class.java != getRawType(getParameterUpperBound(0, returnType))) {
            // Only `MPMOperationCompleted<T>` results are adapted here
            return retrofit.nextCallAdapter(this, returnType, annotations)
        }

        if (getParameterUpperBound(0, returnType) !is ParameterizedType) {
            // A non-generic argument such as {@code Call<MPMOperationCompleted<String>>} falls back
            // to the default adapter
            return retrofit.nextCallAdapter(this, returnType, annotations)
        }

        val finalReturnType =
            getParameterUpperBound(0, getParameterUpperBound(0, returnType) as ParameterizedType)
        return MPMRetrofitCallAdapter<Any>(mpmDispatchersIO, json, finalReturnType)
    }
}
