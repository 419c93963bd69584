/*
 * Looks up practices, providers and their availability for a consumer, and builds image loaders
 * for practice, provider and first-available entities. Each network method takes its URL from a
 * link on a passed entity, from the SDK's base links, or from an entity's own href. Every method
 * except getPractice then derives the user auth for that URL and runs Validator.enforceAll before
 * building a PracticeProvidersAPI call through apiFactory. Each call is enqueued with a
 * RestErrorCallback that reports to the caller's SDKCallback, and some methods reshape the result
 * first. The getProviderTypes, getPracticesByCategory and getAvailableProviders methods make no
 * request: they read SDK initialization data or filter lists the caller already holds.
 */
package com.taldavo.sdk.internal.appointment;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldavo.sdk.AWSDK;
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
import com.taldavo.sdk.internal.api.PracticeProvidersAPI;
import com.taldavo.sdk.internal.entity.AbsIdEntity;
import com.taldavo.sdk.internal.entity.AbsSDKEntity;
import com.taldavo.sdk.internal.entity.Id;
import com.taldavo.sdk.internal.entity.LanguageImpl;
import com.taldavo.sdk.internal.entity.SDKErrorImpl;
import com.taldavo.sdk.internal.entity.consumer.ConsumerImpl;
import com.taldavo.sdk.internal.entity.practice.FirstAvailableConfigurationImpl;
import com.taldavo.sdk.internal.entity.practice.PracticeImpl;
import com.taldavo.sdk.internal.entity.practice.PracticeInfoImpl;
import com.taldavo.sdk.internal.entity.practice.SubCategoryImpl;
import com.taldavo.sdk.internal.entity.provider.ProviderInfoImpl;
import com.taldavo.sdk.internal.entity.provider.ProviderTypeImpl;
import com.taldavo.sdk.internal.entity.wrapper.PracticeSpecialtiesWrapper;
import com.taldavo.sdk.internal.entity.wrapper.ProviderWrapper;
import com.taldavo.sdk.internal.entity.wrapper.AvailabilityWrapper;
import com.taldavo.sdk.internal.entity.wrapper.ProviderInfosWrapper;
import com.taldavo.sdk.internal.network.RestErrorCallback;
import com.taldavo.sdk.internal.util.AppLogger;
import com.taldavo.sdk.internal.util.Validator;
import com.taldavo.sdk.manager.PracticeProvidersManager;
import com.taldavo.sdk.manager.SDKCallback;
import com.taldavo.sdk.manager.helper.SdkImageLoader;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Holds no state of its own; the SDK, apiFactory and the auth and endpoint helpers it uses are
 * inherited from AbstractSdkManager.
 */
public class PracticeProvidersManagerImpl extends AbstractSdkManager implements PracticeProvidersManager {

    /**
     * The tag comes from the public interface rather than this class, so log lines from this
     * manager appear under the interface name.
     */
    private static final String TAG = PracticeProvidersManager.class.getName();

    public PracticeProvidersManagerImpl(AWSDK awsdk) {
        super(awsdk);
    }

    @Override
    @NonNull
    public List<ProviderType> getProviderTypes() {
        // The double cast through List<?> reinterprets the initialization list as the public type
        // without building a new list; it is unchecked, so an element of another type would only
        // fail when read.
        return (List<ProviderType>) (List<?>) getAwsdk().getInitialization().getProviderTypes();
    }

