/*
 * Builds presence and state conditions for a single screen element, each returned as an anonymous
 * subclass that overrides evaluateItems. Every factory reads the query of the first request item,
 * resolves it through findElement and FilterManager, and maps one element flag to 1 or 0. Positive
 * variants answer 0 and negated variants answer 1 when the list is empty, the first item or its
 * query is null, no element is found, or the lookup throws. The hidden and locked pairs first
 * return 1 whenever StateManager2 reports an interactive state, before any lookup.
 */
package abbi.io.abbisdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public class ConditionRule extends RuleBase {
  /**
   * Returns 0 for any list; the factory rules compute their result in evaluateItems instead and
   * leave this unchanged.
   */
  @Override
  @NonNull
  public Integer evaluate(@NonNull List<Integer> values) {
    return 0;
  }

  /**
   * Reports every instance as valid; no field is checked.
   */
  @Override
  public boolean isValid() {
    return true;
  }


  public ConditionRule() {
    super(1);
  }

  public ConditionRule(int mode) {
    super(1, mode);
  }

  /**
   * Yields 1 only when the element found for the first item's query exists and is displayed; e.g.
   * an empty list, a null query or a missing element all give 0.
   */
  public static ConditionRule createDisplayedRule() {
    return new ConditionRule() {
      @NonNull
      @Override
      public Integer evaluateItems(@NonNull List<OperatorRegistry.RequestItem> items) {
        try {
          if (items.size() > 0
              && items.get(0) != null
              && items.get(0).getQuery() != null) {
            ElementState fElement = findElement(items.get(0).getQuery());
            return fElement != null && fElement.isDisplayed() ? 1 : 0;
          }
        } catch (Exception e) {
          // Failures are logged and fall through to the default result below rather than reaching
          // the caller.
          Logger2.caughtError(e.getMessage());
        }
        return 0;
      }
    };
  }

  /**
   * Inverse of the displayed rule: a missing element, a hidden one, bad input or a thrown
   * exception all give 1; only a found, displayed element gives 0.
   */
  public static ConditionRule createNotDisplayedRule() {
    return new ConditionRule() {
      @NonNull
      @Override
      public Integer evaluateItems(@NonNull List<OperatorRegistry.RequestItem> items) {
        try {
          if (items.size() > 0
              && items.get(0) != null
              && items.get(0).getQuery() != null) {
            ElementState fElement = findElement(items.get(0).getQuery());
            return fElement != null && fElement.isDisplayed() ? 0 : 1;
          }
        } catch (Exception e) {
          Logger2.caughtError(e.getMessage());
        }
        return 1;
      }
  };
  }
  /**
   * Yields 1 only for a found element whose isClickable is true; no negated counterpart is built
   * here.
   */
  public static ConditionRule createClickableRule() {
    return new ConditionRule() {
      @NonNull
      @Override
      public Integer evaluateItems(@NonNull List<OperatorRegistry.RequestItem> items) {

        try {
          if (items.size() > 0
              && items.get(0) != null
              && items.get(0).getQuery() != null) {
            ElementState fElement = findElement(items.get(0).getQuery());
            return fElement != null && fElement.isClickable() ? 1 : 0;
          }
        } catch (Exception e) {
          Logger2.caughtError(e.getMessage());
        }
        return 0;
      }
    };
  }

  /**
   * Yields 1 only for a found element that reports isFocused; any other outcome gives 0.
   */
  public static ConditionRule createFocusedRule() {
    return new ConditionRule() {
      @NonNull
      @Override
      public Integer evaluateItems(@NonNull List<OperatorRegistry.RequestItem> items) {

        try {
          if (items.size() > 0
              && items.get(0) != null
              && items.get(0).getQuery() != null) {
            ElementState fElement = findElement(items.get(0).getQuery());
            return fElement != null && fElement.isFocused() ? 1 : 0;
          }
        } catch (Exception e) {
          Logger2.caughtError(e.getMessage());
        }
        return 0;
      }
    };
  }

  /**
   * Negated focus check: a found, focused element gives 0, and everything else, including an empty
   * list or an exception, gives 1.
   */
  public static ConditionRule createNotFocusedRule() {
    return new ConditionRule() {
      @NonNull
      @Override
      public Integer evaluateItems(@NonNull List<OperatorRegistry.RequestItem> items) {

        try {
          if (items.size() > 0
              && items.get(0) != null
              && items.get(0).getQuery() != null) {
            ElementState fElement = findElement(items.get(0).getQuery());
            return fElement != null && fElement.isFocused() ? 0 : 1;
          }
        } catch (Exception e) {
          Logger2.caughtError(e.getMessage());
        }
        return 1;
      }
  };
  }

  /**
   * Built with mode 1 rather than the default constructor. While StateManager2 is in an
   * interactive state this returns 1 without looking up the element, so the hidden check only runs
   * outside that state.
   */
  public static ConditionRule createHiddenRule() {
    return new ConditionRule(1) {
      @NonNull
      @Override
      public Integer evaluateItems(@NonNull List<OperatorRegistry.RequestItem> items) {

        if (StateManager2.getInstance().isInteractiveState()) {
          return 1;
        }

        try {
          if (items.size() > 0
              && items.get(0) != null
              && items.get(0).getQuery() != null) {
            ElementState fElement = findElement(items.get(0).getQuery());
            return fElement != null && fElement.isHidden() ? 1 : 0;
          }
        } catch (Exception e) {
          Logger2.caughtError(e.getMessage());
        }
        return 0;
      }
  };
  }

  /**
   * Same shape as createHiddenRule but built with mode 0 and negated; the interactive state also
   * yields 1 here, so both rules of the pair pass at once while that state lasts.
   */
  public static ConditionRule createNotHiddenRule() {
    return new ConditionRule(0) {
      @NonNull
      @Override
      public Integer evaluateItems(@NonNull List<OperatorRegistry.RequestItem> items) {

        if (StateManager2.getInstance().isInteractiveState()) {
          return 1;
        }

        try {
          if (items.size() > 0
              && items.get(0) != null
              && items.get(0).getQuery() != null) {
            ElementState fElement = findElement(items.get(0).getQuery());
            return fElement != null && fElement.isHidden() ? 0 : 1;
          }
        } catch (Exception e) {
          Logger2.caughtError(e.getMessage());
        }
        return 1;
      }
    };
  }

  /**
   * Built with mode 1; returns 1 in the interactive state, otherwise 1 only for a found element
   * that reports isLocked.
   */
  public static ConditionRule createLockedRule() {
    return new ConditionRule(1) {
      @NonNull
      @Override
      public Integer evaluateItems(@NonNull List<OperatorRegistry.RequestItem> items) {

        if (StateManager2.getInstance().isInteractiveState()) {
          return 1;
        }

        try {
          if (items.size() > 0
              && items.get(0) != null
              && items.get(0).getQuery() != null) {
            ElementState fElement = findElement(items.get(0).getQuery());
            return fElement != null && fElement.isLocked() ? 1 : 0;
          }
        } catch (Exception e) {
          Logger2.caughtError(e.getMessage());
        }
        return 0;
      }
    };
  }

  /**
   * Negated lock check built with mode 0; like createLockedRule it returns 1 in the interactive
   * state, so both rules pass together there.
   */
  public static ConditionRule createNotLockedRule() {
    return new ConditionRule(0) {
      @NonNull
      @Override
      public Integer evaluateItems(@NonNull List<OperatorRegistry.RequestItem> items) {

        if (StateManager2.getInstance().isInteractiveState()) {
          return 1;
        }

        try {
          if (items.size() > 0
              && items.get(0) != null
              && items.get(0).getQuery() != null) {
            ElementState fElement = findElement(items.get(0).getQuery());
            return fElement != null && fElement.isLocked() ? 0 : 1;
          }
        } catch (Exception e) {
          Logger2.caughtError(e.getMessage());
        }
        return 1;
      }
    };
  }

  /**
   * Single lookup point for every factory rule; a null result is treated by each of them as the
   * element being absent.
   */
  @Nullable
  public ElementState findElement(String qp) {
    return FilterManager.getInstance().findElement(qp);
  }

}
