/*
 * Routes a click to one of two adapters chosen by selector; owner, model and extra are untyped and
 * are cast at click time to the types that branch needs.
 */
package com.talderia.ui.benefits_coverage;

import android.content.Context;
import android.view.View;

import com.talderia.model.Member;
import com.talderia.model.digital_content_list.DsnpBenefitsAndCoveragePlanDocuments;
import com.talderia.ui.claims.MembersDataAdapter;

// Shared click listener: 0 = plan document item, otherwise member item
public final class ContentClickListener implements View.OnClickListener{
    public final Object owner;
    public final int selector;
    public final Object model;
    public final Object extra;
    /**
     * Callers must match the objects to the selector: for 0, an adapter, a plan-documents model
     * and a Context; otherwise a ViewHolder, its MembersDataAdapter and a Member. A mismatch
     * throws ClassCastException on click, not here.
     */
    public ContentClickListener(final Object owner, final int selector, final Object model, final Object extra){
        this.owner = owner;
        this.selector = selector;
        this.model = model;
        this.extra = extra;
    }
    @Override public final void onClick(View view){
        switch(this.selector) {
            case 0: ((DSNPBenefitsCoveragePlanDocumentsAdapter)this.owner).handlePlanDocumentClick((DsnpBenefitsAndCoveragePlanDocuments)this.model, (Context)this.extra, view); break;
            default: MembersDataAdapter.onMemberClick((MembersDataAdapter.ViewHolder)this.owner, (MembersDataAdapter)this.model, (Member)this.extra, view); break;
        }
    }
}
