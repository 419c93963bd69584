/*
 * Models a triage encounter as an identifier, an optional EncounterConfig and an EncounterState,
 * and carries them across a Parcel. The response factory maps the triage status to a state through
 * EncounterStateMapper and builds the config from the triage's ConfigResponse. encounterState()
 * then turns the internal state into the public PagerEncounterState. state(EncounterState) is the
 * only setter, so the identifier and config stay fixed for the object's life.
 */
package com.pelsarix.sdk;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.util.HashSet;
import java.util.List;

public final class Encounter implements Parcelable {

  public static final Parcelable.Creator<Encounter> CREATOR =
      new Parcelable.Creator<Encounter>() {
        @Override
        public Encounter createFromParcel(Parcel source) {
          return new Encounter(source);
        }

        @Override
        public Encounter[] newArray(int size) {
          return new Encounter[size];
        }
      };

  private final String identifier;
  @Nullable
  private final EncounterConfig encounterConfig;
  private EncounterState state;

  private Encounter(String identifier, EncounterState state, @Nullable EncounterConfig encounterConfig) {
    this.identifier = identifier;
    this.state = state;
    this.encounterConfig = encounterConfig;
  }

  /**
   * Reads in writeToParcel order: identifier, then config, then the state as a Serializable, so
   * the state held at write time must be serializable.
   */
  private Encounter(Parcel source) {
    identifier = source.readString();
    encounterConfig = source.readParcelable(EncounterConfig.class.getClassLoader());
    state = (EncounterState) source.readSerializable();
  }

  public static Encounter create(String identifier, EncounterState encounterState, @Nullable EncounterConfig encounterConfig) {
    return new Encounter(identifier, encounterState, encounterConfig);
  }

  /**
   * response.triage() is used twice, once for the config and once for the status, so it must not
   * return null.
   */
  public static Encounter create(String identifier, TriageResponse response) {
    EncounterConfig config = extractEncounterConfig(response.triage());
    return Encounter.create(identifier, EncounterStateMapper.map(response.triage().status()), config);
  }

  @Nullable
  private static EncounterConfig extractEncounterConfig(TriageDescriptionResponse response) {
    @Nullable EncounterConfig config = null;
    ConfigResponse responseConfig = response.config();
    if (responseConfig != null && responseConfig.getReasonCode() != null) {
      HashSet<EncounterConfigAttribute> attributes = new HashSet<>();
      List<EncounterConfigAttributeBody> responseAttributes = responseConfig.getAttributeValues();
      if (CollectionUtils.isNotEmpty(responseAttributes)) {
        for(EncounterConfigAttributeBody responseAttribute : responseAttributes) {
          attributes.add(new EncounterConfigAttribute(responseAttribute.getName(), responseAttribute.getValue()));
        }
      }
      boolean allowEndByMember = false;
      if (responseConfig.getAllowEndByMember() != null) {
        allowEndByMember = responseConfig.getAllowEndByMember();
      }
      config = new EncounterConfig(responseConfig.getReasonCode(), response.metadata(), attributes, responseConfig.getNotes(), allowEndByMember);
    }
    return config;
  }

  public void state(EncounterState state) {
    this.state = state;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Nullable
  public EncounterConfig encounterConfig() {
    return encounterConfig;
  }

  /**
   * The checks run top to bottom and the first match wins; only ChatState passes data on, its
   * input-enabled flag. A state that matches none of them, including null, maps to Error.
   */
  public PagerEncounterState encounterState() {
    if (state instanceof EncounterState.PendingChatState) {
      return PagerEncounterState.Pending.INSTANCE;
    } else if (state instanceof EncounterState.ChatState) {
      final EncounterState.ChatState chatState = (EncounterState.ChatState) state;
      return new PagerEncounterState.Chat(chatState.isInputEnabled());
    } else if (state instanceof EncounterState.WaitingRoomState) {
      return PagerEncounterState.WaitingRoom.INSTANCE;
    } else if (state instanceof EncounterState.ClosedState) {
      return PagerEncounterState.Closed.INSTANCE;
    } else if (state instanceof EncounterState.LoadingState) {
      return PagerEncounterState.Loading.INSTANCE;
    } else {
      return PagerEncounterState.Error.INSTANCE;
    }
  }

  public String identifier() {
    return identifier;
  }

  public EncounterState state() {
    return state;
  }

  @Override
  public String toString() {
    return "Encounter {" + "identifier='" + identifier + '\'' + ", encounterConfig=" + encounterConfig + '}';
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(identifier);
    // A null config is allowed here and comes back as null from readParcelable.
    dest.writeParcelable(encounterConfig, flags);
    dest.writeSerializable(state);
  }
}
