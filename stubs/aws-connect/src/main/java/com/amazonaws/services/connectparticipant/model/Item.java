package com.amazonaws.services.connectparticipant.model;

import java.util.List;

/** Stand-in (see stubs/aws-connect/README.md): one transcript item (message, event, attachment or message metadata). */
public class Item {
    private String absoluteTime;
    private String content;
    private String contentType;
    private String id;
    private String type;
    private String participantId;
    private String displayName;
    private String participantRole;
    private List<AttachmentItem> attachments;
    private MessageMetadata messageMetadata;

    public String getAbsoluteTime() {
        return absoluteTime;
    }

    public String getContent() {
        return content;
    }

    public String getContentType() {
        return contentType;
    }

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getParticipantId() {
        return participantId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getParticipantRole() {
        return participantRole;
    }

    public List<AttachmentItem> getAttachments() {
        return attachments;
    }

    public MessageMetadata getMessageMetadata() {
        return messageMetadata;
    }
}
