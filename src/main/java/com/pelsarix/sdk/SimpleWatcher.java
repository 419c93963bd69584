/*
 * A TextWatcher base whose before and after callbacks do nothing, so subclasses implement only
 * onTextChanged, which stays abstract.
 */
package com.pelsarix.sdk;

import android.text.Editable;
import android.text.TextWatcher;

abstract class SimpleWatcher implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Do nothing
    }

    @Override
    public abstract void onTextChanged(CharSequence s, int start, int before, int count);

    @Override
    public void afterTextChanged(Editable s) {
        // Do nothing
    }
}
