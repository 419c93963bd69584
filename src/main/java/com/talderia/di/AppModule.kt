/*
 * Builds the application-wide object graph for Hilt, so each repository, Retrofit service and SDK
 * object is created once and then shared by every injection site. Data flows in layers. The
 * injected OkHttpClient and IMPMVariant feed the Retrofit providers, which turn each service
 * interface into an HTTP client aimed at one of the variant's two base URLs. Those services, plus
 * IMPMFlavor or IMPMVariant where a repository needs them, feed the repository providers, which
 * return MPM implementations behind their IMPM interfaces. The SDK providers at the end obtain the
 * SDK from its factory with the application context and expose its managers and logger. Dagger
 * orders construction from parameter types, so no provider calls another except the two SDK
 * providers that call provideAWSDK directly.
 */
package com.talderia.di

import android.content.Context

import com.taldavo.sdk.AWSDK
import com.taldavo.sdk.AWSDKFactory
import com.taldavo.sdk.logging.AWSDKLogger
import com.taldavo.sdk.manager.ConsumerManager
import com.taldavo.sdk.manager.PracticeProvidersManager
import com.taldavo.sdk.manager.VisitManager
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import com.talderia.api.IMPMAdditionalCoverageService
import com.talderia.api.IMPMAuthReferService
import com.talderia.api.IMPMBenefitsOverviewService
import com.talderia.api.IMPMBenefitsSearchService
import com.talderia.api.IMPMCareManagerService
import com.talderia.api.IMPMChangeAddressSettingsService
import com.talderia.api.IMPMChatWithUsAuthCodeService
import com.talderia.api.IMPMChatWithUsService
import com.talderia.api.IMPMClaimSubmissionService
import com.talderia.api.IMPMClaimsService
import com.talderia.api.IMPMContactUsService
import com.talderia.api.IMPMDigitalContentsService
import com.talderia.api.IMPMDocumentCenterService
import com.talderia.api.IMPMEmailUsService
import com.talderia.api.IMPMFaqService
import com.talderia.api.IMPMFeedbackService
import com.talderia.api.IMPMGlossaryService
import com.talderia.api.IMPMHealthAlertService
import com.talderia.api.IMPMHealthAssessmentService
import com.talderia.api.IMPMIDCardService
import com.talderia.api.IMPMMyWayService
import com.talderia.api.IMPMNotificationPrefPaperlessService
import com.talderia.api.IMPMNotificationService
import com.talderia.api.IMPMOutOfPocketService
import com.talderia.api.IMPMPlanDocumentsService
import com.talderia.api.IMPMProfileSettingService
import com.talderia.api.IMPMRxSavingsService
import com.talderia.api.IMPMSsoService
import com.talderia.api.IMPMTeleMedicineService
import com.talderia.api.IMPMUrgentCareService
import com.talderia.api.IMPMViewPCPService
import com.talderia.api.IMPMVisibilityService
import com.talderia.api.IMPMWebViewReAuthService
import com.talderia.api.IMPMWebViewService
import com.talderia.api.IMPMWellnessService
import com.talderia.repository.IMPMAdditionalCoverageRepository
import com.talderia.repository.IMPMAuthReferRepository
import com.talderia.repository.IMPMBenefitsOverviewRepository
import com.talderia.repository.IMPMBenefitsSearchRepository
import com.talderia.repository.IMPMCareManagerRepository
import com.talderia.repository.IMPMChangeAddressSettingsRepository
import com.talderia.repository.IMPMChatWithUsRepository
import com.talderia.repository.IMPMClaimsRepository
import com.talderia.repository.IMPMClaimsSubmissionRepository
import com.talderia.repository.IMPMContactUsRepository
import com.talderia.repository.IMPMFaqRepository
import com.talderia.repository.IMPMFeedbackRepository
import com.talderia.repository.IMPMGlossaryRepository
import com.talderia.repository.IMPMHealthAlertRepository
import com.talderia.repository.IMPMHorizonBlueRepository
import com.talderia.repository.IMPMIDCardRepository
import com.talderia.repository.IMPMMyWayRepository
import com.talderia.repository.IMPMNotificationPrefPaperlessRepository
import com.talderia.repository.IMPMNotificationRepository
import com.talderia.repository.IMPMOutOfPocketRepository
import com.talderia.repository.IMPMPlanDocumentsRepository
import com.talderia.repository.IMPMProfileSettingRepository
import com.talderia.repository.IMPMViewPCPRepository
import com.talderia.repository.IMPMWebViewRepository
import com.talderia.repository.MPMAdditionalCoverageRepository
import com.talderia.repository.MPMAuthReferRepository
import com.talderia.repository.MPMBenefitsOverviewRepository
import com.talderia.repository.MPMBenefitsSearchRepository
import com.talderia.repository.MPMCareManagerRepository
import com.talderia.repository.MPMChangeAddressSettingsRepository
import com.talderia.repository.MPMChatWithUsRepository
import com.talderia.repository.MPMClaimsRepository
import com.talderia.repository.MPMClaimsSubmissionRepository
import com.talderia.repository.MPMContactUsRepository
import com.talderia.repository.MPMFaqRepository
import com.talderia.repository.MPMFeedbackRepository
import com.talderia.repository.MPMGlossaryRepository
import com.talderia.repository.MPMHealthAlertRepository
import com.talderia.repository.MPMHorizonBlueRepository
import com.talderia.repository.MPMIDCardRepository
import com.talderia.repository.MPMMyWayRepository
import com.talderia.repository.MPMNotificationPrefPaperlessRepository
import com.talderia.repository.MPMNotificationRepository
import com.talderia.repository.MPMOutOfPocketRepository
import com.talderia.repository.MPMPlanDocumentsRepository
import com.talderia.repository.MPMProfileSettingRepository
import com.talderia.repository.MPMViewPCPRepository
import com.talderia.repository.MPMWebViewRepository
import com.talderia.ui.document_center.IMPMDocumentCenterRepository
import com.talderia.ui.document_center.MPMDocumentCenterRepository
import com.talderia.ui.feature_specific_banner.IMPMBannerRepository
import com.talderia.ui.feature_specific_banner.MPMBannerRepository
import com.talderia.ui.medical_policies.IMPMDigitalContentsRepository
import com.talderia.ui.medical_policies.MPMDigitalContentsRepository
import com.talderia.ui.prescriptions.IMPMPrescriptionsRepository
import com.talderia.ui.prescriptions.MPMPrescriptionsRepository
import com.talderia.ui.sso.IMPMSsoRepository
import com.talderia.ui.sso.MPMSsoRepository
import com.talderia.ui.tele_medicine.repositories.IMPMTelemedicineRepository
import com.talderia.ui.tele_medicine.repositories.IMPMTermsOfUseRepository
import com.talderia.ui.tele_medicine.repositories.MPMTelemedicineRepository
import com.talderia.ui.tele_medicine.repositories.MPMTermsOfUseRepository
import com.talderia.ui.urgent_care.IMPMUrgentCareRepository
import com.talderia.ui.urgent_care.MPMUrgentCareRepository
import com.talderia.ui.visibility.IMPMVisibilityRepository
import com.talderia.ui.visibility.MPMVisibilityRepository
import com.talderia.ui.wellness.health_assessement.IMPMHealthAssessmentRepository
import com.talderia.ui.wellness.health_assessement.MPMHealthAssessmentRepository
import com.talderia.ui.wellness.wellness_submit_details.IMPMWellnessRepository
import com.talderia.ui.wellness.wellness_submit_details.MPMWellnessRepository
import com.talderia.variant.IMPMFlavor
import com.talderia.variant.IMPMVariant

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.Json

