/*
 * Holds one chat event received over the socket, mapped from JSON by Gson through the
 * SerializedName keys and exposed through read-only accessors. equals and hashCode use only the
 * id, while compareTo orders by time. Two messages can therefore be equal yet compare nonzero, or
 * compare as zero yet be unequal. A message may carry one nested message of the same type in
 * child, which hasChild tests.
 */
package com.pelsarix.sdk;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public final class SocketMessage implements Comparable<SocketMessage> {

  /**
   * Placeholder with type "none", time 0, empty strings, an empty receipts list and no child.
   * Because equality is by id, it equals any other message whose id is the empty string.
   */
  static final SocketMessage EMPTY =
      new SocketMessage("", false, "none", "", "", "", "", "", 0, new Sender("", "", "", ""),
          new ArrayList<>(), ChatMessageData.EMPTY, null);

  @SerializedName("channel")
  private final String channel;

  @SerializedName("isInternal")
  private final boolean isInternal;

  @SerializedName("type")
  private final String type;

  @SerializedName("id")
  private final String id;

  @SerializedName("triageId")
  private final String triageId;

  @SerializedName("patientId")
  private final String patientId;

  @SerializedName("parentId")
  private final String parentId;

  @SerializedName("clientMessageId")
  private final String clientMessageId;

  @SerializedName("time")
  private final long time;

  @SerializedName("sender")
  private final Sender sender;

  @SerializedName("receipts")
  private final List<Receipt> receipts;

  @SerializedName("data")
  private final ChatMessageData data;

  /**
   * Nested message of the same type, or null when there is none, which is the case hasChild
   * reports.
   */
  @SerializedName("child")
  private final SocketMessage child;

  public SocketMessage(String channel, boolean isInternal, String type, String id, String triageId,
      String patientId, String parentId, String clientMessageId, long time, Sender sender,
      List<Receipt> receipts, ChatMessageData data, SocketMessage child) {
    this.channel = channel;
    this.isInternal = isInternal;
    this.type = type;
    this.id = id;
    this.triageId = triageId;
    this.patientId = patientId;
    this.parentId = parentId;
    this.clientMessageId = clientMessageId;
    this.time = time;
    this.sender = sender;
    this.receipts = receipts;
    this.data = data;
    this.child = child;
  }

  public String channel() {
    return channel;
  }

  public SocketMessage child() {
    return child;
  }

  public String clientMessageId() {
    return clientMessageId;
  }

  public ChatMessageData data() {
    return data;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    SocketMessage that = (SocketMessage) o;

    // Equality looks only at id, so two messages with the same id but different time, type or data
    // count as the same entry in sets and maps; a null id on this side throws NullPointerException
    // here.
    return id.equals(that.id);
  }

  public boolean hasChild() {
    return child != null;
  }

  @Override
  public int hashCode() {
    return id.hashCode();
  }

  public String id() {
    return id;
  }

  public boolean isInternal() {
    return isInternal;
  }

  public String parentId() {
    return parentId;
  }

  public String patientId() {
    return patientId;
  }

  public List<Receipt> receipts() {
    return receipts;
  }

  public Sender sender() {
    return sender;
  }

  public long time() {
    return time;
  }

  public String triageId() {
    return triageId;
  }

  @Override
  public int compareTo(@NonNull SocketMessage socketMessage) {
    final long time1 = this.time();
    final long time2 = socketMessage.time();
    // Explicit three-way comparison instead of subtracting and casting to int, which could
    // overflow for far-apart long times and flip the sign; for example, times 1000 and 2000 give
    // -1, and equal times give 0.
    return time1 < time2 ? -1 : (time1 == time2 ? 0 : 1);
  }

  public String type() {
    return type;
  }
}
