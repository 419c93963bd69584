/*
 * Forwards a click to one of three static CallDoctorNowAdapter handlers, each given the captured
 * adapter, page and clicked view. The action code chosen at construction picks which handler runs.
 */
package com.talderia.ui.tele_medicine.adapters;

import android.view.View;

import com.talderia.ui.tele_medicine.model.CallDoctorPage;

public final class CallDoctorClickListener implements View.OnClickListener {
  // Selects which adapter callback this listener forwards to.
  public final int action;

  public final CallDoctorNowAdapter adapter;

  public final CallDoctorPage page;

  public CallDoctorClickListener(CallDoctorNowAdapter adapter,
      CallDoctorPage page, int action) {
    this.action = action;
    this.adapter = adapter;
    this.page = page;
  }

  /**
   * Action 0 falls out of the switch to the profile call, 1 calls get started, and any other
   * value, for example 2 or -1, calls the provider handler.
   */
  public final void onClick(View view) {
    switch (this.action) {
      default:
        CallDoctorNowAdapter.onProviderClick(this.adapter, this.page, view);
        return;

      case 1:
        CallDoctorNowAdapter.onGetStartedClick(this.adapter, this.page, view);
        return;

      case 0:
        break;
    }
    CallDoctorNowAdapter.onProfileClick(this.adapter, this.page, view);
  }
}
