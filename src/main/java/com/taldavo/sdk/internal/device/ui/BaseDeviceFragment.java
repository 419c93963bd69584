package com.taldavo.sdk.internal.device.ui;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.taldavo.sdk.R;
import com.taldavo.sdk.internal.ui.dialog.confirm.ConfirmDialogBuilder;
import com.taldavo.sdk.internal.visit.viewmodel.VisitConsoleViewModel;

/**
 * Base class for all {@link Fragment}s related to device (Tyto) connection and control.
 */
public abstract class BaseDeviceFragment extends Fragment {
    /**
     * A view to display the loading process.
     */
    private FrameLayout loadingView;

    /**
     * A reference to the activity's {@code ViewModel}.
     */
    protected VisitConsoleViewModel viewModel;

    /**
     * Obtains the {@code ViewModel} shared with the activity.
     *
     * @param savedInstanceState If the fragment is being re-created from a previous saved state, this is the state.
     */
    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The ViewModel is scoped to the activity, so every device fragment in the same activity
        // shares one VisitConsoleViewModel and its state.
        viewModel = new ViewModelProvider(requireActivity()).get(VisitConsoleViewModel.class);
    }

    /**
     * Reports if the given fragment implements a top application bar.
     *
     * @return {@code true} if the fragment includes a top application bar, {@code false} if not.
     */
    public abstract boolean hasToolbar();

    /**
     * Handles a click on the back navigation button by popping the back stack.
     *
     * @param view The view that performed the click action.
     */
    private void goBack(@SuppressWarnings("unused") final View view) {
        getParentFragmentManager().popBackStack();
    }

    /**
     * Triggered when a status is reported from the {@code ViewModel}.
     *
     * @param status The status that was reported from the {@code ViewModel}.
     */
    @CallSuper
    public void onStatusChanged(@SuppressWarnings("unused") final String status) {
        // Overrides must call through here because of @CallSuper. The device id is cleared
        // whatever status arrives.
        viewModel.setDeviceId(null);
    }

    /**
     * Resumes the fragment and reports a pending status, if any.
     */
    @Override
    public void onResume() {
        super.onResume();

        // A non-null value from getVendorId is replayed as a status on every resume.
        final String vendorId = viewModel.getVendorId();
        // DeviceErrorFragment is excluded, so the error screen never calls onStatusChanged on
        // resume.
        if (!(this instanceof DeviceErrorFragment) && vendorId != null) {
            onStatusChanged(vendorId);
        }
    }

    /**
     * Adds the loading view and sets up the close button and, if present, the {@link Toolbar} navigation.
     *
     * @param view               The view for the given {@link Fragment}.
     * @param savedInstanceState If the fragment is being re-created from a previous saved state, this is the state.
     */
    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The root view of every subclass layout must be a ViewGroup, or this cast throws.
        final ViewGroup parentLayout = (ViewGroup) view;
        // The view is inflated with attachToRoot false and then added explicitly as the last
        // child, so it draws above the screen's other children.
        loadingView = (FrameLayout) LayoutInflater.from(getContext()).inflate(R.layout.awsdk_custom_loading_layout, parentLayout, false);
        parentLayout.addView(loadingView);

        // Every subclass layout must contain appBarCloseButton. If it is missing, closeBtn is null
        // and the next line throws.
        final ImageButton closeBtn = view.findViewById(R.id.appBarCloseButton);
        closeBtn.setOnClickListener(new FragmentClickListener(this, 0));

        // The toolbar is only looked up when hasToolbar() is true, so only those layouts need
        // appBarToolbar.
        if (hasToolbar()) {
            final Toolbar appBar = view.findViewById(R.id.appBarToolbar);
            Drawable imageRes = getResources().getDrawable(R.drawable.ic_arrow_back_black_24dp);
            appBar.setNavigationIcon(imageRes);
            appBar.setNavigationOnClickListener(new FragmentClickListener(this, 1));
        }
    }

    /**
     * Handles a click action from the close button. This triggers the {@code clearBackStack()} method.
     *
     * @param view The view that has been clicked on.
     */
    private void onCloseClicked(@SuppressWarnings("unused") final View view) {
        clearBackStack();
    }

    /**
     * Asks the {@code ViewModel} to clear the Fragment back stack.
     */
    public void clearBackStack() {
        // Subclasses may override clearBackStack; QrCodeFragment shows a confirmation dialog
        // instead. The close button follows whichever override is in place.
        viewModel.navigateTo("CLEAR_BACK_STACK");
    }

    /**
     * Displays the selected {@link Fragment} screen.
     *
     * @param screen The {@code Fragment} that is being displayed.
     * @param tag    The tag to associate with the current fragment.
     */
    public void showScreen(@NonNull final BaseDeviceFragment screen, final String tag) {
        // The new screen goes into android.R.id.content and is pushed onto the back stack under
        // the same tag, so goBack returns here.
        FragmentManager fmgr = getParentFragmentManager();
        FragmentTransaction transaction = fmgr.beginTransaction();
        transaction.add(android.R.id.content, screen, tag);
        transaction.addToBackStack(tag);
        transaction.commit();
    }

    /**
     * Shows the network error screen or the setup error dialog.
     *
     * @param connected {@code true} to show the network error screen, {@code false} to show the setup error dialog.
     */
    public void showConnectionResult(final Boolean connected) {
        // A null argument throws on unboxing. true leads to the error screen and false to dialog
        // 556.
        if (connected) {
            final DeviceErrorFragment fragment = DeviceErrorFragment.newInstance();

            final Bundle arguments = new Bundle();
            final String message;
            // With video enabled, the error screen shows the recurring variant, whose retry button
            // is hidden.
            if (viewModel.isVideoEnabled()) {
                message = "RECURRING_NETWORK_ERROR";
            } else {
                message = "NETWORK_ERROR";
            }
            arguments.putString("EXTRA_ERROR_STATUS", message);
            // The connection is enabled before the error screen is shown.
            viewModel.enableConnection();
            fragment.setArguments(arguments);

            showScreen(fragment, "ERROR_MESSAGE");
        } else showErrorDialog(556);
    }

    /**
     * Displays the appropriate error dialog based on the selected error code.
     *
     * @param errorCode The error code corresponding to the appropriate dialog.
     */
    @SuppressLint("SwitchIntDef")
    void showErrorDialog(final int errorCode) {
        final String headline;
        final String subHeadline;
        final String primaryButton;
        final String secondaryButton;
        // Only 556 and 557 have texts, and 556 passes an empty secondary button text. Any other
        // code builds a dialog with all texts empty.
        switch (errorCode) {
            case 556:
                headline = getString(R.string.awsdk_tyto_setup_title);
                subHeadline = getString(R.string.awsdk_tyto_network_error_headline);
                primaryButton = getString(R.string.awsdk_tyto_go_back);
                secondaryButton = "";
                break;
            case 557:
                headline = getString(R.string.awsdk_tyto_dialog_header);
                subHeadline = getString(R.string.awsdk_tyto_dialog_content);
                primaryButton = getString(R.string.awsdk_visit_invite_guest_navigation_close_wcag);
                secondaryButton = getString(R.string.awsdk_tyto_go_back);
                break;

            default:
                headline = "";
                subHeadline = "";
                primaryButton = "";
                secondaryButton = "";
                break;
        }

        final ConfirmDialogBuilder dialogBuilder = new ConfirmDialogBuilder(errorCode)
                .setTitle(headline)
                .setMessage(subHeadline)
                .setPositiveButton(primaryButton)
                .setNegativeButton(secondaryButton)
                .setCancelable(false);

        final DialogFragment dialog = dialogBuilder.build();
        // Cancellation is disabled on the builder and again on the built dialog, so a back press
        // or an outside tap cannot dismiss it.
        dialog.setCancelable(false);
        dialog.show(getParentFragmentManager(), null);

    }

    /**
     * Handles loading stages.
     *
     * @param visibility Sets the loading icon to be visible or hidden.
     */
    public void setLoadingVisible(final Boolean visibility) {
        // loadingView is null until onViewCreated runs, so earlier calls are ignored. A null
        // Boolean still throws on unboxing.
        if (loadingView != null) {
            loadingView.setVisibility(visibility ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * These static entry points let FragmentClickListener reach the private click handlers.
     */
    public static void dispatchCloseClick(final BaseDeviceFragment fragment, final View view) {
        fragment.onCloseClicked(view);
    }

    public static void dispatchBackClick(final BaseDeviceFragment fragment, final View view) {
        fragment.goBack(view);
    }
}
