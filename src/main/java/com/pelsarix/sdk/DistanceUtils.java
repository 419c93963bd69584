package com.pelsarix.sdk;

import androidx.annotation.Nullable;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Locale;

final class DistanceUtils {

  private DistanceUtils() {
    throw new AssertionError();
  }

  /**
   * Fixed factor of 1.60934 km per mile, e.g. 3 miles gives 4.82802 km.
   */
  private static double convertMilesToKilometers(double miles) {
    return miles * 1.60934;
  }

  @SuppressWarnings("SpellCheckingInspection")
  private static MeasuringSystem getMeasuringSystem(@Nullable Locale locale) {

    // Countries that use the imperial system; every other country is treated as metric.
    @Nullable final String country = locale != null ? locale.getCountry() : "";
    switch (country) {
      case "MM": // Burma
      case "LR": // Liberia
      case "US":
        return MeasuringSystem.IMPERIAL;

      default:
        return MeasuringSystem.METRIC;
    }
  }

  @SuppressWarnings({"WeakerAccess", "unused", "SameParameterValue"})
  public static class Distance {

    private MeasuringSystem system;
    private String value;

    public Distance(MeasuringSystem system, String value) {
      this.system = system;
      this.value = value;
    }

    public MeasuringSystem getMeasuringSystem() {
      return system;
    }

    public String getValue() {
      return value;
    }
  }

  /**
   * Imperial returns the input unchanged; metric returns converted kilometers, or an empty string
   * if the input does not parse.
   */
  public static Distance localizeDistance(String milesNoun, Locale locale) {
    @Nullable final MeasuringSystem system = getMeasuringSystem(locale);
    switch (system) {
      case IMPERIAL:
        return new Distance(MeasuringSystem.IMPERIAL, milesNoun);
      case METRIC:
      default:
        return new Distance(MeasuringSystem.METRIC, localizeMilesToKilometers(milesNoun, locale));
    }
  }

  // Parses a miles value and formats it as kilometers for the given locale.
  // Returns an empty string when the value cannot be parsed.
  private static String localizeMilesToKilometers(String milesNoun, Locale locale) {
    try {

      // Parsing uses the default locale, while formatting uses the given one; parsing reads only
      // the leading number of the text.
      final double miles = NumberFormat
          .getInstance()
          .parse(milesNoun)
          .doubleValue()
          ;
      final double kilometers = convertMilesToKilometers(miles);

      final DecimalFormat kilometersFormatter = (DecimalFormat) NumberFormat
          .getNumberInstance(locale)
          ;

      // Distances of 10 km or more are shown as whole numbers, shorter ones with one decimal.
      final int fractionDigits = kilometers >= 10 ? 0 : 1;
      kilometersFormatter.setMaximumFractionDigits(fractionDigits);

      return kilometersFormatter.format(kilometers);
    } catch (ParseException error) {
      return "";
    }
  }
}