    @NonNull
    @Override
    public SdkImageLoader.Builder newImageLoader(@NonNull PracticeInfo practiceInfo, @NonNull ImageView imageView, @NonNull String type) {
        // Maps the public image type names to the link rel names used on the entity, e.g.
        // "LOGO_SMALL" becomes the "smallLogo" rel.
        String rel;
        switch (type) {
            case "CARD_OVERLAY":
                rel = "cardOverlay";
                break;
            case "LOGO_LARGE":
                rel = "logo";
                break;
            case "LOGO_SMALL":
                rel = "smallLogo";
                break;
            default:
                // An unrecognized type leaves rel null and is only logged here; the null rel is
                // still handed to the rule check below.
                rel = null;
                AppLogger.debug(TAG, String.format("The type of image:`".concat(type).concat("` is not recognized"), type));
        }

        // The rule is enforced before getLink(rel) is dereferenced on the next line, so an
        // unsupported rel is reported through the validator first.
        Validator.enforceAll(new Validator.MethodSupportedRule((AbsSDKEntity) practiceInfo, rel));
        return imageLoader(((AbsSDKEntity) practiceInfo).getLink(rel).getUrl(), imageView);
    }

    @NonNull
    @Override
    public SdkImageLoader.Builder newImageLoader(@NonNull ProviderInfo providerInfo, @NonNull ImageView imageView,
            @NonNull String size) {
        Validator.enforceAll(new Validator.MethodSupportedRule((AbsSDKEntity) providerInfo, "logo"));
        // The size is appended with "&" as an extra query parameter after whatever the logo link
        // already carries, e.g. size "small" adds "&size=small" to the end of the URL.
        return imageLoader(((ProviderInfoImpl) providerInfo).getLink("logo").getUrl() + "&size=" + size.toString(), imageView);
    }

    @Override
    public SdkImageLoader.Builder newImageLoader(@NonNull FirstAvailableConfiguration firstAvailableConfiguration, @NonNull ImageView imageView) {
        Validator.enforceAll(new Validator.MethodSupportedRule((AbsSDKEntity) firstAvailableConfiguration, "logo"));
        return imageLoader(((FirstAvailableConfigurationImpl) firstAvailableConfiguration).getLink("logo").getUrl(), imageView);
    }

    @Override
    public void getEstimatedVisitCost(@NonNull Consumer consumer, @NonNull Provider provider, @NonNull SDKCallback<EstimatedVisitCost, SDKError> sdkCallback) {
        AppLogger.debug(TAG, "getEstimatedVisitCost starting");
        // The URL comes from the provider's own "estimatedCost" link, and the user auth is derived
        // from that URL.
        final String rel = "estimatedCost";
        final String url = ((AbsSDKEntity) provider).getLink(rel).getUrl();
        final String userAuth = getUserAuth(url);
        // Both rules are checked before the request is built; the consumer-id rule receives the
        // auth derived from the link URL.
        Validator.enforceAll(new Validator.ConsumerIdRule(userAuth), new Validator.MethodSupportedRule((AbsSDKEntity) provider, rel));
        ((PracticeProvidersAPI) apiFactory.getJsonApi(url, PracticeProvidersAPI.class))
                .getEstimatedVisitCost(userAuth, resolveEndpoint(url), ((AbsIdEntity) consumer).getId().getEncryptedId()).enqueue(new RestErrorCallback<>(sdkCallback));
    }

    @Override
    public void findFutureAvailableProviders(@NonNull Consumer consumer, @NonNull PracticeInfo practiceInfo, @Nullable String searchText, @Nullable Language language, @Nullable Date startDate, @Nullable Integer pageSize, @Nullable Integer pageNumber, @NonNull SDKCallback<AvailableProviders, SDKError> sdkCallback) {
        AppLogger.debug(TAG, "findFutureAvailableProviders starting");
        final String baseRel = "providerFutureAvailabilitySearch";
        // Uses an SDK-wide base link rather than a link on an entity, so only the consumer-id rule
        // is checked here.
        final String url = getAwsdk().getBaseLink(baseRel).getUrl();
        final String userAuth = getUserAuth(url);
        Validator.enforceAll(new Validator.ConsumerIdRule(userAuth));
        // A null searchText is sent as an empty string and a language as its resource key. The
        // optional start date and the current time are both formatted in the device's default time
        // zone, and that zone's ID is sent alongside them.
        apiFactory.getJsonApi(url, PracticeProvidersAPI.class).getFutureAvailableProviders(userAuth,
                resolveEndpoint(url), ((AbsIdEntity) consumer).getId().getEncryptedId(), ((AbsIdEntity) practiceInfo).getId().getEncryptedId(),
                searchText != null ? searchText : "", language != null ? ((LanguageImpl) language).getResourceKey() : null,
                startDate != null ? Validator.formatIsoDateTimeInZone(startDate, TimeZone.getDefault()) : null,
                Validator.formatIsoDateTimeInZone(new Date(),
                        TimeZone.getDefault()), TimeZone.getDefault().getID(), pageSize, pageNumber).enqueue(new RestErrorCallback<>(sdkCallback));
    }

