/*
 * Shows the details of one appointment and the actions on it. The nested Provider builds the
 * AppointmentDetailViewModel from the fragment arguments (an id or a whole Appointment) and sets
 * it with the avatar downloader through onRequestInjection; viewModel must be set before
 * onViewCreated, which wires click handlers and observers to it. Clicks and the menu item only ask
 * the view model to act. Its answers come back through LiveData: state values are drawn into the
 * views. One-shot events open chat history, add a calendar entry or go to the host activity's
 * AppointmentActionListener.
 */
package com.pelsarix.sdk;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import kotlin.Pair;

public final class AppointmentDetailFragment extends SDKBaseFragment {

    static final String TAG = "appointment_detail_tag";

    private View appointmentActionsView;
    private LinkTextView appointmentAddressTextView;
    private View appointmentCancelActionView;
    private TextView appointmentDateTextView;
    private View appointmentRescheduleActionView;
    private LinkTextView appointmentPhoneTextView;
    private StaticMapImageView appointmentMapImageView;
    private TextView appointmentNurseNoteTextView;
    private TextView appointmentPriceTextView;
    private TextView appointmentPriceTitleTextView;
    private View chatHistoryActionView;
    private ImageDownloader imageDownloader;
    private View appointmentMapLayout;
    private AppointmentActionListener listener;

    private View loadingView;
    private PagerErrorView pagerErrorView;
    private View nurseNotesView;
    private TextView appointmentTimeTextView;

    private View rowPriceView;

    private ImageView providerAvatarImageView;
    private TextView providerNameTextView;
    private TextView providerSpecialityTextView;

    private AppointmentDetailViewModel viewModel;

