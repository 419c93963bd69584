/*
 * Reuses RestErrorCallback's response handling but makes every fallback error and every parsed
 * error body an SDKPasswordErrorImpl.
 */
package com.taldavo.sdk.internal.network;

import com.taldavo.sdk.entity.SDKPasswordError;
import com.taldavo.sdk.internal.entity.SDKPasswordErrorImpl;
import com.taldavo.sdk.manager.SDKCallback;

public class PasswordErrorCallback<T> extends RestErrorCallback<T, SDKPasswordErrorImpl> {

    public PasswordErrorCallback(SDKCallback<?, ? extends SDKPasswordError> callback) {
        super(callback);
    }

    @Override
    public SDKPasswordErrorImpl createError() {
        return new SDKPasswordErrorImpl();
    }

    /**
     * parseErrorBody builds its Gson converter from this class, so error bodies deserialize into
     * the password error type.
     */
    @Override
    public Class<SDKPasswordErrorImpl> getErrorClass() {
        return SDKPasswordErrorImpl.class;
    }
}
