/*
 * Immutable appointment record that Android can pass between components as a Parcelable and sort
 * in lists. Callers build it through either create factory; the AppointmentResponse one maps the
 * response fields and fills avatar, cancellation cost, teleconsult fee and total cost with empty
 * strings. Date text helpers defer to LocalDateUtils. Upcoming-versus-past status comes from the
 * date and the canceled status, and it drives compareTo.
 */
package com.pelsarix.sdk;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public final class Appointment implements UAppointment, Parcelable, Comparable<Appointment> {
  private static final String FEMALE = "female";
  private static final String MALE = "male";

  private final String id;
  private final String avatar;
  private final String providerName;
  private final Date date;
  private final String providerSpeciality;
  private final String providerGender;
  private final String address;
  private final String phone;
  private final String nurseNote;
  private final String copay;
  private final String triageId;
  private final String cancellationCost;
  private final String organizationCode;
  private final String teleconsultFee;
  private final String totalCost;
  private final String appointmentStatus;

  /**
   * Matched case-insensitively against appointmentStatus, so "Canceled" and "CANCELED" also count
   * as canceled.
   */
  private static final String CANCELED = "canceled";

  public static Appointment create(AppointmentResponse appointment, String organizationCode) {
    return create(appointment.id(), "", appointment.providerName(),
            appointment.appointmentScheduledTimeISO(), appointment.providerSpecialty(),
            appointment.providerGender(), appointment.providerAddress().formattedAddress(),
            appointment.providerPhone(), appointment.nurseNotes(), appointment.copayInformation(),
            appointment.triage(), "", organizationCode, "", "", appointment.status());
  }

  public static Appointment create(String id, String avatar, String providerName, Date date,
      String providerSpeciality, String providerGender, String address, String phone,
      String nurseNote, String copay, String triage, String cancellationCost,
      String organizationCode, String teleconsultFee, String totalCost, String appointmentStatus) {
    return new Appointment(id, avatar, providerName, date, providerSpeciality, providerGender,
        address, phone, nurseNote, copay, triage, cancellationCost, organizationCode, teleconsultFee, totalCost, appointmentStatus);
  }

  private Appointment(String id, String avatar, String providerName, Date date,
      String providerSpeciality, String providerGender, String address, String phone,
      String nurseNote, String copay, String triage, String cancellationCost,
      String organizationCode, String teleconsultFee, String totalCost, String appointmentStatus) {
    this.id = id;
    this.avatar = avatar;
    this.providerName = providerName;
    this.date = date;
    this.providerSpeciality = providerSpeciality;
    this.providerGender = providerGender;
    this.address = address;
    this.phone = phone;
    this.nurseNote = nurseNote;
    this.copay = copay;
    this.triageId = triage;
    this.cancellationCost = cancellationCost;
    this.organizationCode = organizationCode;
    this.teleconsultFee = teleconsultFee;
    this.totalCost = totalCost;
    this.appointmentStatus = appointmentStatus;
  }

  public String address() {
    return address;
  }

  public String avatar() {
    return avatar;
  }

  public String cancellationCost() {
    return cancellationCost;
  }

  public String copay() {
    return copay;
  }

  public Date date() {
    return date;
  }

  @Override public int describeContents() {
    return 0;
  }

  /**
   * Any exception thrown while formatting, such as a null date, is swallowed and turns into an
   * empty string. The same holds for longDate and shortDate, so views can show the result without
   * checks.
   */
  public String hour() {
    try {
      return LocalDateUtils.timeShort(date());
    } catch (Exception e) {
      return "";
    }
  }

  public String id() {
    return id;
  }

  public boolean isCancelAppointment() {
    return CANCELED.equalsIgnoreCase(appointmentStatus);
  }

  public boolean isFemale() {
    // The emptiness check comes before the comparison so a null gender gives false instead of
    // throwing. isMale below works the same way.
    return !StringUtils.isNullOrEmpty(providerGender) && providerGender.equalsIgnoreCase(FEMALE);
  }

  public boolean isMale() {
    return !StringUtils.isNullOrEmpty(providerGender) && providerGender.equalsIgnoreCase(MALE);
  }

  /**
   * Exactly the opposite of isUpcoming, so a canceled appointment with a future date counts as
   * past.
   */
  public boolean isPastAppointment() {
    return !isUpcoming();
  }

  /**
   * Upcoming requires both a date that LocalDateUtils treats as after today and a status other
   * than canceled. Failing either check makes the appointment past.
   */
  public boolean isUpcoming() {
    if (LocalDateUtils.isAfterThanToday(date)) {
      if (isCancelAppointment()) {
        return false;
      }
      return true;
    }
    return false;
  }

  public String longDate() {
    try {
      return LocalDateUtils.dateLong(date());
    } catch (Exception e) {
      return "";
    }
  }

  public String nurseNote() {
    return nurseNote;
  }

  public String organizationCode() {
    return organizationCode;
  }

  public String phone() {
    return phone;
  }

  public String providerGender() {
    return providerGender;
  }

  public String providerName() {
    return providerName;
  }

  public String providerSpeciality() {
    return providerSpeciality;
  }

  public String shortDate() {
    try {
      return LocalDateUtils.dateMedium(date());
    } catch (Exception e) {
      return "";
    }
  }

  public String teleconsultFee() {
    return teleconsultFee;
  }

  public String totalCost() {
    return totalCost;
  }

  public String triageId() {
    return triageId;
  }

  /**
   * The field order here is the wire format. The Parcel constructor must read the fields back in
   * exactly this sequence. The date goes out as epoch milliseconds through getTime, so date must
   * be non-null when parcelling.
   */
  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(id);
    dest.writeString(avatar);
    dest.writeString(providerName);
    dest.writeLong(date.getTime());
    dest.writeString(providerSpeciality);
    dest.writeString(providerGender);
    dest.writeString(address);
    dest.writeString(phone);
    dest.writeString(nurseNote);
    dest.writeString(copay);
    dest.writeString(triageId);
    dest.writeString(cancellationCost);
    dest.writeString(organizationCode);
    dest.writeString(teleconsultFee);
    dest.writeString(totalCost);
    dest.writeString(appointmentStatus);
  }

  /**
   * Parcelable requires a static field named CREATOR so the framework can rebuild instances with
   * the private Parcel constructor.
   */
  public static final Creator<Appointment> CREATOR =  new Creator<Appointment>() {
    @Override public Appointment createFromParcel(Parcel in) {
      return new Appointment(in);
    }

    @Override public Appointment[] newArray(int size) {
      return new Appointment[size];
    }
  };

  private Appointment(Parcel dest) {
    this.id = dest.readString();
    this.avatar = dest.readString();
    this.providerName = dest.readString();
    // Rebuilds the Date from the epoch milliseconds written by writeToParcel.
    this.date = new Date(dest.readLong());
    this.providerSpeciality = dest.readString();
    this.providerGender = dest.readString();
    this.address = dest.readString();
    this.phone = dest.readString();
    this.nurseNote = dest.readString();
    this.copay = dest.readString();
    this.triageId = dest.readString();
    this.cancellationCost = dest.readString();
    this.organizationCode = dest.readString();
    this.teleconsultFee = dest.readString();
    this.totalCost = dest.readString();
    this.appointmentStatus = dest.readString();
  }

  /**
   * Upcoming appointments sort before past ones. Upcoming ones run soonest first, and past ones
   * run most recent first. For example, upcoming dates of the 5th and the 3rd order as the 3rd
   * then the 5th, while past dates of the 1st and the 2nd order as the 2nd then the 1st.
   */
  @Override public int compareTo(Appointment a2) {

    if(isUpcoming() && a2.isPastAppointment())
      return -1;

    if(isPastAppointment() && a2.isUpcoming())
      return 1;

    if(isUpcoming() && a2.isUpcoming()) {
      return date().compareTo(a2.date());
    }

    if(isPastAppointment() && a2.isPastAppointment()){
      // The operands are swapped on purpose to reverse chronological order for past appointments.
      return a2.date().compareTo(date());
    }

    return 0;
  }
}