    @Override
    public void getPracticesWithCategories(@NonNull Consumer consumer, @NonNull SDKCallback<PracticesCategories, SDKError> sdkCallback) {
        AppLogger.debug(TAG, "getPractices starting");
        final String rel = "practicesWithCategories";
        final String href = ((AbsSDKEntity) consumer).getLink(rel).getUrl();
        final String userAuth = getUserAuth(href);
        // Validation uses the user auth for the link, but the request below sends
        // getUserOrAnonymousAuth for the same href.
        Validator.enforceAll(new Validator.ConsumerIdRule(userAuth), new Validator.MethodSupportedRule((AbsSDKEntity) consumer, rel));
        apiFactory.getJsonApi(href, PracticeProvidersAPI.class).getPracticesWithCategories(getUserOrAnonymousAuth(href), resolveEndpoint(href)).enqueue(new RestErrorCallback<>(sdkCallback));
    }

    @Override
    public void getPractices(@NonNull Consumer consumer, @NonNull SDKCallback<List<Practice>, SDKError> sdkCallback) {
        AppLogger.debug(TAG, "getPractices starting");
        final String rel = "practices";
        final String href = ((AbsSDKEntity) consumer).getLink(rel).getUrl();
        final String userAuth = getUserAuth(href);
        // Same pattern as getPracticesWithCategories: the consumer's "practices" link supplies the
        // URL, and validation runs before the request is enqueued.
        Validator.enforceAll(new Validator.ConsumerIdRule(userAuth), new Validator.MethodSupportedRule((AbsSDKEntity) consumer, rel));
        apiFactory.getJsonApi(href, PracticeProvidersAPI.class).getPractices(getUserOrAnonymousAuth(href), resolveEndpoint(href)).enqueue(new RestErrorCallback<>(sdkCallback));
    }

    @Override
    public List<Practice> getPracticesByCategory(@NonNull List<Practice> practices, @NonNull Category category) {
        // Builds an index from subcategory ID to practices, then gathers the practices for each of
        // the category's subcategories. For example, practice A with subcategories {s1, s2} and B
        // with {s2} index as s1→[A], s2→[A, B], so a category with s1 and s2 yields {A, B}. Both
        // casts assume every element is an Impl type.
        final Map<Id, List<Practice>> index = indexPracticesById((List<PracticeImpl>) (List<?>) practices);
        return getPracticesForSubCategories(index, (List<SubCategoryImpl>) (List<?>) category.getSubCategories());
    }

    private List<Practice> getPracticesForSubCategories(@NonNull Map<Id, List<Practice>> index, List<SubCategoryImpl> subCategories) {
        // A set removes a practice that appears under several subcategories, so the result holds
        // each practice once; the returned list's order is not defined.
        final Set<Practice> practiceSet = new HashSet<>();
        for (SubCategoryImpl subCategory : subCategories) {
            // A subcategory with no indexed practices returns null and is skipped, so an empty
            // category gives an empty list.
            List<Practice> practices = index.get(subCategory.getId());
            if (practices != null) {
                practiceSet.addAll(practices);
            }
        }
        return new ArrayList<>(practiceSet);
    }

