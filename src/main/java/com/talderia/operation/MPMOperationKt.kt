/*
 * Factory functions that build a completed success or failure operation, or a loading operation
 * typed as Nothing.
 */
@file:JvmName("MPMOperationKt")

package com.talderia.operation

fun <T : MPMOperationFailure> mpmOperationFailure(failure: T) = MPMOperationCompleted(
    result = MPMOperationResult.failure(error = failure)
)

fun <T : Any?> mpmOperationSuccess(data: T) = MPMOperationCompleted(
    result = MPMOperationResult.success(data),
)

fun mpmOperationLoading(): MPMOperation<Nothing> = MPMOperationLoading()
