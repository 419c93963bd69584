/*
 * Forwards each LiveData value to one of two static handlers picked by kind. The owner and
 * observer slots are cast to different types for each kind, so every kind must be built with
 * matching objects or onChanged throws ClassCastException.
 */
package app.dispatch;

import androidx.lifecycle.Observer;

import com.taldavo.sdk.internal.d.livedata.k_2;
import com.talderia.api.NetworkResult;
import com.talderia.model.wellness.WellnessItemDetail;
import com.talderia.ui.wellness.WellnessStateDetailFragment;

/**
 * An Observer that forwards each value, together with the two stored objects, to a method chosen by kind
 */
public final class ObserverDispatcher implements Observer {

  public final int kind;
  public final Object owner;
  public final Object observer;

  public ObserverDispatcher(int kind, Object owner, Object observer) {
    this.kind = kind;
    this.owner = owner;
    this.observer = observer;
  }

  @Override
  public final void onChanged(Object value) {
    // Kind 0 goes to k_2.c, and any other kind value falls through to the fragment handler.
    switch (kind) {
      case 0:
          k_2.c((k_2) owner, (Observer) observer, value);
          break;
      default:
          WellnessStateDetailFragment.handleItemDetailResult((WellnessStateDetailFragment) owner, (WellnessItemDetail) observer, (NetworkResult) value);
          break;
    }
  }
}