    /**
     * Inverts each practice's subcategory IDs into a map from ID to practices; a practice with
     * three subcategory IDs is added to three lists.
     */
    private Map<Id, List<Practice>> indexPracticesById(List<PracticeImpl> practices) {
        final HashMap<Id, List<Practice>> result = new HashMap<>();
        for (PracticeImpl practice : practices) {
            Set<Id> ids = practice.getSubCategoryIds();
            for (Id id : ids) {
                List<Practice> practiceList;
                // Fetches the list for this ID, creating and storing an empty one on first sight
                // so later practices append to the same list.
                if ((practiceList = result.get(id)) == null) {
                    result.put(id, (practiceList = new ArrayList<>()));
                }
                practiceList.add(practice);
            }
        }
        return result;
    }

    /**
     * Shared by findPractices and findPracticesBySourceId. The consumer may be null, and the
     * source-id search always passes a null consumer and language. The request uses
     * user-or-anonymous auth and sends the consumer's encrypted ID only when a consumer is
     * present.
     */
    private void searchPractices(@Nullable Consumer consumer, @Nullable Language language, @Nullable String sourceId, @NonNull SDKCallback<List<PracticeInfo>, SDKError> sdkCallback) {
        final String baseRel = "practiceSearch";
        final String url = getAwsdk().getBaseLink(baseRel).getUrl();
        final String userAuth = getUserAuth(url);
        Validator.enforceAll(new Validator.AuthenticatedConsumerRule(consumer, userAuth));
        ((PracticeProvidersAPI) apiFactory.getJsonApi(url, PracticeProvidersAPI.class)).findPractices(getUserOrAnonymousAuth(url),
                resolveEndpoint(url), consumer != null ? ((ConsumerImpl) consumer).getId().getEncryptedId() : null, sourceId,
                language != null ? ((LanguageImpl) language).getResourceKey() : null).enqueue(new RestErrorCallback<>(sdkCallback));
    }

    @Override
    public void findPractices(@Nullable Consumer consumer, @Nullable Language language, @NonNull SDKCallback<List<PracticeInfo>, SDKError> sdkCallback) {
        AppLogger.debug(TAG, "findPractices starting");
        searchPractices(consumer, language, null, sdkCallback);
    }

    @Override
    public void findPracticesBySourceId(@NonNull String practicesSourceId, @NonNull SDKCallback<List<PracticeInfo>, SDKError> sdkCallback) {
        AppLogger.debug(TAG, "findPracticesBySourceId starting");
        searchPractices(null, null, practicesSourceId, sdkCallback);
    }

    @Override
    public List<ProviderInfo> getAvailableProviders(List<ProviderInfo> providerInfoList) {
        // Returns null rather than an empty list, both for null input and when no provider
        // qualifies. For example, three providers with one "WEB_AVAILABLE" give a list of one, and
        // none give null.
        List<ProviderInfo> availableProviderList = null;
        if (providerInfoList != null) {
            availableProviderList = new ArrayList<>();

            for (ProviderInfo providerInfo : providerInfoList) {
                // The constant is the receiver of equals, so a provider with a null visibility is
                // simply excluded.
                if ("WEB_AVAILABLE".equals(providerInfo.getVisibility())) {
                    availableProviderList.add(providerInfo);
                }
            }

            if (availableProviderList.isEmpty()) {
                availableProviderList = null;
            }
        }
        return availableProviderList;
    }

