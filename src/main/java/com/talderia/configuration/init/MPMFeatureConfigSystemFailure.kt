/*
 * Failure type that carries exceptions from feature config initialization.
 */
package com.talderia.configuration.init

import com.talderia.operation.MPMOperationFailure

internal class MPMFeatureConfigSystemFailure(
  throwable: Throwable
): MPMOperationFailure.MPMSystemFailure(throwable)
