package com.amazonaws.services.connectparticipant.model;

import java.util.List;

/** Stand-in (see stubs/aws-connect/README.md): the delivery and read receipts of a message. */
public class MessageMetadata {
    private String messageId;
    private List<Receipt> receipts;

    public String getMessageId() {
        return messageId;
    }

    public List<Receipt> getReceipts() {
        return receipts;
    }
}