    @Override
    public void findProviders(@Nullable Consumer consumer, @Nullable PracticeInfo practiceInfo, @Nullable FirstAvailableConfiguration firstAvailableConfiguration, @Nullable String searchText, @Nullable Set<String> specialties, @Nullable Set<ProviderType> providerTypes, @Nullable State providerState, @Nullable Language language, @Nullable Integer maxResults, @NonNull SDKCallback<List<ProviderInfo>, SDKError> sdkCallback) {
        AppLogger.debug(TAG, "findProviders starting");
        final Call<ProviderInfosWrapper> call;
        // The practice-scoped search is chosen only when a practice is given and every other
        // filter is absent; a null or empty searchText counts as absent. Consumer and maxResults
        // do not affect the choice, so a practice plus searchText "smith" goes to the advanced
        // search.
        if (practiceInfo != null && TextUtils.isEmpty(searchText) && specialties == null && providerState == null && providerTypes == null
                && language == null && firstAvailableConfiguration == null) {
            AppLogger.debug(TAG, "using providers-in-practice search");
            final String baseRel = "providersInPracticeSearch";
            final String url = ((AbsSDKEntity) practiceInfo).getLink(baseRel).getUrl();
            final String userAuth = getUserAuth(url);
            // The practice must support the "providersInPracticeSearch" rel, and the consumer is
            // checked against the user auth derived from that link.
            Validator.enforceAll(new Validator.MethodSupportedRule((AbsSDKEntity) practiceInfo, baseRel),
                    new Validator.AuthenticatedConsumerRule(consumer, userAuth));
            // A null maxResults is sent as 0 in both branches.
            call = ((PracticeProvidersAPI) apiFactory.getJsonApi(url, PracticeProvidersAPI.class)).findProvidersInPractice(getUserOrAnonymousAuth(url),
                    resolveEndpoint(url), consumer != null ? ((ConsumerImpl) consumer).getId().getEncryptedId() : null,
                    maxResults != null ? maxResults : 0);
        } else {
            AppLogger.debug(TAG, "using advanced provider search");
            final String baseRel = "providerSearch";

            // The advanced search uses the SDK base link, so it works without a practice; only the
            // consumer rule applies.
            final String url = getAwsdk().getBaseLink(baseRel).getUrl();
            final String userAuth = getUserAuth(url);
            Validator.enforceAll(new Validator.AuthenticatedConsumerRule(consumer, userAuth));
            // Provider types are sent as resource keys. A null set stays null, while an empty set
            // is sent as an empty set of keys.
            Set<String> providerTypeIds = null;
            if (providerTypes != null) {
                providerTypeIds = new HashSet<>();
                for (ProviderType providerType : providerTypes) {
                    providerTypeIds.add(((ProviderTypeImpl) providerType).getResourceKey());
                }
            }
            // Each absent filter is sent as null, and the provider state is sent as its code.
            call = ((PracticeProvidersAPI) apiFactory.getJsonApi(url, PracticeProvidersAPI.class)).findProviders(getUserOrAnonymousAuth(url),
                    resolveEndpoint(url), consumer != null ? ((AbsIdEntity) consumer).getId().getEncryptedId() : null,
                    practiceInfo != null ? ((AbsIdEntity) practiceInfo).getId().getEncryptedId() : null,
                    firstAvailableConfiguration != null ? ((AbsIdEntity) firstAvailableConfiguration).getId().getEncryptedId() : null, searchText,
                    specialties, providerTypeIds, providerState != null ? providerState.getCode() : null,
                    language != null ? ((LanguageImpl) language).getResourceKey() : null, maxResults != null ? maxResults : 0);
        }
        // Both branches only build the call; the single enqueue here sends whichever call was
        // chosen.
        call.enqueue(new RestErrorCallback<>(sdkCallback));
    }

