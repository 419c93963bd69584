package com.dynatrace.android.agent;

/** Stand-in for the Dynatrace user-action handle (see {@link Dynatrace}): called members only. */
public interface DTXAction {
    /** Attaches a named value to this action; sent with it when it is left. */
    DTXAction reportValue(String valueName, String value);

    /** Closes the action and sends it as one "action" beacon. */
    void leaveAction();
}
