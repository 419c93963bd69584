package com.pelsarix.sdk;

import static java.net.HttpURLConnection.HTTP_FORBIDDEN;
import static java.net.HttpURLConnection.HTTP_NO_CONTENT;
import static java.net.HttpURLConnection.HTTP_UNAUTHORIZED;

import java.util.List;

/**
 * Handles responses from the Pager API.
 */
final class PagerValidateResponseDelegate extends ApiClient.ValidateResponseDelegate {

    private final List<Pager.ErrorListener> errorListeners;

    public PagerValidateResponseDelegate(
            List<Pager.ErrorListener> errorListeners,
            JsonParser jsonParser) {
        super(jsonParser);

        this.errorListeners = errorListeners;
    }

    /**
     * A 204 from exactly "v2/appointments/current", or from any path containing "v2/triages",
     * counts as a failure. Such responses then end up as an HttpException, even though a 2xx would
     * normally pass.
     */
    @SuppressWarnings("RedundantIfStatement")
    private boolean isSuccessResponse(Request request, Response response) {
        // Special handling for current appointment
        boolean currentAppointmentDoesNotExist = response.code() == HTTP_NO_CONTENT
                && request.path().equals("v2/appointments/current");

        // For Triage request that returns HTTP_NO_CONTENT
        boolean triageNoContent = response.code() == HTTP_NO_CONTENT && request.path().contains("v2/triages");

        if (currentAppointmentDoesNotExist || triageNoContent) {
            return false;
        } else {
            // Handle success responses as normal
            return response.isSuccessful();
        }
    }

    /**
     * The checked exceptions thrown below propagate through ApiClient.rethrow, without being
     * declared on the overridden method.
     */
    @Override
    public void onValidateResponse(Request request, Response response) {
        if (isSuccessResponse(request, response)) {
            return;
        }

        int statusCode = response.code();
        // Parsed before branching because both the 401/403 path and the general path need the
        // error body.
        ApiError error = parseApiError(response);

        // Both 401 and 403 count as authentication failures. Listeners are told first, and only
        // then is the exception thrown; null entries are skipped.
        if (statusCode == HTTP_UNAUTHORIZED || statusCode == HTTP_FORBIDDEN) {
            // Notify listeners that authentication failed.
            for (Pager.ErrorListener errorListener : errorListeners) {
                if (errorListener != null) {
                    errorListener.onAuthenticationFailed();
                }
            }

            throw ApiClient.rethrow(new UnauthorizedException(error.message()));
        } else {
            throw ApiClient.rethrow(new HttpException(request, response, error));
        }
    }
}
