/*
 * Binds one ResponseMessage and its adapter to a click, then calls either the adapter's yes
 * handler or its no handler, depending on a selector fixed at construction.
 */
package com.talderia.ui.contact_us;

import android.view.View;

import com.talderia.model.contact_us.ResponseMessage;

public final class ResponseMessageClickListener implements View.OnClickListener {
    public final int selector;
    public final ResponseMessageAdapter adapter;
    public final ResponseMessage message;

    public ResponseMessageClickListener(ResponseMessageAdapter responseMessageAdapter, ResponseMessage responseMessage, int selector) {
        this.selector = selector;
        this.adapter = responseMessageAdapter;
        this.message = responseMessage;
    }

    @Override
    public final void onClick(View view) {
        // Selector 0 means yes; every other value, not only 1, is handled as no, and the stored
        // message is passed in both cases.
        switch (this.selector) {
            case 0:
                ResponseMessageAdapter.onYesClick(this.adapter, this.message, view);
                return;
            default:
                ResponseMessageAdapter.onNoClick(this.adapter, this.message, view);
                return;
        }
    }
}
