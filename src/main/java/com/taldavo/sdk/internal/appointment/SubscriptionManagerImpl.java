/*
 * Manages a consumer's insurance subscription: reading it, listing health plans and relationships
 * from SDK initialization data, loading a health plan's card image, and sending subscription
 * updates. An update that returns an eligibility request id starts polling the eligibility status
 * link on a timer. When the server reports the check completed, polling stops, and the
 * subscription is either rejected with an SDKError or sent again with the eligibility request id.
 * The manager stores the result on the ConsumerImpl. One Disposable field holds the active poll,
 * so each instance runs at most one poll at a time.
 */
package com.taldavo.sdk.internal.appointment;

import android.os.AsyncTask;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldavo.sdk.AWSDK;
import com.taldavo.sdk.R;
import com.taldavo.sdk.entity.SDKError;
import com.taldavo.sdk.entity.consumer.Consumer;
import com.taldavo.sdk.entity.insurance.HealthPlan;
import com.taldavo.sdk.entity.insurance.Relationship;
import com.taldavo.sdk.entity.insurance.Subscription;
import com.taldavo.sdk.entity.insurance.SubscriptionUpdateRequest;
import com.taldavo.sdk.entity.visit.VisitContext;
import com.taldavo.sdk.internal.api.ConsumerAPI;
import com.taldavo.sdk.internal.entity.AbsIdEntity;
import com.taldavo.sdk.internal.entity.AbsSDKEntity;
import com.taldavo.sdk.internal.entity.SDKErrorImpl;
import com.taldavo.sdk.internal.entity.consumer.ConsumerImpl;
import com.taldavo.sdk.internal.entity.insurance.EligibilityCheck;
import com.taldavo.sdk.internal.entity.insurance.EligibilityResponse;
import com.taldavo.sdk.internal.entity.insurance.HealthPlanImpl;
import com.taldavo.sdk.internal.entity.insurance.SubscriptionImpl;
import com.taldavo.sdk.internal.entity.insurance.SubscriptionUpdateRequestImpl;
import com.taldavo.sdk.internal.entity.wrapper.EligibilityCheckWrapper;
import com.taldavo.sdk.internal.entity.wrapper.SubscriptionWrapper;
import com.taldavo.sdk.internal.network.RestErrorCallback;
import com.taldavo.sdk.internal.util.AppLogger;
import com.taldavo.sdk.internal.util.Validator;
import com.taldavo.sdk.manager.ConsumerSubscriptionManager;
import com.taldavo.sdk.manager.SDKCallback;
import com.taldavo.sdk.manager.SDKValidatedCallback;
import com.taldavo.sdk.manager.helper.SdkImageLoader;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Network calls are built from the consumer's "insurance" link and authorised with getUserAuth for
 * that URL.
 */
public class SubscriptionManagerImpl extends AbstractSdkManager implements ConsumerSubscriptionManager {

  private static final String logTag = "com.taldavo.sdk.internal.b.f";

  public SubscriptionManagerImpl(AWSDK awsdk) {
    super(awsdk);
  }

  // <editor-fold desc="ConsumerSubscriptionManager implementation">

  @Override
  public void getInsuranceSubscription(@NonNull final Consumer consumer, @NonNull
      final SDKCallback<Subscription, SDKError> callback) {
    AppLogger.debug(logTag, "getInsuranceSubscription starting");
    final String url = AbsSDKEntity.class.cast(consumer).getLink("insurance").getUrl();
    // The value returned by getUserAuth is both checked by ConsumerIdRule and sent as the first
    // request argument.
    final String consumerId = getUserAuth(url);
    Validator.enforceAll(new Validator.ConsumerIdRule(consumerId), new Validator.MethodSupportedRule(
        AbsSDKEntity.class.cast(consumer), "insurance"));

    // resolveEndpoint turns the link URL into the endpoint string that ConsumerAPI expects.
    apiFactory.getJsonApi(url, ConsumerAPI.class).getInsuranceSubscription(consumerId, resolveEndpoint(url)).enqueue(new RestErrorCallback<>(callback));
  }

