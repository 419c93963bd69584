/*
 * Immutable pair of a triage id and a rejection reason, created only through create(); the id
 * parameter is stored as triageId.
 */
package com.pelsarix.sdk;

final class RejectCallRequest {
    private final String triageId;
    private final String reason;

    private RejectCallRequest(String id, String reason) {
        this.triageId = id;
        this.reason = reason;
    }

    public static RejectCallRequest create(String id, String reason) {
        return new RejectCallRequest(id, reason);
    }

    public String reason() {
        return reason;
    }

    public String triageId() {
        return triageId;
    }
}
