/*
 * Builds the input area for a contact invite. The constructor creates the views, addInviteBody
 * sets the input type and prefilled value for the preferred contact type, then getView returns the
 * container to embed. getContact and getSelectedCountryCode are read when the invite is accepted.
 * Subclasses reach all fields, since they are protected.
 */
package com.calbeno.xm.sdk.predictive.tracker.app.invite.view;

import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.calbeno.xm.sdk.common.configuration.ContactType;
import com.calbeno.xm.sdk.common.configuration.IConfiguration;
import com.calbeno.xm.sdk.common.configuration.MeasureConfigurationInternal;
import com.calbeno.xm.sdk.predictive.R;
import com.calbeno.xm.sdk.predictive.tracker.TrackingContext;
import com.calbeno.xm.sdk.predictive.tracker.app.invite.AbstractInviteActivityDelegate;

/**
 * The contact part of a contact invite: the field for the e-mail or phone number (the preferred
 * contact type) and, hidden until a subclass shows it, the country-code picker.
 */
public class ContactInfoTextView {
    protected final IConfiguration configuration;
    protected final MeasureConfigurationInternal measureConfiguration;
    protected final LinearLayout container;
    protected final EditText contactField;
    protected final TextView countryCodeLabel;
    protected final Spinner countryCodeSelection;
    protected String selectedCountryCode;

    public ContactInfoTextView(AbstractInviteActivityDelegate delegate, MeasureConfigurationInternal measureConfiguration) {
        this.measureConfiguration = measureConfiguration;
        // Taken from the tracker singleton at construction; addInviteBody uses its own parameter
        // instead.
        this.configuration = TrackingContext.getInstance().getConfiguration();
        container = new LinearLayout(delegate.getActivity());
        container.setOrientation(LinearLayout.VERTICAL);
        countryCodeLabel = new TextView(delegate.getActivity());
        countryCodeLabel.setVisibility(View.GONE);
        countryCodeSelection = new Spinner(delegate.getActivity());
        countryCodeSelection.setId(R.id.EXP_spinner_country_codes);
        // The id lets a subclass or layout code find the picker.
        countryCodeSelection.setVisibility(View.GONE);
        contactField = new EditText(delegate.getActivity());
    }

    /** Lays out the contact field for the preferred contact type, prefilled when known. */
    public void addInviteBody(IConfiguration iConfiguration) {
        ContactType type = iConfiguration.getPreferredContactType();
        // The email keyboard is used for Email; every other contact type gets the phone keyboard.
        contactField.setInputType(type == ContactType.Email
                ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                : InputType.TYPE_CLASS_PHONE);
        String known = iConfiguration.getContactDetails(type);
        // Prefills the contact already stored for this type, so an earlier entry reappears.
        if (known != null) contactField.setText(known);
        // Cleared first, so a second call does not add the same child views twice, which Android
        // rejects.
        container.removeAllViews();
        container.addView(countryCodeLabel);
        container.addView(countryCodeSelection);
        container.addView(contactField);
    }

    public View getView() {
        return container;
    }

    public String getContact() {
        String s = contactField.getText().toString().trim();
        // Trims the input; blank input gives null, which registerContact treats as a missing
        // contact.
        return s.isEmpty() ? null : s;
    }

    public String getSelectedCountryCode() {
        // Never assigned in this class, so it stays null unless a subclass sets it.
        return selectedCountryCode;
    }
}
