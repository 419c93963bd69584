package com.taldavo.sdk.internal.ui.dialog;

import androidx.fragment.app.DialogFragment;

/**
 * Builds a dialog fragment from the values set on it.
 */
public abstract class DialogBuilder {

    public abstract DialogFragment build();
}
