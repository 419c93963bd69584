/*
 * Builds a provider record from a SchedulingResponse as display-ready values and carries it across
 * Parcels. The response constructor capitalizes names, joins specialties and special needs with ",
 * ", formats the address and office hours, and hands nested lookups to StringUtils and
 * ArgumentsUtil helpers as suppliers together with fallback values. The Parcel constructor and
 * writeToParcel must read and write the fields in the same order. Type maps the provider type
 * string to an enum value without regard to case.
 */
package com.pelsarix.sdk;

import android.content.res.Resources;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.core.util.Pair;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TreeSet;

public final class Provider implements Parcelable {

  /**
   * Provider gender value for female
   */
  public static final String FEMALE = "female";
  /**
   * Provider gender value for male
   */
  public static final String MALE = "male";

  /**
   * An immutable single-element "N/A" list that serves as the fallback for education, languages
   * and office hours. NA is declared later, but it is a compile-time constant, so it is already
   * set when this line runs.
   */
  private static final List<String> EMPTY_NA_LIST = Collections.singletonList(Provider.NA);
  private static final List<String> EMPTY_LIST = Collections.emptyList();
  private static final String NA = "N/A";
  /**
   * officeValue fills this as day, start, end, for example "Monday 9:00 - 17:00".
   */
  private static final String OFFICE_FORMAT = "%s %s - %s";
  public static final Creator<Provider> CREATOR = new Creator<Provider>() {
    @Override
    public Provider createFromParcel(Parcel in) {
      return new Provider(in);
    }

    @Override
    public Provider[] newArray(int size) {
      return new Provider[size];
    }
  };
  private final Boolean inNetwork;
  private final Type type;
  private final String address;
  private final String areasOfSpecialization;
  private final String distance;
  private final String gender;
  private final String logoUrl;
  private final String name;
  private final String npi;
  private final String providerGroup;
  private final String specialty;
  private final String specializations;
  private final String latitude;
  private final String longitude;
  private final List<String> education;
  private final List<String> languages;
  private final List<ProviderContact> providerContacts;
  private final List<String> officeHours;
  private final String specialNeeds;

  /**
   * Reads the fields in exactly the order writeToParcel writes them; moving one read without the
   * matching write shifts every later field.
   */
  public Provider(Parcel in) {
    name = in.readString();
    distance = in.readString();
    gender = in.readString();
    specialty = in.readString();
    specializations = in.readString();
    areasOfSpecialization = in.readString();
    // readValue pairs with writeValue so that a null inNetwork survives the round trip.
    inNetwork = (Boolean) in.readValue(Boolean.class.getClassLoader());
    int tmpType = in.readInt();
    // -1 stands for a null type; any other value indexes Type.values(), for example 2 gives
    // HOSPITAL. Reordering the enum constants changes what stored ordinals decode to.
    type = tmpType == -1 ? null : Type.values()[tmpType];
    logoUrl = in.readString();
    address = in.readString();
    npi = in.readString();
    providerGroup = in.readString();
    education = in.createStringArrayList();
    languages = in.createStringArrayList();
    providerContacts = in.readArrayList(Contact.class.getClassLoader());
    officeHours = in.createStringArrayList();
    latitude = in.readString();
    longitude = in.readString();
    specialNeeds = in.readString();
  }

  /**
   * Lookups that chain through tenantData() or address() are passed as lambdas, so the helper
   * evaluates them itself and gets a fallback value to use.
   */
  public Provider(SchedulingResponse response) {
    name = StringUtils.forceNotAvailable(() -> capitalizedName(response));
    distance = StringUtils.forceEmpty(response::distanceInMiles);
    gender = StringUtils.forceNotAvailable(() -> capitalizedGender(response));
    specialty = StringUtils.forceNotAvailable(() -> capitalizedSpecialties(response));
    Pair<String, String> specialization = extractSpecialization(response);
    specializations = specialization.first;
    areasOfSpecialization = specialization.second;
    // inNetwork defaults to Boolean.FALSE, and the cast is needed because forceNotNull's result is
    // not typed as Boolean.
    inNetwork = (Boolean) ArgumentsUtil.forceNotNull(() -> tenantInNetwork(response), Boolean.FALSE);
    type = typeOf(response);
    logoUrl = StringUtils.forceNotAvailable(() -> planLogoUrl(response));
    address = StringUtils.forceNotAvailable(() -> formattedTwoLineAddress(response));
    // npi is copied unchanged, with no fallback.
    npi = response.npi();
    providerGroup = StringUtils.forceNotAvailable(response::providerGroup);
    education = (List<String>) ArgumentsUtil.forceNotNull(() -> tenantEducation(response), EMPTY_NA_LIST);
    languages = (List<String>) ArgumentsUtil.forceNotNull(response::languages, EMPTY_NA_LIST);
    providerContacts = mapContacts(response.contacts());
    officeHours = (List<String>) ArgumentsUtil.forceNotNull(() -> officeHoursFor(response), EMPTY_NA_LIST);
    latitude = StringUtils.forceNotAvailable(() -> addressLatitude(response));
    longitude = StringUtils.forceNotAvailable(() -> addressLongitude(response));
    // Special needs are joined with ", " and the first letter is capitalized. A missing list falls
    // back to EMPTY_LIST before joining.
    specialNeeds = StringUtils.capitalizeFirst(StringUtils.join(", ",
        (Iterable<String>) ArgumentsUtil.forceNotNull(response::specialNeeds, EMPTY_LIST)));
  }

