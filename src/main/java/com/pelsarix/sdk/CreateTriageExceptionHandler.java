package com.pelsarix.sdk;

/**
 * Maps the refusals of the triage creation call, told apart by the error code of the server's
 * error body, to their Pager errors. A required document carries the documents to accept (the
 * error details' data) as its PagerErrorData. Any other HTTP failure is a server error.
 */
final class CreateTriageExceptionHandler extends BaseExceptionHandler {

    static final String ERROR_OUT_OF_HOURS_OF_OPERATION = "out_of_hours_of_operation";
    static final String ERROR_LOCATION_REQUIRED = "location_required";
    static final String ERROR_ENCOUNTER_ALREADY_CREATED = "encounter_already_created";
    static final String ERROR_TERMS_OF_SERVICE_REQUIRED = "terms_of_service_required";
    static final String ERROR_DOCUMENT_REQUIRED = "document_required";
    static final String ERROR_INVALID_ENCOUNTER_REASON = "invalid_encounter_reason";

    public CreateTriageExceptionHandler() {
    }

    @Override
    public PagerException handleHttpException(HttpException e) {
        ApiError apiError = e.apiError();
        String code = apiError.error() == null ? "" : apiError.error();
        switch (code) {
            case ERROR_OUT_OF_HOURS_OF_OPERATION:
                return new PagerException(PagerError.OUT_OF_HOURS_OF_OPERATION, e, e.getMessage());
            case ERROR_LOCATION_REQUIRED:
                return new PagerException(PagerError.LOCATION_REQUIRED, e, e.getMessage());
            case ERROR_ENCOUNTER_ALREADY_CREATED:
                return new PagerException(PagerError.ENCOUNTER_ALREADY_CREATED, e, e.getMessage());
            case ERROR_TERMS_OF_SERVICE_REQUIRED:
                return new PagerException(PagerError.TERMS_OF_SERVICE_REQUIRED, e, e.getMessage());
            case ERROR_DOCUMENT_REQUIRED:
                return new PagerException(PagerError.DOCUMENT_REQUIRED, e, e.getMessage(),
                        new DocumentRequiredErrorData(apiError.details().data()));
            case ERROR_INVALID_ENCOUNTER_REASON:
                return new PagerException(PagerError.INVALID_ENCOUNTER_REASON, e, e.getMessage());
            default:
                return new PagerException(PagerError.SERVER_ERROR, e, e.getMessage());
        }
    }
}
