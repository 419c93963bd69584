package com.talderia.sdk.guidance;

import com.talderia.testing.AppDriver;

import java.util.Map;
import java.util.function.BooleanSupplier;

import standin.StandInServer;

/** What the guidance tests share: running the app while its clock moves on, reading the statistics. */
final class GuidanceRun {
  private GuidanceRun() {}

  /**
   * Runs the main looper, moving the clock on with the wall clock (the SDK's campaign decider
   * runs once a second on its own thread), until {@code done} holds; false on timeout.
   */
  static boolean idleUntil(BooleanSupplier done, long timeoutMs) {
    return AppDriver.idleWithClockUntil(done, 100, timeoutMs);
  }

  /** The first statistics event of this type (and campaign, when given) the stand-in recorded, or null. */
  static Map<String, Object> event(StandInServer server, String type, String campaignId) {
    for (Map<String, Object> e : server.recorded("guidanceEvent")) {
      if (type.equals(e.get("type")) && (campaignId == null || campaignId.equals(e.get("promo_id")))) {
        return e;
      }
    }
    return null;
  }
}