  /**
   * Formats each office hour in order through officeValue. Callers get an N/A list instead when
   * this lookup gives no value.
   */
  private List<String> officeHours(SchedulingResponse response) {
    List<OfficeHour> officeHours = response.tenantData().officeHours();
    int size = officeHours.size();
    List<String> offices = new ArrayList<>(size);
    for (int i = 0; i < size; i++) {
      offices.add(officeValue(officeHours.get(i)));
    }
    return offices;
  }

  private AddressUtility addressFrom(SchedulingResponse response) {
    return new AddressUtility.Builder()
        .city(response.address().city())
        .street(response.address().street())
        .state(response.address().state())
        .zip(response.address().zipCode())
        .longitude(response.address().loc().lng())
        .latitude(response.address().loc().lat())
        .build();
  }

  /**
   * Specialty names keep their order and any duplicates, while areas are deduplicated and sorted
   * by the TreeSet. Example: entries (Cardiology, [b, a]) and (Cardiology, [a]) give "Cardiology,
   * Cardiology" and "a, b". A null list makes both joins run over empty collections.
   */
  private Pair<String, String> extractSpecialization(SchedulingResponse response) {
    List<String> list = new ArrayList<>();
    Set<String> uniqueAreaOfSpecialization = new TreeSet<>();
    if (response.areaOfSpecializations() != null) {
      for (AreaOfSpecialization areaOfSpecialization1 : response.areaOfSpecializations()) {
        if (areaOfSpecialization1.specialtyName() != null) {
          list.add(areaOfSpecialization1.specialtyName());
        }
        if (areaOfSpecialization1.areaOfSpecialization() != null) {
          uniqueAreaOfSpecialization.addAll(areaOfSpecialization1.areaOfSpecialization());
        }
      }
    }

    String specializationsString = StringUtils.join(", ", list);
    String uniqueAreaOfSpecializationString =
        StringUtils.join(", ", uniqueAreaOfSpecialization);

    return new Pair<>(specializationsString, uniqueAreaOfSpecializationString);
  }

  private static String capitalizedName(SchedulingResponse response) {
    return StringUtils
        .capitalizeFirst(StringUtils.unavailableString(response.name()));
  }

  private static String capitalizedGender(SchedulingResponse response) {
    return StringUtils
        .capitalizeFirst(StringUtils.unavailableString(response.gender()));
  }

  private static String capitalizedSpecialties(SchedulingResponse response) {
    return StringUtils.capitalizeFirst(StringUtils
        .unavailableString(StringUtils.join(", ", response.specialties())));
  }

  private static Boolean tenantInNetwork(SchedulingResponse response) {
    return response.tenantData().inNetwork();
  }

  private static String planLogoUrl(SchedulingResponse response) {
    return response.tenantData().planLogoURL();
  }

  private String formattedTwoLineAddress(SchedulingResponse response) {
    return AddressUtils.formattedTwoLineAddress(
        addressFrom(response)
    );
  }

  private static List<String> tenantEducation(SchedulingResponse response) {
    return response.tenantData().education();
  }

  private List<String> officeHoursFor(SchedulingResponse response) {
    return officeHours(response);
  }

  private static String addressLatitude(SchedulingResponse response) {
    return response.address().loc().lat();
  }

  private static String addressLongitude(SchedulingResponse response) {
    return response.address().loc().lng();
  }

  /**
   * Each Contact becomes a ProviderContact with its code capitalized and its value unchanged, in
   * the same order.
   */
  private List<ProviderContact> mapContacts(List<Contact> contacts) {
    List<ProviderContact> providerContactList = new ArrayList<>();
    for (Contact contact : contacts) {
      providerContactList.add(
          new ProviderContact(
              StringUtils.capitalizeFirst(contact.code()),
              contact.value()
          )
      );
    }

    return providerContactList;
  }