    /**
     * Stores only the id under "appointment:id"; Provider.inject hands these arguments unchanged
     * to AppointmentDetailViewModelFactory, so this key must match what that factory reads.
     */
    public static AppointmentDetailFragment newInstance(@NonNull String appointmentId) {
        AppointmentDetailFragment fragment = new AppointmentDetailFragment();

        Bundle bundle = new Bundle();
        bundle.putString("appointment:id", appointmentId);
        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * Counterpart to the id variant that passes the full Appointment as a Parcelable under
     * "appointment:info", so no id-only lookup is needed for it.
     */
    public static AppointmentDetailFragment newInstance(@NonNull Appointment appointment) {
        AppointmentDetailFragment fragment = new AppointmentDetailFragment();

        Bundle bundle = new Bundle();
        bundle.putParcelable("appointment:info", appointment);
        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * Reached only through the view model's calendar event, which follows the menu item's call to
     * viewModel.addAppointmentToCalendar; when the fragment is no longer attached getContext() is
     * null and the event is neither tracked nor added.
     */
    private void addAppointmentToCalendar(@NonNull Appointment appointment) {
        if (getContext() != null) {
            Tracker.event(TrackEvent.APPOINTMENT_DETAIL_ADD_TO_CALENDAR_PRESSED).track();
            CalendarUtils.addAppointmentInCalendar(getContext(), appointment);
        }
    }

    /**
     * Posts the keyboard close through chatHistoryActionView so it runs on the UI thread 200 ms
     * after the view is created rather than during onViewCreated itself.
     */
    private void handleKeyboardState() {
        chatHistoryActionView.postDelayed(this::hideKeyboard, 200L);
    }

    private void hideKeyboard() {
        KeyboardUtils.close(getView());
    }

    /**
     * Empty on purpose: showAppointment sets the real title with setTitle once the appointment
     * arrives.
     */
    @NonNull
    @Override
    public String fragmentTitle() {
        return "";
    }

    /**
     * The host activity must implement AppointmentActionListener; a failed cast is rethrown with
     * the activity's name so the error tells which activity is missing the interface. The listener
     * receives the encounter events.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            listener = (AppointmentActionListener) requireActivity();
        } catch (ClassCastException castException) {
            throw new ClassCastException(requireActivity().toString()
                    + " must implement AppointmentActionListener");
        }
    }

    /**
     * Runs only after setHasOptionsMenu(true), which showAppointment calls for appointments that
     * are not past.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        inflater.inflate(R.menu.pager_appointment_detail_menu, menu);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.pager_fragment_appointment_detail, container, false);
    }

    /**
     * The calendar item does not add anything itself; the view model answers through
     * getAddAppointmentToCalendar, which setObservers routes to addToCalendarIfPresent.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.pager_action_add_to_calendar) {
            viewModel.addAppointmentToCalendar();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestInjection() {
        Injector.inject(this);
    }

    /**
     * Takes a View so it can be passed as a View.OnClickListener method reference; the result
     * comes back through getShowChatHistory.
     */
    private void openChatHistoryFromClick(View view) {
        viewModel.openChatHistory();
    }

    private void rescheduleFromClick(View view) {
        viewModel.rescheduleAppointment();
    }

    private void cancelFromClick(View view) {
        viewModel.cancelAppointment();
    }

    /**
     * Views are looked up before setListeners and setObservers because both write to these fields,
     * and observer callbacks draw into them.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Tracker.page(TrackPage.APPOINTMENT_DETAIL).track();

        loadingView = view.findViewById(R.id.pager_loading);
        pagerErrorView = view.findViewById(R.id.pager_error_view);
        rowPriceView = view.findViewById(R.id.appointment_row_cost);
        nurseNotesView = view.findViewById(R.id.appointment_row_nurse_note);
        providerAvatarImageView = view.findViewById(R.id.appointment_avatar);
        providerNameTextView = view.findViewById(R.id.appointment_provider_name);
        providerSpecialityTextView = view.findViewById(R.id.appointment_provider_speciality);
        appointmentDateTextView = view.findViewById(R.id.appointment_date);
        appointmentTimeTextView = view.findViewById(R.id.appointment_time);
        appointmentAddressTextView = view.findViewById(R.id.appointment_address);
        appointmentPhoneTextView = view.findViewById(R.id.appointment_phone);
        appointmentNurseNoteTextView = view.findViewById(R.id.appointment_nurse_note);
        appointmentPriceTitleTextView = view.findViewById(R.id.appointment_cost_title);
        appointmentPriceTextView = view.findViewById(R.id.appointment_cost);
        appointmentMapImageView = view.findViewById(R.id.appointment_map);
        appointmentActionsView = view.findViewById(R.id.appointment_actions);
        appointmentCancelActionView = view.findViewById(R.id.appointment_cancel_action);
        appointmentRescheduleActionView = view.findViewById(R.id.appointment_reschedule_action);
        chatHistoryActionView = view.findViewById(R.id.chat_history_action);
        appointmentMapLayout = view.findViewById(R.id.appointment_row_map);
        AccessibilityUtils.accessibleTouchTarget(appointmentAddressTextView);
        AccessibilityUtils.accessibleTouchTarget(appointmentPhoneTextView);

        handleKeyboardState();
        setListeners();
        setObservers();
    }

    /**
     * Passed to the error view as its retry action, so a retry simply reloads through the view
     * model and the loading, error and appointment observers redraw the screen.
     */
    private void reloadAppointment() {
        viewModel.loadAppointment();
    }

    /**
     * A null URL hides the whole map row, not just the image; nothing in this class makes that row
     * visible again.
     */
    private void loadMap(String mapUrl) {
        if (mapUrl != null) {
            appointmentMapImageView.loadMap(mapUrl);
        } else {
            appointmentMapLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Opens chat history as a child screen keyed by the triage id and tagged "chat_history_tag".
     */
    private void openChatHistory(ChatHistoryInfo chatHistoryInfo) {
        Tracker.event(TrackEvent.APPOINTMENT_DETAIL_ACTIVITY_EVENT_CHAT_HISTORY).track();
        addFragment(ChatHistoryFragment.newInstance(chatHistoryInfo.getTriageId()), "chat_history_tag");
    }

    private void setListeners() {
        chatHistoryActionView.setOnClickListener(this::openChatHistoryFromClick);
        appointmentRescheduleActionView.setOnClickListener(this::rescheduleFromClick);
        appointmentCancelActionView.setOnClickListener(this::cancelFromClick);

        // Address text and map image both open directions, each with its own listener instance;
        // the phone listener is set later in showAppointment because it depends on whether a
        // number exists.
        appointmentAddressTextView.setOnClickListener(new ShowDirectionsClickListener());
        appointmentMapImageView.setOnClickListener(new ShowDirectionsClickListener());
    }

    /**
     * Every observer is tied to getViewLifecycleOwner, so it stops when the view is destroyed and
     * is added again by the next onViewCreated. The first four carry state, and the last four
     * carry events wrapped in JavaEventObserver, whose handlers receive the event content.
     */
    private void setObservers() {
        viewModel.getShowLoading().observe(getViewLifecycleOwner(), this::showLoading);
        viewModel.getShowRetry().observe(getViewLifecycleOwner(), this::showRetry);

        viewModel.getAppointment().observe(getViewLifecycleOwner(), this::showIfPresent);

        viewModel.getLoadMapImage().observe(getViewLifecycleOwner(), this::handleMapImage);

        viewModel.getShowEncounter().observe(getViewLifecycleOwner(),
                new JavaEventObserver<>(this::notifyGoToEncounter));

        viewModel.getActionOnAppointment().observe(getViewLifecycleOwner(),
                new JavaEventObserver<>(this::notifyCreateEncounter));

        viewModel.getShowChatHistory().observe(getViewLifecycleOwner(),
                new JavaEventObserver<>(this::openChatHistory));

        viewModel.getAddAppointmentToCalendar().observe(getViewLifecycleOwner(),
                new JavaEventObserver<>(this::addToCalendarIfPresent));
    }

    /**
     * Draws one appointment. Views hidden here with GONE are not shown again by this class, so the
     * screen expects a single appointment per view.
     */
    private void showAppointment(@NonNull Appointment appointment) {
        setTitle(getString(viewModel.getAppointmentTitle(appointment)));
        providerNameTextView.setText(appointment.providerName());
        if (appointment.providerSpeciality() == null) {
            providerSpecialityTextView.setText(R.string.pager_appointment_provider_default);
        } else {
            providerSpecialityTextView.setText(appointment.providerSpeciality());
        }

        // A null prefix shows the plain date from LocalDateUtils; otherwise the placeholder string
        // combines the prefix text with longDate(), which gives two different date formats.
        Integer datePrefixStringResource = viewModel.prefix(appointment);

        if (datePrefixStringResource == null) {
            appointmentDateTextView.setText(LocalDateUtils.dateAppointment(appointment.date()));
        } else {
            String appointmentWithPrefix = getString(
                    R.string.pager_placeholder_appointment_detail_date_prefix,
                    getString(datePrefixStringResource),
                    appointment.longDate()
            );
            appointmentDateTextView.setText(appointmentWithPrefix);
        }

        appointmentTimeTextView.setText(appointment.hour());
        appointmentAddressTextView.setLinkText(appointment.address());

        // Without a phone number the text shows the not-available string, the link is cleared and
        // the click handler removed, so tapping does nothing; with a number the link shows it and
        // a tap opens the dialer.
        if (StringUtils.isNullOrEmpty(appointment.phone())) {
            appointmentPhoneTextView.setText(getString(R.string.pager_appointment_na));
            appointmentPhoneTextView.setLinkText("");
            appointmentPhoneTextView.setOnClickListener(null);
        } else {
            appointmentPhoneTextView.setText("");
            appointmentPhoneTextView.setLinkText(appointment.phone());
            appointmentPhoneTextView.setOnClickListener(new PhoneCallClickListener());
        }

        // The same placeholder is the fallback image when there is no avatar URL and the
        // placeholder while a download is in progress.
        int placeholder = viewModel.getAvatarPlaceholder(appointment);

        if (StringUtils.isNullOrEmpty(appointment.avatar())) {
            providerAvatarImageView.setImageDrawable(ContextCompat.getDrawable(requireContext(), placeholder));
        } else {
            ImageDownloader.Options imageOptions = new ImageDownloader.Options.Builder()
                    .fit()
                    .centerInside()
                    .placeholder(placeholder)
                    .build();

            imageDownloader.download(appointment.avatar(), providerAvatarImageView, imageOptions);
        }

        // Past appointments hide the reschedule/cancel actions; upcoming ones hide the chat
        // history action instead.
        View actionsView = appointment.isPastAppointment() ? appointmentActionsView : chatHistoryActionView;
        actionsView.setVisibility(View.GONE);

        if (!StringUtils.isNullOrEmpty(appointment.nurseNote())) {
            appointmentNurseNoteTextView.setText(appointment.nurseNote());
        } else {
            nurseNotesView.setVisibility(View.GONE);
        }

        // Horizon members get a fixed out-of-pocket message in the price row; others get the
        // copay, or no price row at all.
        if (viewModel.isHorizonMember(appointment)) {
            updateHorizonView(appointment);
        } else {
            updateGenericView(appointment);
        }

        // Only upcoming appointments get the add-to-calendar menu.
        setHasOptionsMenu(!appointment.isPastAppointment());
    }

    /**
     * A true flag removes the menu; a false flag does not restore it, since showAppointment
     * decides that. INVISIBLE keeps the loading view's layout space instead of collapsing it.
     */
    private void showLoading(@NonNull Boolean shouldShow) {
        if (shouldShow) {
            setHasOptionsMenu(false);
        }

        loadingView.setVisibility(shouldShow ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * A non-null error removes the menu and shows the error view with reloadAppointment as its
     * retry; null hides the error view.
     */
    private void showRetry(@Nullable Throwable error) {
        if (error != null) {
            setHasOptionsMenu(false);
            pagerErrorView.configureViewWithThrowable(error, this::reloadAppointment).show();
        } else {
            pagerErrorView.hide();
        }
    }

    /**
     * When showCopay is false the whole price row, title included, is hidden.
     */
    private void updateGenericView(@NonNull Appointment appointment) {
        appointmentPriceTitleTextView.setText(getResources().getString(R.string.pager_appointment_copay));
        if (viewModel.showCopay(appointment)) {
            appointmentPriceTextView.setText(getResources().getString(R.string.pager_placeholder_copay, appointment.copay()));
        } else {
            rowPriceView.setVisibility(View.GONE);
        }
    }

    /**
     * The text is fixed and takes no amount from the appointment.
     */
    private void updateHorizonView(@NonNull Appointment appointment) {
        appointmentPriceTitleTextView.setText(getResources().getString(R.string.pager_appointment_out_of_pocket));
        appointmentPriceTextView.setText(getResources().getString(R.string.pager_appointment_out_of_pocket_msg));
    }

    /**
     * listener is set in onAttach, so the null check only matters if an event arrives before
     * attach.
     */
    private void notifyCreateEncounter(EncounterConfig config) {
        if (listener != null) {
            listener.onActionCreateEncounter(config);
        }
    }

    private void notifyGoToEncounter(Pair<EncounterConfig, Encounter> pair) {
        if (listener != null) {
            listener.onActionGoToEncounter(pair.getFirst(), pair.getSecond());
        }
    }

    private void addToCalendarIfPresent(Appointment appointment) {
        if (appointment != null) {
            addAppointmentToCalendar(appointment);
        }
    }

    private void showIfPresent(Appointment appointment) {
        if (appointment != null) {
            showAppointment(appointment);
        }
    }

    private void handleMapImage(String mapUrl) {
        loadMap(mapUrl);
    }

    /**
     * Inner and with a private constructor, so only this fragment creates it and it reads the
     * fragment's viewModel. A null URI does nothing, and a device without an app for the URI is
     * ignored silently.
     */
    public class ShowDirectionsClickListener implements View.OnClickListener {
        private ShowDirectionsClickListener() {
        }

        @Override
        public void onClick(View v) {
            Uri directionsUri = viewModel.getDirectionsUri();
            if (directionsUri != null) {
                Intent directionsIntent = new Intent(Intent.ACTION_VIEW, directionsUri);
                try {
                    startActivity(directionsIntent);
                } catch (ActivityNotFoundException exception) {
                    // app to show geo locations not found on device
                }
            }
        }
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in and does not place the call, so no
     * call permission is needed.
     */
    public class PhoneCallClickListener implements View.OnClickListener {
        private PhoneCallClickListener() {
        }

        @Override
        public void onClick(View v) {
            Uri phoneCallUri = viewModel.getPhoneCallUri();
            if (phoneCallUri != null) {
                Intent dialPadIntent = new Intent(Intent.ACTION_DIAL);
                dialPadIntent.setData(phoneCallUri);
                try {
                    startActivity(dialPadIntent);
                } catch (ActivityNotFoundException exception) {
                    // app to dial phone numbers not found on device
                }
            }
        }
    }

    /**
     * Builds the view model's dependencies; the repositories and the encounter task share
     * coroutinePagerApi(). ViewModelProvider is keyed on the fragment's ViewModelStore, so an
     * existing view model is reused and the factory only runs when none exists yet.
     * target.getContext() is null if injection runs before attach.
     */
    public final static class Provider extends SDKProvider<AppointmentDetailFragment> {

        @Override
        public void inject(@NonNull AppointmentDetailFragment target) {
            PagerUser pagerUser = pagerUser();

            AppointmentRepository appointmentRepository = new AppointmentRepository(
                    coroutinePagerApi(),
                    pagerUser
            );

            KeysRepository keysRepository = new KeysRepository(coroutinePagerApi());

            UpdateEncounterTask updateEncounterTask = new UpdateEncounterTask(
                    coroutinePagerApi()
            );

            AppointmentDetailViewModelFactory factory = new AppointmentDetailViewModelFactory(
                    target.getArguments(),
                    appointmentRepository,
                    keysRepository,
                    updateEncounterTask,
                    pagerUser
            );

            target.viewModel = new ViewModelProvider(target.getViewModelStore(), factory).get(AppointmentDetailViewModel.class);
            target.imageDownloader = avatarDownloader(target.getContext());
        }

    }
}