    @Override
    public void getFirstAvailableConfiguration(@NonNull Consumer consumer, @NonNull PracticeInfo practiceInfo, @Nullable String filter, @NonNull SDKCallback<FirstAvailableConfiguration, SDKError> sdkCallback) {
        AppLogger.debug(TAG, "getFirstAvailableConfigurations starting");
        final String rel = "specialtiesInPracticeSearch";
        final String url = ((AbsSDKEntity) practiceInfo).getLink(rel).getUrl();
        final String userAuth = getUserAuth(url);
        // Requires a consumer-bound auth and the "specialtiesInPracticeSearch" rel on the practice
        // before querying.
        Validator.enforceAll(new Validator.ConsumerIdRule(userAuth), new Validator.MethodSupportedRule((AbsSDKEntity) practiceInfo, rel));
        // Unlike the provider searches, this request sends the user auth directly rather than
        // falling back to anonymous auth.
        Call<PracticeSpecialtiesWrapper> call = ((PracticeProvidersAPI) apiFactory.getJsonApi(url, PracticeProvidersAPI.class))
                .getFirstAvailableConfigurations(userAuth, resolveEndpoint(url), ((AbsIdEntity) consumer).getId().getEncryptedId(), filter);
        // Adapts the list result to the single-value callback. A non-empty list passes only its
        // first element, e.g. [c1, c2] gives c1, while a null or empty list gives null with
        // whatever error came with it.
        call.enqueue(new RestErrorCallback<>(new SDKCallback<List<FirstAvailableConfiguration>, SDKError>() {
            @Override
            public void onResponse(@Nullable List<FirstAvailableConfiguration> response, @Nullable SDKError sdkError) {
                if (response != null && !response.isEmpty()) {
                    sdkCallback.onResponse(response.get(0), sdkError);
                } else {
                    sdkCallback.onResponse(null, sdkError);
                }
            }

            @Override
            public void onFailure(@NonNull Throwable t) {
                // Transport failures are forwarded unchanged to the caller's callback.
                sdkCallback.onFailure(t);
            }
        }));
    }

    @Override
    public void getProvider(@NonNull ProviderInfo providerInfo, @Nullable Consumer consumer,
            @NonNull SDKCallback<Provider, SDKError> sdkCallback) {
        AppLogger.debug(TAG, "getProvider starting");
        // The provider is fetched through the ProviderInfo's own href rather than a named link, so
        // no method-supported rule applies.
        final String href = ((AbsSDKEntity) providerInfo).getHref();
        final String userAuth = getUserAuth(href);
        Validator.enforceAll(new Validator.AuthenticatedConsumerRule(consumer, userAuth));
        // The request falls back to anonymous auth when no user auth applies, matching the
        // consumer being optional.
        Call<ProviderWrapper> call = ((PracticeProvidersAPI) apiFactory.getJsonApi(href, PracticeProvidersAPI.class))
                .getProvider(getUserOrAnonymousAuth(href), resolveEndpoint(href));
        call.enqueue(new RestErrorCallback<>(sdkCallback));
    }

    @Override
    public void getPractice(@NonNull PracticeInfo practiceInfo, @NonNull SDKCallback<Practice, SDKError> sdkCallback) {
        AppLogger.debug(TAG, "getPractice starting");
        final String href = ((AbsSDKEntity) practiceInfo).getHref();
        // No rule is enforced and anonymous auth is always sent. The endpoint here is taken from
        // apiUtil.getEndpoint rather than resolveEndpoint.
        apiFactory.getJsonApi(href, PracticeProvidersAPI.class).getPractice(anonymousAuth(), apiUtil.getEndpoint(href)).enqueue(new RestErrorCallback<>(sdkCallback));
    }

