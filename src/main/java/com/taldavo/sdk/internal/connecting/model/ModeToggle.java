package com.taldavo.sdk.internal.connecting.model;

/**
 * A mutable holder of a mode value and an enabled flag.
 */
public class ModeToggle {

    /**
     * New instances start in mode 4 and enabled.
     */
    int mode = 4;
    boolean enabled = true;

    /**
     * Gets the mode of this object
     *
     * @return the current mode
     */
    public int getMode() {
        return mode;
    }

    /**
     * Sets whether the object is enabled.
     *
     * @param enabled true if enabled, otherwise false.
     * @return this ModeToggle
     */
    public ModeToggle setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    /**
     * Sets the mode for this ModeToggle
     *
     * @param mode The desired mode for this ModeToggle
     */
    public void setMode(int mode) {
        // Any int is accepted. A value other than 3 or 4 is then left unchanged by toggleMode.
        this.mode = mode;
    }

    /**
     * Checks whether this ModeToggle is in mode 3.
     *
     * @return true if the mode is 3, otherwise false
     */
    public boolean isThreeMode() {
        return mode == 3;
    }

    /**
     * Checks whether this ModeToggle is enabled.
     *
     * @return true if enabled, otherwise false.
     */
    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Toggles this ModeToggle between three and four modes
     *
     * @return this ModeToggle with its mode toggled.
     */
    public ModeToggle toggleMode() {
        // Only 3 and 4 swap with each other, and every other mode is returned as it is. Returns
        // this so calls can be chained.
        if (4 == mode) {
            mode = 3;
        } else if (3 == mode) {
            mode = 4;
        }
        return this;
    }
}
