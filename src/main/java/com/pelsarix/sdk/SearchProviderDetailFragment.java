/*
 * Shows the details of one healthcare provider passed in through the fragment arguments.
 * newInstance stores the provider as a parcelable, and onCreateView reads it back and gets the
 * image downloader. onViewCreated binds every view, subscribes to the view model's map flag and
 * then calls initView, which either fills each section or hides its container. Some sections apply
 * only to hospitals and others only to non-hospitals. Taps on the address, the map or an attribute
 * open a map or stack an attribute fragment, and the phone button opens a contacts dialog.
 */
package com.pelsarix.sdk;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.List;

/**
 * Provider details Fragment
 */
public final class SearchProviderDetailFragment extends SDKBaseFragment {

    /**
     * Arguments key under which newInstance stores the provider and providerFromArguments reads it
     * back; both must use this same key.
     */
    static final String EXTRA_PROVIDER = "search:provider";
    static final String TAG = "search_provider_detail_tag";
    /**
     * Joins education and languages on one line, while LINE_DELIMITER puts each office-hours entry
     * on its own line.
     */
    private static final String COMMA_DELIMITER = ", ";
    private static final String LINE_DELIMITER = "\n";
    private TextView nameView;
    private TextView specialityView;
    private TextView inNetworkView;
    private ImageDownloader imageDownloader;
    private ImageView planLogoView;
    private View areaOfSpecContainerView;
    private TextView areaOfSpecView;
    private StaticMapImageView addressMapView;
    private LinkTextView addressView;
    private TextView addressDistanceView;
    private LinkTextView viewMapView;
    private View genderContainerView;
    private TextView genderView;
    private View groupContainerView;
    private TextView groupView;
    private View npiContainerView;
    private TextView npiView;
    private View educationContainerView;
    private TextView educationView;
    private View languagesContainerView;
    private TextView languagesView;
    private View officeHoursContainerView;
    private TextView officeHoursView;
    private View attributesContainerView;
    /**
     * Read from the arguments in onCreateView. It is null when no arguments were set, and then
     * initView leaves every view as inflated.
     */
    private Provider provider;
    private ImageView attribute1ImageView;
    private ImageView attribute2ImageView;
    private FloatingActionButton phoneButton;
    private View specialNeedsContainer;
    private TextView specialNeedsView;

    /**
     * Assigned only in ProviderInject.inject. It must be set before onViewCreated, which
     * subscribes to its map flag.
     */
    private SearchProviderDetailViewModel viewModel;

