/*
 * Immutable holder for four settings: whether to offer calling 911, the flow type, whether payment
 * is required, and the visit-accepted message.
 */
package com.pelsarix.sdk;

final class SettingsResponse {
    private final boolean call911;
    private final String flowType;
    private final boolean paymentRequired;
    private final String visitAcceptedMessage;

    /**
     * The parameter order differs from the field order: the message comes first and flowType
     * third, so positional calls must follow this order.
     */
    public SettingsResponse(String visitAcceptedMessage, boolean call911, String flowType, boolean paymentRequired) {
        this.visitAcceptedMessage = visitAcceptedMessage;
        this.call911 = call911;
        this.flowType = flowType;
        this.paymentRequired = paymentRequired;
    }

    public boolean call911() {
        return  call911;
    }
    public String flowType() {
        return  flowType;
    }
    public boolean paymentRequired() {
        return paymentRequired;
    }
    public String visitAcceptedMessage() {
        return visitAcceptedMessage;
    }
}
