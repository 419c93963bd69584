/*
 * Keeps a string that names the current screen. It is an activity's simple name, optionally
 * followed by its visible fragment, or a list or tab variant that adds a position. currentPath
 * starts as "AB_START" and changes only through refreshCurrentPath, setListPath or setTabPath.
 * getPath gives a non-empty override priority over currentPath and otherwise can append the source
 * name. Every lookup failure is logged and leaves currentPath as it was.
 */
package abbi.io.abbisdk;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.FragmentManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.List;

/**
 * Utility class, containing screen path and params
 */
@SuppressWarnings("WeakerAccess, unused")
public final class ScreenPathTracker {

    @Nullable
    public String currentPath = "AB_START";
    @Nullable
    public String overridePath;
    @Nullable
    public String sourceName;

    public boolean trackingEnabled = false;

    /**
     * A non-empty override is returned as is. Otherwise, if tracking is on and sourceName is
     * non-empty, "|www|" and the source name are appended; for example "MainActivity#HomeFragment"
     * and "checkout" give "MainActivity#HomeFragment|www|checkout".
     */
    @NonNull
    public String getPath() {
        final String overridePath = this.overridePath;
        if (!TextUtils.isEmpty(overridePath)) {
            return overridePath;
        }
        return currentPath + (TextUtils.isEmpty(sourceName) || !trackingEnabled ? "" : "|www|" + sourceName);
    }

    /**
     * Returns "Activity#Fragment", or just "Activity" when no fragment name is found. Returns null
     * when there is no current activity or the lookup throws.
     */
    @Nullable
    public final String getCurrentScreenPath() {
        String path = null;
        try {
            final Activity activity = AppInspector.getInstance().getCurrentActivity();
            if (activity != null) {
                final String activityName = activity.getClass().getSimpleName();
                final String fragmentName = getVisibleFragmentName(activity);
                final StringBuilder sb = new StringBuilder();
                sb.append(activityName);
                if (!fragmentName.contentEquals("")) {
                    sb.append("#").append(fragmentName);
                }
                path = sb.toString();
            }

        } catch (Exception e) {
            Logger2.error(unnamed.StringHashUtils.appendLocalizedMessage(e, new StringBuilder("===ERR getCurrentScreenFullPath ")));
        }
        return path;
    }

    @SuppressLint("RestrictedApi")
    public final String getVisibleFragmentName(@NonNull Activity activity) {
        String fragmentName = "";

        try {
            if (activity instanceof FragmentActivity) {
                final androidx.fragment.app.FragmentManager fm = ((FragmentActivity) activity).getSupportFragmentManager();
                final List<Fragment> fragmentList = fm.getFragments();

                if (fragmentList != null && fragmentList.size() > 0) {
                    final int size = fragmentList.size();
                    Fragment fragment;
                    for (int i = 0; i < size; i++) {
                        fragment = fragmentList.get(i);
                        if (fragment == null) continue;
                        if (fragment.getUserVisibleHint() && fragment.isVisible()) {
                            fragmentName = fragment.getClass().getSimpleName();
                        }
                    }
                }
            } else {
                final android.app.FragmentManager fm = activity.getFragmentManager();
                final int size = fm.getBackStackEntryCount();
                if (size > 0) {
                    // A null entry name makes contentEquals throw; the catch below handles it and
                    // the result stays "".
                    final FragmentManager.BackStackEntry fragmentTag = (FragmentManager.BackStackEntry) fm.getBackStackEntryAt(0);
                    if (!fragmentTag.getName().contentEquals("ABCaptureViewFragment") && !fragmentTag.getName().contentEquals("ABPromotionFragment")) {
                        fragmentName = fragmentTag.getName();
                    }
                }
            }

        }
        catch (Throwable e) {
            Logger2.error("===ERR getVisibleFragmentName " + e.getLocalizedMessage());
        }
        return fragmentName;
    }


    /**
     * For example, "MainActivity", position 3 and fragment "FeedFragment" give
     * "MainActivity/ListLayout#3/FeedFragment". Here the fragment follows "/", not "#". A null
     * activity leaves the path unchanged.
     */
    public void setListPath(int adapterPosition, @Nullable Activity activity) {
        if (activity == null) {
            return;
        }
        try {
            final String activityName = activity.getClass().getSimpleName();
            final String fragmentName = getVisibleFragmentName(activity);
            final StringBuilder sb = new StringBuilder();
            sb.append(activityName).append("/ListLayout").append("#").append(adapterPosition);
            if (!fragmentName.contentEquals("")) {
                sb.append("/").append(fragmentName);
            }
            currentPath = sb.toString();

        } catch (Exception e) {
            Logger2.error(unnamed.StringHashUtils.appendLocalizedMessage(e, new StringBuilder("===ERR setCurrViewPathListRecyclerActivity ")));
        }
    }

    /**
     * Same shape as the list path, with "/TabLayout#" and the tab position; for example
     * "MainActivity/TabLayout#1".
     */
    public void setTabPath(int position, @Nullable Activity activity) {

        if (activity == null) {
            return;
        }
        try {
            final String activityName = activity.getClass().getSimpleName();
            final String fragmentName = getVisibleFragmentName(activity);

            final StringBuilder sb = new StringBuilder();
            sb.append(activityName).append("/TabLayout").append("#").append(position);
            if (!fragmentName.contentEquals("")) {
                sb.append("/").append(fragmentName);
            }
            currentPath = sb.toString();

        } catch (Exception e) {
            Logger2.error(unnamed.StringHashUtils.appendLocalizedMessage(e, new StringBuilder("===ERR setCurrViewPathTabbedActivity ")));
        }
    }


    /**
     * The boxed argument is unboxed, so passing null throws NullPointerException.
     */
    public void setTrackingEnabled(Boolean trackingEnabled) {
        this.trackingEnabled = trackingEnabled;
    }

    public void setSourceName(@Nullable String mSourceName) {
        this.sourceName = mSourceName;
    }

    public void setOverridePath(@Nullable String overridePath) {
        this.overridePath = overridePath;
    }

    @Nullable
    public String getOverridePath() {
        return overridePath;
    }

    /**
     * A null lookup keeps the previous path instead of clearing it.
     */
    public void refreshCurrentPath() {
        final String screenPath = getCurrentScreenPath();
        if (screenPath != null) {
            currentPath = screenPath;
        }
    }

    @Override
    @Nullable
    public String toString() {
        return getPath();
    }
}
