/*
 * Adapts a Kotlin Function1 to the androidx.arch Function interface. apply hands each value,
 * together with the wrapped function, to applyMapFunction and returns its result.
 */
package com.pelsarix.sdk;

import androidx.arch.core.util.Function;

import kotlin.jvm.functions.Function1;

public final class TransformFunction implements Function {
    public final Function1 function;

    public TransformFunction(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object value) {
        return LiveDataExtKt.applyMapFunction(value, function);
    }
}
