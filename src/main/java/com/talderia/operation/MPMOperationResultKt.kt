/*
 * Extension helpers over MPMOperationResult that branch on isSuccess and cast the nullable
 * accessors back to their declared types. runCatching turns any thrown Throwable into a failure,
 * and onSuccess and onFailure return the receiver so calls can be chained.
 */
@file:JvmName("MPMOperationResultKt")

package com.talderia.operation

public inline fun <T, R> T.runCatching(block: T.() -> R): MPMOperationResult<R, Throwable> {
    return try {
        MPMOperationResult.success(block())
    } catch (e: Throwable) {
        MPMOperationResult.failure(e)
    }
}

public inline fun <T, S, E> MPMOperationResult<S, E>.fold(
    onSuccess: (value: S) -> T,
    onFailure: (error: E) -> T
): T {
    // Casts are used instead of null checks, so a success whose data is itself null still reaches
    // onSuccess, with null.
    return if (isSuccess) onSuccess(getOrNull() as S) else onFailure(errorOrNull() as E)
}

public fun <T> MPMOperationResult<T, Throwable>.getOrThrow(): T {
    if (!isSuccess) {
        throw errorOrNull() as Throwable
    }
    return getOrNull() as T
}

public fun <R, T : R, E> MPMOperationResult<T, E>.getOrDefault(value: R): R {
    // A failure's error is ignored; for example, a failure with getOrDefault(0) returns 0.
    return fold({ it }, { value })
}

public fun <R, T : R, E> MPMOperationResult<T, E>.getOrElse(onFailure: (error: E) -> R): R {
    return if (isSuccess) getOrNull() as R else onFailure(errorOrNull() as E)
}

public inline fun <S, E> MPMOperationResult<S, E>.onSuccess(action: (value: S) -> Unit): MPMOperationResult<S, E> {
    if (isSuccess) {
        action(getOrNull() as S)
    }
    return this
}

public inline fun <S, E> MPMOperationResult<S, E>.onFailure(action: (error: E) -> Unit): MPMOperationResult<S, E> {
    if (isFailure) {
        action(errorOrNull() as E)
    }
    return this
}
