package com.taldavo.sdk.internal.connecting.model;

/**
 * A mutable holder of boolean value.
 */
public class FlagHolder {

    /**
     * Starts true, unlike a plain boolean field default.
     */
    boolean flag = true;

    public FlagHolder setFlag(boolean flag) {
        this.flag = flag;
        return this;
    }

    public boolean isFlag() {
        return flag;
    }
}
