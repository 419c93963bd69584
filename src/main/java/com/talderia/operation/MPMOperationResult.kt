/*
 * Models an operation's outcome as either a success holding data or a failure holding an error.
 * The companion factories build the data-class implementations, and the shared accessors return
 * null unless the matching subtype overrides them.
 */
package com.talderia.operation

public sealed interface MPMOperationResult<out S, out E> {

    public companion object {
        public fun <S> success(data: S): MPMOperationResult<S, Nothing> {
            return SuccessImpl(data)
        }

        public fun <E> failure(error: E): MPMOperationResult<Nothing, E> {
            return FailureImpl(error)
        }
    }

    public val isSuccess: Boolean get() = this is Success<*>
    public val isFailure: Boolean get() = this is Failure<*>
    /**
     * Defaults to null and only Success overrides it, so calling it on a Failure yields null.
     */
    public fun getOrNull(): S? = null
    public fun errorOrNull(): E? = null

    public interface Success<S> : MPMOperationResult<S, Nothing> {
        public val data: S
        override fun getOrNull(): S? = data
        override fun equals(other: Any?): Boolean
        override fun hashCode(): Int
    }

    public interface Failure<E> : MPMOperationResult<Nothing, E> {
        public val error: E
        override fun errorOrNull(): E? = error
        override fun equals(other: Any?): Boolean
        override fun hashCode(): Int
    }

    /**
     * These are data classes, so two results holding equal payloads compare equal and share a hash
     * code.
     */
    data class SuccessImpl<S>(override val data: S) : Success<S>
    data class FailureImpl<E>(override val error: E) : Failure<E>
}
