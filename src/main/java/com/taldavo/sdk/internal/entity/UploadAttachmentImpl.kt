/*
 * Adds a settable visit and comment to a file attachment; neither carries Gson annotations, so
 * code assigns them.
 */
package com.taldavo.sdk.internal.entity

import com.taldavo.sdk.entity.UploadAttachment
import com.taldavo.sdk.entity.visit.Visit

internal class UploadAttachmentImpl : FileAttachmentImpl(), UploadAttachment {

  override var visit: Visit? = null
  override var comment: String? = null

}
