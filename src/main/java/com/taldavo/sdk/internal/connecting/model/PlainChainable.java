package com.taldavo.sdk.internal.connecting.model;

/**
 * Convenience class for a class that extends BaseState but uses no other properties.
 */
public class PlainChainable extends BaseState<PlainChainable> {
    /**
     * Returning this keeps calls that go through self() typed as PlainChainable.
     */
    @Override
    public PlainChainable self() {
        return this;
    }
}
