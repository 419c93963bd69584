/*
 * Static helpers used across the SDK for views, windows, colours and screen geometry. Most methods
 * look up their context on each call: the application through AbbiSdk.getOrFindApplication, and
 * the foreground activity through AppInspector. When neither is available they return null, 0 or
 * false. Window roots are read by reflection from the framework's global window list, and the
 * current activity's decor view stands in when that list yields nothing. Popup, dialog and overlay
 * lookups compare the newest root with that decor view. Screen coordinates become content-relative
 * by subtracting the content frame's on-screen offset, and highlight boxes use the result as
 * margins. Several methods are plain aliases that delegate to another.
 */
package abbi.io.abbisdk;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

import java.io.File;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * View, window and screen helpers of the SDK: unit conversion, colours, the app's windows and
 * their root views, and attaching the SDK's overlays to an activity.
 */
public class ViewUtils2 {

    /**
     * Holds the last measured size in pixels. It is overwritten by every getScreenSize call and
     * stays null until the first one.
     */
    @Nullable
    private static Point screenSize;

    /** Reads the screen size once the app is known (called when ResourcePaths loads). */
    public static void init() {
        // The returned point is discarded; the call only fills screenSize.
        getScreenSize();
    }

    // units

    private static DisplayMetrics metrics() {
        // Before the application is found, the system resources supply the display metrics.
        Context context = getAppContext();
        return context != null ? context.getResources().getDisplayMetrics() : Resources.getSystem().getDisplayMetrics();
    }

    public static int dpToPx(int dp) {
        // Rounds to the nearest pixel: at density 2.625, 10 dp is 26.25 and gives 26.
        return Math.round(dp * metrics().density);
    }

    public static int dpToPx(double dp) {
        // Math.round on a double yields a long, hence the cast. At density 3, 1.5 dp is 4.5 and
        // rounds to 5.
        return (int) Math.round(dp * metrics().density);
    }

    public static int scaleDimension(int dp) {
        return dpToPx(dp);
    }

    public static double toDevicePixels(double dp) {
        // Unrounded, for callers that keep fractional pixels.
        return dp * metrics().density;
    }

    @NonNull
    public static Point getScreenSize() {
        // Measured on every call, so a rotation since the last call is reflected.
        DisplayMetrics m = metrics();
        screenSize = new Point(m.widthPixels, m.heightPixels);
        return screenSize;
    }

    @NonNull
    public static Point getCenterPoint(@NonNull View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        // Adds half the size to the top-left screen location, using integer division. A 200x100
        // view at (40, 300) gives (140, 350).
        return new Point(location[0] + view.getWidth() / 2, location[1] + view.getHeight() / 2);
    }

    /** A screen point relative to the content of the current activity (status bar removed). */
    @NonNull
    public static Point toRelativePoint(int x, int y) {
        // With no current activity the point is returned unchanged. Otherwise the content frame's
        // on-screen offset is subtracted, so with content at (0, 63) the point (100, 200) becomes
        // (100, 137).
        Activity activity = AppInspector.getInstance().getCurrentActivity();
        return new Point(x - (activity == null ? 0 : getLeftInset(activity)), y - (activity == null ? 0 : getTopInset(activity)));
    }

    public static int getStatusBarHeight(@NonNull Context context) {
        // Looks the framework dimension up by name. An id of 0 means it is not defined, and then 0
        // is returned.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public static int getTopInset(@NonNull Activity activity) {
        View content = getContentView(activity);
        // Without a content frame, the status bar height is the only inset that can be assumed.
        if (content == null) {
            return getStatusBarHeight(activity);
        }
        int[] location = new int[2];
        // The content frame's y on screen counts everything drawn above it.
        content.getLocationOnScreen(location);
        return location[1];
    }

    public static int getLeftInset(@NonNull Context context) {
        // Only an activity has a content frame to measure; any other context gets 0.
        if (context instanceof Activity) {
            View content = getContentView((Activity) context);
            if (content != null) {
                int[] location = new int[2];
                content.getLocationOnScreen(location);
                return location[0];
            }
        }
        return 0;
    }

    public static boolean hasPermanentMenuKey() {
        Context context = getAppContext();
        // Without an application context there is nothing to ask, so the answer is false.
        return context != null && ViewConfiguration.get(context).hasPermanentMenuKey();
    }

    // colours

    /** The colour with its alpha set to opacity (0..1); null for a colour that does not parse. */
    @Nullable
    public static Integer parseColor(@Nullable String color, float opacity) {
        try {
            if (color == null || color.isEmpty()) {
                return null;
            }
            // Color.parseColor throws for an unknown format, and the catch turns that into null.
            return withOpacity(Color.parseColor(color), opacity);
        } catch (Exception e) {
            return null;
        }
    }