  @NonNull
  @Override
  public List<HealthPlan> getHealthPlans() {
    // The double cast through raw List returns the initialization list object itself typed as
    // List<HealthPlan>; no elements are converted.
    return (List<HealthPlan>) (List) getAwsdk().getInitialization().getHealthPlans();
  }

  @NonNull
  @Override
  public List<Relationship> getRelationships() {
    return (List<Relationship>) (List) getAwsdk().getInitialization().getRelationships();
  }

  @NonNull
  @Override
  public SdkImageLoader.Builder newImageLoader(@NonNull HealthPlan healthPlan,
      @NonNull ImageView imageView) {
    // The rule is built from healthPlan.hasCardImage() and enforced before the "cardImage" link is
    // read.
    Validator.enforceAll(new CardImageMissingException(healthPlan));

    String url = HealthPlanImpl.class.cast(healthPlan).getLink("cardImage").getUrl();
    return imageLoader(url, imageView);
  }

  @NonNull
  @Override
  public SubscriptionUpdateRequest getNewSubscriptionUpdateRequest(@NonNull Consumer consumer,
      @Nullable VisitContext visitContext) {
    return new SubscriptionUpdateRequestImpl(consumer, visitContext);
  }

  @NonNull
  @Override
  public SubscriptionUpdateRequest getNewSubscriptionUpdateRequest(@NonNull Consumer consumer,
      boolean coverageOnly) {
    return new SubscriptionUpdateRequestImpl(consumer, coverageOnly);
  }

  @Override
  public void updateInsuranceSubscription(
      @NonNull final SubscriptionUpdateRequest subscriptionUpdateRequest, @NonNull
      final SDKValidatedCallback<Void, SDKError> callback) {
    AppLogger.debug(logTag, "updateInsuranceSubscription starting");
    // Both the consumer and the subscription are cast to their Impl types, so requests built from
    // other implementations fail with ClassCastException here.
    final ConsumerImpl consumer = (ConsumerImpl) subscriptionUpdateRequest.getConsumer();
    final String url = AbsSDKEntity.class.cast(consumer).getLink("insurance").getUrl();
    final String consumerId = getUserAuth(url);
    Validator.enforceAll(new Validator.ConsumerIdRule(consumerId), new Validator.MethodSupportedRule(
        consumer, "insurance"));

    ConsumerAPI consumerAPI = apiFactory.getJsonApi(url, ConsumerAPI.class);

    final SubscriptionImpl subscription = (SubscriptionImpl) subscriptionUpdateRequest.getSubscription();

    // A missing date of birth is sent as an empty string, whereas a missing health plan or
    // relationship is sent as null.
    final String subscriberDob = subscription.getPrimarySubscriberDateOfBirth() != null ? subscription.getPrimarySubscriberDateOfBirth().toString() : "";
    final String healthPlanId = (subscription.getHealthPlan() != null) ? AbsIdEntity.class.cast(subscription.getHealthPlan()).getId().getEncryptedId() : null;
    final String relationshipId = subscription.getRelationship() != null ? Integer.toString(subscription.getRelationship().getValue()) : null;

    // The eligibility request id argument is null on this first submission; the
    // ignoreEligibilityChecks flag is sent as "true" or "false" text.
    final Call<SubscriptionWrapper> call = consumerAPI.updateInsuranceSubscription(
        consumerId,
        resolveEndpoint(url),
        consumer.getId().getEncryptedId(),
        healthPlanId,
        subscription.getSubscriberId(),
        subscription.getSubscriberSuffix(),
        subscription.getPrimarySubscriberFirstName(),
        subscription.getPrimarySubscriberLastName(),
        subscriberDob,
        relationshipId,
        null,
        Boolean.toString(subscriptionUpdateRequest.ignoreEligibilityChecks()),
        consumer.getFirstName(),
        consumer.getLastName(),
        consumer.getMiddleInitial(),
        consumer.getGender(),
        consumer.getDob().toString()
    );

    // Overrides only onResponse; failures still go through RestErrorCallback's own onFailure to
    // the SDK callback.
    call.enqueue(new RestErrorCallback<SubscriptionWrapper, SDKErrorImpl>(callback) {
      @Override
      public void onResponse(@NonNull Call<SubscriptionWrapper> call, @NonNull Response<SubscriptionWrapper> response) {
        if (response.isSuccessful()) {
          AppLogger.debug(logTag, "update insurance success.");
          final SubscriptionWrapper result = response.body();
          // A body with data may carry an eligibility request id. Polling starts only when that id
          // is non-empty, and the callback is then deferred until polling ends.
          if (result.getData() != null) {
            // check its eligibility status
            EligibilityResponse eligibilityResponse = result.getData().getEligibilityResponseDetail();
            if (eligibilityResponse != null && !TextUtils.isEmpty(eligibilityResponse.getEligibilityRequestId())) {
              AppLogger.debug(logTag, "found eligibility request id, start eligibility polling");
              startEligibilityPolling(eligibilityResponse, consumer, subscription, callback);
            } else {
              AppLogger.debug(logTag, "did not find eligibility request id, not eligibility polling.");
              // Without eligibility polling the submitted subscription is stored on the consumer
              // at once and success is reported.
              consumer.setSubscription(subscription);
              callback.onResponse(null, null);
            }
          } else {
            // A successful response with no data clears the consumer's stored subscription, yet
            // still reports success.
            consumer.setSubscription(null);
            callback.onResponse(null, null);
          }
        } else {
          AppLogger.debug(logTag, "update insurance NOT success. supering");
          // Non-successful HTTP responses fall back to RestErrorCallback's handling, which
          // produces the error result.
          super.onResponse(call, response);
        }
      }
    });
  }

