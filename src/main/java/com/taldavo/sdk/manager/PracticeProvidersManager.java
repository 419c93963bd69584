/*
 * Declares practice and provider lookups: listing and filtering practices, searching providers,
 * reading availability dates and estimated visit cost, and building image loaders. Most lookups
 * are asynchronous through an SDKCallback; getProviderTypes, getPracticesByCategory and
 * getAvailableProviders return directly. One path runs from a PracticeInfo from findPractices to
 * findProviders or getFirstAvailableConfiguration. From a ProviderInfo it goes to getProvider, and
 * from that Provider to getProviderAvailability and getEstimatedVisitCost.
 */
package com.taldavo.sdk.manager;

import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.taldavo.sdk.entity.Language;
import com.taldavo.sdk.entity.PracticesCategories;
import com.taldavo.sdk.entity.SDKError;
import com.taldavo.sdk.entity.State;
import com.taldavo.sdk.entity.consumer.Consumer;
import com.taldavo.sdk.entity.practice.Category;
import com.taldavo.sdk.entity.practice.FirstAvailableConfiguration;
import com.taldavo.sdk.entity.practice.Practice;
import com.taldavo.sdk.entity.practice.PracticeInfo;
import com.taldavo.sdk.entity.provider.AvailableProviders;
import com.taldavo.sdk.entity.provider.EstimatedVisitCost;
import com.taldavo.sdk.entity.provider.Provider;
import com.taldavo.sdk.entity.provider.ProviderInfo;
import com.taldavo.sdk.entity.provider.ProviderType;
import com.taldavo.sdk.manager.helper.SdkImageLoader;
import java.util.Date;
import java.util.List;
import java.util.Set;

/**
 * Practice and provider operations: practices, provider search, availability, estimated costs and images.
 */
public interface PracticeProvidersManager {

    /**
     * Returns synchronously; these are the values findProviders accepts in its providerTypes set.
     */
    @NonNull List<ProviderType> getProviderTypes();

    /**
     * The three overloads each return an SdkImageLoader.Builder bound to an ImageView; practice
     * images take a type string, provider images a size string.
     */
    SdkImageLoader.Builder newImageLoader(@NonNull PracticeInfo practiceInfo, @NonNull ImageView imageView, @NonNull String type);

    SdkImageLoader.Builder newImageLoader(@NonNull ProviderInfo providerInfo, @NonNull ImageView imageView, @NonNull String size);

    SdkImageLoader.Builder newImageLoader(@NonNull FirstAvailableConfiguration firstAvailableConfiguration, @NonNull ImageView imageView);

    void getEstimatedVisitCost(@NonNull Consumer consumer, @NonNull Provider provider, @NonNull SDKCallback<EstimatedVisitCost, SDKError> sdkCallback);

    /**
     * Paged by pageSize and pageNumber, both nullable, as are the search text, language and
     * startDate. findFutureAvailableDates takes the same arguments but answers with dates instead
     * of AvailableProviders.
     */
    void findFutureAvailableProviders(@NonNull Consumer consumer, @NonNull PracticeInfo practiceInfo, @Nullable String searchText, @Nullable Language language, @Nullable Date startDate, @Nullable Integer pageSize, @Nullable Integer pageNumber, @NonNull SDKCallback<AvailableProviders, SDKError> sdkCallback);

    void getPracticesWithCategories(@NonNull Consumer consumer, @NonNull SDKCallback<PracticesCategories, SDKError> sdkCallback);

    void getPractices(@NonNull Consumer consumer, @NonNull SDKCallback<List<Practice>, SDKError> sdkCallback);

    /**
     * Filters a practice list already fetched, for example by getPractices, by category, with no
     * callback.
     */
    List<Practice> getPracticesByCategory(@NonNull List<Practice> practices, @NonNull Category category);

    /**
     * Both consumer and language may be null.
     */
    void findPractices(@Nullable Consumer consumer, @Nullable Language language, @NonNull SDKCallback<List<PracticeInfo>, SDKError> sdkCallback);

    void findPracticesBySourceId(@NonNull String practicesSourceId, @NonNull SDKCallback<List<PracticeInfo>, SDKError> sdkCallback);

    /**
     * Takes and returns ProviderInfo lists directly, with no callback.
     */
    List<ProviderInfo> getAvailableProviders(List<ProviderInfo> providerInfoList);

    /**
     * Every filter before the callback is nullable, including consumer and practiceInfo;
     * specialties and providerTypes are sets.
     */
    void findProviders(@Nullable Consumer consumer, @Nullable PracticeInfo practiceInfo, @Nullable FirstAvailableConfiguration firstAvailableConfiguration, @Nullable String searchText, @Nullable Set<String> specialties, @Nullable Set<ProviderType> providerTypes, @Nullable State providerState, @Nullable Language language, @Nullable Integer maxResults, @NonNull SDKCallback<List<ProviderInfo>, SDKError> sdkCallback);

    void getFirstAvailableConfiguration(@NonNull Consumer consumer, @NonNull PracticeInfo practiceInfo, @Nullable String filter, @NonNull SDKCallback<FirstAvailableConfiguration, SDKError> sdkCallback);

    /**
     * consumer may be null; the full Provider returned is what getProviderAvailability and
     * getEstimatedVisitCost take.
     */
    void getProvider(@NonNull ProviderInfo providerInfo, @Nullable Consumer consumer, @NonNull SDKCallback<Provider, SDKError> sdkCallback);

    void getPractice(@NonNull PracticeInfo practiceInfo, @NonNull SDKCallback<Practice, SDKError> sdkCallback);

    /**
     * startDate and numSlots are nullable; the slots come back as a list of Dates.
     */
    void getProviderAvailability(@NonNull Consumer consumer, @NonNull Provider provider, @Nullable Date startDate, @Nullable Integer numSlots, @NonNull SDKCallback<List<Date>, SDKError> sdkCallback);

    void findFutureAvailableDates(@NonNull Consumer consumer, @NonNull PracticeInfo practiceInfo, @Nullable String searchText, @Nullable Language language, @Nullable Date startDate, @Nullable Integer pageSize, @Nullable Integer pageNumber, @NonNull SDKCallback<List<Date>, SDKError> sdkCallback);

}
