package com.talderia.ui.contact_us;

import android.view.View;

/**
 * The selector is set once at construction and chooses which of three email-us fragment handlers
 * runs on click.
 */
public final /* synthetic */ class EmailUsClickListener implements View.OnClickListener {
    public final /* synthetic */ int selector;
    public final /* synthetic */ EmailUsFragment fragment;

    public /* synthetic */ EmailUsClickListener(EmailUsFragment emailUsFragment, int selector) {
        this.selector = selector;
        this.fragment = emailUsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.selector) {
            case 0:
                EmailUsFragment.handleSelector0Click(this.fragment, view);
                return;
            case 1:
                EmailUsFragment.handleSelector1Click(this.fragment, view);
                return;
            // Also catches any value outside 0 to 2.
            default:
                EmailUsFragment.handleSelector2Click(this.fragment, view);
                return;
        }
    }
}