  // </editor-fold>

  // <editor-fold desc="Eligibility support">

  private void startEligibilityPolling(@NonNull final EligibilityResponse eligibilityResponse, @NonNull
      final Consumer consumer, @NonNull final Subscription subscription, @NonNull
      final SDKCallback<Void, SDKError> callback) {
    AppLogger.debug(logTag, "startEligibilityCheckPolling starting");

    // The poll interval (ms) and the retry count come from SDK integer resources, so changing them
    // needs no code change.
    final int interval =
        getAwsdk().getApplicationContext().getResources().getInteger(R.integer.awsdk_eligibility_check_poll_interval_ms);
    final long numberOfRetries =
        getAwsdk().getApplicationContext().getResources().getInteger(R.integer.awsdk_eligibility_check_poll_retries);

    final String url = eligibilityResponse.getLink("status").getUrl();
    // An Rx-returning API is used here, unlike the Call-based ones elsewhere, so each status check
    // can be an Observable inside the timer chain.
    final ConsumerAPI consumerAPI = apiFactory.getRxApi(url, ConsumerAPI.class);

    // Disposes any earlier poll before replacing the field, so an older poll cannot report into an
    // older callback.
    cancelEligibilityPolling();
    // The interval emits immediately, then every interval ms, on the AsyncTask thread pool. Each
    // tick issues a status request via flatMap. Results are observed on the Android main thread,
    // so processEligibilityCheck and the callbacks run there. Any error that reaches the
    // subscriber ends the stream and is reported through notifyEligibilityFailure.
    eligibilityPoller = Observable.interval(0, interval, TimeUnit.MILLISECONDS,
        Schedulers.from(AsyncTask.THREAD_POOL_EXECUTOR)).flatMap((l) -> pollEligibilityStatus(consumerAPI, url, numberOfRetries,
        l)).observeOn(AndroidSchedulers.mainThread()).subscribe(new EligibilityConsumer(this, callback, eligibilityResponse,
        consumer, subscription), (throwable) -> notifyEligibilityFailure(callback, throwable));
  }

