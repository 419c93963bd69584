/*
 * Lets one listener class serve several views. Each instance carries the fragment and an action
 * index fixed at construction, and passes the clicked view to a static handler on
 * FilterPlanDocumentsFragment.
 */
package com.talderia.ui.benefits_coverage.plan_documents;

// Routes a click to the fragment handler chosen by the action index.
public final
class FilterPlanDocumentsClickListener implements android.view.View.OnClickListener {
  public final int action;

  public final FilterPlanDocumentsFragment fragment;

  public FilterPlanDocumentsClickListener(FilterPlanDocumentsFragment fragment, int action) {
    this.action = action;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(android.view.View view) {
    switch (action) {
      case 0: {
        FilterPlanDocumentsFragment.onToolbarCloseClick(fragment, view);
        break;
      }
      case 1: {
        FilterPlanDocumentsFragment.onApplyClick(fragment, view);
        break;
      }
      // Any index other than 0 or 1, including negative values, falls through to the reset
      // handler.
      default: {
        FilterPlanDocumentsFragment.onResetClick(fragment, view);
        break;
      }
    }
  }
}
