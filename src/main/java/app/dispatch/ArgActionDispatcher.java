package app.dispatch;

import com.taldavo.sdk.internal.d.livedata.g;
import com.taldavo.sdk.internal.util.c;

import io.reactivex.functions.Action;

/**
 * A Rx-Java action that passes the stored target and a single argument to a method chosen by kind
 */
public final class ArgActionDispatcher implements Action {

  public final int kind;
  public final Object target;
  public final String arg;

  public ArgActionDispatcher(Object target, String arg, int kind) {
    this.kind = kind;
    this.target = target;
    this.arg = arg;
  }

  @Override
  public final void run() {
    // Kind 0 requires target to be a g, and any other kind requires a c. A mismatch throws
    // ClassCastException when the action runs.
    switch (kind) {
      case 0:
          g.c((g) target, arg);
          break;
      default:
          c.c((c) target, arg);
          break;
    }
  }
}