    public static int withOpacity(int color, float opacity) {
        // Opacity is clamped to 0..1 before scaling, so 1.5 gives alpha 255 and 0.5 gives
        // round(127.5) = 128. The colour's own alpha is replaced, not multiplied.
        int alpha = Math.round(Math.max(0f, Math.min(1f, opacity)) * 255);
        return Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color));
    }

    public static int darkenColor(int color, float factor) {
        // Scales each RGB channel and truncates it, keeping alpha. With factor 0.5, red 255
        // becomes 127.
        return Color.argb(Color.alpha(color), (int) (Color.red(color) * factor), (int) (Color.green(color) * factor),
                (int) (Color.blue(color) * factor));
    }

    public static void setBackground(@Nullable View view, @Nullable Drawable drawable) {
        // A null view is ignored.
        if (view != null) {
            view.setBackground(drawable);
        }
    }

    public static void setBackgroundDrawable(@Nullable View view, @Nullable Drawable drawable) {
        setBackground(view, drawable);
    }

    public static void applyBackground(@Nullable View view, @Nullable Drawable drawable) {
        setBackground(view, drawable);
    }

    public static void setUnderlineColor(@NonNull EditText editText, int color) {
        // Tints the EditText's background drawable, which is where a default EditText draws its
        // underline.
        ViewCompat.setBackgroundTintList(editText, ColorStateList.valueOf(color));
    }

    @Nullable
    public static Bitmap drawableToBitmap(@Nullable Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        // A BitmapDrawable that holds a bitmap is answered with that bitmap; any other drawable is
        // rendered into a new one.
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Drawables with no intrinsic size report -1. The max with 1 keeps createBitmap from
        // getting a size of zero or less, giving a 1x1 bitmap.
        int w = Math.max(1, drawable.getIntrinsicWidth());
        int h = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Bounds must be set before draw, otherwise the drawable draws into whatever bounds it had
        // before.
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return bitmap;
    }

    /** A bordered, tinted box over the given screen area, ready to add to a full-screen parent. */
    @NonNull
    public static View createHighlightView(@NonNull RectF bounds, int color, int strokeDp) {
        Activity activity = AppInspector.getInstance().getCurrentActivity();
        // Prefers the activity so the view takes the activity's theme, and falls back to the app
        // context when no activity is current.
        Context context = activity != null ? activity : getAppContext();
        View view = new View(context);
        GradientDrawable drawable = new GradientDrawable();
        // The stroke is a quarter of the pixel size plus one, so 0 dp still draws a 1 px border.
        // At density 3, 4 dp gives 12 / 4 + 1 = 4 px.
        drawable.setStroke(dpToPx(strokeDp) / 4 + 1, color);
        // The fill is the same colour at 20% alpha, so the element underneath stays visible.
        drawable.setColor(withOpacity(color, 0.2f));
        view.setBackground(drawable);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((int) bounds.width(), (int) bounds.height());
        // The bounds are in screen coordinates, and the margins are shifted by the content frame's
        // offset. The box therefore lines up in a parent whose origin is the content frame's
        // top-left.
        Point rel = toRelativePoint((int) bounds.left, (int) bounds.top);
        params.leftMargin = rel.x;
        params.topMargin = rel.y;
        view.setLayoutParams(params);
        return view;
    }

    // strings and ordering

    @Nullable
    public static String truncate(@Nullable String value, int max) {
        // Keeps the first max characters. Null and short strings pass unchanged, and a negative
        // max makes substring throw.
        return value == null || value.length() <= max ? value : value.substring(0, max);
    }

    @Nullable
    public static String getClassName(@Nullable Class<?> clazz) {
        return clazz == null ? null : clazz.getSimpleName();
    }

    /** A compose node's description ("Node@1a2b ... Text") reduced to its type name. */
    @NonNull
    public static String normalizeType(@Nullable String nodeInformation) {
        if (nodeInformation == null) {
            return "";
        }
        // Trims, cuts at the first '(' and then at the first '@' (each only when past position 0),
        // then keeps what follows the last '.'. For example, "a.b.Text@1a2b(x)" gives "Text".
        String s = nodeInformation.trim();
        int paren = s.indexOf('(');
        if (paren > 0) {
            s = s.substring(0, paren);
        }
        int at = s.indexOf('@');
        if (at > 0) {
            s = s.substring(0, at);
        }
        int dot = s.lastIndexOf('.');
        return dot >= 0 ? s.substring(dot + 1) : s;
    }

    @NonNull
    public static String getNodeName(@Nullable String nodeInformation) {
        return normalizeType(nodeInformation);
    }

    /** Keys "0", "1", "10" ... in numeric order; other keys after them, alphabetically. */
    @NonNull
    public static Comparator<String> getKeyComparator() {
        return new Comparator<String>() {
            @Override
            public int compare(String a, String b) {
                Long na = toLong(a);
                Long nb = toLong(b);
                // When both keys are numeric they compare as numbers, so "2" comes before "10",
                // unlike string order.
                if (na != null && nb != null) return na.compareTo(nb);
                // A numeric key always sorts before a non-numeric one.
                if (na != null) return -1;
                if (nb != null) return 1;
                // Only reached when both keys are non-numeric; these compare as case-sensitive
                // strings.
                return a.compareTo(b);
            }
        };
    }

    @Nullable
    private static Long toLong(String s) {
        try {
            // Any failure, including null, a value out of long range or a decimal point, yields
            // null, so such a key sorts as text. A leading sign parses, so "-1" is numeric and
            // sorts before "0".
            return Long.parseLong(s);
        } catch (Exception e) {
            return null;
        }
    }

    /** Most recently modified first, then by name. */
    @NonNull
    public static Comparator<ScreenObject> orderComparator() {
        return new Comparator<ScreenObject>() {
            @Override
            public int compare(ScreenObject a, ScreenObject b) {
                // The arguments are reversed so the larger, newer time comes first.
                int byTime = Long.compare(b.getTime(), a.getTime());
                if (byTime != 0) return byTime;
                // Null names compare as empty strings, so among equal times they sort first; case
                // is ignored.
                String na = a.getName() == null ? "" : a.getName();
                String nb = b.getName() == null ? "" : b.getName();
                return na.compareToIgnoreCase(nb);
            }
        };
    }

    @NonNull
    public static Comparator<ScreenObject> comparator() {
        return orderComparator();
    }

    public static long getCurrentTimestamp() {
        // Wall-clock milliseconds since the epoch.
        return System.currentTimeMillis();
    }

    // system

    @Nullable
    public static Context getAppContext() {
        Application app = AbbiSdk.getOrFindApplication();
        // Null until the SDK can find the application.
        return app == null ? null : app.getApplicationContext();
    }

    /** True when twice the given number of bytes still fits in the free heap. */
    public static boolean hasEnoughMemory(double bytes) {
        Runtime runtime = Runtime.getRuntime();
        // Free heap is the maximum heap minus what is in use (total minus free), so memory the VM
        // has not yet claimed also counts. With a 256 MB max, 100 MB total and 20 MB free, 176 MB
        // is left, which is enough for any request under 88 MB.
        long free = runtime.maxMemory() - (runtime.totalMemory() - runtime.freeMemory());
        return bytes * 2 < free;
    }

    @SuppressWarnings("deprecation")
    public static boolean isNetworkAvailable() {
        Context context = getAppContext();
        if (context == null) {
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service and no active network both give false.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isOverlayAllowed() {
        Context context = getAppContext();
        // Below API 23 the overlay permission is granted at install, so only newer versions ask
        // Settings.
        return context != null && (Build.VERSION.SDK_INT < 23 || Settings.canDrawOverlays(context));
    }

    public static boolean isMultiWindow() {
        Activity activity = AppInspector.getInstance().getCurrentActivity();
        // Multi-window and picture-in-picture queries exist from API 24; older versions report
        // false.
        return activity != null && Build.VERSION.SDK_INT >= 24 && activity.isInMultiWindowMode();
    }

    public static boolean isPiPEnabled() {
        Activity activity = AppInspector.getInstance().getCurrentActivity();
        return activity != null && Build.VERSION.SDK_INT >= 24 && activity.isInPictureInPictureMode();
    }

    /** Power mode is on while a power-mode presenter (not the placeholder) is the current state. */
    public static boolean isPowerModeEnabled() {
        return StateManager2.getInstance().isReady();
    }

    public static boolean isValidActivity(@Nullable Activity activity) {
        // A finishing or destroyed activity counts as invalid, so views are not added to a window
        // that is being torn down.
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    public static boolean isActivityValid(@Nullable Activity activity) {
        return isValidActivity(activity);
    }

    public static void deleteFolder(@Nullable File folder) {
        if (folder == null || !folder.exists()) {
            return;
        }
        // listFiles returns null for a plain file or on an I/O error. In that case the loop is
        // skipped and the final delete handles the path itself.
        File[] children = folder.listFiles();
        if (children != null) {
            for (File child : children) {
                // Children are removed first because File.delete removes only empty directories.
                // Failed deletes are ignored, so part of the tree may remain.
                if (child.isDirectory()) {
                    deleteFolder(child);
                } else {
                    child.delete();
                }
            }
        }
        folder.delete();
    }

    @Nullable
    public static Object getFieldValue(@Nullable Object target, String name) {
        if (target == null) {
            return null;
        }
        // Walks from the runtime class up through its superclasses, because getDeclaredField sees
        // only the fields a class declares itself. The first class that declares the name wins.
        for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field.get(target);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (Exception e) {
                // Any error other than a missing field, such as access being refused, ends the
                // search with null.
                return null;
            }
        }
        return null;
    }

    // touch listeners

    @Nullable
    public static View.OnTouchListener getTouchListener(@Nullable View view) {
        // View has no getter for its touch listener, so the private listener holder and its field
        // are read by reflection. A missing field at either level yields null.
        Object info = getFieldValue(view, "mListenerInfo");
        Object listener = getFieldValue(info, "mOnTouchListener");
        return listener instanceof View.OnTouchListener ? (View.OnTouchListener) listener : null;
    }

    public static void setTouchListener(@Nullable View view, @Nullable View.OnTouchListener listener) {
        if (view != null) {
            // A null listener clears the current one.
            view.setOnTouchListener(listener);
        }
    }

    // windows and roots

    /** The root views of the app's windows, oldest first (activities, dialogs, popups). */
    @NonNull
    public static List<View> getMainWindows() {
        List<View> views = new ArrayList<>();
        try {
            // The framework's window manager singleton keeps one root view per window in mViews,
            // in the order they were added. Hence the last entry is the newest window.
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Method getInstance = global.getMethod("getInstance");
            Object instance = getInstance.invoke(null);
            Object list = getFieldValue(instance, "mViews");
            if (list instanceof List) {
                for (Object o : (List<?>) list) {
                    if (o instanceof View) {
                        views.add((View) o);
                    }
                }
            }
        } catch (Exception e) {
            Logger2.error("failed to read windows " + e.getMessage());
        }
        // If reflection failed or found nothing, the current activity's decor view stands in, so
        // the list then holds at most one root.
        if (views.isEmpty()) {
            Activity activity = AppInspector.getInstance().getCurrentActivity();
            if (activity != null && activity.getWindow() != null) {
                views.add(activity.getWindow().getDecorView());
            }
        }
        return views;
    }

    /** The root of the newest window. */
    @Nullable
    public static View getLastSeenView() {
        List<View> windows = getMainWindows();
        return windows.isEmpty() ? null : windows.get(windows.size() - 1);
    }

    @Nullable
    public static View getTopView() {
        return getLastSeenView();
    }

    /** The newest window when it is not an activity's (a dialog or popup), else null. */
    @Nullable
    public static View getPopupRoot() {
        View last = getLastSeenView();
        Activity activity = AppInspector.getInstance().getCurrentActivity();
        // Without a current activity's window there is nothing to compare against, so no popup is
        // reported.
        if (last == null || activity == null || activity.getWindow() == null) {
            return null;
        }
        return last == activity.getWindow().getDecorView() ? null : last;
    }

    /** Where full-screen overlays go: the current activity's decor view. */
    @Nullable
    public static View getOverlayRoot() {
        return getDecorView();
    }

    @Nullable
    public static View getDecorView() {
        Activity activity = AppInspector.getInstance().getCurrentActivity();
        return activity == null || activity.getWindow() == null ? null : activity.getWindow().getDecorView();
    }

    /** The decor view, or with content true its content frame. */
    @Nullable
    public static View getDecorView(@NonNull Activity activity, boolean content) {
        if (activity.getWindow() == null) {
            return null;
        }
        View decor = activity.getWindow().getDecorView();
        // The content frame is searched for from the decor view by the framework id.
        return content ? decor.findViewById(android.R.id.content) : decor;
    }

    @Nullable
    public static View getContentView(@NonNull Activity activity) {
        // Activity.findViewById searches the window's decor, so this yields the same frame as
        // getDecorView(activity, true).
        return activity.findViewById(android.R.id.content);
    }

    @Nullable
    public static View getContentRoot(@NonNull Activity activity) {
        return getContentView(activity);
    }

    @Nullable
    public static View getContentRoot() {
        Activity activity = AppInspector.getInstance().getCurrentActivity();
        return activity == null ? null : getContentView(activity);
    }

    @Nullable
    public static ViewGroup getActivityRoot(@NonNull Activity activity) {
        View content = getContentView(activity);
        // Only a ViewGroup content frame is returned; anything else gives null.
        return content instanceof ViewGroup ? (ViewGroup) content : null;
    }

    @Nullable
    public static View getRootView(@NonNull Activity activity) {
        return getDecorView(activity, false);
    }

    @Nullable
    public static View getFallbackRoot() {
        View last = getLastSeenView();
        // When no window roots are known, falls back to the current activity's decor view.
        return last != null ? last : getDecorView();
    }

    /** The activity's window root, or with popups true the newest window's root when that is a ViewGroup. */
    @Nullable
    public static ViewGroup findRootGroup(@NonNull Activity activity, boolean popups) {
        // With popups set, a dialog or popup root wins. If the newest root belongs to the activity
        // or is not a ViewGroup, the activity's decor view is used instead.
        if (popups) {
            View popup = getPopupRoot();
            if (popup instanceof ViewGroup) {
                return (ViewGroup) popup;
            }
        }
        View root = getRootView(activity);
        return root instanceof ViewGroup ? (ViewGroup) root : null;
    }

    @Nullable
    public static ViewGroup findRootGroup(@NonNull Activity activity) {
        return findRootGroup(activity, false);
    }

    /** A window root that is not an activity's decor view (dialogs have their own decor class). */
    public static boolean isDialogGroup(@Nullable ViewGroup root) {
        if (root == null) {
            return false;
        }
        Activity activity = AppInspector.getInstance().getCurrentActivity();
        // With no current activity or window, any non-null root counts as a dialog.
        return activity == null || activity.getWindow() == null || root != activity.getWindow().getDecorView();
    }

    @Nullable
    public static View findRootView(@NonNull WeakReference<View> ref) {
        View view = ref.get();
        // A cleared reference yields null; otherwise getRootView climbs to the topmost ancestor.
        return view == null ? null : view.getRootView();
    }

    @Nullable
    public static View findWindowRoot(@Nullable View view) {
        return view == null ? null : view.getRootView();
    }

    /** The view itself, or its nearest parent that sits directly in a window root. */
    @Nullable
    public static View findReferenceView(@Nullable View view) {
        if (view == null) {
            return null;
        }
        View current = view;
        // Climbs while the parent's parent is still a view, stopping at the child of the window
        // root. For decor > LinearLayout > content > button, the result is the LinearLayout. A
        // detached view, or the root itself, is returned unchanged.
        while (current.getParent() instanceof View && ((View) current.getParent()).getParent() instanceof View) {
            current = (View) current.getParent();
        }
        return current;
    }

    @Nullable
    public static View getTargetView(@Nullable View view) {
        return view;
    }

    @Nullable
    public static ViewGroup getParentGroup(@Nullable View view) {
        // A ViewGroup is its own group; any other view yields its parent when that parent is a
        // ViewGroup.
        if (view instanceof ViewGroup) {
            return (ViewGroup) view;
        }
        ViewParent parent = view == null ? null : view.getParent();
        return parent instanceof ViewGroup ? (ViewGroup) parent : null;
    }

    /** The first view (the root included) that is an instance of one of the types. */
    @Nullable
    public static View findViewOfType(@Nullable View root, @NonNull Class<?>[] types) {
        if (root == null) {
            return null;
        }
        // The types are tried in array order at each view. The search is depth-first, so a match
        // deeper in an earlier subtree wins over a later sibling that matches a type earlier in
        // the array.
        for (Class<?> type : types) {
            if (type.isInstance(root)) {
                return root;
            }
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findViewOfType(group.getChildAt(i), types);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    // attaching the SDK's views

    /** Adds the view over the activity: to its decor view, or with onContent false to its content frame. */
    public static void addToActivity(@Nullable Activity activity, @Nullable View view, boolean onDecor) {
        if (!isValidActivity(activity) || view == null) {
            return;
        }
        // onDecor true picks the decor view; false picks the content frame.
        View target = getDecorView(activity, !onDecor);
        if (!(target instanceof ViewGroup)) {
            return;
        }
        // When the view is already attached to that target nothing happens, so repeated calls
        // neither re-add nor reorder it.
        if (view.getParent() == target) {
            return;
        }
        // addView throws if the view still has a parent, so the view is first detached from any
        // other parent.
        removeFromParent(view);
        ((ViewGroup) target).addView(view);
    }

    public static void attachToWindow(@Nullable Activity activity, @Nullable View view, boolean onDecor) {
        addToActivity(activity, view, onDecor);
    }

    public static void removeFromParent(@Nullable View view) {
        // Only a ViewGroup parent can remove a child; a view with another kind of parent, or none,
        // is left alone.
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    public static void detachView(@Nullable View view) {
        removeFromParent(view);
    }
}