    /**
     * Fills every section from provider in a single pass. A section with a value gets its text;
     * otherwise its container is set to GONE, and nothing here makes a hidden container visible
     * again.
     */
    private void initView() {
        if (provider == null) return;
        nameView.setText(provider.name());
        specialityView.setText(provider.specializationTitle());

        inNetworkView.setText((provider.inNetwork()) ? R.string.pager_search_provider_in_network
                                      : R.string.pager_search_provider_not_in_network);

        final ImageDownloader.Options imageOpts = new ImageDownloader.Options.Builder().build();

        imageDownloader.download(provider.logoUrl(), planLogoView, imageOpts);

        if (!StringUtils.isNullOrEmpty(provider.areasOfSpecialization())) {
            areaOfSpecView.setText(provider.areasOfSpecialization());
        } else {
            areaOfSpecContainerView.setVisibility(View.GONE);
        }

        // A map image is requested only for a hospital with a non-empty address. A non-hospital
        // provider that has an address skips loadMap, and its map view is hidden at once.
        if (provider.isHospital() && !StringUtils.isNullOrEmpty(provider.address())) {
            // The map is shown or hidden by the address map observer
            viewModel.loadMap();
        } else {
            // Hide the map view if this is not a hospital type or if the address is not present
            addressMapView.setVisibility(View.GONE);
        }

        // The address text and the separate view-map label behave the same way: each gets its own
        // ShowMapClickListener, which opens the provider's coordinates.
        addressView.setLinkText(provider.address());
        addressView.setOnClickListener(new ShowMapClickListener());
        viewMapView.setOnClickListener(new ShowMapClickListener());

        // Whether the row shows is decided by the raw distance, but the displayed text comes from
        // localizedDistance using the current resources.
        if (!StringUtils.isNullOrEmpty(provider.distance())) {
            addressDistanceView.setText(provider.localizedDistance(getResources()));
        } else {
            addressDistanceView.setVisibility(View.GONE);
        }

        // Gender, group, education, languages and office hours are shown only for non-hospital
        // providers. A hospital hides these containers even when the values exist.
        if (!provider.isHospital() && !StringUtils.isNullOrEmpty(provider.gender())) {
            genderView.setText(provider.gender());
        } else {
            genderContainerView.setVisibility(View.GONE);
        }

        if (!StringUtils.isNullOrEmpty(provider.npi())) {
            npiView.setText(provider.npi());
        } else {
            npiContainerView.setVisibility(View.GONE);
        }

        if (!StringUtils.isNullOrEmpty(provider.specialNeeds())) {
            specialNeedsView.setText(provider.specialNeeds());
        } else {
            specialNeedsContainer.setVisibility(View.GONE);
        }

        if (!provider.isHospital() && !StringUtils.isNullOrEmpty(provider.providerGroup())) {
            groupView.setText(provider.providerGroup());
        } else {
            groupContainerView.setVisibility(View.GONE);
        }

        // Lists are joined with COMMA_DELIMITER, so education ["MD", "PhD"] displays as "MD, PhD".
        // A null or empty list hides the container.
        if (!provider.isHospital() && isListValid(provider.education())) {
            educationView.setText(TextUtils.join(COMMA_DELIMITER, provider.education()));
        } else {
            educationContainerView.setVisibility(View.GONE);
        }

        if (!provider.isHospital() && isListValid(provider.languages())) {
            languagesView.setText(TextUtils.join(COMMA_DELIMITER, provider.languages()));
        } else {
            languagesContainerView.setVisibility(View.GONE);
        }

        if (!provider.isHospital() && isListValid(provider.officeHours())) {
            officeHoursView.setText(TextUtils.join(LINE_DELIMITER, provider.officeHours()));
        } else {
            officeHoursContainerView.setVisibility(View.GONE);
        }

        // The attribute containers for attribute 1 and 2 are only shown for hospitals
        attributesContainerView.setVisibility(provider.isHospital() ? View.VISIBLE : View.GONE);

        // Both attribute taps push a ProviderAttributeFragment under the same tag. Because
        // addFragment skips a tag that is already added, an open attribute blocks the other one
        // until it is popped.
        attribute1ImageView.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick() {
                final ProviderAttributeFragment fragment = ProviderAttributeFragment.newInstance(firstAttribute());
                addFragment(fragment, "provider_attribute_tag");
            }
        });

        attribute2ImageView.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick() {
                final ProviderAttributeFragment fragment = ProviderAttributeFragment.newInstance(secondAttribute());
                addFragment(fragment, "provider_attribute_tag");
            }
        });

        addressMapView.setOnClickListener(new ShowMapClickListener());

        // This listener is attached only after the null check at the top, so showContactsDialog
        // can rely on provider being non-null.
        phoneButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                showContactsDialog();
            }
        });
    }

    /**
     * Returns false for both null and empty lists, so callers hide the section in either case.
     */
    private boolean isListValid(@Nullable final List list) {
        return list != null && !list.isEmpty();
    }

    /**
     * Receives the view model's map flag. true loads a static map for the provider's address into
     * the map view; false hides it.
     */
    private void loadAddressMap(final boolean enable) {
        if (enable) {
            addressMapView.loadMap(provider.address());
        } else {
            // Hide the map when it should not be shown
            addressMapView.setVisibility(View.GONE);
        }
    }

    /**
     * This method allows a new instance to be created given a non-null provider detail
     *
     * @param provider Non-null provider detail instance
     */
    public static SearchProviderDetailFragment newInstance(final Provider provider) {
        final SearchProviderDetailFragment fragment = new SearchProviderDetailFragment();
        final Bundle args = new Bundle();

        // The provider detail is a parcelable, so it can safely be placed inside a bundle
        args.putParcelable(EXTRA_PROVIDER, provider);
        fragment.setArguments(args);

        return fragment;
    }

    @Nullable
    private Provider providerFromArguments() {
        // Returns null when the fragment has no arguments, for instance when it was created with
        // the default constructor instead of newInstance.
        return getArguments() != null ? getArguments().getParcelable(EXTRA_PROVIDER) : null;
    }

    /**
     * Pairs the first attribute's localized message with its drawable; this is the detail opened
     * when attribute 1 is tapped.
     */
    private Attribute firstAttribute() {
        return createAttribute(getString(R.string.pager_search_provider_attribute_first_message),
                R.drawable.pager_horizon_attribute_1);
    }

    private Attribute secondAttribute() {
        return createAttribute(getString(R.string.pager_search_provider_attribute_second_message),
                R.drawable.pager_horizon_attribute_2);
    }

    private Attribute createAttribute(@NonNull final String message, final int image) {
        return new Attribute(message, image);
    }

    @NonNull
    @Override
    public String fragmentTitle() {
        // The base class uses this as the activity title whenever no title has been set or
        // restored.
        return getString(R.string.pager_search_provider_detail_title);
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Replaces the base inflation, so this layout is always used. The downloader and provider
        // are obtained here so that both exist before onViewCreated calls initView.
        imageDownloader = SDKProvider.imageDownloader(getContext());

        provider = providerFromArguments();
        return inflater.inflate(R.layout.pager_fragment_search_provider_detail, container, false);
    }

    @Override
    public void onRequestInjection() {
        // Asks the Injector to inject this fragment; ProviderInject below is the code in this file
        // that assigns viewModel.
        Injector.inject(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The base call restores and applies the title before the views here are looked up.
        super.onViewCreated(view, savedInstanceState);

        Tracker.page(TrackPage.PROVIDER_SEARCH_DETAIL).track();

        nameView = view.findViewById(R.id.search_provider_name);
        specialityView = view.findViewById(R.id.search_provider_speciality);
        inNetworkView = view.findViewById(R.id.search_provider_in_network);
        planLogoView = view.findViewById(R.id.search_provider_plan_logo);
        areaOfSpecContainerView = view.findViewById(R.id.search_provider_area_specialization_container);
        areaOfSpecView = view.findViewById(R.id.search_provider_area_specialization);
        addressMapView = view.findViewById(R.id.search_provider_map);
        addressView = view.findViewById(R.id.search_provider_address);
        addressDistanceView = view.findViewById(R.id.search_provider_distance);
        viewMapView = view.findViewById(R.id.search_provider_distance_label);

        AccessibilityUtils.accessibleTouchTarget(addressView);
        AccessibilityUtils.accessibleTouchTarget(viewMapView);

        genderContainerView = view.findViewById(R.id.search_provider_gender_container);
        genderView = view.findViewById(R.id.search_provider_gender);
        groupContainerView = view.findViewById(R.id.search_provider_group_container);
        groupView = view.findViewById(R.id.search_provider_group);
        npiContainerView = view.findViewById(R.id.search_provider_npi_container);
        npiView = view.findViewById(R.id.search_provider_npi);
        educationContainerView = view.findViewById(R.id.search_provider_education_container);
        educationView = view.findViewById(R.id.search_provider_education);
        languagesContainerView = view.findViewById(R.id.search_provider_languages_container);
        languagesView = view.findViewById(R.id.search_provider_languages);
        officeHoursContainerView = view.findViewById(R.id.search_provider_office_hours_container);
        officeHoursView = view.findViewById(R.id.search_provider_office_hours);
        attributesContainerView = view.findViewById(R.id.search_provider_attributes_container);
        attribute1ImageView = view.findViewById(R.id.attribute_1_imageview);
        attribute2ImageView = view.findViewById(R.id.attribute_2_imageview);
        phoneButton = view.findViewById(R.id.search_provider_phone_button);
        specialNeedsContainer = view.findViewById(R.id.search_provider_special_needs_container);
        specialNeedsView = view.findViewById(R.id.search_provider_special_needs);

        // Subscribed before initView, so the request made by loadMap is answered through
        // loadAddressMap. It is tied to the view lifecycle, so updates stop once the view is
        // destroyed.
        viewModel.getShowAddressMap().observe(getViewLifecycleOwner(), this::loadAddressMap);

        initView();
    }

    private void showContactsDialog() {
        // Uses the hosting activity as the dialog's context and passes the provider's name and
        // contact list.
        ChooseContactsDialog chooseContactsDialog = new ChooseContactsDialog(getActivity(), provider.name(), provider.providerContacts());
        chooseContactsDialog.show();
    }

    /**
     * An inner class, so each instance reads the fragment's current provider at click time. The
     * private constructor keeps instances inside this fragment.
     */
    public class ShowMapClickListener implements View.OnClickListener {

        private ShowMapClickListener() {
        }

        @Override
        public void onClick(final View v) {
            // Opens a map at the provider's latitude and longitude, labelled with its name, using
            // the clicked view's context.
            Intents.openMap(v.getContext(), provider.latitude(), provider.longitude(), provider.name());
        }
    }

    /**
     * Builds a KeysRepository over the coroutine API and obtains the view model from a
     * ViewModelProvider scoped to the target fragment, so the same instance is reused across
     * configuration changes.
     */
    public static final class ProviderInject extends SDKProvider<SearchProviderDetailFragment> {

        @Override
        public void inject(SearchProviderDetailFragment target) {
            final KeysRepository keysRepository = new KeysRepository(coroutinePagerApi());
            target.viewModel = new ViewModelProvider(target, new SearchProviderDetailViewModelFactory(keysRepository)).get(SearchProviderDetailViewModel.class);
        }
    }
}
