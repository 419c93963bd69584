/*
 * Immutable request body holding a triage id and a message id, both fixed at construction.
 */
package com.pelsarix.sdk;

final class AcceptDocumentRequiredBody {

  private final String triageId;
  private final String messageId;

  public AcceptDocumentRequiredBody(String triageId, String messageId) {
    this.triageId = triageId;
    this.messageId = messageId;
  }

}
