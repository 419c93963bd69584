/*
 * Routes a row click from one of several RecyclerView adapters to a static handler on that
 * adapter's class. The handler receives the adapter, the row position captured at construction,
 * and the clicked view. Each instance serves one row. Its int selector decides both the cast
 * applied to the adapter and which handler runs, so the caller and the switch must agree on the
 * numbering.
 */
package com.talderia.ui.benefits_coverage.benefits_overview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.talderia.ui.benefits_coverage.plan_documents.PlanDocumentItemAdapter;
import com.talderia.ui.claims.out_of_pocket.OopFamilyMetDataAdapter;
import com.talderia.ui.claims.out_of_pocket.dental_shbp.SHBPDentalFilterAdapter;
import com.talderia.ui.faq.adapter.SubTopicAdapter;
import com.talderia.ui.faq.adapter.TopicAdapter;
import com.talderia.ui.tele_medicine.adapters.MainFragmentAdapter;
import com.talderia.ui.tele_medicine.adapters.ScheduleAppointmentAdapter;
import com.talderia.ui.urgent_care.PlacesResultAdapter;

/** Shared row click listener; the selector picks which adapter type and handler are used. */
public final class AdapterClickListener implements View.OnClickListener {
  /**
   * The position is fixed here. If rows move later and the listener is not rebuilt, a click still
   * reports this old index.
   */
  public AdapterClickListener(RecyclerView.Adapter f, int pos, int i) {
    selector = i;
    adapter = f;
    position = pos;
  }
  public final int selector;
  public final RecyclerView.Adapter adapter;
  public final int position;
  @Override public final void onClick(View view) {
    switch (selector) {
      case 0 :
      { BenefitsPlanExpandDataAdapter.onExpandClick((BenefitsPlanExpandDataAdapter)adapter, position, view); break; }
      case 1 :
      { PlanDocumentItemAdapter.onItemClicked((PlanDocumentItemAdapter)adapter, position, view); break; }
      case 2 :
      { OopFamilyMetDataAdapter.onParentLayoutClick((OopFamilyMetDataAdapter)adapter, position, view); break; }
      case 3 :
      { SHBPDentalFilterAdapter.handleItemClick((SHBPDentalFilterAdapter)adapter, position, view); break; }
      case 4 :
      { SubTopicAdapter.ViewHolder.onSubTopicClick((SubTopicAdapter)adapter, position, view); break; }
      case 5 :
      { TopicAdapter.ViewHolder.onTopicClick((TopicAdapter)adapter, position, view); break; }
      case 6 :
      { MainFragmentAdapter.onItemClick((MainFragmentAdapter)adapter, position, view); break; }
      case 7 :
      { ScheduleAppointmentAdapter.onItemClick((ScheduleAppointmentAdapter)adapter, position, view); break; }
      // Any selector outside 0 through 7, including negative values, lands here and is treated as
      // a places result adapter.
      default :
      { PlacesResultAdapter.onPlaceItemClick((PlacesResultAdapter)adapter, position, view); break; }
    }
  }
}
