/*
 * Holds the finished outcome of an operation, either success or failure.
 */
package com.talderia.operation

class MPMOperationCompleted<T : Any?>(
    val result: MPMOperationResult<T, MPMOperationFailure>
) : MPMOperation<T>()
