package com.amazonaws.services.connectparticipant.model;

/** Stand-in (see stubs/aws-connect/README.md): when one recipient got and read a message. */
public class Receipt {
    private String deliveredTimestamp;
    private String readTimestamp;
    private String recipientParticipantId;

    public String getDeliveredTimestamp() {
        return deliveredTimestamp;
    }

    public String getReadTimestamp() {
        return readTimestamp;
    }

    public String getRecipientParticipantId() {
        return recipientParticipantId;
    }
}
