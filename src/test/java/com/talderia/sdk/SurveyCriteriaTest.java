package com.talderia.sdk;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.calbeno.xm.sdk.common.configuration.Configuration;
import com.calbeno.xm.sdk.common.configuration.ConfigurationLoader;
import com.calbeno.xm.sdk.common.configuration.IConfiguration;
import com.calbeno.xm.sdk.common.configuration.MeasureConfigurationInternal;
import com.calbeno.xm.sdk.common.configuration.MeasureCriteriaEvaluator;
import com.calbeno.xm.sdk.common.configuration.SignificantEvent;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The survey criteria the invitation rests on: every threshold of a measure must be reached (the
 * app's timer counts one significant event under the member's language) and every usage limit.
 */
@RunWith(RobolectricTestRunner.class)
public class SurveyCriteriaTest {
  private static MeasureConfigurationInternal measure() {
    Configuration config = ConfigurationLoader.getInstance()
        .setConfigSource(IConfiguration.ConfigSource.Json)
        .loadFromJSON("{\"notificationType\":\"IN_SESSION\",\"surveyManagement\":{\"surveys\":[{"
            + "\"name\":\"app_survey\",\"surveyId\":\"APP1\",\"url\":\"http://127.0.0.1/s\","
            + "\"launchCount\":2,\"significantEventThresholds\":{\"en\":1}}]}}");
    return config.getMeasureConfigs().get(0);
  }

  private static boolean eligible(int launches, String event) {
    Map<String, SignificantEvent> events = new HashMap<>();
    events.put(event, new SignificantEvent(1));
    return new MeasureCriteriaEvaluator(measure(), launches, new Date(), events, 0, new Date()).isEligible();
  }

  @Test
  public void allThresholdsAndLimitsMustHold() {
    assertTrue(eligible(2, "en"));
    // a Spanish-speaking member's event does not reach the English threshold
    assertFalse(eligible(2, "es"));
    // the launch count is a minimum to reach
    assertFalse(eligible(1, "en"));
  }
}
