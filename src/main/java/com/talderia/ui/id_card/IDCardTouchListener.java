/*
 * Forwards touch events on ID card views to one of five fragment handlers, picked by the
 * construction index. It returns that handler's result unchanged, as the flag that says whether
 * the event was consumed.
 */
package com.talderia.ui.id_card;

import android.view.MotionEvent;
import android.view.View;

import com.talderia.base.BaseMPMFragment;
import com.talderia.ui.id_card.braven.BravenViewIDCardFragment;
import com.talderia.ui.id_card.dsnp.DSNPViewIDCardFragment;
import com.talderia.ui.id_card.hnjh.HNJHViewIDCardFragment;

public final class IDCardTouchListener implements View.OnTouchListener {
    public final int index;
    public final BaseMPMFragment fragment;

    public IDCardTouchListener(BaseMPMFragment fragment, int i) {
        this.index = i;
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int i = this.index;
        BaseMPMFragment f = this.fragment;
        // Each index implies a fragment type: 0 Common, 1 Enlarge, 2 Braven, 3 DSNP, and any other
        // value HNJH. A fragment of the wrong type throws ClassCastException on the first touch. A
        // handler that returns false for ACTION_DOWN stops Android from sending the rest of that
        // gesture to this listener.
        switch (i) {
            case 0:
                return CommonViewIDCardFragment.onCardTouch((CommonViewIDCardFragment) f, view, motionEvent);
            case 1:
                return EnlargeViewIDCardFragment.onCardTouch((EnlargeViewIDCardFragment) f, view, motionEvent);
            case 2:
                return BravenViewIDCardFragment.onCardTouched((BravenViewIDCardFragment) f, view, motionEvent);
            case 3:
                return DSNPViewIDCardFragment.onScaleTouch((DSNPViewIDCardFragment) f, view, motionEvent);
            default:
                return HNJHViewIDCardFragment.onCardTouched((HNJHViewIDCardFragment) f, view, motionEvent);
        }
    }
}
