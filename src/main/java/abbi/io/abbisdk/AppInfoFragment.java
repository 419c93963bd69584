/*
 * Builds an app-info screen entirely in code: onCreate creates a white vertical LinearLayout,
 * fills infoItems with label/value pairs from UserData, SdkConfig, ApiClient and PreferenceStore,
 * adds a ListView and binds a PowerModeListAdapter over those pairs, and onCreateView returns that
 * prebuilt layout. The fragment is also the adapter's listener, so row actions come back here to
 * open user attributes, start log tracking, send logs or request a sync. The last three finish the
 * hosting activity. onResume repeats the toolbar title set in onCreate, so the title is set again
 * each time the fragment resumes.
 */
package abbi.io.abbisdk;

import abbi.io.abbisdk.powermode.ui.testcampaigns.WMPromotionsActivity;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;

public class AppInfoFragment extends Fragment implements PowerModeListAdapter.PowerModeListener {

    @Nullable
    public LinearLayout rootLayout;

    @Nullable
    public ListView listView;

    public Context context;
    /**
     * Rows shown by the list, as label/value pairs. buildAppInfo appends to this list without
     * clearing it, so a second call would add every row again.
     */
    public ArrayList<Pair<String, String>> infoItems = new ArrayList<>();

    @Override
    public void showUserAttributes() {
        try{
            // Without a hosting activity there is no fragment manager to run the transaction, so
            // the call does nothing.
            if (getActivity() == null || getActivity().getSupportFragmentManager() == null) return;
            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();

            // The four arguments are the enter, exit, pop-enter and pop-exit animations, so
            // leaving the attributes screen also fades.
            transaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out, android.R.animator.fade_in, android.R.animator.fade_out);
            transaction.replace(R.id.abbi_walk_power_mode_main_activity_layout, new UserAttributesFragment(), "");
            // Adding to the back stack lets the back button return to this info screen instead of
            // closing the activity.
            transaction.addToBackStack(null);
            transaction.commit();

        }catch (Exception e){
            Logger2.error(e.getMessage());
        }

    }

    @Override
    public void sync() {
        // Broadcasts the sync key with no payload, then closes the screen.
        BroadcastManager.getInstance().send("walkme.sdk.KEY_SYNC_APP", null);
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    @Override
    public void trackLogs() {

        // Persisted as the string "true"; the next buildAppInfo reads it back to label the logs
        // row "Send tracked logs" instead of "Start Tracking".
        PreferenceStore.getInstance().putString("debug_from_pm", Boolean.toString(true));

        Logger2.enableDebug();
        ABBI.setFlag(1739);
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    @Override
    public void sendLogs() {
        // Resets the persisted flag to "false", so the logs row goes back to offering to start
        // tracking.
        PreferenceStore.getInstance().putString("debug_from_pm", Boolean.toString(false));
        BroadcastManager.getInstance().send("walkme.sdk.KEY_SEND_LOGS", null);
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    public final void createRootLayout() {
        rootLayout = new LinearLayout(context);
        rootLayout.setOrientation(LinearLayout.VERTICAL);
        rootLayout.setBackgroundColor(Color.WHITE);
        // Fills the parent in both directions.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT
        );
        rootLayout.setLayoutParams(layoutParams);

    }

    public final void buildAppInfo() {
        // Any exception stops the build: rows added so far stay, but addListView is skipped, so on
        // a first build listView stays null and bindAdapter attaches nothing.
        try{
            UserData sdkRepository = UserData.getInstance();

            infoItems.add(new Pair<>("App name", sdkRepository.getAppName()));
            infoItems.add(new Pair<>("App version", sdkRepository.getAppVersion()));
            infoItems.add(new Pair<>("SDK version", sdkRepository.getSdkVersion()));
            if (Logger2.isLoggingEnabled()) {
                infoItems.add(new Pair<>("Logs Enabled", "True"));
            }
            if (SdkConfig.isDebug()) {
                infoItems.add(new Pair<>("App Type Hybrid", "True"));
            }
            // Only non-production environments get an Environment row.
            if(!ApiClient.getEnvironment().equals("PRODUCTION")){
                infoItems.add(new Pair<>("Environment", ApiClient.getEnvironment()));
            }
            infoItems.add(new Pair<>("OS version", "Android " + sdkRepository.getOsVersion()));
            infoItems.add(new Pair<>("Device type", sdkRepository.getDeviceModel()));

            String networkState = sdkRepository.getNetworkState();
            // Only the "3G" value is relabelled as Cellular; every other network state is shown as
            // returned.
            if (networkState.equals("3G")) networkState = "Cellular";
            infoItems.add(new Pair<>("Network", networkState));
            infoItems.add(new Pair<>("Timezone", sdkRepository.getTimezone()));
            if (!TextUtils.isEmpty(sdkRepository.getAppUserId())) {
                infoItems.add(new Pair<>("App User ID", sdkRepository.getAppUserId()));
            }
            infoItems.add(new Pair<>("WalkMe ID", sdkRepository.getUid()));
            infoItems.add(new Pair<>("Session ID", sdkRepository.getSessionId()));
            infoItems.add(new Pair<>("Locale", sdkRepository.getLocale()));
            infoItems.add(new Pair<>("Content Language", sdkRepository.getLanguage()));
            infoItems.add(new Pair<>("App key", SdkConfig.getAppId()));
            infoItems.add(new Pair<>("Number of sessions", sdkRepository.getSessionCount()));
            infoItems.add(new Pair<>("User Attributes", ""));
            infoItems.add(new Pair<>("separator", ""));

            // A missing preference counts as not tracking. Boolean.parseBoolean accepts "true" in
            // any letter case.
            String isDebugEnabled = PreferenceStore.getInstance().getString("debug_from_pm");
            if(isDebugEnabled != null && Boolean.parseBoolean(isDebugEnabled)){
                infoItems.add(new Pair<>("WalkMe Logs", "Send tracked logs to WalkMe Support"));// if logs enable
            }else {
                infoItems.add(new Pair<>("WalkMe Logs", "Start Tracking SDK Logs"));// if logs disable
            }
            infoItems.add(new Pair<>("Sync app", "Sync app version assets"));

            // The list is created last, after every row has been added.
            addListView();
        }catch (Exception e){
            Logger2.error(e.getLocalizedMessage());
        }

    }

    public final void bindAdapter() {
        // The adapter receives this same infoItems list and this fragment as its listener, so row
        // taps call the four action methods above.
        PowerModeListAdapter adapter = new PowerModeListAdapter(context, infoItems, AppInfoFragment.this);
        if (listView != null) {
            listView.setAdapter(adapter);
            // Color.parseColor throws on a malformed color string; onCreate's catch logs it. The
            // divider height is 2 pixels.
            listView.setDivider(new ColorDrawable(Color.parseColor(SdkDefaults.dividerColor)));
            listView.setDividerHeight(2);
        }
    }

    public final void addListView() {
        // A new ListView is created on each call. It is attached only when createRootLayout has
        // already run, so the order in onCreate matters.
        listView = new ListView(context);
        if (rootLayout != null) {
            rootLayout.addView(listView);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // onCreate later overwrites this with the activity.
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try{
            // The order matters: the root layout must exist before buildAppInfo adds the list
            // view, and the list view must exist before bindAdapter can set its adapter.
            context = getActivity();
            createRootLayout();
            buildAppInfo();
            bindAdapter();
            if (getActivity() instanceof WMPromotionsActivity) {
                ((WMPromotionsActivity) getActivity()).setToolbarTitle("App Info");
            }
        }catch (Exception e){
            Logger2.error(e.getMessage());
        }

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // If onCreate failed before the root layout was built, an empty placeholder view is shown
        // instead.
        return rootLayout == null ? new View(getContext()) : rootLayout;
    }

    @Override
    public void onResume() {
        super.onResume();
        try{
            if (getActivity() instanceof WMPromotionsActivity) {
                ((WMPromotionsActivity) getActivity()).setToolbarTitle("App Info");
            }
        }catch (Exception e){
            Logger2.error(e.getMessage());
        }

    }
}