  private ObservableSource<EligibilityCheckWrapper> pollEligibilityStatus(ConsumerAPI consumerAPI, String url,
      long retries, Long ignored) throws Exception {
    // Each tick's request is retried up to retries times, but only for errors isRetryableError
    // accepts; for example, with retries 3, a network failure can be tried four times in total
    // before the error ends the poll.
    return consumerAPI.checkEligibilityStatus(getUserAuth(url), resolveEndpoint(url)).retry(retries, (
        throwable) -> SubscriptionManagerImpl.isRetryableError(throwable));
  }

  private static void notifyEligibilityFailure(SDKCallback<Void, SDKError> callback, Throwable throwable) {
    // Reuses RestErrorCallback's failure translation, with no Call, to turn the throwable into the
    // SDK callback's failure.
    new RestErrorCallback<>(callback).onFailure(null, throwable);
  }

  private static boolean isRetryableError(Throwable throwable) {
    // HTTP error responses are not retried; any other throwable, such as an I/O failure, is.
    if (throwable instanceof HttpException) {

      return false;
    }
    return true;
  }

  private void processEligibilityCheck(SDKCallback<Void, SDKError> callback, EligibilityResponse eligibilityResponse, Consumer consumer, Subscription subscription, EligibilityCheckWrapper checkWrapper) {
    // A null wrapper or a wrapper without data is ignored, as is data whose check is not yet
    // completed, so polling simply carries on to the next tick.
    final EligibilityCheck data = checkWrapper == null ? null : checkWrapper.getData();

    if (data != null) {

      AppLogger.debug(logTag, "eligibility check response received");

      if (data.isEligibilityCheckCompleted()) {
        AppLogger.debug(logTag, "eligibility check completed");

        // Polling stops as soon as a completed result arrives, before either outcome is reported,
        // so later ticks cannot report a second time.
        cancelEligibilityPolling();

        if (data.getEligibilityError() != null) {
          // There was an eligibility error
          final SDKErrorImpl sdkError = new SDKErrorImpl();
          // The server's eligibility error and its suggestion are copied into the SDKError
          // returned to the caller.
          sdkError.setSDKErrorReason(data.getEligibilityError());
          sdkError.setSDKResponseSuggestion(data.getEligibilityErrorSuggestion());

          AppLogger.error(logTag, String.format("eligibility check error: %s", data.getEligibilityError()));
          callback.onResponse(null, sdkError);
        } else {
          // re-set subscription
          AppLogger.debug(logTag, "eligibility check - updating subscription");
          // A completed check without error leads to a second update that carries the eligibility
          // request id; the caller's callback fires only after that update.
          updateSubscriptionPostEligibility(eligibilityResponse, consumer, subscription, callback);
        }
      }
    }
  }

