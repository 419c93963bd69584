/*
 * Forwards AdapterView item clicks to one of three fragment handlers, together with a list
 * captured at construction, so the handler can look up the tapped entry by position. The selector
 * picks both the fragment downcast and the handler.
 */
package com.talderia.ui.benefits_coverage.benefits_overview;

import android.view.View;
import android.widget.AdapterView;

import com.talderia.base.BaseMPMFragment;
import com.talderia.ui.claims.ClaimsFragment;
import com.talderia.ui.id_card.OrderNewIDCardFragment;

import java.util.ArrayList;
import java.util.List;

/** Shared item click listener carrying a list; the selector picks which fragment handler runs. */
public final class ListItemClickListener
    implements AdapterView.OnItemClickListener {
  public ListItemClickListener(BaseMPMFragment f, List list, int i) {
    selector = i;
    fragment = f;
    items = list;
  }
  public final int selector;
  public final BaseMPMFragment fragment;
  /**
   * The field keeps the reference passed in, so changes made to that list after construction are
   * visible to the handler.
   */
  public final List items;
  @Override public final void onItemClick(AdapterView parent, View view, int position,
      long id) {
    switch (selector) {
      case 0 :
      { BenefitsOverviewFilterFragment.onCoverageItemSelected((BenefitsOverviewFilterFragment)fragment, items, parent, view, position, id); break; }
      case 1 :
      { ClaimsFragment.onPageItemSelected((ClaimsFragment)fragment, items, parent, view, position, id); break; }
      // The default case also casts the list to ArrayList. For this handler, any list of another
      // class throws ClassCastException on click.
      default :
      { OrderNewIDCardFragment.onMemberSelected((OrderNewIDCardFragment)fragment, (ArrayList)items, parent, view, position, id); break; }
    }
  }
}