  private String officeValue(OfficeHour officeHour) {
    return String.format(
        Locale.getDefault(), OFFICE_FORMAT,
        officeHour.day(), officeHour.start(), officeHour.end()
    );
  }

  private Type typeOf(SchedulingResponse response) {
    return Type.from(response.providerType());
  }

  public String address() {
    return address;
  }

  public String areasOfSpecialization() {
    return areasOfSpecialization;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Return the distance from provider to search
   *
   * @return String with the distance from provider to search
   */
  public String distance() {
    return distance;
  }

  public List<String> education() {
    return education;
  }

  /**
   * Return the provider gender
   *
   * @return String with the provider gender
   * @see Provider#MALE
   * @see Provider#FEMALE
   */
  public String gender() {
    return gender;
  }

  public Boolean inNetwork() {
    return inNetwork;
  }

  /**
   * @return Return if the provider is female
   */
  public boolean isFemale() {
    // The stored gender went through capitalizeFirst, so the comparison ignores case, and "Female"
    // matches FEMALE.
    return !StringUtils.isNullOrEmpty(gender) && gender.equalsIgnoreCase(FEMALE);
  }

  /**
   * Checks if this is a hospital or ancillary
   *
   * @return True if is a hospital or ancillary
   */
  public boolean isHospital() {
    return type == Type.HOSPITAL || type == Type.ANCILLARY;
  }

  /**
   * @return Return if the provider is male
   */
  public boolean isMale() {
    return !StringUtils.isNullOrEmpty(gender) && gender.equalsIgnoreCase(MALE);
  }

  public List<String> languages() {
    return languages;
  }

  public String latitude() {
    return latitude;
  }

  /**
   * The measuring system of the configured locale picks the miles or kilometres format string,
   * which is filled with the localized distance value.
   */
  public String localizedDistance(Resources resources) {
    final DistanceUtils.Distance localizeDistance = DistanceUtils
        .localizeDistance(this.distance, SDKProvider.configuration().locale());
    return resources.getString(localizeDistance.getMeasuringSystem() == MeasuringSystem.IMPERIAL ?
            R.string.pager_search_provider_distance_format_miles :
            R.string.pager_search_provider_distance_format_km,
        localizeDistance.getValue());
  }

  /**
   * @return plan logo url
   */
  public List<String> officeHours() {
    return officeHours;
  }

  public String logoUrl() {
    return logoUrl;
  }

  public String longitude() {
    return longitude;
  }

  /**
   * Returns the provider name
   *
   * @return String with provider name
   */
  public String name() {
    return name;
  }

  public String npi() {
    return npi;
  }

  public List<ProviderContact> providerContacts() {
    return providerContacts;
  }

  public String providerGroup() {
    return providerGroup;
  }

  public String specialNeeds() {
    return specialNeeds;
  }

  public String specializationTitle() {
    // Falls back to specialty when specializations is null or empty.
    return !StringUtils.isNullOrEmpty(specializations()) ? specializations() : specialty();
  }

  public String specializations() {
    return specializations;
  }

  public String specialty() {
    return specialty;
  }

  public Type type() {
    return type;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(name);
    dest.writeString(distance);
    dest.writeString(gender);
    dest.writeString(this.specialty);
    dest.writeString(specializations);
    dest.writeString(areasOfSpecialization);
    dest.writeValue(inNetwork);
    dest.writeInt(type == null ? -1 : type.ordinal());
    dest.writeString(logoUrl);
    dest.writeString(address);
    dest.writeString(npi);
    dest.writeString(providerGroup);
    dest.writeStringList(education);
    dest.writeStringList(languages);
    // Contacts are written as an array; the Parcel constructor reads them back with readArrayList.
    dest.writeArray(providerContacts.toArray());
    dest.writeStringList(officeHours);
    dest.writeString(latitude);
    dest.writeString(longitude);
    dest.writeString(specialNeeds);
  }

  public enum Type {
    UNKNOWN("unknown"), PRACTITIONER("practitioner"), HOSPITAL("hospital"), ANCILLARY("ancillary");

    private final String from;

    /**
     * The match ignores case, so "Hospital" gives HOSPITAL. A null or unknown string matches no
     * constant and gives UNKNOWN.
     */
    public static Type from(String from) {
      for (Type type : values()) {
        if (type.from().equalsIgnoreCase(from)) {
          return type;
        }
      }
      return UNKNOWN;
    }

    Type(String from) {
      this.from = from;
    }

    public String from() {
      return from;
    }
  }
}
