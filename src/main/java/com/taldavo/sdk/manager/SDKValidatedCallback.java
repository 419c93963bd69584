package com.taldavo.sdk.manager;

import androidx.annotation.NonNull;

import java.util.Map;

/**
 * An {@link SDKCallback} for calls whose input is validated first: when validation fails, the call
 * is not made and {@link #onValidationFailure} receives the field errors (field name to reason).
 */
public interface SDKValidatedCallback<R, E> extends SDKCallback<R, E> {

    void onValidationFailure(@NonNull Map<String, String> validationReport);
}
