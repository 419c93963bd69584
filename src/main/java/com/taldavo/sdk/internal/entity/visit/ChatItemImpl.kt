package com.taldavo.sdk.internal.entity.visit

import android.text.Html
import android.util.Base64
import com.taldavo.sdk.entity.visit.ChatItem
import com.taldavo.sdk.internal.entity.AbsParcelableEntity
import com.taldavo.sdk.internal.util.AppLogger
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Chat item impl.
 */
class ChatItemImpl : AbsParcelableEntity(), ChatItem {
  /**
   * Gets time stamp.
   *
   * @return the time stamp
   */
  /** {@inheritDoc} */
  @SerializedName("timeStamp")
  @Expose
  override val timeStamp: Long = 0
  /**
   * Gets ordinal.
   *
   * @return the ordinal
   */
  /** {@inheritDoc} */
  @SerializedName("ordinal")
  @Expose
  override val ordinal: Long = 0
  /**
   * Is from self boolean.
   *
   * @return the boolean
   */
  @SerializedName("isSelf")
  @Expose
  private var self: Boolean = false
  /**
   * Gets gender identifier.
   *
   * @return the gender identifier
   */
  /** {@inheritDoc} */
  @SerializedName("genderEnum")
  @Expose
  override val gender: String? = null
  /**
   * Gets user type.
   *
   * @return the user type
   */
  /** {@inheritDoc} */
  @SerializedName("userType")
  @Expose
  override val userType: String? = null
  /**
   * Gets gender localized display name.
   *
   * @return the gender localized display name
   */
  /** {@inheritDoc} */
  @SerializedName("localizedGenderDisplayName")
  @Expose
  override val localizedGenderName: String? = null
  /**
   * Gets message.
   *
   * @return the message
   */
  /** {@inheritDoc} */
  @SerializedName("message")
  @Expose
  override val message = ""
  /**
   * Gets full name.
   *
   * @return the full name
   */
  /** {@inheritDoc} */
  @SerializedName("fullName")
  @Expose
  override val fullName = ""
  /**
   * Gets last name.
   *
   * @return the last name
   */
  /** {@inheritDoc} */
  @SerializedName("lastName")
  @Expose
  override val lastName = ""
  /**
   * Gets first name.
   *
   * @return the first name
   */
  /** {@inheritDoc} */
  @SerializedName("firstName")
  @Expose
  override val firstName = ""
  /**
   * Gets chat message type.
   *
   * @return the chat message type
   */
  /** {@inheritDoc} */
  @SerializedName("messageType")
  @Expose
  override val messageType = ""
  /** {@inheritDoc} */
  override val isSelf: Boolean
    get() = self

  /**
   * Gets decoded message.
   *
   * @return the decoded message
   */
  /** {@inheritDoc} */
  override val decodedMessage: String
    get() {
      // Stays empty when decoding fails, so callers always get a non-null string.
      var retVal = ""
      try {
        // The message arrives as URL-safe Base64 ('-' and '_' in place of '+' and '/'), with no
        // line breaks. The bytes are read as UTF-8.
        val decodedString = String(Base64.decode(message, Base64.URL_SAFE or Base64.NO_WRAP), charset("UTF-8"))
        // The decoded text is HTML; converting it strips tags and turns entities such as &amp;
        // into plain characters.
        retVal = Html.fromHtml(decodedString).toString()
      } catch (e: IllegalArgumentException) {
        // Only IllegalArgumentException from bad Base64 is caught; other exceptions still
        // propagate. The log leaves out the message text.
        AppLogger.error(TAG, "Error decoding chat message")
      }

      return retVal
    }

  companion object {
    /**
     * The constant CREATOR.
     */
    @JvmField val CREATOR = AbsParcelableEntity.EntityCreator(ChatItemImpl::class.java)

    /**
     * Class name used as the log tag.
     */
    private val TAG = ChatItemImpl::class.java.name
  }
}
