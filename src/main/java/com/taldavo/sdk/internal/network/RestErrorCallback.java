package com.taldavo.sdk.internal.network;

import androidx.annotation.NonNull;

import com.taldavo.sdk.entity.SDKError;
import com.taldavo.sdk.internal.entity.SDKErrorImpl;
import com.taldavo.sdk.internal.entity.wrapper.LinkedResource;
import com.taldavo.sdk.internal.util.AppLogger;
import com.taldavo.sdk.manager.SDKCallback;
import com.google.gson.stream.MalformedJsonException;

import java.io.EOFException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Converter;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * A handler for responses from an API call.
 */
public class RestErrorCallback<T, E extends SDKErrorImpl> implements Callback<T> {

    private static final String TAG = "com.taldavo.sdk.internal.c.e";

    final SDKCallback callback;

    /**
     * Instantiates the response handler.
     *
     * @param callback The app's {@link SDKCallback} to deliver the response to.
     */
    public RestErrorCallback(@NonNull SDKCallback<?, ? extends SDKError> callback) {
        this.callback = callback;
    }

    /**
     * Creates an {@link SDKErrorImpl} subclass. Use this if you need a custom subclass
     * of the {@link SDKErrorImpl} class.
     *
     * @return The new error instance.
     */
    @SuppressWarnings("unchecked")
    public E createError() {
        return (E) new SDKErrorImpl();
    }

    /*
     * Get the Class object for the error class to use. Used for parsing the error response within the "onResponse" method.
     */
    @SuppressWarnings("unchecked")
    public Class<E> getErrorClass() {
        // A subclass overriding one of these must override the other with the same type, because
        // parseErrorBody casts whatever this class parses to E.
        return (Class<E>) SDKErrorImpl.class;
    }

    /**
     * Called when an API call fails.
     *
     * @param call The initial call.
     * @param t The failure.
     */
    @Override
    public void onFailure(Call<T> call, Throwable t) {
        AppLogger.error(TAG, "failure in rest call", t);
        if (t instanceof HttpException) {
            E error;
            HttpException excep = (HttpException) t;
            try {
                error = createError();
                if (error != null) {
                    // The error from createError only decides whether an error can be delivered;
                    // the parsed body replaces it. Any exception here, including a null parse
                    // result hitting setHttpResponseCode, drops to the fallback below.
                    error = parseErrorBody(excep.response());
                    error.setHttpResponseCode(excep.code());
                    callback.onResponse(null, error);
                } else {
                    callback.onFailure(t);
                }
            } catch (Exception pb_exception) {
                // The fallback error carries only the status code, plus the downtime reason when
                // that code is 503.
                error = createError();
                if (error != null) {
                    error.setHttpResponseCode(excep.code());
                    markScheduledDowntime(error, excep.code());
                    callback.onResponse(null, error);
                } else {
                    callback.onFailure(t);
                }
            }
        } else if (t instanceof MalformedJsonException) {
            // Malformed JSON outside an HTTP error still reaches the app as an error response, not
            // through onFailure.
            callback.onResponse(null, createMalformedResponseError());
        } else {
            callback.onFailure(t);
        }
    }

    /**
     * Called at the first of an API response. If there's a server error,
     * parse the error entity and send through to the {@link SDKCallback}.
     *
     * @param call The initial API call.
     * @param response The response from the server.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void onResponse(Call<T> call, Response<T> response) {
        okhttp3.Response rawResponse = response.raw();
        if (response.isSuccessful()) {
            AppLogger.debug(TAG, "onResponse - no error");
            T responseEntity = response.body();
            //unwrap response entity if it has a LinkedResource.
            if (responseEntity != null && responseEntity instanceof LinkedResource) {
                AppLogger.debug(TAG, "onResponse - unwrapping response object");
                AppLogger.info(TAG, "Response from the server had errors");
                responseEntity = (T) ((LinkedResource) responseEntity).getData();
            } else if (responseEntity instanceof ResponseBody) {
                //If no entity is wrapped it will be parsed as ResponseBody. Treat this as empty response body (invalid rest response)
                AppLogger.info(TAG, "Response body was invalid");
                // Delivered as (null, null): neither a result nor an error.
                callback.onResponse(null, null);
                return;
            }
            callback.onResponse(responseEntity, null);
        } else {
            Exception exception;
            try {
                AppLogger.debug(TAG, "onResponse - error body");
                E error = parseErrorBody(response);
                error.setHttpResponseCode(rawResponse.code());
                callback.onResponse(null, error);
                return;
            } catch (MalformedJsonException | EOFException pb) {
                //This can result from an invalid json body - otherwise unparseable, return unknown error
                exception = pb;
                // Unreadable or empty error JSON yields a bare error holding the status code. If
                // createError returns null, control falls through to onFailure with this
                // exception.
                E error = createError();
                if (error != null) {
                    error.setHttpResponseCode(rawResponse.code());
                    markScheduledDowntime(error, rawResponse.code());
                    callback.onResponse(null, error);
                    return;
                }
            } catch (Exception e) {
                exception = e;
                AppLogger.error(TAG, "onResponse problem with error body - not SDKError?", e);
            }
            // Reached only when no error object could be delivered. onFailure routes by exception
            // type, so anything other than MalformedJsonException ends in callback.onFailure.
            onFailure(call, exception);
        }
    }

    /**
     * Create the malformed resonse error.
     * @return The error.
     */
    private E createMalformedResponseError() {
        AppLogger.warn(TAG, "onFailure - malformed JSON response body - probably scheduled maintenance");
        E error = createError();
        error.setMessage("Please verify the AmWell platform is online and available before trying this request again");
        error.setSDKErrorReason("MALFORMED_REST_RESPONSE");
        return error;
    }

    /**
     * Quick retrofit utility to construct an error entity from the error body of the response.
     *
     * @param response The full response.
     * @return The parsed SDKError entity.
     */
    @SuppressWarnings("unchecked")
    private E parseErrorBody(Response<?> response) throws Exception {
        // The converter is built on every call from getErrorClass, with no annotations or Retrofit
        // instance. A body that fails to parse throws out of this method.
        Converter<ResponseBody, ?> converter =
                GsonConverterFactory.create().responseBodyConverter(getErrorClass(), null, null);
        return (E) converter.convert(response.errorBody());
    }

    /**
     * Mark a controller generated scheduled maintenance error.
     * @param impl The error to apply the scheduled maintenance error.
     * @param code The response code to check.
     */
    private void markScheduledDowntime(SDKErrorImpl impl,int code) {
        // Only 503 changes the reason; other codes keep whatever reason the error already had.
        if(code == 503) {
            AppLogger.warn(TAG, "onFailure - found 503 with non parseable error body - probably scheduled maintenance");
            impl.setSDKErrorReason("AUTH_SCHEDULED_DOWNTIME");
        }
    }
}
