/*
 * Dispatches View clicks to four static handlers on PlanDocumentsFragment. The handler is chosen
 * by an action index fixed at construction, so one listener class can serve several views of the
 * fragment.
 */
package com.talderia.ui.benefits_coverage.plan_documents;

// Routes a click to the fragment handler chosen by the action index.
public final
class PlanDocumentsClickListener implements android.view.View.OnClickListener {
  public final int action;

  public final PlanDocumentsFragment fragment;

  public PlanDocumentsClickListener(PlanDocumentsFragment fragment, int action) {
    this.action = action;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(android.view.View view) {
    switch (action) {
      case 0: {
        PlanDocumentsFragment.onToolbarBackClick(fragment, view);
        break;
      }
      case 1: {
        PlanDocumentsFragment.onToolbarFilterClick(fragment, view);
        break;
      }
      case 2: {
        PlanDocumentsFragment.onViewCreatedBackClick(fragment, view);
        break;
      }
      // Indexes 0 to 2 are matched explicitly; every other value, negative ones included, goes to
      // the banner back handler.
      default: {
        PlanDocumentsFragment.onBannerBackClick(fragment, view);
        break;
      }
    }
  }
}
