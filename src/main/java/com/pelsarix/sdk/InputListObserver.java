/*
 * Dispatches InputListFragment LiveData updates by a fixed index. Index 0 passes an
 * InputListChatMessage.Selection to showSelection, and any other index passes a Boolean loading
 * flag.
 */
package com.pelsarix.sdk;

import androidx.lifecycle.Observer;

public final class InputListObserver implements Observer {
    public final int caseIndex;
    public final InputListFragment fragment;

    public InputListObserver(InputListFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object object) {
        switch (caseIndex) {
            case 0:
                InputListFragment.showSelection(fragment, (InputListChatMessage.Selection) object);
                break;
            default:
                InputListFragment.onLoadingChanged(fragment, (Boolean) object);
                break;
        }
    }
}
