/*
 * Maps two AppointmentsView callbacks, a load-more request and an appointment selection, onto
 * static handlers. Both handlers act on the one AppointmentsFragment held from construction.
 */
package com.pelsarix.sdk;

public final class AppointmentsCallbacks implements AppointmentSelectedListener, AppointmentsView.ScrollCallback {
    public final AppointmentsFragment fragment;

    public AppointmentsCallbacks(AppointmentsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoadMore() {
        AppointmentsFragment.onLoadMoreRequested(fragment);
    }

    @Override
    public final void onSelect(Appointment appointment) {
        AppointmentsFragment.onAppointmentSelected(fragment, appointment);
    }
}
