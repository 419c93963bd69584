/*
 * Shows a paged list of appointments and connects it to a view model. Once its views are found,
 * the fragment pads the list to clear the schedule button, sends taps and scroll-to-end to the
 * view model, and observes its LiveData to switch between the loading, empty, list and error
 * states. One-shot events go through EventObserver: they either open the detail screen or are
 * passed to the host activity through AppointmentActionListener. The nested Provider builds the
 * view model, and setObservers reads viewModel, so injection must assign it before onViewCreated
 * runs.
 */
package com.pelsarix.sdk

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Button
import androidx.lifecycle.ViewModelProvider

class AppointmentsFragment : SDKBaseFragment(R.layout.pager_fragment_appointments) {

    private lateinit var loadingView: View
    private lateinit var emptyView: View
    private lateinit var pagerErrorView: PagerErrorView
    private lateinit var appointmentsView: AppointmentsView
    private lateinit var scheduleButton: Button

    private lateinit var actionListener: AppointmentActionListener

    lateinit var viewModel: AppointmentsViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement the listener. If it does not, the cast fails at attach
        // time, and the rethrown ClassCastException names the activity.
        actionListener = try {
            requireActivity() as AppointmentActionListener
        } catch (e: ClassCastException) {
            throw ClassCastException("${requireActivity()} must implement AppointmentActionListener")
        }
    }

    override fun onRequestInjection() {
        Injector.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Tracker.page(TrackPage.APPOINTMENTS).track()
        loadingView = view.findViewById(R.id.pager_loading)
        appointmentsView = view.findViewById(R.id.appointments_view)
        emptyView = view.findViewById(R.id.appointments_empty_view)
        pagerErrorView = view.findViewById(R.id.pager_error_view)
        scheduleButton = view.findViewById(R.id.schedule_appointment)

        // The button's height is known only after layout, so padding is set in a global layout
        // callback. The callback then removes itself so it runs once. For example, a button 120 px
        // high with 16 px total padding top and bottom gives the list 152 px of bottom padding,
        // which lets the last row scroll clear of the button.
        scheduleButton.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                appointmentsView.setPadding(
                    0, 0, 0,
                    scheduleButton.height + scheduleButton.totalPaddingTop + scheduleButton.totalPaddingBottom
                )
                scheduleButton.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })

        setListeners()
        setObservers()
    }

    override fun fragmentTitle(): String = getString(R.string.pager_appointments_title)

    /**
     * A null or empty list shows the empty view and hides the list and loader. A non-empty list
     * leaves the empty and loading views as they were and relies on the showLoading observer to
     * hide the loader.
     */
    private fun showAppointments(appointments: List<Appointment>?) {
        scheduleButton.visibility = View.VISIBLE
        if (appointments.isNullOrEmpty()) {
            emptyView.visibility = View.VISIBLE
            loadingView.visibility = View.INVISIBLE
            appointmentsView.visibility = View.INVISIBLE
        } else {
            appointmentsView.visibility = View.VISIBLE
            appointmentsView.show(appointments)
        }
    }

    /**
     * A null error only hides the error view. A non-null error hides the content and schedule
     * button, and its retry action restarts from the first page.
     */
    private fun showRetry(e: Throwable?) {
        if (e != null) {
            loadingView.visibility = View.INVISIBLE
            appointmentsView.visibility = View.INVISIBLE
            scheduleButton.visibility = View.INVISIBLE
            pagerErrorView.configureViewWithThrowable(e) {
                viewModel.fetchInitialAppointments()
            }
            pagerErrorView.show()
        } else {
            pagerErrorView.hide()
        }
    }

    private fun openAppointmentDetail(appointment: Appointment) {
        Tracker.event(TrackEvent.APPOINTMENTS_FRAGMENT_EVENT_SELECTED).track()
        addFragment(AppointmentDetailFragment.newInstance(appointment), "appointment_detail_tag")
    }

    private fun showLoading() {
        loadingView.visibility = View.VISIBLE
        appointmentsView.visibility = View.INVISIBLE
        emptyView.visibility = View.INVISIBLE
        scheduleButton.visibility = View.INVISIBLE
    }

    private fun hideLoading() {
        loadingView.visibility = View.INVISIBLE
    }


    private fun showLoadingMore() {
        appointmentsView.showLoadingMoreBottomView()
    }

    private fun hideLoadingMore() {
        appointmentsView.hideLoadingMoreBottomView()
    }


    private fun setListeners() {
        // Row taps go through the view model, which re-emits them as the appointmentSelected event
        // observed below.
        appointmentsView.setListener { viewModel.appointmentSelected(it) }
        scheduleButton.setOnClickListener { viewModel.scheduleAnAppointment() }
        // Reaching the end of the list asks for the next page. The callback stays in place until
        // noMoreAppointments turns true.
        appointmentsView.addScrollCallback { viewModel.fetchMoreAppointments() }
    }

    private fun setObservers() {
        viewModel.appointments.observe(viewLifecycleOwner) { appointments ->
            showAppointments(appointments)
        }
        viewModel.showLoading.observe(viewLifecycleOwner) { loading ->
            if (loading) {
                showLoading()
            } else {
                hideLoading()
            }
        }
        viewModel.showLoadingMore.observe(viewLifecycleOwner) { loadingMore ->
            if (loadingMore) {
                showLoadingMore()
            } else {
                hideLoadingMore()
            }
        }
        viewModel.showRetry.observe(viewLifecycleOwner) { error ->
            showRetry(error)
        }
        // The event carries a pair, and its two parts are passed as separate arguments to the
        // activity.
        viewModel.showEncounter.observe(viewLifecycleOwner, EventObserver {
            actionListener.onActionGoToEncounter(it.first, it.second)
        })
        viewModel.scheduleAnAppointment.observe(viewLifecycleOwner, EventObserver {
            actionListener.onActionCreateEncounter(it)
        })
        viewModel.appointmentSelected.observe(viewLifecycleOwner, EventObserver {
            openAppointmentDetail(it)
        })
        viewModel.noMoreAppointments.observe(viewLifecycleOwner) { noMore ->
            if (noMore) {
                removeScroll()
            }
        }
    }

    /**
     * Passing null clears the scroll callback, so no further pages are requested. The bottom
     * loader is also hidden in case it was still showing.
     */
    private fun removeScroll() {
        hideLoadingMore()
        appointmentsView.addScrollCallback(null)
    }

    companion object {

        @JvmStatic
        fun newInstance(): AppointmentsFragment {
            // The tracking event fires only when the fragment is created through this factory, not
            // when the system recreates the fragment with its no-argument constructor.
            Tracker.event(TrackEvent.SDK_APPOINTMENTS_CONTROLLER).track()
            return AppointmentsFragment()
        }
    }

    class Provider : SDKProvider<AppointmentsFragment>() {
        override fun inject(target: AppointmentsFragment) {
            val repository = AppointmentRepository(coroutinePagerApi(), pagerUser())
            val task = UpdateEncounterTask(coroutinePagerApi())
            val factory = AppointmentsViewModelFactory(repository, task)
            // The provider is scoped to the fragment, so it returns the same view model instance
            // for as long as that scope lives. The factory supplies the repository and the
            // encounter task.
            target.viewModel = ViewModelProvider(target, factory)[AppointmentsViewModel::class.java]
        }
    }

}
