/*
 * Holds one mutable int, 0 until set; setValue returns this so calls can chain.
 */
package com.taldavo.sdk.internal.connecting.model;

/**
 * A mutable holder of an integer value.
 */
public class ValueHolder extends BaseState<ValueHolder> {
    
    int value;

    public ValueHolder setValue(int value) {
        this.value = value;
        return this;
    }

    public int getValue() {
        return value;
    }

    @Override
    public ValueHolder self() {
        // Returns this as the BaseState type argument.
        return this;
    }
}
