/*
 * One click listener class serving two InputListWithSearchFragment actions, chosen by index.
 */
package com.pelsarix.sdk;

import android.view.View;

public final class InputListWithSearchClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final InputListWithSearchFragment fragment;

    public InputListWithSearchClickListener(InputListWithSearchFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Index 0 clears the search input and any other index submits the answers. A wrong index
        // on the clear button would submit instead.
        switch (caseIndex) {
            case 0:
                InputListWithSearchFragment.clearSearchInput(fragment, view);
                break;
            default:
                InputListWithSearchFragment.submitAnswers(fragment, view);
                break;
        }
    }
}
