/*
 * Models an operation as either a loading state or a completed state that wraps a result holding
 * data or a failure. The state flags come from the concrete subclass and the wrapped result, and
 * the private accessors pull data or an error out of it. doNext chains another operation only
 * after success, while onSuccess and onFailure run side effects and return the same instance so
 * calls can be chained.
 */
package com.talderia.operation

sealed class MPMOperation<out T : Any?> {

    val isLoading: Boolean by lazy {
        this is MPMOperationLoading
    }

    val isSuccess: Boolean by lazy {
        this is MPMOperationCompleted && this.result.isSuccess
    }

    val isFailure: Boolean by lazy {
        this is MPMOperationCompleted && this.result.isFailure
    }

    private val data: T?
        get() = when (this) {
            is MPMOperationLoading -> {
                null
            }

            is MPMOperationCompleted -> {
                this.result.getOrNull()
            }
        }

    private val error: MPMOperationFailure?
        get() = when (this) {
            is MPMOperationLoading -> {
                null
            }

            is MPMOperationCompleted -> {
                this.result.errorOrNull()
            }
        }

    @Suppress("UNCHECKED_CAST")
    fun <S> doNext(action: (T) -> MPMOperation<S>) = if (isSuccess) {
        action(data as T)
    } else this

    fun onFailure(action: (MPMOperationFailure) -> Unit): MPMOperation<T> {
        if (isFailure && this is MPMOperationCompleted && this.result.isFailure) {
            action(this.result.errorOrNull()!!)
        }
        return this
    }

    @Suppress("UNCHECKED_CAST")
    fun onSuccess(action: (T) -> Unit): MPMOperation<T> {
        if (isSuccess && this is MPMOperationCompleted && this.result.isSuccess) {
            action(this.result.getOrNull() as T)
        }
        return this
    }

    override fun toString(): String = when {
        isSuccess -> {
            data?.toString() ?: ""
        }

        isFailure -> {
            error?.toString() ?: ""
        }

        else -> "Loading"
    }
}
