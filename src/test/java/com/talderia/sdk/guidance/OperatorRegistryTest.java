/*
 * Exercises the expression language that campaign filters use, through ExpressionRunner, with
 * UserData attributes as variables. The tests cover precedence, comparison of numbers, dotted
 * versions and text, CONTAINS on text and lists, and what empty or broken expressions yield.
 */
package com.talderia.sdk.guidance;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import abbi.io.abbisdk.ExpressionRunner;
import abbi.io.abbisdk.UserData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The audience expressions campaigns carry (OperatorRegistry, through ExpressionRunner). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OperatorRegistryTest {
  private static boolean holds(String expression) {
    return ExpressionRunner.evaluate(expression).getBooleanValue();
  }

  @Test
  public void andBindsTighterThanOrAndParenthesesRegroup() {
    // && binds first: 1 || (0 && 0) is true, while the grouped form is 1 && 0, false.
    assertTrue(holds("1 || 0 && 0"));
    assertFalse(holds("(1 || 0) && 0"));
  }

  @Test
  public void comparisonsReadLeftToRightOnUserAttributes() {
    UserData.getInstance().getUserCache().setAttribute("visits", 5);
    UserData.getInstance().getUserCache().setAttribute("appVersion", "2.9.1");
    assertTrue(holds("visits >= 3 && visits < 10 && visits != 4"));
    assertFalse(holds("visits > 5"));
    // dotted versions compare part by part: 2.9.1 is older than 2.10
    assertTrue(holds("appVersion < '2.10'"));
    // an unset attribute is empty text
    assertTrue(holds("plan == ''"));
  }

  @Test
  public void numericAttributesCompareAsNumbersWithLiterals() {
    UserData.getInstance().getUserCache().setAttribute("score", 2.5);
    UserData.getInstance().getUserCache().setAttribute("balance", -1);
    // As numbers 2.5 > 2.1 holds, whereas read part by part as versions 2.5 would be older than
    // 2.10.
    assertTrue(holds("score > 2.10"));
    assertTrue(holds("balance > -5"));
  }

  @Test
  public void containsLooksForTheRightSideInTheLeft() {
    UserData.getInstance().getUserCache().setAttribute("plan", "medicaid-gold");
    assertTrue(holds("plan CONTAINS 'gold'"));
    assertFalse(holds("'gold' CONTAINS plan"));
    // A list on the left contains a list on the right when it holds each of its items.
    assertTrue(holds("['en','es','fr'] CONTAINS ['es','en']"));
    assertFalse(holds("['en'] CONTAINS ['es','en']"));
  }

  @Test
  public void noRuleHoldsAndABrokenRuleDoesNot() {
    // An empty expression holds, while unbalanced parentheses and an unknown function yield false
    // rather than throwing.
    assertTrue(holds(""));
    assertFalse(holds("(1 || 0"));
    assertFalse(holds("NO_SUCH_RULE('x')"));
  }
}
