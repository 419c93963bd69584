/*
 * Pushes InputListWithSearchFragment LiveData values to the matching handler.
 */
package com.pelsarix.sdk;

import androidx.lifecycle.Observer;

public final class InputListWithSearchObserver implements Observer {
    public final int caseIndex;
    public final InputListWithSearchFragment fragment;

    public InputListWithSearchObserver(InputListWithSearchFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object object) {
        // Index 0 applies an InputListChatMessage.SearchSelection. Every other index treats the
        // value as a Boolean loading flag, so the index has to match the source the observer was
        // registered with.
        switch (caseIndex) {
            case 0:
                InputListWithSearchFragment.applySearchSelection(fragment, (InputListChatMessage.SearchSelection) object);
                break;
            default:
                InputListWithSearchFragment.updateLoadingState(fragment, (Boolean) object);
                break;
        }
    }
}
