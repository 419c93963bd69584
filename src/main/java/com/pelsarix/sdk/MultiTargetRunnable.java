/*
 * A Runnable that performs one of seven deferred actions. The index chooses both the action and
 * the type the single untyped target is cast to.
 */
package com.pelsarix.sdk;

import android.view.View;
import android.widget.HorizontalScrollView;

public final class MultiTargetRunnable implements Runnable {
    public final int caseIndex;
    public final Object target;

    public MultiTargetRunnable(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final void run() {
        // Indexes 0 to 2 cast target to a StringBuilder, a Dispatcher.NetworkBroadcastReceiver and
        // an Exception. Index 3 expands a View's touch target, 4 closes an
        // AppointmentDetailFragment's keyboard, and 5 reports typing stopped to a
        // ChatStateFragment. Higher values scroll a HorizontalScrollView to its end.
        switch (caseIndex) {
            case 0:
                BitmapHunter.b((StringBuilder) target);
                break;
            case 1:
                ((Dispatcher.NetworkBroadcastReceiver) target).unregister();
                break;
            case 2:
                Picasso.CleanupThread.a((Exception) target);
                break;
            case 3:
                AccessibilityUtils.expandTouchTarget((View) target);
                break;
            case 4:
                AppointmentDetailFragment.closeKeyboard((AppointmentDetailFragment) target);
                break;
            case 5:
                ChatStateFragment.onTypingStopped((ChatStateFragment) target);
                break;
            default:
                InputListWithSearchFragment$selectedOption$1.scrollChipsToEnd((HorizontalScrollView) target);
                break;
        }
    }
}
