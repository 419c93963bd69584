/*
 * Appointment list with endless loading. Scrolling calls calculateForLoadMore, which asks the
 * ScrollCallback for the next page once the last visible row nears the end. It then blocks more
 * requests until show() delivers that page. show() turns each page into rows for the adapter and
 * adds an "upcoming" or "past" header the first time each kind appears. Two flags remember headers
 * across pages, so each header appears only once.
 */
package com.pelsarix.sdk;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

final class AppointmentsView extends SDKBaseRecyclerView {

    /**
     * Rows left below the last visible one that still count as the end of the list.
     */
    private static final int VISIBLE_THRESHOLD = 5;
    private final LinearLayoutManager layout;
    private boolean isLoading;
    private boolean havingUpcomingAppointments, havingPastAppointments;
    private ScrollCallback scrollCallback;
    private AppointmentSelectedListener listener;

    private ImageDownloader imageDownloader;
    private AppointmentAdapter adapter;

    public AppointmentsView(Context context) {
        this(context, null);
    }

    public AppointmentsView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The default state has neither header shown yet and no page loading, so the first page gets
     * its headers.
     */
    public AppointmentsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        havingPastAppointments = false;
        havingUpcomingAppointments = false;
        setHasFixedSize(true);
        layout = new LinearLayoutManager(getContext());
        setLayoutManager(layout);
        DividerItemDecoration decoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        addItemDecoration(decoration);
        addScrollListener();
        setClipToPadding(false);

        adapter = new AppointmentAdapter(context, imageDownloader);
        adapter.setHasStableIds(false);
        setAdapter(adapter);
    }

    public final static class Provider extends SDKProvider<AppointmentsView> {

        @Override
        public void inject(AppointmentsView target) {
            target.imageDownloader = avatarDownloader(target.getContext());
        }

    }

    private void addScrollListener() {
        setOnScrollChangeListener(this::handleScrollChanged);
    }

    /**
     * Example: 20 rows with row 15 last visible gives 20 <= 15 + 5, so the next page is requested.
     * isLoading then blocks further requests, even without a callback, until show() clears it.
     */
    final void calculateForLoadMore() {
        int totalItemCount = layout.getItemCount();
        int lastVisibleItemPosition = layout.findLastVisibleItemPosition();
        if (!isLoading && totalItemCount <= (lastVisibleItemPosition + VISIBLE_THRESHOLD)) {
            if (scrollCallback != null) {
                scrollCallback.onLoadMore();
            }
            isLoading = true;
        }
    }

    private void handleScrollChanged(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        calculateForLoadMore();
    }

    public void addScrollCallback(ScrollCallback scrollCallback) {
        this.scrollCallback = scrollCallback;
    }

    /**
     * Posted rather than run at once so the adapter change does not happen inside a scroll or
     * layout pass, where RecyclerView rejects changes.
     */
    public void hideLoadingMoreBottomView() {
        post(adapter::hideLoadingMoreBottomView);
    }

    /**
     * The adapter receives the listener for row clicks; the field keeps a copy.
     */
    public void setListener(AppointmentSelectedListener listener) {
        this.adapter.setCallback(listener);
        this.listener = listener;
    }

    /**
     * Clears isLoading only after the new rows reach the adapter, which lets the next scroll
     * request another page.
     */
    public void show(List<Appointment> appointments) {
        adapter.appointmentDataList(buildAppointmentDataClass(appointments));
        isLoading = false;
    }

    public void showLoadingMoreBottomView() {
        post(adapter::showLoadingMoreBottomView);
    }

    /**
     * Expects upcoming appointments before past ones in each page. Example: a first page of U1,
     * U2, P1 gives the upcoming header, U1, U2, the past header, then P1, and sets both flags.
     * Every later page is then copied row by row without headers. An empty page adds nothing.
     */
    private List<AppointmentDataClass> buildAppointmentDataClass(List<Appointment> appointments) {
        List<AppointmentDataClass> dataClasses = new ArrayList<>();

        if (havingUpcomingAppointments && havingPastAppointments) {
            for (int i = 0; i < appointments.size(); i++) {
                Appointment appointment = appointments.get(i);
                dataClasses.add(new AppointmentDataClass(appointment, null));
            }
        } else if (appointments.size() > 0) {
            int i = 0;

            Appointment appointment = appointments.get(i);

            // Only the first appointment can trigger either header here; after it, the loop
            // consumes the upcoming ones and the past header goes before the first row that is not
            // upcoming.
            if (!havingUpcomingAppointments && appointment.isUpcoming()) {
                dataClasses.add(new AppointmentDataClass(null, getResources().getString(R.string.pager_appointments_section_upcoming)));
                havingUpcomingAppointments = true;
            } else if (!havingPastAppointments && appointment.isPastAppointment()) {
                dataClasses.add(new AppointmentDataClass(null, getResources().getString(R.string.pager_appointments_section_past)));
                havingPastAppointments = true;
            }
            dataClasses.add(new AppointmentDataClass(appointment, null));
            i++;

            while (i < appointments.size() && appointments.get(i).isUpcoming()) {
                appointment = appointments.get(i);
                dataClasses.add(new AppointmentDataClass(appointment, null));
                i++;
            }

            if (i < appointments.size() && !havingPastAppointments) {
                dataClasses.add(new AppointmentDataClass(null, getResources().getString(R.string.pager_appointments_section_past)));
                havingPastAppointments = true;
            }

            while (i < appointments.size()) {
                appointment = appointments.get(i);
                dataClasses.add(new AppointmentDataClass(appointment, null));
                i++;
            }
        }

        return dataClasses;
    }

    public interface ScrollCallback {
        void onLoadMore();
    }
}
