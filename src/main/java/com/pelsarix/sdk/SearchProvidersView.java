/*
 * Shows a vertical, divider-separated list of care providers, drawing hospitals and practitioners
 * with different row layouts. Callers pass a list and a selection listener to show, which copies
 * the list into the adapter and refreshes every row. The adapter picks a holder type for each row
 * from isHospital. Each holder fills its own views and starts a logo download. A debounced row
 * click goes back through the adapter, which turns the clicked position into a Provider for the
 * listener. The nested Provider class assigns the view's downloader field when its inject method
 * runs.
 */
package com.pelsarix.sdk;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.LinkedList;
import java.util.List;

final class SearchProvidersView extends SDKBaseRecyclerView {

    /**
     * These view type codes are returned by getItemViewType and switched on in onCreateViewHolder,
     * so a new row kind needs a code in both places.
     */
    private static final int HOSPITAL = 0;
    private static final int PRACTITIONER = 1;
    private SearchProvidersView.Adapter adapter;
    private ImageDownloader downloader;

    @SuppressWarnings("unused")
    public SearchProvidersView(Context context) {
        this(context, null);
    }

    @SuppressWarnings({"WeakerAccess", "unused"})
    public SearchProvidersView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        adapter = new SearchProvidersView.Adapter(downloader);
        setAdapter(adapter);
        setLayoutManager(new LinearLayoutManager(getContext()));
        // setHasFixedSize tells RecyclerView that the view's own size does not depend on adapter
        // content, so item changes do not force a relayout of the whole view.
        setHasFixedSize(true);
        addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
    }

    /**
     * Each call replaces both the whole list and the listener, so an earlier listener stops
     * receiving selections.
     */
    public void show(List<com.pelsarix.sdk.Provider> providers, SearchProviderSelectedListener searchProviderSelectedListener) {
        adapter.show(providers);
        adapter.setSearchProviderSelectedListener(searchProviderSelectedListener);
    }

    public static final class Adapter extends RecyclerView.Adapter<SearchProviderHolder> {

        private SearchProviderSelectedListener listener;

        private final ImageDownloader downloader;
        /**
         * This is the adapter's own list of rows, so adding to or removing from the caller's list
         * has no effect on what is shown until show runs again.
         */
        private final LinkedList<com.pelsarix.sdk.Provider> providers = new LinkedList<>();

        private Adapter(ImageDownloader downloader) {
            this.downloader = downloader;
        }

        @Override
        public void onBindViewHolder(SearchProviderHolder holder, int position) {
            holder.provider(providers.get(position), downloader);
            // The position listener is set again on every bind because holders are recycled across
            // rows. It reports a click position, which onItemSelected resolves against the current
            // list.
            holder.positionListener(SearchProvidersView.Adapter.this::onItemSelected);
        }

        @Override
        public SearchProviderHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // viewType comes from getItemViewType: 0 builds a HospitalHolder, 1 builds a
            // PractitionerHolder, and any other value throws IllegalStateException.
            switch (viewType) {
                case PRACTITIONER:
                    return PractitionerHolder.create(parent);
                case HOSPITAL:
                    return HospitalHolder.create(parent);
                default:
                    throw new IllegalStateException();
            }
        }

        private void onItemSelected(int position) {
            // A click made before a listener is set is dropped. The position is looked up in the
            // list at click time, so after show replaces the list it maps to the new entry at that
            // index.
            if (listener != null) {
                listener.onSelected(providers.get(position));
            }
        }

        @Override
        public int getItemCount() {
            return providers.size();
        }

        @Override
        public int getItemViewType(int position) {
            // For example, a provider whose isHospital is true gives 0 and gets the hospital
            // layout, and every other provider gives 1.
            return providers.get(position).isHospital() ? HOSPITAL : PRACTITIONER;
        }

        public void setSearchProviderSelectedListener(SearchProviderSelectedListener listener) {
            this.listener = listener;
        }

        public void show(List<com.pelsarix.sdk.Provider> providers) {
            // Clearing first and then calling notifyDataSetChanged makes every visible row rebind.
            // A null list throws from addAll after clear has already emptied the adapter, and no
            // refresh is sent.
            this.providers.clear();
            this.providers.addAll(providers);
            notifyDataSetChanged();
        }
    }

    public static final class HospitalHolder extends SearchProviderHolder {

        private final TextView nameView;
        private final TextView distanceView;
        private final ImageView logoView;
        private final TextView networkView;

        private HospitalHolder(View itemView) {
            super(itemView);

            nameView = itemView.findViewById(R.id.search_providers_item_name);
            distanceView = itemView.findViewById(R.id.search_providers_item_distance);
            logoView = itemView.findViewById(R.id.search_providers_item_plan_logo);
            networkView = itemView.findViewById(R.id.search_providers_item_network);
        }

        public static HospitalHolder create(ViewGroup parent) {
            return new HospitalHolder(
                LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.pager_layout_search_provider_hospital_item, parent, false));
        }

        @Override
        public void provider(com.pelsarix.sdk.Provider provider, ImageDownloader downloader) {
            nameView.setText(provider.name());
            networkView.setText(provider.inNetwork() ? R.string.pager_search_provider_in_network :
                    R.string.pager_search_provider_not_in_network);

            // The distance row is hidden when the provider has no distance string, and its text is
            // set only on rows where it is shown.
            if (!StringUtils.isNullOrEmpty(provider.distance())) {
                distanceView.setText(provider.localizedDistance(itemView.getResources()));
                distanceView.setVisibility(VISIBLE);
            } else {
                distanceView.setVisibility(GONE);
            }

            // Clearing the drawable stops a recycled row from showing an earlier provider's logo.
            // Otherwise the logo is loaded from its URL with default download options.
            if (StringUtils.isNullOrEmpty(provider.logoUrl())) {
                logoView.setVisibility(GONE);
                logoView.setImageDrawable(null);
            } else {
                logoView.setVisibility(VISIBLE);
                final ImageDownloader.Options options = new ImageDownloader.Options.Builder().build();
                downloader.download(provider.logoUrl(), logoView, options);
            }
        }
    }

    public static final class PractitionerHolder extends SearchProviderHolder {

        private final ImageView avatarView;
        private final TextView nameView;
        private final ImageView logoView;
        private final TextView specialtyView;
        private final TextView networkView;
        private final TextView distanceView;

        private PractitionerHolder(View itemView) {
            super(itemView);

            nameView = itemView.findViewById(R.id.search_providers_item_name);
            distanceView = itemView.findViewById(R.id.search_providers_item_distance);
            avatarView = itemView.findViewById(R.id.search_providers_item_avatar);
            specialtyView = itemView.findViewById(R.id.search_providers_item_speciality);
            networkView = itemView.findViewById(R.id.search_providers_item_network);
            logoView = itemView.findViewById(R.id.search_providers_item_plan_logo);
        }

        public static PractitionerHolder create(ViewGroup parent) {
            return new PractitionerHolder(
                LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.pager_layout_search_provider_practitioner_item, parent, false));
        }

        @Override
        public void provider(com.pelsarix.sdk.Provider provider, ImageDownloader downloader) {
            nameView.setText(provider.name());
            specialtyView.setText(provider.specializationTitle());

            final int resId;
            // The avatar is chosen from the gender flags in order: male first, then female, and
            // the neutral icon when neither flag is set.
            if (provider.isMale()) {
                resId = R.drawable.pager_ic_avatar_male;
            } else if (provider.isFemale()) {
                resId = R.drawable.pager_ic_avatar_female;
            } else {
                resId = R.drawable.pager_ic_avatar_neutral;
            }

            avatarView.setImageResource(resId);

            networkView.setText(provider.inNetwork() ? R.string.pager_search_provider_in_network :
                    R.string.pager_search_provider_not_in_network);

            // This is the same logo rule as the hospital row: with no URL, the image view is
            // hidden and cleared.
            if (StringUtils.isNullOrEmpty(provider.logoUrl())) {
                logoView.setVisibility(GONE);
                logoView.setImageDrawable(null);
            } else {
                logoView.setVisibility(VISIBLE);
                final ImageDownloader.Options options = new ImageDownloader.Options.Builder().build();
                downloader.download(provider.logoUrl(), logoView, options);
            }

            if (!StringUtils.isNullOrEmpty(provider.distance())) {
                distanceView.setText(provider.localizedDistance(itemView.getResources()));
                distanceView.setVisibility(VISIBLE);
            } else {
                distanceView.setVisibility(GONE);
            }
        }
    }

    public interface SearchProviderSelectedListener {
        void onSelected(com.pelsarix.sdk.Provider provider);
    }

    public static abstract class SearchProviderHolder extends RecyclerView.ViewHolder {

        private PositionListener listener;

        public SearchProviderHolder(View itemView) {
            super(itemView);

            // Clicks are debounced and then reported as the holder's current adapter position, not
            // the position it had when bound.
            itemView.setOnClickListener(new OnDebouncedClickListener() {
                @Override
                public void onDebouncedClick() {
                    int position = getAdapterPosition();
                    // getAdapterPosition returns NO_POSITION while the holder is detached or its
                    // data is being updated. Such clicks, and clicks before a listener is set, are
                    // ignored.
                    if (listener != null && position != RecyclerView.NO_POSITION) {
                        listener.onPosition(position);
                    }
                }
            });
        }

        public void positionListener(PositionListener listener) {
            this.listener = listener;
        }

        public abstract void provider(com.pelsarix.sdk.Provider provider, ImageDownloader downloader);

        public interface PositionListener {
            void onPosition(int position);
        }
    }

    public final static class Provider extends SDKProvider<SearchProvidersView> {
        @Override
        public void inject(SearchProvidersView providersView) {
            // Gives the view an image downloader obtained from its own context.
            providersView.downloader = imageDownloader(providersView.getContext());
        }
    }
}
