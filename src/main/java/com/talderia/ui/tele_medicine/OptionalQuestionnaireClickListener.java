/*
 * Routes clicks on the optional questionnaire to one of two static OptionalQuestionnaireFragment
 * handlers, passing the fragment and the view, by the index set at construction.
 */
package com.talderia.ui.tele_medicine;

import android.view.View;

public final class OptionalQuestionnaireClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final OptionalQuestionnaireFragment fragment;

    public OptionalQuestionnaireClickListener(OptionalQuestionnaireFragment optionalQuestionnaireFragment, int i) {
        this.caseIndex = i;
        this.fragment = optionalQuestionnaireFragment;
    }

    @Override
    public final void onClick(View view) {
        // 0 is the done handler; every other index is the cross handler.
        switch (this.caseIndex) {
            case 0:
                OptionalQuestionnaireFragment.onDoneClick(this.fragment, view);
                return;
            default:
                OptionalQuestionnaireFragment.onCrossClick(this.fragment, view);
                return;
        }
    }
}
