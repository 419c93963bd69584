/*
 * Bridges AdapterView item selections from nine fragment classes to static handlers on those
 * classes. The listener keeps the fragment as a plain Fragment plus a selector. On each click the
 * selector decides both the downcast and the handler. The handler receives the parent, view,
 * position and row id unchanged. Callers and this switch share one numbering, so supporting
 * another fragment means adding a case before the default.
 */
package com.talderia.ui.benefits_coverage.benefits_overview;

import android.view.View;
import android.widget.AdapterView;

import androidx.fragment.app.Fragment;

import com.talderia.ui.benefits_coverage.plan_documents.FilterPlanDocumentsFragment;
import com.talderia.ui.benefits_coverage.whats_covered.BottomSheetWhatsCoveredFilter;
import com.talderia.ui.claims.out_of_pocket.OOPExpenseDetailsFragment;
import com.talderia.ui.claims.out_of_pocket.dental_shbp.DentalExpenseSummaryFragment;
import com.talderia.ui.contact_us.email_us.EmailComposeHnjhFragment;
import com.talderia.ui.faq.FaqFragment;
import com.talderia.ui.horizon_myway.MyWayFragment;
import com.talderia.ui.id_card.MemberIDCardsFragment;

/** Shared item click listener; the selector picks which fragment type and handler are used. */
public final class FragmentItemClickListener
    implements AdapterView.OnItemClickListener {
  public FragmentItemClickListener(Fragment f, int i) {
    selector = i;
    fragment = f;
  }
  /**
   * The selector and the fragment must be chosen together, because case n casts to exactly one
   * fragment class.
   */
  public final int selector;
  public final Fragment fragment;
  @Override public final void onItemClick(AdapterView parent, View view, int position,
      long id) {
    switch (selector) {
      case 0 :
      { BenefitsOverviewFilterFragment.onGroupItemSelected((BenefitsOverviewFilterFragment)fragment, parent, view, position, id); break; }
      case 1 :
      { FilterPlanDocumentsFragment.onActiveGroupItemSelected((FilterPlanDocumentsFragment)fragment, parent, view, position, id); break; }
      case 2 :
      { BottomSheetWhatsCoveredFilter.onGroupItemSelected((BottomSheetWhatsCoveredFilter)fragment, parent, view, position, id); break; }
      case 3 :
      { OOPExpenseDetailsFragment.onPageItemSelected((OOPExpenseDetailsFragment)fragment, parent, view, position, id); break; }
      case 4 :
      { DentalExpenseSummaryFragment.onPageSelected((DentalExpenseSummaryFragment)fragment, parent, view, position, id); break; }
      case 5 :
      { EmailComposeHnjhFragment.onCategorySelected((EmailComposeHnjhFragment)fragment, parent, view, position, id); break; }
      case 6 :
      { FaqFragment.onSuggestionItemClick((FaqFragment)fragment, parent, view, position, id); break; }
      case 7 :
      { MyWayFragment.onCoverageItemSelected((MyWayFragment)fragment, parent, view, position, id); break; }
      // Values 8 and above, and negative values, are treated as MemberIDCardsFragment, so any
      // unrecognized selector ends here.
      default :
      { MemberIDCardsFragment.onMemberItemSelected((MemberIDCardsFragment)fragment, parent, view, position, id); break; }
    }
  }
}
