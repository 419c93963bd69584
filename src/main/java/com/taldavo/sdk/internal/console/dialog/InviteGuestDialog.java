/*
 * The invited list, guest limit and contrast flag travel as fragment arguments set by newInstance,
 * so they are still there when the fragment is re-created. onViewCreated builds two lists from
 * them: the guests already invited, hidden when there are none, and an email adapter with one
 * field for each free seat. Send reads the entries back from that adapter and filters them in
 * sendInvites. The filtered list goes to the host activity only if it implements the listener, and
 * the dialog itself is passed along. sendInvites never dismisses the dialog.
 */
package com.taldavo.sdk.internal.console.dialog;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taldavo.sdk.R;
import com.taldavo.sdk.internal.ui.adapter.GuestEmailAdapter;
import com.taldavo.sdk.internal.ui.adapter.InvitedGuestsAdapter;
import com.taldavo.sdk.internal.util.Validator;

import java.util.ArrayList;

/**
 * The video console's guest invitation: shows the guests already invited and one email field for
 * each seat still free, and hands the valid emails to the activity's {@link InviteGuestListener}.
 */
public class InviteGuestDialog extends DialogFragment {

    public static final String TAG = InviteGuestDialog.class.getName();

    private static final String ARG_HIGH_CONTRAST = "awsdkHighContrast";
    private static final String ARG_MAX_GUESTS = "awsdkMaxGuests";
    private static final String ARG_INVITED = "awsdkInvitedGuests";

    /**
     * Receives the emails to invite.
     */
    public interface InviteGuestListener {
        void onSendInviteClicked(DialogFragment dialogFragment, ArrayList<String> emails);
    }

    private GuestEmailAdapter emailAdapter;

    /**
     * invitedGuests may be null; onViewCreated treats that as an empty list.
     */
    public static InviteGuestDialog newInstance(boolean highContrast, int maxGuests, ArrayList<String> invitedGuests) {
        final InviteGuestDialog dialog = new InviteGuestDialog();
        final Bundle args = new Bundle();
        args.putBoolean(ARG_HIGH_CONTRAST, highContrast);
        args.putInt(ARG_MAX_GUESTS, maxGuests);
        args.putStringArrayList(ARG_INVITED, invitedGuests);
        dialog.setArguments(args);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.awsdk_invite_guest_dialog, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final Bundle args = requireArguments();
        ArrayList<String> invited = args.getStringArrayList(ARG_INVITED);
        // A null list becomes an empty one, so the size arithmetic and both adapters below always
        // get a list.
        if (invited == null) {
            invited = new ArrayList<>();
        }
        // Free seats are the limit minus the guests already invited, clamped at zero. With a limit
        // of 3 and 1 invited there are 2 fields. With 5 invited and a limit of 3 there are 0
        // fields, not -2.
        final int freeSeats = Math.max(0, args.getInt(ARG_MAX_GUESTS) - invited.size());

        final RecyclerView invitedList = view.findViewById(R.id.awsdk_invite_guest_invited_list);
        invitedList.setLayoutManager(new LinearLayoutManager(requireContext()));
        invitedList.setAdapter(new InvitedGuestsAdapter(invited));
        // The list and its label share one visibility, so an empty invited list shows neither.
        final int invitedVisibility = invited.isEmpty() ? View.GONE : View.VISIBLE;
        invitedList.setVisibility(invitedVisibility);
        view.findViewById(R.id.awsdk_invite_guest_invited_label).setVisibility(invitedVisibility);

        // The adapter is kept in a field because sendInvites reads the entered emails and
        // duplicate checks back from it. It gets the same invited list as the list above.
        emailAdapter = new GuestEmailAdapter(invited, freeSeats, new ArrayList<>());
        final RecyclerView emailList = view.findViewById(R.id.awsdk_invite_guest_email_list);
        emailList.setLayoutManager(new LinearLayoutManager(requireContext()));
        emailList.setAdapter(emailAdapter);

        view.findViewById(R.id.awsdk_invite_guest_close).setOnClickListener(v -> dismiss());
        final Button send = view.findViewById(R.id.awsdk_invite_guest_send);
        // Only high contrast retints the button; otherwise the layout's own color stays.
        if (args.getBoolean(ARG_HIGH_CONTRAST)) {
            send.setBackgroundTintList(ColorStateList.valueOf(
                    ContextCompat.getColor(requireContext(), R.color.awsdk_video_visit_high_contrast_connecting_button)));
        }
        send.setOnClickListener(v -> sendInvites());
    }

    /**
     * Only non-empty, valid emails that are not already invited or entered twice are sent.
     */
    private void sendInvites() {
        // Entries are keyed by an int, and each key is handed back to isDuplicateEmail with its
        // email.
        final SparseArray<String> entered = emailAdapter.getEnteredEmails();
        final ArrayList<String> emails = new ArrayList<>();
        for (int i = 0; i < entered.size(); i++) {
            // Trimming makes a whitespace-only entry empty, so the next check drops it along with
            // null entries.
            final String email = entered.valueAt(i) != null ? entered.valueAt(i).trim() : null;
            if (!TextUtils.isEmpty(email) && Validator.isValidEmail(email)
                    && !emailAdapter.isDuplicateEmail(email, entered.keyAt(i)) && !emails.contains(email)) {
                emails.add(email);
            }
        }
        // If the activity does not implement the listener, the list is silently discarded. An
        // empty list is still delivered when nothing passes the filter.
        if (getActivity() instanceof InviteGuestListener) {
            ((InviteGuestListener) getActivity()).onSendInviteClicked(this, emails);
        }
    }
}
