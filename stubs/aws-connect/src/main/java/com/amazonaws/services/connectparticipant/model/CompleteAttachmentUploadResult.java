package com.amazonaws.services.connectparticipant.model;

/** Stand-in (see stubs/aws-connect/README.md): CompleteAttachmentUpload's (empty) answer. */
public class CompleteAttachmentUploadResult {
}
