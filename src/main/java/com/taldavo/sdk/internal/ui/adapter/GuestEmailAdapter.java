/*
 * Builds one email input row per guest and keeps what is typed in a SparseArray keyed by row
 * position, which callers read through getEnteredEmails. Each field is validated when it loses
 * focus, and again on every edit while an error is showing, so the error disappears as soon as the
 * text is corrected. An address counts as a duplicate if another row holds the same text or it is
 * among the existing emails given to the constructor.
 */
package com.taldavo.sdk.internal.ui.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taldavo.sdk.R;
import com.taldavo.sdk.internal.chat.holder.ViewBoundViewHolder;
import com.taldavo.sdk.internal.util.Validator;
import com.google.android.material.textfield.TextInputLayout;

import java.util.List;

public class GuestEmailAdapter extends RecyclerView.Adapter<ViewBoundViewHolder<TextInputLayout>> {

    private static final String TAG = "com.taldavo.sdk.internal.d.a.a";

    private List<String> guestLabels;
    private List<String> existingEmails;
    private int guestCount;
    /**
     * Keyed by adapter position. An entry appears once its row's text changes and is never
     * removed, so a cleared field stays as an empty string. The getter returns this live array
     * itself.
     */
    private SparseArray<String> enteredEmails;

    public SparseArray<String> getEnteredEmails() {
        return enteredEmails;
    }

    @NonNull
    @Override
    public ViewBoundViewHolder<TextInputLayout> onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        final TextInputLayout root = (TextInputLayout) inflater.inflate(R.layout.awsdk_recycler_view_add_guests_row, parent, false);
        return new ViewBoundViewHolder<>(root);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewBoundViewHolder<TextInputLayout> holder, final int position) {
        final TextInputLayout layout = holder.getView();

        final EditText editText = layout.getEditText();

        // Hint is the guest label (or 1-based index when no label is given) followed by the field's own hint
        final StringBuilder hint = new StringBuilder();
        // Example: with labels [Host] and a field hint of Email, row 0 reads Host Email and row 1
        // reads 2 Email.
        if (position < guestLabels.size()) {
            hint.append(guestLabels.get(position));
        } else {
            hint.append(Integer.toString(position + 1));
        }
        hint.append(" ").append(editText.getHint());
        layout.setHint(hint.toString());

        final String enteredEmail = enteredEmails.get(position);
        // A recycled row still carries, in its tag, the watcher from its previous position.
        // Removing it first keeps setText and later typing from writing into that old position's
        // entry.
        if (editText.getTag() instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) editText.getTag());
        }
        // The text is restored while no watcher is attached, so restoring neither records an entry
        // nor revalidates.
        editText.setText((enteredEmail == null) ? "" : enteredEmail);

        final TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
                // no op
            }

            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
                // no op
            }

            @Override
            public void afterTextChanged(final Editable s) {
                enteredEmails.put(position, s.toString());
                // re-validate only while an error is shown, so the error clears as soon as the input is fixed
                if (!TextUtils.isEmpty(layout.getError())) {
                    validateEmail(s.toString(), position, layout);
                }
            }
        };
        editText.addTextChangedListener(watcher);
        editText.setTag(watcher);

        editText.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                final String email = ((EditText) v).getText().toString();
                validateEmail(email, position, layout);
            }
        });
    }

    /**
     * Empty text is never an error. Format is checked before duplicates, so an invalid address
     * shows only the format error. Setting an empty error clears it, which also stops
     * afterTextChanged from revalidating.
     */
    public void validateEmail(final String email, final int position, final TextInputLayout layout) {
        if (!TextUtils.isEmpty(email)) {
            final Context context = layout.getContext();
            if (!Validator.isValidEmail(email)) {
                layout.setError(context.getString(R.string.awsdk_validation_email_invalid));
                return;
            }
            if (isDuplicateEmail(email, position)) {
                layout.setError(context.getString(R.string.awsdk_validation_email_duplicate));
                return;
            }

        }
        layout.setError("");
    }

    /**
     * Matching uses exact equals, so addresses that differ only in case are not duplicates.
     * Example: rows 0 and 2 both hold the same address; checking row 2 skips key 2, finds the
     * match at key 0 and returns true.
     */
    public boolean isDuplicateEmail(final String email, final int position) {
        for (int i = 0; i < enteredEmails.size(); i++) {
            if (enteredEmails.keyAt(i) != position) {
                if (email.equals(enteredEmails.valueAt(i))) {
                    return true;
                }
            }
        }

        return (existingEmails != null) && existingEmails.contains(email);
    }

    @Override
    public int getItemCount() {
        return guestCount;
    }

    public GuestEmailAdapter(final List<String> existingEmails, final int guestCount, final List<String> guestLabels) {
        this.existingEmails = existingEmails;
        this.guestCount = guestCount;
        this.guestLabels = guestLabels;

        this.enteredEmails = new SparseArray<>(guestCount);
    }

}
