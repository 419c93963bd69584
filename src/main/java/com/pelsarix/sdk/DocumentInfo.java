/*
 * Holds a document id, an optional version id and a message id. It is built from explicit values
 * or from a raw error map, and it travels between components as a Parcelable.
 */
package com.pelsarix.sdk;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

public final class DocumentInfo implements Parcelable {

  public static final Parcelable.Creator<DocumentInfo> CREATOR =
      new Parcelable.Creator<DocumentInfo>() {
        public DocumentInfo createFromParcel(Parcel in) {
          return new DocumentInfo(in);
        }

        public DocumentInfo[] newArray(int size) {
          return new DocumentInfo[size];
        }
      };

  private final String documentId;
  /**
   * Boxed so an absent version stays null; writeValue and readValue carry that null through a
   * parcel round trip.
   */
  private final Integer versionId;
  private final String messageId;

  /**
   * Read order must match writeToParcel: document id, then version, then message id.
   */
  public DocumentInfo(Parcel in) {
    this.documentId = in.readString();
    this.versionId = (Integer) in.readValue(Integer.class.getClassLoader());
    this.messageId = in.readString();
  }

  private DocumentInfo(String documentId, Integer versionId, String messageId) {
    this.documentId = documentId;
    this.versionId = versionId;
    this.messageId = messageId;
  }

  public static DocumentInfo create(String documentId, Integer versionId, String messageId) {
    return new DocumentInfo(documentId, versionId, messageId);
  }

  /**
   * versionId is taken only when the map holds a Double, truncated by intValue: both 3.0 and 3.7
   * give 3, while an Integer or a String leaves it null. messageId and documentId are the toString
   * of their entries when the key is present, and null otherwise.
   */
  public static DocumentInfo create(Map<String, Object> rawError) {
    Integer versionId = null;
    final Object version = rawError.get("versionId");
    if (version != null && version instanceof Double) {
      versionId = ((Double) version).intValue();
    }
    final String massageId =
        rawError.containsKey("messageId") ? rawError.get("messageId").toString() : null;
    final String documentId =
        rawError.containsKey("documentId") ? rawError.get("documentId").toString() : null;

    return new DocumentInfo(documentId, versionId, massageId);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public String documentId() {
    return documentId;
  }

  public String messageId() {
    return messageId;
  }

  public Integer versionId() {
    return versionId;
  }

  /**
   * The two string ids are wrapped in single quotes; a null field prints as the text null.
   */
  @Override
  public String toString() {
    final StringBuilder sb = new StringBuilder();
    sb.append("DocumentInfo{");
    sb.append("documentId='").append(documentId).append('\'');
    sb.append(", versionId=").append(versionId);
    sb.append(", messageId='").append(messageId).append('\'');
    sb.append('}');
    return sb.toString();
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {

    dest.writeString(this.documentId);
    dest.writeValue(this.versionId);
    dest.writeString(this.messageId);
  }
}
