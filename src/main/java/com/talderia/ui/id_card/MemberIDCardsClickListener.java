/*
 * Dispatches clicks on the member ID cards screen to one of nine static handlers on the fragment,
 * picked by the integer given at construction. Each instance holds the fragment and passes it on
 * with the clicked view, so one class can serve many buttons.
 */
package com.talderia.ui.id_card;

import android.view.View;

public final class MemberIDCardsClickListener implements View.OnClickListener {
  /** Selects which fragment handler this listener calls. */
  public final int actionId;

  public final MemberIDCardsFragment fragment;

  public MemberIDCardsClickListener(MemberIDCardsFragment memberIDCardsFragment, int i) {
    this.actionId = i;
    this.fragment = memberIDCardsFragment;
  }

  @Override
  public final void onClick(View view) {
    int i = this.actionId;
    MemberIDCardsFragment memberIDCardsFragment = this.fragment;
    // Ids 0 to 7 map one to one onto the cases below. Any other value, for example 8, 12 or -1,
    // runs the coverage filter render handler, so a new id needs its own case ahead of the
    // default.
    switch (i) {
      case 0:
        MemberIDCardsFragment.onBackClick(memberIDCardsFragment, view);
        return;
      case 1:
        MemberIDCardsFragment.onMedicalCardClick(memberIDCardsFragment, view);
        return;
      case 2:
        MemberIDCardsFragment.onDentalCardClick(memberIDCardsFragment, view);
        return;
      case 3:
        MemberIDCardsFragment.onPrescriptionCardClick(memberIDCardsFragment, view);
        return;
      case 4:
        MemberIDCardsFragment.onNonMemberMedicalClick(memberIDCardsFragment, view);
        return;
      case 5:
        MemberIDCardsFragment.onNonMemberDentalClick(memberIDCardsFragment, view);
        return;
      case 6:
        MemberIDCardsFragment.onNonMemberPrescriptionClick(memberIDCardsFragment, view);
        return;
      case 7:
        MemberIDCardsFragment.onCoverageFilterClick(memberIDCardsFragment, view);
        return;
      default:
        MemberIDCardsFragment.onCoverageFilterRenderClick(memberIDCardsFragment, view);
        return;
    }
  }
}