  private void updateSubscriptionPostEligibility(@NonNull final
      EligibilityResponse eligibilityResponse, @NonNull final Consumer consumer, @NonNull final
      Subscription subscription, @NonNull final SDKCallback<Void, SDKError> callback) {
    AppLogger.debug(logTag, "updateSubscriptionPostEligibility starting");

    final String url = AbsSDKEntity.class.cast(consumer).getLink("insurance").getUrl();
    final ConsumerAPI consumerAPI = apiFactory.getJsonApi(url, ConsumerAPI.class);

    // Unlike the first submission, this request guards every subscription field against a null
    // subscription and sends the eligibility request id with ignoreEligibilityChecks set to
    // "false".
    final Call<SubscriptionWrapper> call = consumerAPI.updateInsuranceSubscription(
        getUserAuth(url),
        resolveEndpoint(url),
        AbsIdEntity.class.cast(consumer).getId().getEncryptedId(),
        subscription != null && subscription.getHealthPlan() != null ? AbsIdEntity.class.cast(subscription.getHealthPlan()).getId().getEncryptedId() : null,
        subscription != null ? subscription.getSubscriberId() : null,
        subscription != null ? subscription.getSubscriberSuffix() : null,
        subscription != null ? subscription.getPrimarySubscriberFirstName() : null,
        subscription != null ? subscription.getPrimarySubscriberLastName() : null,
        subscription != null ? (subscription.getPrimarySubscriberDateOfBirth() != null ? subscription.getPrimarySubscriberDateOfBirth().toString() : "") : null,
        subscription != null && subscription.getRelationship() != null ? Integer.toString(subscription.getRelationship().getValue()) : null,
        eligibilityResponse.getEligibilityRequestId(),
        Boolean.toString(false),
        consumer.getFirstName(),
        consumer.getLastName(),
        consumer.getMiddleInitial(),
        consumer.getGender().toString(),
        consumer.getDob().toString()
    );

    call.enqueue(new RestErrorCallback<SubscriptionWrapper, SDKErrorImpl>(callback) {
      @Override
      public void onResponse(@NonNull Call<SubscriptionWrapper> call, @NonNull Response<SubscriptionWrapper> response) {
        if (response.isSuccessful()) {
          AppLogger.debug(logTag, "update insurance success.");
          final SubscriptionWrapper result = response.body();

          // Whether the subscription is stored or cleared on the consumer depends only on the
          // response having data; success is reported in both cases.
          if (result.getData() != null) {
            ((ConsumerImpl) consumer).setSubscription((SubscriptionImpl) subscription);
          } else {
            ((ConsumerImpl) consumer).setSubscription(null);
          }

          callback.onResponse(null, null);
        } else {
          AppLogger.debug(logTag, "update insurance NOT success. supering");
          super.onResponse(call, response);
        }
      }
    });
  }

  /**
   * Shared by startEligibilityPolling, processEligibilityCheck and cancelEligibilityPolling; null
   * or disposed means no poll is active.
   */
  private Disposable eligibilityPoller;

  /**
   * Safe to call repeatedly: it acts only when a live poll exists and then clears the field.
   */
  private void cancelEligibilityPolling() {
    if (eligibilityPoller != null && !eligibilityPoller.isDisposed()) {
      eligibilityPoller.dispose();
      eligibilityPoller = null;
      AppLogger.debug(logTag, "eligibility check polling canceled");
    }
  }

  /**
   * Carries the callback, the eligibility response, the consumer and the subscription from the
   * poll start into each emitted status result.
   */
  static final class EligibilityConsumer implements io.reactivex.functions.Consumer<EligibilityCheckWrapper> {

    private final SubscriptionManagerImpl instance;
    private final SDKCallback<Void, SDKError> callback;
    private final EligibilityResponse eligibilityResponse;
    private final com.taldavo.sdk.entity.consumer.Consumer consumer;
    private final Subscription subscription;

    private EligibilityConsumer(SubscriptionManagerImpl instance, SDKCallback<Void, SDKError> callback,
                                EligibilityResponse eligibilityResponse, com.taldavo.sdk.entity.consumer.Consumer consumer,
                                Subscription subscription) {
      this.instance = instance;
      this.callback = callback;
      this.eligibilityResponse = eligibilityResponse;
      this.consumer = consumer;
      this.subscription = subscription;
    }

    @Override
    public void accept(EligibilityCheckWrapper wrapper) throws Exception {
      // Every status emission is forwarded to the owning manager, which decides whether to stop
      // polling.
      instance.processEligibilityCheck(callback, eligibilityResponse, consumer, subscription, wrapper);
    }
  }

  // </editor-fold>

  public static class CardImageMissingException extends Validator.BooleanRule {

    public CardImageMissingException(HealthPlan healthPlan) {
      // The rule's outcome is the health plan's hasCardImage() value; getMessage supplies the text
      // used when that value is false.
      super(healthPlan.hasCardImage());
    }

    @Override
    public String getMessage() {
      return "Health Plan does not have card image";
    }
  }
}
