/*
 * Hosts several SDK screens in one activity, one fragment at a time. The static factories build
 * intents that name a Screen and carry its data. onCreate checks that the SDK is initialized and
 * the session is valid, then reads state from either the intent or the saved bundle, and
 * changeScreen swaps the matching fragment into the content container. Fragments report back
 * through the listener interfaces implemented here: a ready encounter or an appointment action
 * switches screens, while an encounter end, a creation error or an invalid session sets a result
 * code with extras and finishes. The session listener is added in onResume and removed in onPause.
 */
package com.pelsarix.sdk;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

public final class PagerSDKActivity extends PagerActivity implements
        SessionListener,
        EncounterCreationFragment.EncounterCreationListener,
        TermsOfServiceAcceptFragment.TermsAndConditionsAcceptedListener,
        DocumentFragment.DocumentAcceptedListener,
        EncounterFragment.EncounterFinishedListener,
        AppointmentActionListener
{

    /**
     * These keys serve both as intent extras and as saved-state keys, so initializeActivity reads
     * the same names from either source.
     */
    static final String EXTRA_ENCOUNTER_CONFIG = "com.pelsarix.sdk:ENCOUNTER_CONFIG";
    static final String EXTRA_TYPE_OF_SCREEN_KEY = "com.pelsarix.sdk:TYPE_OF_SCREEN";
    public static final String EXTRA_ENCOUNTER = "com.pelsarix.sdk:ENCOUNTER";
    public static final String EXTRA_ERROR_CODE = "com.pelsarix.sdk:ERROR_CODE";
    public static final String EXTRA_ERROR_MESSAGE = "com.pelsarix.sdk:ERROR_MESSAGE";
    static final String EXTRA_ERROR_DATA_KEY = "com.pelsarix.sdk:ERROR_DATA";
    static final String EXTRA_FINISH_SCREEN = "com.pelsarix.sdk:FINISH_SCREEN";
    static final String EXTRA_ERROR_SHOULD_FINISH = "com.pelsarix.sdk:ERROR_SHOULD_FINISH";
    static final String EXTRA_APPOINTMENT_ID = "com.pelsarix.sdk:APPOINTMENT_ID";

    /**
     * Result codes sent back to the caller next to RESULT_OK: RESULT_FAILED comes from
     * finishWithPagerException and RESULT_FINISHED_WITH_ERROR from finishWithChatError.
     */
    public static final int RESULT_FAILED = 3;
    public static final int RESULT_FINISHED_WITH_ERROR = 5;

    private EncounterConfig encounterConfig;
    private Screen currentScreen;
    private Encounter currentEncounter;
    private PagerErrorData errorData;
    private PagerSession pagerSession;
    /**
     * Starts as true and is also true by default when read from the intent; only
     * onActionCreateEncounter sets it to false.
     */
    private boolean errorShouldFinish = true;
    private String appointmentId;

    /**
     * The encounter goes under the CURRENT_ENCOUNTER key that initializeActivity and
     * onSaveInstanceState read and write.
     */
    public static Intent createEncounterIntent(Context context, Encounter encounter) {
        return new Intent(context, PagerSDKActivity.class)
                .putExtra(EXTRA_TYPE_OF_SCREEN_KEY, Screen.ENCOUNTER.name())
                .putExtra("com.pelsarix.sdk.CURRENT_ENCOUNTER", encounter);
    }

    /**
     * Opens the creation flow and sets the error-should-finish flag to true explicitly for this
     * entry point.
     */
    public static Intent createEncounterIntent(Context context, EncounterConfig encounterConfig) {
        return new Intent(context, PagerSDKActivity.class)
                .putExtra(EXTRA_TYPE_OF_SCREEN_KEY, Screen.ENCOUNTER_CREATION.name())
                .putExtra(EXTRA_ERROR_SHOULD_FINISH, true)
                .putExtra(EXTRA_ENCOUNTER_CONFIG, encounterConfig);
    }

    public static Intent createAppointmentHistoryIntent(Context context) {
        return new Intent(context, PagerSDKActivity.class)
                .putExtra(EXTRA_TYPE_OF_SCREEN_KEY, Screen.APPOINTMENT_HISTORY.name());
    }

    public static Intent createAppointmentDetailIntent(Context context, String appointmentId) {
        return new Intent(context, PagerSDKActivity.class)
                .putExtra(EXTRA_TYPE_OF_SCREEN_KEY, Screen.APPOINTMENT_DETAIL.name())
                .putExtra(EXTRA_APPOINTMENT_ID, appointmentId);
    }

    public static Intent createEncounterHistoryIntent(Context context) {
        return new Intent(context, PagerSDKActivity.class)
                .putExtra(EXTRA_TYPE_OF_SCREEN_KEY, Screen.ENCOUNTER_HISTORY.name());
    }

    /**
     * On a fresh start every field comes from the launch intent and the first screen is shown. On
     * recreation the fields come from the saved bundle and changeScreen is not called, because the
     * fragment manager restores the fragment that was already showing.
     */
    private void initializeActivity(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            Intent i = getIntent();
            String screenStr = i.getStringExtra(EXTRA_TYPE_OF_SCREEN_KEY);
            // Enum.valueOf throws on a null or unknown name, so the intent must come from one of
            // the create factories, which always set this extra.
            currentScreen = Screen.valueOf(screenStr);
            currentEncounter = i.getParcelableExtra("com.pelsarix.sdk.CURRENT_ENCOUNTER");
            encounterConfig = i.getParcelableExtra(EXTRA_ENCOUNTER_CONFIG);
            errorData = i.getParcelableExtra(EXTRA_ERROR_DATA_KEY);
            appointmentId = i.getStringExtra(EXTRA_APPOINTMENT_ID);
            errorShouldFinish = i.getBooleanExtra(EXTRA_ERROR_SHOULD_FINISH, true);
            changeScreen();
        } else {
            // A bundle without the screen name falls back to ENCOUNTER. onSaveInstanceState always
            // writes it, though.
            String currentScreenName = savedInstanceState.getString(EXTRA_TYPE_OF_SCREEN_KEY, Screen.ENCOUNTER.name());
            currentScreen = Screen.valueOf(currentScreenName);
            currentEncounter = savedInstanceState.getParcelable("com.pelsarix.sdk.CURRENT_ENCOUNTER");
            encounterConfig = savedInstanceState.getParcelable(EXTRA_ENCOUNTER_CONFIG);
            errorData = savedInstanceState.getParcelable(EXTRA_ERROR_DATA_KEY);
            appointmentId = savedInstanceState.getString(EXTRA_APPOINTMENT_ID);
            // Bundle.getBoolean returns false for a missing key, but onSaveInstanceState always
            // writes this flag.
            errorShouldFinish = savedInstanceState.getBoolean(EXTRA_ERROR_SHOULD_FINISH);
        }
    }

    /**
     * Empties the back stack before replacing the content fragment, so each switch starts the new
     * screen from a clean stack. A Screen value with no case here fails fast with
     * IllegalStateException.
     */
    private void changeScreen() {
        clearBackStack();
        switch (currentScreen) {
            case ENCOUNTER_CREATION:
                showEncounterCreationFragment();
                break;
            case ENCOUNTER:
                showEncounterFragment();
                break;
            case APPOINTMENT_HISTORY:
                showAppointmentHistoryFragment();
                break;
            case ENCOUNTER_HISTORY:
                showEncounterHistoryFragment();
                break;
            case APPOINTMENT_DETAIL:
                showAppointmentDetailFragment();
                break;
            default:
                throw new IllegalStateException("State not valid");
        }
    }

    private void clearBackStack() {
        // A null name with POP_BACK_STACK_INCLUSIVE pops every entry on the back stack.
        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    @Override
    public void onBackPressed() {
        // Falls back to the default behaviour, finishing the activity when no back stack entry
        // remains, only if the top fragment did not consume the press.
        if (!fragmentHandledBackPress()) {
            super.onBackPressed();
        }
    }

    // Lets the topmost fragment consume the back press first
    private boolean fragmentHandledBackPress() {

        List<Fragment> fragments = getSupportFragmentManager().getFragments();

        if (fragments.size() > 0) {
            // The last element of getFragments is taken as the most recently added fragment, which
            // is the one currently shown.
            Fragment frag = fragments.get(fragments.size() - 1);
            if (frag instanceof BackPressListener) {
                return ((BackPressListener) frag).onBackPress();
            }
        }

        // Reached when there are no fragments or the top one is not a BackPressListener.
        return false;
    }

    @Override
    public void onDocumentAccepted() {
        // Find the right fragment;
        EncounterCreationFragment frag = findEncounterCreationFragment();
        // The acceptance is forwarded only while the creation fragment is attached and visible;
        // otherwise the callback is dropped.
        if (frag != null && frag.isVisible()) {
            frag.documentsAccepted();
        }
    }

    @Override
    public void onTermsAndConditionsAccepted() {
        // Get the right fragment
        EncounterCreationFragment frag = findEncounterCreationFragment();
        if (frag != null && frag.isVisible()) {
            frag.termsOfServiceAccepted();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.pager_activity_sdk);

        // Returns before the session is read, so pagerSession stays null and onPause must guard
        // against that.
        if (!Pager.isInitialized()) {
            finishWithSdkNotInitialized();
            return;
        }

        pagerSession = SDKProvider.pagerSession();

        // A missing or invalidated session ends the activity with RESULT_FAILED and
        // EXPIRED_SESSION before any fragment is shown.
        if (pagerSession == null || pagerSession.isNotValid()) {
            finishWithSessionExpired();
        } else {
            initializeActivity(savedInstanceState);
            initToolbar();
        }

    }

    private void initToolbar() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
    }

    private void showEncounterCreationFragment() {
        EncounterCreationFragment frag = EncounterCreationFragment.newInstance(encounterConfig, errorShouldFinish);
        // The simple class name as tag is what lets findEncounterCreationFragment locate this
        // fragment later.
        replaceFragment(R.id.sdk_content, frag, EncounterCreationFragment.class.getSimpleName(), true);
    }

    private void showEncounterFragment() {
        EncounterFragment frag = EncounterFragment.newInstance(currentEncounter);
        replaceFragment(R.id.sdk_content, frag, EncounterFragment.class.getSimpleName(), true);
    }

    private void showAppointmentDetailFragment() {
        AppointmentDetailFragment frag = AppointmentDetailFragment.newInstance(appointmentId);
        // A null tag means this fragment cannot be looked up by tag.
        replaceFragment(R.id.sdk_content, frag, null, false);
    }

    private void showAppointmentHistoryFragment() {
        AppointmentsFragment frag = AppointmentsFragment.newInstance();
        replaceFragment(R.id.sdk_content, frag, null, false);
    }

    private void showEncounterHistoryFragment() {
        EncounterHistoryFragment frag = EncounterHistoryFragment.newInstance();
        replaceFragment(R.id.sdk_content, frag, null, false);
    }

    /**
     * Replaces whatever sits in the container. Despite the flag's name, no back stack entry is
     * added: the flag only makes the fragment the primary navigation fragment.
     */
    private void replaceFragment(int layout, Fragment fragment, String tag, boolean addToBackStack) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Null and empty tags are both replaced with null, so an empty string never becomes a tag.
        if (StringUtils.isNullOrEmpty(tag)) {
            transaction.replace(layout, fragment, null);
        } else {
            transaction.replace(layout, fragment, tag);
        }

        if (addToBackStack) {
            transaction.setPrimaryNavigationFragment(fragment);
        }
        // commit schedules the transaction asynchronously, so the new fragment is not attached
        // until the next frame of the main thread.
        transaction.commit();
    }

    @Override
    public void onEncounterReady(@NonNull Encounter encounter) {
        // Must be stored before switching, because showEncounterFragment builds the fragment from
        // currentEncounter.
        currentEncounter = encounter;
        goToEncounterScreen();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // An intent delivered to the running instance that carries EXTRA_FINISH_SCREEN ends it
        // with RESULT_OK and no result data.
        if (intent.hasExtra(EXTRA_FINISH_SCREEN)) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow goes through the same path as the back key, so fragments can
        // intercept it.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Null when onCreate finished early because the SDK was not initialized.
        if (pagerSession != null) {
            pagerSession.removeListener(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked again on each resume because the listener is removed while paused, so an
        // invalidation in that time would not have reached onSessionInvalid.
        if (pagerSession == null || pagerSession.isNotValid()) {
            finishWithSessionExpired();
        } else {
            pagerSession.addListener(this);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // appointmentId is not written here, so after recreation it is read back from the bundle
        // as null.
        outState.putString(EXTRA_TYPE_OF_SCREEN_KEY, currentScreen.name());
        outState.putParcelable("com.pelsarix.sdk.CURRENT_ENCOUNTER", currentEncounter);
        outState.putParcelable(EXTRA_ENCOUNTER_CONFIG, encounterConfig);
        outState.putParcelable(EXTRA_ERROR_DATA_KEY, errorData);
        outState.putBoolean(EXTRA_ERROR_SHOULD_FINISH, errorShouldFinish);
        super.onSaveInstanceState(outState);
    }


    @Override
    public void onEncounterEnd(Encounter encounter) {
        Intent intent = new Intent();
        intent.putExtra(EXTRA_ENCOUNTER, encounter);
        // The caller receives RESULT_OK with the finished encounter under EXTRA_ENCOUNTER.
        setResult(RESULT_OK, intent);
        finish();
    }


    private void goToEncounterCreationFlow() {
        currentScreen = Screen.ENCOUNTER_CREATION;
        changeScreen();
    }

    private void goToEncounterScreen() {
        currentScreen = Screen.ENCOUNTER;
        changeScreen();
    }

    @Override
    public void onEncounterCreationError(@NonNull PagerException pagerException) {
        finishWithPagerException(pagerException);
    }

    @Override
    public void onEncounterEndWithError(String message) {
        finishWithChatError(message);
    }

    /**
     * The cast assumes error() returns a PagerError; any other type throws ClassCastException
     * before the result is set.
     */
    private void finishWithPagerException(PagerException pagerException) {
        Intent intent = new Intent();
        String message = pagerException.getLocalizedMessage();
        PagerError pagerError = (PagerError) pagerException.error();
        intent.putExtra(EXTRA_ERROR_MESSAGE, message);
        intent.putExtra(EXTRA_ERROR_CODE, pagerError);
        setResult(RESULT_FAILED, intent);
        finish();
    }

    private void finishWithChatError(String message) {
        Intent intent = new Intent();
        intent.putExtra(EXTRA_ERROR_MESSAGE, message);
        // The error code is fixed to CHAT_FINISHED_WITH_ERROR no matter what the message says.
        intent.putExtra(EXTRA_ERROR_CODE, PagerError.CHAT_FINISHED_WITH_ERROR);
        setResult(RESULT_FINISHED_WITH_ERROR, intent);
        finish();
    }

    private void finishWithSessionExpired() {
        InvalidSessionException throwable = new InvalidSessionException();
        // For example, an expired session yields RESULT_FAILED with EXTRA_ERROR_CODE
        // EXPIRED_SESSION and the exception's localized message.
        PagerException pagerSDKException = new PagerException(PagerError.EXPIRED_SESSION, throwable);
        finishWithPagerException(pagerSDKException);
    }

    private void finishWithSdkNotInitialized() {
        SdkNotInitializeException throwable = new SdkNotInitializeException();
        PagerException pagerSDKException = new PagerException(PagerError.SDK_NOT_INITIALIZED, throwable);
        finishWithPagerException(pagerSDKException);
    }

    private EncounterCreationFragment findEncounterCreationFragment() {
        FragmentManager manager = getSupportFragmentManager();
        Fragment frag = manager.findFragmentByTag(EncounterCreationFragment.class.getSimpleName());
        if (frag instanceof EncounterCreationFragment) {
            return (EncounterCreationFragment) frag;
        } else {
            return null;
        }
    }

    /**
     * Encounter creation and update events are received but need no action here; only
     * onSessionInvalid reacts.
     */
    @Override
    public void onCreateEncounter(@NonNull PagerSession pagerSession, @NonNull Encounter encounter) {

    }

    @Override
    public void onUpdateEncounter(@NonNull PagerSession pagerSession, @NonNull Encounter encounter) {

    }

    @Override
    public void onSessionInvalid(@NonNull PagerSession pagerSession) {
        // Arrives only between onResume and onPause, while this activity is registered as a
        // listener.
        finishWithSessionExpired();
    }

    @Override
    public void onActionGoToEncounter(EncounterConfig encounterConfig, Encounter encounter) {
        // Both fields are replaced before the switch so the encounter screen and any later saved
        // state use the chosen appointment's data.
        this.encounterConfig = encounterConfig;
        this.currentEncounter = encounter;
        goToEncounterScreen();
    }

    @Override
    public void onActionCreateEncounter(EncounterConfig encounterConfig) {
        this.encounterConfig = encounterConfig;
        // Unlike the intent factory, which sets the flag to true, a creation started from an
        // appointment passes false to the new creation fragment.
        errorShouldFinish = false;
        goToEncounterCreationFlow();
    }
}
