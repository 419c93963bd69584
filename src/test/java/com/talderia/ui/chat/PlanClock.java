package com.talderia.ui.chat;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.time.DayOfWeek;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.temporal.TemporalAdjusters;
import java.util.Map;
import java.util.TimeZone;

/**
 * The device's clock as the chat reads it: the chat's opening hours are checked on the plan's
 * (New York) wall clock, so a test sets the New York time zone this JVM uses to an offset under
 * which "now" falls on the given weekday and hour (the tests run at any hour of any day).
 */
final class PlanClock {
  private static final String ZONE = "America/New_York";

  private PlanClock() {}

  /** From now on the plan's wall clock reads {@code day} at {@code hour}:30. */
  @SuppressWarnings("unchecked")
  static void at(DayOfWeek day, int hour) {
    LocalDateTime now = LocalDateTime.ofInstant(Instant.now(), ZoneOffset.UTC);
    LocalDateTime target = now.with(TemporalAdjusters.nextOrSame(day)).withHour(hour).withMinute(30);
    if (Duration.between(now, target).toDays() >= 4) target = target.minusWeeks(1);
    try {
      Class<?> zoneInfo = Class.forName("sun.util.calendar.ZoneInfo");
      Constructor<?> make = zoneInfo.getDeclaredConstructor(String.class, int.class);
      Field zones = Class.forName("sun.util.calendar.ZoneInfoFile").getDeclaredField("zones");
      zones.setAccessible(true);
      ((Map<String, Object>) zones.get(null)).put(ZONE,
          make.newInstance(ZONE, (int) Duration.between(now, target).toMillis()));
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException("cannot set the plan's clock", e);
    }
    if (TimeZone.getTimeZone(ZONE).getRawOffset() != (int) Duration.between(now, target).toMillis()) {
      throw new IllegalStateException("the plan's clock was not set");
    }
  }
}
