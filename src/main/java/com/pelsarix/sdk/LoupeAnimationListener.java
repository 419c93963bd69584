/*
 * Relays each ValueAnimator frame to one of three static Loupe routines. Each call carries the
 * Loupe and the ImageView captured at construction.
 */
package com.pelsarix.sdk;

import android.animation.ValueAnimator;
import android.widget.ImageView;

public final class LoupeAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final int caseIndex;
    public final Loupe loupe;
    public final ImageView view;

    public LoupeAnimationListener(Loupe loupe, ImageView view, int caseIndex) {
        this.caseIndex = caseIndex;
        this.loupe = loupe;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Indexes 0 and 1 pick distinct routines, and every value of 2 or more shares the third.
        // Each call passes the animator it was given unchanged.
        switch (caseIndex) {
            case 0:
                Loupe.c(loupe, view, valueAnimator);
                break;
            case 1:
                Loupe.a(loupe, view, valueAnimator);
                break;
            default:
                Loupe.f(loupe, view, valueAnimator);
                break;
        }
    }
}
