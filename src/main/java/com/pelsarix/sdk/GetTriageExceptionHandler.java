/*
 * Maps an HTTP exception to a PagerException. A 404 or 204 response becomes ENCOUNTER_NOT_FOUND
 * and any other code becomes SERVER_ERROR; both keep the original exception and its message.
 */
package com.pelsarix.sdk;

final class GetTriageExceptionHandler extends BaseExceptionHandler {
    public GetTriageExceptionHandler() {}

    private boolean isTriageNotFound(final Response response) {
        // Both 404 and 204 are treated as a missing triage.
        return response.code() == 404 || response.code() == 204;
    }

    @Override
    public PagerException handleHttpException(final HttpException e) {
        if (isTriageNotFound(e.response())) {
            return new PagerException(PagerError.ENCOUNTER_NOT_FOUND, e, e.getMessage());
        }

        return new PagerException(PagerError.SERVER_ERROR, e, e.getMessage());
    }
}
