/*
 * Base for analytics back ends, which implement log to record an event name with its parameter
 * map.
 */
package com.pelsarix.sdk;

import java.util.HashMap;

abstract class TrackEngine {
  public TrackEngine() {}

  public abstract void log(String event, HashMap<String, Object> params);
}