import okhttp3.CookieJar
import okhttp3.MediaType
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Installing in SingletonComponent ties these bindings to the application's lifetime. Because the
 * module is a Kotlin object, its provider functions need no module instance, and Dagger runs each
 * one only when some injection site first asks for its return type.
 */
@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    @Provides
    @Singleton
    fun provideHorizonBlueRepository(
        mpmConfiguration: IMPMVariant,
    ): IMPMHorizonBlueRepository {
        // Unlike the other repositories, this one gets no Retrofit service from this module; its
        // only input is the variant.
        return MPMHorizonBlueRepository(
            mpmConfiguration = mpmConfiguration,
        )
    }

    /**
     * The claims service parameter receives the same IMPMClaimsService singleton that
     * provideMPMClaimsRepository gets. Both repositories therefore call through one Retrofit proxy
     * and one OkHttpClient.
     */
    @Provides
    @Singleton
    fun provideMPMAdditionalCoverageRepository(
        mpmAdditionalCoverageService: IMPMAdditionalCoverageService,
        mpmClaimsService: IMPMClaimsService
    ): IMPMAdditionalCoverageRepository {
        return MPMAdditionalCoverageRepository(mpmAdditionalCoverageService,mpmClaimsService)
    }

    @Provides
    @Singleton
    fun provideMPMAuthReferRepository(
        mpmAuthReferService: IMPMAuthReferService,
    ): IMPMAuthReferRepository {
        return MPMAuthReferRepository(mpmAuthReferService)
    }

    /**
     * The banner repository is built on IMPMAuthReferService and shares that singleton with
     * provideMPMAuthReferRepository. Any change to that service interface or to its base URL
     * affects both repositories.
     */
    @Provides
    @Singleton
    fun provideMPMBannerRepository(
        mpmAuthReferService: IMPMAuthReferService,
    ): IMPMBannerRepository {
        return MPMBannerRepository(mpmAuthReferService)
    }

    /**
     * Dagger matches parameters by type alone, so every IMPMFlavor parameter in this module
     * receives the one instance bound for that type, whether the parameter is named mpmFlavour or
     * mpmFlavor.
     */
    @Provides
    @Singleton
    fun provideMPMBenefitsOverviewRepository(
        mpmBenefitsOverviewService: IMPMBenefitsOverviewService,
        mpmFlavour: IMPMFlavor
    ): IMPMBenefitsOverviewRepository {
        return MPMBenefitsOverviewRepository(
            mpmBenefitsOverviewService,
            mpmFlavour
        )
    }

    @Provides
    @Singleton
    fun provideMPMBenefitsSearchRepository(
        mpmBenefitsSearchService: IMPMBenefitsSearchService,
        mpmFlavour: IMPMFlavor
    ): IMPMBenefitsSearchRepository {
        return MPMBenefitsSearchRepository(
            mpmBenefitsSearchService,
            mpmFlavour
        )
    }

    /**
     * Single-service providers like this one are plain constructor wiring: the repository gets its
     * service and nothing else from this module.
     */
    @Provides
    @Singleton
    fun provideMPMCareManagerRepository(mpmCareManagerService: IMPMCareManagerService): IMPMCareManagerRepository {
        return MPMCareManagerRepository(mpmCareManagerService)
    }

    @Provides
    @Singleton
    fun provideMPMChangeAddressSettingsRepository(
        mpmChangeAddressSettingsService: IMPMChangeAddressSettingsService,
        mpmFlavour: IMPMFlavor
    ): IMPMChangeAddressSettingsRepository {
        return MPMChangeAddressSettingsRepository(
            mpmChangeAddressSettingsService,
            mpmFlavour
        )
    }

    /**
     * The chat repository combines two services on different base URLs. The auth-code service
     * targets the session base URL and the chat service targets the main one. Both are built with
     * the same injected CookieJar, and the variant is passed alongside them.
     */
    @Provides
    @Singleton
    fun provideMPMChatWithUsRepository(
        mpmChatWithUsService: IMPMChatWithUsService,
        mpmChatWithUsAuthCodeService: IMPMChatWithUsAuthCodeService,
        mpmVariant: IMPMVariant
    ): IMPMChatWithUsRepository {
        return MPMChatWithUsRepository(
            mpmChatWithUsService,
            mpmChatWithUsAuthCodeService,mpmVariant
        )
    }

    @Provides
    @Singleton
    fun provideMPMClaimsRepository(mpmClaimsService: IMPMClaimsService): IMPMClaimsRepository {
        return MPMClaimsRepository(mpmClaimsService)
    }

    @Provides
    @Singleton
    fun provideMPMClaimsSubmissionRepository(
        mpmClaimSubmissionService: IMPMClaimSubmissionService,
        mpmFlavour: IMPMFlavor
    ): IMPMClaimsSubmissionRepository {
        return MPMClaimsSubmissionRepository(
            mpmClaimSubmissionService,
            mpmFlavour
        )
    }

    /**
     * The nullable MediaType is passed through exactly as received. This provider neither checks
     * it nor substitutes a default, so a null reaches the repository unchanged.
     */
    @Provides
    @Singleton
    fun provideMPMContactUsRepository(
        mpmContactUsService: IMPMContactUsService,
        mpmEmailUsService: IMPMEmailUsService,
        type: MediaType?
    ): IMPMContactUsRepository {
        // The two services handed over here parse JSON differently. IMPMContactUsService uses
        // Gson, while IMPMEmailUsService uses kotlinx.serialization (see emailUsServiceInstance),
        // so model classes for each must suit their own converter.
        return MPMContactUsRepository(
            mpmContactUsService,
            mpmEmailUsService,
            type
        )
    }

    @Provides
    @Singleton
    fun provideMPMDigitalContentsRepository(mpmDigitalContentsService: IMPMDigitalContentsService): IMPMDigitalContentsRepository {
        return MPMDigitalContentsRepository(
            mpmDigitalContentsService
        )
    }

    @Provides
    @Singleton
    fun provideMPMDocumentCenterRepository(
        mpmDocumentCenterService: IMPMDocumentCenterService,
        mpmFlavour: IMPMFlavor
    ): IMPMDocumentCenterRepository {
        return MPMDocumentCenterRepository(
            mpmDocumentCenterService,
            mpmFlavour
        )
    }

    @Provides
    @Singleton
    fun provideMPMFaqRepository(mpmFaqService: IMPMFaqService): IMPMFaqRepository {
        return MPMFaqRepository(mpmFaqService)
    }

    @Provides
    @Singleton
    fun provideMPMFeedbackRepository(mpmFeedbackService: IMPMFeedbackService): IMPMFeedbackRepository {
        return MPMFeedbackRepository(mpmFeedbackService)
    }

    @Provides
    @Singleton
    fun provideMPMGlossaryRepository(mpmGlossaryService: IMPMGlossaryService): IMPMGlossaryRepository {
        return MPMGlossaryRepository(mpmGlossaryService)
    }

    @Provides
    @Singleton
    fun provideMPMHealthAlertRepository(mpmHealthAlertService: IMPMHealthAlertService): IMPMHealthAlertRepository {
        return MPMHealthAlertRepository(mpmHealthAlertService)
    }

    @Provides
    @Singleton
    fun provideMPMHealthAssessementRepository(
        mpmHealthAssessementService: IMPMHealthAssessmentService
    ): IMPMHealthAssessmentRepository {
        return MPMHealthAssessmentRepository(mpmHealthAssessementService)
    }

    @Provides
    @Singleton
    fun provideMPMIDCardRepository(
        mpmIDCardService: IMPMIDCardService,
        mpmFlavour: IMPMFlavor
    ): IMPMIDCardRepository {
        return MPMIDCardRepository(
            mpmIDCardService,
            mpmFlavour
        )
    }

    @Provides
    @Singleton
    fun provideMPMMyWayRepository(mpmMyWayService: IMPMMyWayService): IMPMMyWayRepository {
        return MPMMyWayRepository(mpmMyWayService)
    }

    @Provides
    @Singleton
    fun provideMPMNotificationPrefPaperlessRepository(
            mpmNotificationPrefPaperlessService: IMPMNotificationPrefPaperlessService
    ): IMPMNotificationPrefPaperlessRepository {
        return MPMNotificationPrefPaperlessRepository(mpmNotificationPrefPaperlessService)
    }

    @Provides
    @Singleton
    fun provideMPMNotificationRepository(mpmNotificationService: IMPMNotificationService): IMPMNotificationRepository {
        return MPMNotificationRepository(mpmNotificationService)
    }

    @Provides
    @Singleton
    fun provideMPMOutOfPocketRepository(
        mpmOutOfPocketService: IMPMOutOfPocketService,
        mpmFlavour: IMPMFlavor
    ): IMPMOutOfPocketRepository {
        return MPMOutOfPocketRepository(mpmOutOfPocketService,mpmFlavour)
    }

    @Provides
    @Singleton
    fun provideMPMPlanDocumentsRepository(
        mpmPlanDocumentsService: IMPMPlanDocumentsService,
        mpmFlavour: IMPMFlavor
    ): IMPMPlanDocumentsRepository {
        return MPMPlanDocumentsRepository(
            mpmPlanDocumentsService,
            mpmFlavour
        )
    }

    @Provides
    @Singleton
    fun provideMPMPrescriptionsRepository(
        mpmRxSavingsService: IMPMRxSavingsService,
        mpmFlavor: IMPMFlavor
    ): IMPMPrescriptionsRepository {
        // The prescriptions repository is backed by IMPMRxSavingsService, the binding built by
        // RxSavingsService, which targets the main base URL.
        return MPMPrescriptionsRepository(
            mpmRxSavingsService,
            mpmFlavor
        )
    }

    @Provides
    @Singleton
    fun provideMPMProfileSettingRepository(mpmProfileSettingService: IMPMProfileSettingService): IMPMProfileSettingRepository {
        return MPMProfileSettingRepository(mpmProfileSettingService)
    }

    /**
     * This pairs a service built on the session base URL (see SsoService) with the variant itself.
     */
    @Provides
    @Singleton
    fun provideMPMSsoRepository(
        mpmSsoService: IMPMSsoService,
        mpmVariant: IMPMVariant
    ): IMPMSsoRepository {
        return MPMSsoRepository(mpmSsoService,mpmVariant)
    }

    @Provides
    @Singleton
    fun provideMPMTelemedicineRepository(mpmTeleMedicineService: IMPMTeleMedicineService): IMPMTelemedicineRepository {
        return MPMTelemedicineRepository(
            mpmTeleMedicineService
        )
    }

    /**
     * This shares the IMPMTeleMedicineService singleton with provideMPMTelemedicineRepository, so
     * both repositories call through the same Retrofit proxy and client.
     */
    @Provides
    @Singleton
    fun provideMPMTermsOfUseRepository(
        mpmTeleMedicineService: IMPMTeleMedicineService,
        mpmVariant: IMPMVariant
    ): IMPMTermsOfUseRepository {
        return MPMTermsOfUseRepository(
            mpmTeleMedicineService,
            mpmVariant
        )
    }


    /**
     * The service this repository receives is the one from UrgentCareService. All its calls pass
     * through that provider's host-rewriting interceptor.
     */
    @Provides
    @Singleton
    fun provideMPMUrgentCareRepository(mpmUrgentCareService: IMPMUrgentCareService): IMPMUrgentCareRepository {
        return MPMUrgentCareRepository(mpmUrgentCareService)
    }

    @Provides
    @Singleton
    fun provideMPMViewPCPRepository(
        mpmViewPCPService: IMPMViewPCPService,
        mpmFlavour: IMPMFlavor
    ): IMPMViewPCPRepository {
        return MPMViewPCPRepository(
            mpmViewPCPService,
            mpmFlavour
        )
    }

    @Provides
    @Singleton
    fun provideMPMVisibilityRepository(
        mpmVisibilityService: IMPMVisibilityService,
        mpmFlavor: IMPMFlavor
    ): IMPMVisibilityRepository {
        return MPMVisibilityRepository(
            mpmVisibilityService, mpmFlavor
        )
    }

    /**
     * The web view repository pairs a service on the main base URL with a re-auth service on the
     * session base URL. Both services use the injected client unchanged.
     */
    @Provides
    @Singleton
    fun provideMPMWebViewRepository(
        mpmWebViewService: IMPMWebViewService,
        mpmWebViewReAuthService: IMPMWebViewReAuthService
    ): IMPMWebViewRepository {
        return MPMWebViewRepository(mpmWebViewService,mpmWebViewReAuthService)
    }

    @Provides
    @Singleton
    fun provideMPMWellnessRepository(
        mpmWellnessService: IMPMWellnessService
    ): IMPMWellnessRepository {
        return MPMWellnessRepository(mpmWellnessService)
    }

    /**
     * Only the return type, not the function name, forms the binding. Renaming a provider
     * therefore changes nothing for injection, while changing its return type rebinds it. A second
     * provider for the same type would be a duplicate-binding error at compile time.
     */
    @Provides
    @Singleton
    fun FaqProvider(
        client: OkHttpClient,
        variant: IMPMVariant

    ): IMPMFaqService {

        // Retrofit.Builder's setters change the builder in place and also return it. Calling them
        // as separate statements and discarding the results is therefore the same as chaining
        // them. build() throws IllegalStateException if baseUrl was never set.
        val retroFit = Retrofit.Builder()
        retroFit.client(client)
        // Retrofit parses the base URL here. It throws IllegalArgumentException if the URL is not
        // a valid HTTP or HTTPS URL or if its path does not end in a slash. The failure surfaces
        // when Dagger first creates this service.
        retroFit.baseUrl(variant.mpmBaseUrl)
        // Each call creates a fresh default Gson for this Retrofit only. Default Gson ignores JSON
        // fields the model lacks, and it can leave fields absent from the JSON as null, even in
        // properties Kotlin declares non-null.
        retroFit.addConverterFactory(GsonConverterFactory.create())
        // create() returns a dynamic proxy for the interface. Retrofit checks each method's
        // annotations when that method is first called, so a malformed endpoint fails on its first
        // call rather than here.
        return retroFit.build().create(IMPMFaqService::class.java)
    }

    @Provides
    @Singleton
    fun FeedbackInstance(
        client: OkHttpClient,
        variant: IMPMVariant
    ): IMPMFeedbackService {
        // This passes the very same client object as the other unmodified services. They all share
        // its connection pool, interceptors and timeouts, so a change to the injected OkHttpClient
        // applies to every service that uses client directly.
        val retroFit = Retrofit.Builder()
        retroFit.client(client)
        retroFit.baseUrl(variant.mpmBaseUrl)
        retroFit.addConverterFactory(GsonConverterFactory.create())
        return retroFit.build().create(IMPMFeedbackService::class.java)
    }
    @Provides
    @Singleton
    fun GlossaryProvider(
        client: OkHttpClient,
        variant: IMPMVariant
    ): IMPMGlossaryService {
        val retroFit = Retrofit.Builder()
        retroFit.client(client)
        retroFit.baseUrl(variant.mpmBaseUrl)
        retroFit.addConverterFactory(GsonConverterFactory.create())
        return retroFit.build().create(IMPMGlossaryService::class.java)
    }

    @Provides
    @Singleton
    fun HealthAssessementService(
        client: OkHttpClient,
        variant: IMPMVariant
    ): IMPMHealthAssessmentService {
        val retroFit = Retrofit.Builder()
        retroFit.client(client)
        retroFit.baseUrl(variant.mpmBaseUrl)
        retroFit.addConverterFactory(GsonConverterFactory.create())
        return retroFit.build().create(IMPMHealthAssessmentService::class.java)
    }

    @Provides
    @Singleton
    fun NotificationPreferenceInstance(
        client: OkHttpClient,
        variant: IMPMVariant
    ): IMPMNotificationPrefPaperlessService {
        val retroFit = Retrofit.Builder()
        retroFit.client(client)
        retroFit.baseUrl(variant.mpmBaseUrl)
        retroFit.addConverterFactory(GsonConverterFactory.create())
        return retroFit.build().create(IMPMNotificationPrefPaperlessService::class.java)
    }

    @Provides
    @Singleton
    fun RxSavingsService(
        client: OkHttpClient,
        variant: IMPMVariant
    ): IMPMRxSavingsService {
        val retroFit = Retrofit.Builder()
        retroFit.client(client)
        retroFit.baseUrl(variant.mpmBaseUrl)
        retroFit.addConverterFactory(GsonConverterFactory.create())
        return retroFit.build().create(IMPMRxSavingsService::class.java)
    }

    @Provides
    @Singleton
    fun SsoService(
        client: OkHttpClient,
        variant: IMPMVariant
    ): IMPMSsoService {
        // SSO calls go to mpmPdSessionBaseUrl. Exactly four services in this module use that
        // session base URL: SSO, profile setting, web view re-auth and chat auth code. Every other
        // Retrofit service uses mpmBaseUrl.
        val retroFit = Retrofit.Builder()
        retroFit.client(client)
        retroFit.baseUrl(variant.mpmPdSessionBaseUrl)
        retroFit.addConverterFactory(GsonConverterFactory.create())
        return retroFit.build().create(IMPMSsoService::class.java)
    }

    @Provides
    @Singleton
    fun UrgentCareService(
        client: OkHttpClient,
        variant: IMPMVariant
    ): IMPMUrgentCareService {
        val retroFit = Retrofit.Builder()
        // The maps web service's absolute URLs go, like every host of the variant, to its one host.
        val host = variant.mpmBaseUrl.toHttpUrl()
        // client.newBuilder() derives a separate client that shares the injected client's pool and
        // dispatcher. It appends this application interceptor after the existing ones, and only
        // the urgent-care Retrofit gets it. The host value above is parsed once when the provider
        // runs, so a malformed mpmBaseUrl throws IllegalArgumentException at that point.
        retroFit.client(client.newBuilder().addInterceptor { chain ->
            val url = chain.request().url
            // The test is an exact match on OkHttp's canonical lowercase host, so other hosts and
            // subdomains pass through untouched. On a match, only the scheme, host and port
            // change; path, query, method, headers and body are kept. For example, with an https
            // base URL on port 8443, a maps request on port 443 goes out as https to the variant
            // host on port 8443.
            chain.proceed(if (url.host != "maps.googleapis.com") chain.request() else chain.request().newBuilder()
                .url(url.newBuilder().scheme(host.scheme).host(host.host).port(host.port).build()).build())
        }.build())
        // Relative endpoint paths resolve against this base URL and so never match the check. Only
        // calls given an absolute URL on the maps host are redirected.
        retroFit.baseUrl(variant.mpmBaseUrl)
        retroFit.addConverterFactory(GsonConverterFactory.create())
        return retroFit.build().create(IMPMUrgentCareService::class.java)
    }

    /**
     * This binds IMPMProfileSettingService, the service behind provideMPMProfileSettingRepository,
     * and targets the session base URL.
     */
    @Provides
    @Singleton
    fun UserSignOutInstance(
        client: OkHttpClient,
        variant: IMPMVariant
    ): IMPMProfileSettingService {
        val retroFit = Retrofit.Builder()
        retroFit.client(client)
        retroFit.baseUrl(variant.mpmPdSessionBaseUrl)
        retroFit.addConverterFactory(GsonConverterFactory.create())
        return retroFit.build().create(IMPMProfileSettingService::class.java)
    }

    @Provides
    @Singleton
    fun WebViewInstance(
        client: OkHttpClient,
        variant: IMPMVariant
    ): IMPMWebViewService {
        val retroFit = Retrofit.Builder()
        retroFit.client(client)
        retroFit.baseUrl(variant.mpmBaseUrl)
        retroFit.addConverterFactory(GsonConverterFactory.create())
        return retroFit.build().create(IMPMWebViewService::class.java)
    }

    @Provides
    @Singleton
    fun WebViewReAuthInstance(
        client: OkHttpClient,
        variant: IMPMVariant
    ): IMPMWebViewReAuthService {
        val retroFit = Retrofit.Builder()
        retroFit.client(client)
        retroFit.baseUrl(variant.mpmPdSessionBaseUrl)
        retroFit.addConverterFactory(GsonConverterFactory.create())
        return retroFit.build().create(IMPMWebViewReAuthService::class.java)
    }

    @Provides
    @Singleton
    fun WellnessService(
        client: OkHttpClient,
        variant: IMPMVariant
    ): IMPMWellnessService {
        val retroFit = Retrofit.Builder()
        retroFit.client(client)
        retroFit.baseUrl(variant.mpmBaseUrl)
        retroFit.addConverterFactory(GsonConverterFactory.create())
        return retroFit.build().create(IMPMWellnessService::class.java)
    }

    @Provides
    @Singleton
    fun additionalCoverageInstance(
        client: OkHttpClient,
        variant: IMPMVariant
    ): IMPMAdditionalCoverageService {
        val retroFit = Retrofit.Builder()
        retroFit.client(client)
        retroFit.baseUrl(variant.mpmBaseUrl)
        retroFit.addConverterFactory(GsonConverterFactory.create())
        return retroFit.build().create(IMPMAdditionalCoverageService::class.java)
    }

    @Provides
    @Singleton
    fun authReferInstance(
        client: OkHttpClient,
        variant: IMPMVariant
    ): IMPMAuthReferService {
        val retroFit = Retrofit.Builder()
        retroFit.client(client)
        retroFit.baseUrl(variant.mpmBaseUrl)
        retroFit.addConverterFactory(GsonConverterFactory.create())
        return retroFit.build().create(IMPMAuthReferService::class.java)
    }

    /**
     * This returns IMPMBenefitsSearchService, which feeds provideMPMBenefitsSearchRepository; the
     * benefits overview service is bound separately just below.
     */
    @Provides
    @Singleton
    fun benefitsCoverageInstance(
            client: OkHttpClient,
        variant: IMPMVariant
    ): IMPMBenefitsSearchService {
        val retroFit = Retrofit.Builder()
        retroFit.client(client)
        retroFit.baseUrl(variant.mpmBaseUrl)
        retroFit.addConverterFactory(GsonConverterFactory.create())
        return retroFit.build().create(IMPMBenefitsSearchService::class.java)
    }

    @Provides
    @Singleton
    fun benefitsOverviewInstance(
        client: OkHttpClient,
        variant: IMPMVariant
    ): IMPMBenefitsOverviewService {
        val retroFit = Retrofit.Builder()
        retroFit.client(client)
        retroFit.baseUrl(variant.mpmBaseUrl)
        retroFit.addConverterFactory(GsonConverterFactory.create())
        return retroFit.build().create(IMPMBenefitsOverviewService::class.java)
    }

    @Provides
    @Singleton
    fun careManagerInstance(
        client: OkHttpClient,
        variant: IMPMVariant
    ): IMPMCareManagerService {
        val retroFit = Retrofit.Builder()
        retroFit.client(client)
        retroFit.baseUrl(variant.mpmBaseUrl)
        retroFit.addConverterFactory(GsonConverterFactory.create())
        return retroFit.build().create(IMPMCareManagerService::class.java)
    }

    @Provides
    @Singleton
    fun changeAddressSettingsInstance(
        client: OkHttpClient,
        variant: IMPMVariant
    ): IMPMChangeAddressSettingsService {
        val retroFit = Retrofit.Builder()
        retroFit.client(client)
        retroFit.baseUrl(variant.mpmBaseUrl)
        retroFit.addConverterFactory(GsonConverterFactory.create())
        return retroFit.build().create(IMPMChangeAddressSettingsService::class.java)
    }

    @Provides
    @Singleton
    fun chatWithUsAuthCodeInstance(
        okHttpCookieJar: CookieJar,
        client: OkHttpClient,
        variant: IMPMVariant
    ): IMPMChatWithUsAuthCodeService {
        val retroFit = Retrofit.Builder()
        // newBuilder() copies the shared client's settings and keeps its connection pool and
        // dispatcher. Only this copy gets the cookie jar, so the client every other service uses
        // keeps its own cookie handling.
        val okhttpBuilder = client.newBuilder()
        okhttpBuilder.cookieJar(okHttpCookieJar)
        val httpClient: OkHttpClient = okhttpBuilder.build()
        retroFit.client(httpClient)
        retroFit.baseUrl(variant.mpmPdSessionBaseUrl)
        retroFit.addConverterFactory(GsonConverterFactory.create())
        return retroFit.build().create(IMPMChatWithUsAuthCodeService::class.java)
    }

    @Provides
    @Singleton
    fun chatWithUsAuthInstance(
        okHttpCookieJar: CookieJar,
        client: OkHttpClient,
        variant: IMPMVariant
    ): IMPMChatWithUsService {
        val retroFit = Retrofit.Builder()
        // This builds a second client from the same base client, with the same CookieJar instance
        // as chatWithUsAuthCodeInstance. Both chat services therefore read and write one jar, even
        // though they target different base URLs. Whether a cookie saved from one host is sent to
        // the other depends on the jar's own matching.
        val okhttpBuilder = client.newBuilder()
        okhttpBuilder.cookieJar(okHttpCookieJar)
        val httpClient: OkHttpClient = okhttpBuilder.build()
        retroFit.client(httpClient)
        retroFit.baseUrl(variant.mpmBaseUrl)
        retroFit.addConverterFactory(GsonConverterFactory.create())
        return retroFit.build().create(IMPMChatWithUsService::class.java)
    }

    @Provides
    @Singleton
    fun claimSubmissionRetrofitInstance(
        client: OkHttpClient,
        variant: IMPMVariant
    ): IMPMClaimSubmissionService {
        val retroFit = Retrofit.Builder()
        retroFit.client(client)
        retroFit.baseUrl(variant.mpmBaseUrl)
        retroFit.addConverterFactory(GsonConverterFactory.create())
        return retroFit.build().create(IMPMClaimSubmissionService::class.java)
    }

    @Provides
    @Singleton
    fun claimsServiceInstance(
        client: OkHttpClient,
        variant: IMPMVariant
    ): IMPMClaimsService {
        val retroFit = Retrofit.Builder()
        retroFit.client(client)
        retroFit.baseUrl(variant.mpmBaseUrl)
        retroFit.addConverterFactory(GsonConverterFactory.create())
        return retroFit.build().create(IMPMClaimsService::class.java)
    }

    @Provides
    @Singleton
    fun contactUsServiceInstance(
        client: OkHttpClient,
        variant: IMPMVariant
    ): IMPMContactUsService {
        val retroFit = Retrofit.Builder()
        retroFit.client(client)
        retroFit.baseUrl(variant.mpmBaseUrl)
        retroFit.addConverterFactory(GsonConverterFactory.create())
        return retroFit.build().create(IMPMContactUsService::class.java)
    }

    @Provides
    @Singleton
    fun digitalContentsService(
        client: OkHttpClient,
        variant: IMPMVariant
    ): IMPMDigitalContentsService {
        val retroFit = Retrofit.Builder()
        retroFit.client(client)
        retroFit.baseUrl(variant.mpmBaseUrl)
        retroFit.addConverterFactory(GsonConverterFactory.create())
        return retroFit.build().create(IMPMDigitalContentsService::class.java)
    }

    @Provides
    @Singleton
    fun documentCenterService(
        client: OkHttpClient,
        variant: IMPMVariant
    ): IMPMDocumentCenterService {
        val retroFit = Retrofit.Builder()
        retroFit.client(client)
        retroFit.baseUrl(variant.mpmBaseUrl)
        retroFit.addConverterFactory(GsonConverterFactory.create())
        return retroFit.build().create(IMPMDocumentCenterService::class.java)
    }

    @OptIn(ExperimentalSerializationApi::class)
    @Provides
    @Singleton
    fun emailUsServiceInstance(
        client: OkHttpClient,
        variant: IMPMVariant
    ): IMPMEmailUsService {
        val retroFit = Retrofit.Builder()
        retroFit.client(client)
        retroFit.baseUrl(variant.mpmBaseUrl)
        // This is the only service here that uses kotlinx.serialization instead of Gson. The
        // default Json instance needs @Serializable model classes and throws
        // SerializationException on JSON keys the model does not declare. The media type given
        // becomes the Content-Type of request bodies it writes.
        retroFit.addConverterFactory(Json.asConverterFactory("application/json".toMediaType()))
        return retroFit.build().create(IMPMEmailUsService::class.java)
    }

    /**
     * The parameters are in a different order from the neighboring providers, which makes no
     * difference because Dagger resolves each dependency by type.
     */
    @Provides
    @Singleton
    fun healthAlertService(
       variant: IMPMVariant,
       client: OkHttpClient
    ): IMPMHealthAlertService {
        val retroFit = Retrofit.Builder()
        retroFit.client(client)
        retroFit.baseUrl(variant.mpmBaseUrl)
        retroFit.addConverterFactory(GsonConverterFactory.create())
        return retroFit.build().create(IMPMHealthAlertService::class.java)
    }

    @Provides
    @Singleton
    fun idCardInstance(
        client: OkHttpClient,
        variant: IMPMVariant
    ): IMPMIDCardService {
        val retroFit = Retrofit.Builder()
        retroFit.client(client)
        retroFit.baseUrl(variant.mpmBaseUrl)
        retroFit.addConverterFactory(GsonConverterFactory.create())
        return retroFit.build().create(IMPMIDCardService::class.java)
    }

    @Provides
    @Singleton
    fun myWayInstance(
        client: OkHttpClient,
        variant: IMPMVariant
    ): IMPMMyWayService {
        val retroFit = Retrofit.Builder()
        retroFit.client(client)
        retroFit.baseUrl(variant.mpmBaseUrl)
        retroFit.addConverterFactory(GsonConverterFactory.create())
        return retroFit.build().create(IMPMMyWayService::class.java)
    }

    /**
     * Every service provider builds its own Retrofit and Gson, so there are as many Retrofit
     * instances as service bindings. Sharing the OkHttpClient is what lets their connections be
     * pooled together.
     */
    @Provides
    @Singleton
    fun notificationInstance(
        client: OkHttpClient,
        variant: IMPMVariant
    ): IMPMNotificationService {
        val retroFit = Retrofit.Builder()
        retroFit.client(client)
        retroFit.baseUrl(variant.mpmBaseUrl)
        retroFit.addConverterFactory(GsonConverterFactory.create())
        return retroFit.build().create(IMPMNotificationService::class.java)
    }

    @Provides
    @Singleton
    fun outOfPocketInstance(
        client: OkHttpClient,
        variant: IMPMVariant
    ): IMPMOutOfPocketService {
        val retroFit = Retrofit.Builder()
        retroFit.client(client)
        retroFit.baseUrl(variant.mpmBaseUrl)
        retroFit.addConverterFactory(GsonConverterFactory.create())
        return retroFit.build().create(IMPMOutOfPocketService::class.java)
    }

    @Provides
    @Singleton
    fun planDocumentsInstance(
        client: OkHttpClient,
        variant: IMPMVariant
    ): IMPMPlanDocumentsService {
        val retroFit = Retrofit.Builder()
        retroFit.client(client)
        retroFit.baseUrl(variant.mpmBaseUrl)
        retroFit.addConverterFactory(GsonConverterFactory.create())
        return retroFit.build().create(IMPMPlanDocumentsService::class.java)
    }

    @Provides
    @Singleton
    fun telemedicineService(
        variant: IMPMVariant,
        client: OkHttpClient
    ): IMPMTeleMedicineService {
        val retroFit = Retrofit.Builder()
        retroFit.client(client)
        retroFit.baseUrl(variant.mpmBaseUrl)
        retroFit.addConverterFactory(GsonConverterFactory.create())
        return retroFit.build().create(IMPMTeleMedicineService::class.java)
    }

    /**
     * Only three providers change the injected client: urgent care adds the interceptor, and the
     * two chat services add the cookie jar. All the others, including this one, use the client
     * exactly as injected.
     */
    @Provides
    @Singleton
    fun viewPCPInstance(
        client: OkHttpClient,
        variant: IMPMVariant
    ): IMPMViewPCPService {
        val retroFit = Retrofit.Builder()
        retroFit.client(client)
        retroFit.baseUrl(variant.mpmBaseUrl)
        retroFit.addConverterFactory(GsonConverterFactory.create())
        return retroFit.build().create(IMPMViewPCPService::class.java)
    }

    @Provides
    @Singleton
    fun visibilityService(
        client: OkHttpClient,
        variant: IMPMVariant
    ): IMPMVisibilityService {
        val retroFit = Retrofit.Builder()
        retroFit.client(client)
        retroFit.baseUrl(variant.mpmBaseUrl)
        retroFit.addConverterFactory(GsonConverterFactory.create())
        return retroFit.build().create(IMPMVisibilityService::class.java)
    }

    // AWSDK
    @Provides
    @Singleton
    fun provideAWSDK(@ApplicationContext appContext: Context): AWSDK {
        // The factory receives the application context through @ApplicationContext, so no activity
        // context is handed to the SDK. The scope caches the returned object for every AWSDK
        // injection.
        return AWSDKFactory.getAWSDK(appContext)
    }

    @Provides
    @Singleton
    fun providersManager(@ApplicationContext appContext: Context): PracticeProvidersManager {
        // This calls the factory again instead of taking the scoped AWSDK as a parameter. Whether
        // that yields the same SDK object as provideAWSDK depends on AWSDKFactory. The manager
        // read from it is then cached by this binding's own scope.
        return AWSDKFactory.getAWSDK(appContext).practiceProvidersManager
    }

    @Provides
    @Singleton
    fun providersVisitManager(@ApplicationContext appContext: Context): VisitManager {
        // This makes the same separate factory call as providersManager; the visit manager is read
        // once and reused for every injection.
        return AWSDKFactory.getAWSDK(appContext).visitManager
    }

    @Provides
    @Singleton
    fun provideConsumerManager(@ApplicationContext appContext: Context): ConsumerManager {
        // provideAWSDK is called here as a plain Kotlin function, so its body runs again and
        // bypasses Hilt's cached AWSDK. The consumer manager comes from whatever object that call
        // returns.
        return provideAWSDK(appContext).consumerManager
    }

    @Provides
    @Singleton
    fun provideAWSDKLogger(@ApplicationContext appContext: Context): AWSDKLogger {
        // This uses the same direct call as provideConsumerManager. The default logger is read
        // once, and every injection of AWSDKLogger then reuses it.
        return provideAWSDK(appContext).defaultLogger
    }
}
