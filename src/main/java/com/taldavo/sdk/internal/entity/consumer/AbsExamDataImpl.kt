/*
 * Serves as the base for exam records. It keeps the raw dateTime string from JSON apart from a
 * transient parsed Date. The dateTime property returns only the parsed value, which stays null
 * until setParsedDateTime is called, because setDateTime updates the string alone.
 */
package com.taldavo.sdk.internal.entity.consumer

import com.taldavo.sdk.entity.consumer.AbsExamData
import com.taldavo.sdk.internal.entity.AbsParcelableEntity
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.Date

internal abstract class AbsExamDataImpl : AbsParcelableEntity(), AbsExamData {
  @SerializedName("id")
  @Expose
  override var id: String = ""
  @SerializedName("dateTime")
  @Expose
  private var dateTimeString: String = ""
    set(value) {
      field = value
    }
  @Transient
  private var parsedDateTime: Date? = null
  @SerializedName("type")
  @Expose
  override var type: String = ""

  override val dateTime: Date?
    get() {
      return parsedDateTime
    }

  fun setDateTime(dateTime: String) {
    this.dateTimeString = dateTime
  }

  fun setParsedDateTime(date: Date?) {
    parsedDateTime = date
  }
}
