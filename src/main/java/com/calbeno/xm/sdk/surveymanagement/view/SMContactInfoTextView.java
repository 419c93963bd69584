/*
 * Adds a country-code spinner to a contact-info invite view, but only for survey-management
 * invites. The constructor copies the country codes, the default country and the display
 * descriptions from the inherited configuration field. addInviteBody first builds the base body.
 * Then, if the invite type is SURVEY_MANAGEMENT and a context exists, it fills the spinner with
 * the descriptions and preselects the default. Each later selection maps the chosen description
 * back to its code and stores it in the inherited selectedCountryCode.
 */
package com.calbeno.xm.sdk.surveymanagement.view;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.calbeno.xm.sdk.common.Logging;
import com.calbeno.xm.sdk.common.configuration.CountryCode;
import com.calbeno.xm.sdk.common.configuration.IConfiguration;
import com.calbeno.xm.sdk.common.configuration.MeasureConfigurationInternal;
import com.calbeno.xm.sdk.common.configuration.SurveyType;
import com.calbeno.xm.sdk.common.constants.LogTags;
import com.calbeno.xm.sdk.predictive.R;
import com.calbeno.xm.sdk.predictive.tracker.TrackingContext;
import com.calbeno.xm.sdk.predictive.tracker.app.invite.AbstractInviteActivityDelegate;
import com.calbeno.xm.sdk.predictive.tracker.app.invite.view.ContactInfoTextView;

import java.util.List;

public class SMContactInfoTextView extends ContactInfoTextView implements AdapterView.OnItemSelectedListener {

    private final Context context;
    private final List<CountryCode> codes;
    private final CountryCode defaultCountryCode;
    private final List<String> allCountryCodeDescriptions;
    private final boolean isSMInvite;

    public SMContactInfoTextView(AbstractInviteActivityDelegate inviteActivityDelegate, MeasureConfigurationInternal surveyTypeType) {
        super(inviteActivityDelegate, surveyTypeType);
        this.context = inviteActivityDelegate.getApplicationContext();
        // A null configuration gives false here, so the spinner is never set up and addInviteBody
        // logs a warning instead.
        this.isSMInvite = (surveyTypeType != null) && (surveyTypeType.getType().equals(SurveyType.SURVEY_MANAGEMENT));
        this.codes = configuration.getCountryCodeConfiguration().getCountryCodes();
        this.defaultCountryCode = configuration.getCountryCodeConfiguration().getDefaultCountry();
        this.allCountryCodeDescriptions = configuration.getCountryCodeConfiguration().getAllCountryCodeDescriptions();
    }

    /**
     * Compares display names exactly, so if two entries share a display name, the first one in the
     * list wins.
     */
    private String getCountryCodeUsingSelection(String selectedCountry){
        for(CountryCode item : codes){
            if(item.getDisplayName().equals(selectedCountry)){
                return item.getCode();
            }
        }
        // no country code matches the selected description
        return "-1";
    }

    private void setupCountryCodeSelection() {

        countryCodeLabel.setText(TrackingContext.getInstance().getStringsProvider().getCountryCodeLabelText());

        ArrayAdapter<String> countryAdapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item,  allCountryCodeDescriptions);

        countryAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // The default is found by its display name, so it is preselected only if that name appears
        // in the descriptions list.
        int defaultCountryCodePosition = countryAdapter.getPosition(defaultCountryCode.getDisplayName());

        countryCodeSelection.setAdapter(countryAdapter);
        // The listener is registered before setSelection, so the preselection can reach
        // onItemSelected and recompute the code from the displayed description.
        countryCodeSelection.setOnItemSelectedListener(this);

        // Stores the default code directly, so selectedCountryCode holds a value even if no
        // selection callback follows.
        this.selectedCountryCode = defaultCountryCode.getCode();
        countryCodeSelection.setSelection(defaultCountryCodePosition);

        countryCodeLabel.setVisibility(View.VISIBLE);
        countryCodeSelection.setVisibility(View.VISIBLE);

    }

    @Override
    public void addInviteBody(IConfiguration iConfiguration) {
        super.addInviteBody(iConfiguration);
        // A null application context also skips the spinner, falling through to the warning.
        if (isSMInvite && context != null) {
            setupCountryCodeSelection();
        } else {
            Logging.log(Logging.LogLevel.WARN, LogTags.UI, "Country code selection feature will not be enabled because of " +
                    "configuration issues");
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Acts only for the country-code spinner, and reads the selected item rather than the
        // position argument.
        if (parent.getId() == R.id.EXP_spinner_country_codes) {
            this.selectedCountryCode = getCountryCodeUsingSelection(String.valueOf(countryCodeSelection.getSelectedItem()));
        }
    }

    /**
     * Nothing is done here, so the last stored code stays in place.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
