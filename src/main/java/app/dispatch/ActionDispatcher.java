package app.dispatch;

import com.taldavo.sdk.internal.d.livedata.g;

import io.reactivex.functions.Action;

/**
 * A Rx-Java action that passes the stored target to a method chosen by kind
 */
public final class ActionDispatcher implements Action {

  public final int kind;
  public final g target;

  public ActionDispatcher(g target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void run() {
    // Only kind 0 selects the first method. Every other value, including negatives, goes to the
    // second.
    switch (kind) {
      case 0:
          g.f(target);
          break;
      default:
          g.d(target);
          break;
    }
  }
}
