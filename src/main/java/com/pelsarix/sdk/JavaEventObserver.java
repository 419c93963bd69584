/*
 * LiveData observer for Event-wrapped values that passes an event's content to the callback only
 * when getContentIfNotHandled returns a non-null value. Null events are skipped. When the callback
 * is null, the content is never requested.
 */
package com.pelsarix.sdk;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

class JavaEventObserver<T> implements Observer<Event<T>> {

  private OnEventChanged<T> onEventChanged;

  @Override
  public void onChanged(@Nullable Event<T> tEvent) {
    if (tEvent != null) {
      if (onEventChanged != null) {
        T unhandledContent = tEvent.getContentIfNotHandled();
        if (unhandledContent != null) {
          onEventChanged.onUnhandledContent(unhandledContent);
        }
      }
    }
  }

  public JavaEventObserver(OnEventChanged<T> onEventChanged) {
    this.onEventChanged = onEventChanged;
  }


  public interface OnEventChanged<T> {
    void onUnhandledContent(T t);
  }

}
