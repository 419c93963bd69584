/*
 * Marks an operation that is still in progress and carries no data or error.
 */
package com.talderia.operation

class MPMOperationLoading : MPMOperation<Nothing>()