    @Override
    public void getProviderAvailability(@NonNull Consumer consumer, @NonNull Provider provider, @Nullable Date startDate, @Nullable Integer numSlots, @NonNull SDKCallback<List<Date>, SDKError> sdkCallback) {
        AppLogger.debug(TAG, "getProviderAvailability starting");
        final String rel = "availability";
        final String url = ((AbsSDKEntity) provider).getLink(rel).getUrl();
        final String userAuth = getUserAuth(url);

        // Availability needs both a consumer-bound auth and the provider's "availability" rel.
        Validator.enforceAll(new Validator.ConsumerIdRule(userAuth), new Validator.MethodSupportedRule((AbsSDKEntity) provider, rel));
        // The start date and current time are sent as ISO strings in the device's default zone,
        // together with that zone's ID; numSlots may be null.
        Call<AvailabilityWrapper> call = ((PracticeProvidersAPI) apiFactory.getJsonApi(url, PracticeProvidersAPI.class)).getProviderAvailability(userAuth,
                resolveEndpoint(url), startDate != null ? Validator.formatIsoDateTimeInZone(startDate, TimeZone.getDefault()) : null,
                Validator.formatIsoDateTimeInZone(new Date(), TimeZone.getDefault()), TimeZone.getDefault().getID(), numSlots);

        // Overrides the callback's response handling to turn the wrapper's raw strings into Date
        // objects. Non-successful responses fall back to the base class, which was given
        // sdkCallback and reports the error through it.
        call.enqueue(new RestErrorCallback<AvailabilityWrapper, SDKErrorImpl>(sdkCallback) {
            @Override
            public void onResponse(Call<AvailabilityWrapper> call, Response<AvailabilityWrapper> response) {
                if (response.isSuccessful()) {
                    List<String> rawDates = response.body().getData();
                    ArrayList<Date> dates = new ArrayList<>();
                    // Each ISO string is parsed in order, so the dates keep the order the server
                    // returned, and the callback receives a null error.
                    for (String rawDate : rawDates) {
                        dates.add(Validator.parseIsoDateTime(rawDate));
                    }
                    sdkCallback.onResponse(dates, null);
                } else {
                    super.onResponse(call, response);
                }
            }
        });
    }

    @Override
    public void findFutureAvailableDates(@NonNull Consumer consumer, @NonNull PracticeInfo practiceInfo, @Nullable String searchText, @Nullable Language language, @Nullable Date startDate, @Nullable Integer pageSize, @Nullable Integer pageNumber, @NonNull SDKCallback<List<Date>, SDKError> sdkCallback) {
        AppLogger.debug(TAG, "findFutureAvailableDates starting");
        final String baseRel = "practiceFutureAvailabilitySearch";
        final String url = getAwsdk().getBaseLink(baseRel).getUrl();
        final String userAuth = getUserAuth(url);
        // Only the consumer-id rule applies here, because the URL comes from the SDK base link.
        Validator.enforceAll(new Validator.ConsumerIdRule(userAuth));
        // The fully qualified name refers to the same AvailabilityWrapper class that is imported
        // above.
        Call<com.taldavo.sdk.internal.entity.wrapper.AvailabilityWrapper> call = apiFactory.getJsonApi(url, PracticeProvidersAPI.class).getFutureAvailableDates(
                userAuth, resolveEndpoint(url), ((AbsIdEntity) consumer).getId().getEncryptedId(), ((AbsIdEntity) practiceInfo).getId().getEncryptedId(),
                searchText != null ? searchText : "", language != null ? ((LanguageImpl) language).getResourceKey() : null,
                startDate != null ? Validator.formatIsoDateTimeInZone(startDate, TimeZone.getDefault()) : null, Validator.formatIsoDateTimeInZone(new Date(),
                TimeZone.getDefault()), TimeZone.getDefault().getID(), pageSize, pageNumber);
        // Uses the same conversion as getProviderAvailability. Successful bodies become a list of
        // parsed dates, and any other response goes to the base error handling.
        call.enqueue(new RestErrorCallback<AvailabilityWrapper, SDKErrorImpl>(sdkCallback) {
            @Override
            public void onResponse(Call<AvailabilityWrapper> call, Response<AvailabilityWrapper> response) {
                if (response.isSuccessful()) {
                    List<String> rawDates = response.body().getData();
                    ArrayList<Date> dates = new ArrayList<>();
                    for (String rawDate : rawDates) {
                        dates.add(Validator.parseIsoDateTime(rawDate));
                    }
                    sdkCallback.onResponse(dates, null);
                } else {
                    super.onResponse(call, response);
                }
            }
        });
    }
}
