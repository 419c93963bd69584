/*
 * Catches touches across an activity's view tree by making itself the touch listener of scanned
 * views, while keeping each view's previous listener in a tag. scanActivity runs on a worker
 * thread and walks the root view group and any popup window with scanGroup, which marks views
 * through tagView. The actual listener swap is posted to the main thread. onTouch drops events it
 * has already seen, reports ACTION_DOWN to registered callbacks and otherwise passes the event to
 * the saved listener. onTouch and markIgnored share a bounded queue of recent event keys for
 * deduplication, and a ViewPager coming to rest triggers a view transition report.
 */
package abbi.io.abbisdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import abbi.io.abbisdk.api.AnalyticsManager2;
import abbi.io.abbisdk.jsbridge.JsBridge;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Queue;
import java.util.concurrent.ArrayBlockingQueue;

public class TouchViewMapper implements View.OnTouchListener, ViewPager.OnPageChangeListener {
    @Nullable
    public static volatile TouchViewMapper instance;
    public static final Object LOCK = new Object();
    public final int touchTagKey;
    public final int dialogTagKey;
    public final ArrayList<WeakReference<TouchCallback>> listeners;
    /**
     * Holds at most 20 keys. rememberKey drops the oldest when full, and onTouch stores two keys
     * per event, so about the last ten events are remembered.
     */
    public final Queue<String> recentKeys;
    /**
     * Reset at the start of each scan and set when a visible excluded WebView is attached; it is
     * written on the worker thread, hence volatile.
     */
    public volatile boolean hasWebView;
    public final WorkerThread2 worker;

    @NonNull
    public static TouchViewMapper getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new TouchViewMapper();
                }
            }
        }

        return instance;
    }

    public TouchViewMapper() {
        this.touchTagKey = R.id.abbi_CaptureViewsMapperAndTouchListener_onTouch;
        this.dialogTagKey = R.id.abbi_CaptureViewsMapperAndTouchListener_onTouch_isOnDialog;
        listeners = new ArrayList<>();
        recentKeys = new ArrayBlockingQueue<>(20);
        hasWebView = false;
        worker  = new WorkerThread2("ViewsMapper");
    }

    /**
     * Identifies one delivery of one event to one view: the view id, or the view's toString when
     * the id is -1, then the event time and action. Example: id 123, time 5000 and ACTION_DOWN (0)
     * give 123_5000_0.
     */
    public final String buildEventKey(View view, @NonNull MotionEvent event) {
        StringBuilder keyBuilder = new StringBuilder();
        String viewClick = view.getId() != -1 ? String.valueOf(view.getId()) : view.toString();
        keyBuilder.append(viewClick);
        keyBuilder.append("_").append(event.getEventTime());
        keyBuilder.append("_").append(event.getAction());
        return keyBuilder.toString();
    }

    /**
     * Scans at once and, in debug builds, scans again on the worker 2 seconds later.
     */
    public void scanCurrentActivity() {
        Activity activity = AppInspector.getInstance().getCurrentActivity();

        if(activity != null) {
            scanActivity(activity, false);
        }

        if (SdkConfig.isDebug()) {
            worker.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (activity != null) {
                        scanActivity(activity, false);
                    }
                }
            }, 2000);
        }
    }

    public interface TouchCallback {
        boolean onTouchView(View v, int x, int y);
    }

    /**
     * Callbacks are held weakly, so one that is no longer referenced elsewhere stops getting
     * touches. Duplicates are found with equals among live references only.
     */
    public void addListener(TouchCallback touchCallback) {
        if (touchCallback == null) {
            return;
        }

        try {
            // Add only if not already added
            for (WeakReference<TouchCallback> ref : this.listeners) {
                if (ref.get() != null && ref.get().equals(touchCallback)) {
                    return;
                }
            }

            this.listeners.add(new WeakReference<>(touchCallback));
        }catch (Exception ignored) {}
    }

    public void removeListener(TouchCallback touchCallback) {
        if (touchCallback == null) {
            return;
        }

        try {
            WeakReference<TouchCallback> delRef = null;
            for (WeakReference<TouchCallback> ref : this.listeners) {
                if (ref.get() != null && ref.get().equals(touchCallback)) {
                    delRef = ref;
                    break;
                }
            }

            if (delRef != null) {
                this.listeners.remove(delRef);
            }
        }catch (Exception ignored) {}
    }

    /**
     * All of this runs on the worker thread. Without popups, the root comes from
     * findRootGroup(activity, true); with includePopups, the one-argument form replaces it when it
     * is non-null. The root is scanned with dialog flag 1 or 0, depending on isDialogGroup, and a
     * popup root with flag 2. The WebView flag is reported only when a root was found.
     */
    public final void scanActivity(@NonNull Activity activity, boolean includePopups) {
        worker.post(new Runnable() {
            @Override
            public void run() {
                try {
                    hasWebView = false;
                    if (ViewUtils2.isValidActivity(activity)){
                        ViewGroup root = (ViewGroup) ViewUtils2.findRootGroup(activity, true);

                        if (includePopups) {
                            ViewGroup rootViewGroup = ViewUtils2.findRootGroup(activity);
                            if(rootViewGroup != null) {
                                root = rootViewGroup;
                            }
                        }

                        if (root != null) {
                            boolean isDialog = ViewUtils2.isDialogGroup(root);
                            scanGroup(new WeakReference<>(root), isDialog?1:0);

                            // Add popup windows to tracking
                            View popupRoot = ViewUtils2.getPopupRoot();
                            if (popupRoot != null && popupRoot instanceof ViewGroup) {
                                scanGroup(new WeakReference<>((ViewGroup) popupRoot), 2);
                            }

                            AnalyticsManager2.getInstance().setViewFlag(hasWebView);
                        }
                    }
                } catch (Exception e) {
                    Logger2.logError("error: %s", e.getMessage());
                }
            }
        });
    }

    /**
     * Stores only the time-based prefix, which onTouch checks for every action, so all actions
     * with this event time are skipped.
     */
    public void markIgnored(@NonNull MotionEvent event) {
        String keyPrefix = "IGNORE_" + event.getEventTime();
        if (!recentKeys.contains(keyPrefix)) {
            rememberKey(keyPrefix); // Put ignore key to avoid hit processing
        }
    }

    public void scheduleScan(final Activity activity) {
        scanActivity(activity, true);
        if (SdkConfig.isDebug()) {
            worker.postDelayed(new Runnable() {
                @Override
                public void run() {
                    scanActivity(activity, true);
                }
            }, 2000);
        }
    }

    /**
     * Skips views that carry the reserved string tag and views whose listener is already this
     * mapper. The rest is posted to the main thread, which stores the dialog flag, saves any other
     * listener under touchTagKey for onTouch to pass events to, and makes this mapper the
     * listener. The view is held weakly while the post is pending.
     */
    public final void tagView(View view, int isDialog) {
        if (view != null && view.getTag() != null && view.getTag() instanceof String) {
            if (view.getTag().equals("WALKME_VIEW")) {
                return;
            }
        }

        View.OnTouchListener touchListener = ViewUtils2.getTouchListener(view);

        if (touchListener != null && touchListener.equals(this)) {
            return;
        }

        WeakReference<View> targetRef = new WeakReference<>(view);

        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    if(targetRef.get() != null) {
                        targetRef.get().setTag(dialogTagKey, isDialog);

                        View.OnTouchListener targetTouchListener = ViewUtils2.getTouchListener(targetRef.get());

                        // Saving this mapper as the original would make onTouch pass events to
                        // itself, so only other listeners are saved.
                        if (targetTouchListener != null && targetTouchListener != TouchViewMapper.this) {
                            targetRef.get().setTag(touchTagKey, targetTouchListener);
                        }

                        ViewUtils2.setTouchListener(targetRef.get(), TouchViewMapper.this);
                    }

                } catch (Exception e) {
                    Logger2.logError(e.getMessage());
                }
            }
        });

    }

    /**
     * offer fails on a full queue; removing the head first keeps the newest 20 keys.
     */
    public final void rememberKey(String key) {
        if(false == recentKeys.offer(key)) {
            recentKeys.poll();// First remove recent key to make space for new element
            recentKeys.offer(key);
        }
    }

    /**
     * Recursive walk. Excluded child groups are not entered, except that in debug builds a visible
     * excluded WebView is attached to the JS bridge. For every other child group, the parent group
     * is tagged and the child is scanned. Leaf children are tagged themselves, and a group with no
     * children is tagged itself.
     */
    public final void scanGroup(WeakReference<ViewGroup> viewGroupRef, int isDialog) {
        try {

            if(viewGroupRef.get() == null){
                return;
            }

            if (viewGroupRef.get().getTag() != null && viewGroupRef.get().getTag() instanceof String) {
                if (viewGroupRef.get().getTag().equals("WALKME_VIEW")) {
                    return;
                }
            }

            if(viewGroupRef.get() != null && viewGroupRef.get().getChildCount() > 0) {
                for (int i = 0; viewGroupRef.get() != null && i < viewGroupRef.get().getChildCount(); i++) {
                    View view = viewGroupRef.get().getChildAt(i);

                    if (view instanceof ViewGroup) {

                        if (ElementTracker.getInstance().isExcludedView(view)) {
                            if (view instanceof WebView && SdkConfig.isDebug()) {
                                if (isVisibleView(view)) {
                                    JsBridge.getInstance().attachWebView((WebView) view);
                                    hasWebView = true;
                                }
                            }
                        } else {
                            WeakReference<ViewGroup> childRef;
                            if (view instanceof ViewPager) {
                                ((ViewPager) view).removeOnPageChangeListener(this);
                                ((ViewPager) view).addOnPageChangeListener(this);
                                tagView(viewGroupRef.get(), isDialog);
                                childRef = new WeakReference<>((ViewGroup) view);
                            } else {
                                tagView(viewGroupRef.get(), isDialog);
                                childRef = new WeakReference<>((ViewGroup) view);
                            }

                            scanGroup(childRef, isDialog);
                        }
                    } else {
                        tagView(view, isDialog);
                    }

                }
            } else {
                tagView(viewGroupRef.get(), isDialog);
            }
        } catch (Exception e) {
            Logger2.logError(e.getMessage());
        }
    }

    /**
     * Visible means VISIBLE with alpha above 0.3, for the view and for up to five ancestors,
     * stopping early at a DecorView. Example: a view whose parent has alpha 0.2 counts as not
     * visible, while an ancestor six levels up is never checked.
     */
    public final boolean isVisibleView(@NonNull View view) {
        if(view.getVisibility() != View.VISIBLE || view.getAlpha() <= 0.3f) {
            return false;
        }

        View parent = (View) view.getParent(); // First is already detected above
        int checkDepth = 0;
        while (checkDepth < 5 && parent != null && !parent.getClass().getName().contains("DecorView")) {
            if(parent.getVisibility() != View.VISIBLE || parent.getAlpha() <= 0.3f){
                return false;
            }

            parent = (View)parent.getParent();
            checkDepth++;
        }

        return true;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

    @Override
    public void onPageSelected(int position) {}

    @Override
    public void onPageScrollStateChanged(int state) {
        // Only a pager that has come to rest reports; the report waits 100 ms and runs on a
        // parallel executor.
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            TaskExecutors.executeParallelDelayed(new Runnable() {
                @Override
                public void run() {
                    AnalyticsManager2.getInstance().sendViewTransition();
                }
            }, 100L);


        }
    }

    /**
     * Drops an event if its view key, its time-based ignore prefix or its full ignore key is
     * already stored. Storing the full ignore key means another tracked view that receives the
     * same time and action is skipped, so each event is handled once. On ACTION_DOWN, each live
     * callback is called, and the last one's return value decides whether the touch is consumed;
     * if not consumed, the saved original listener handles it.
     */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        boolean overrideTouch = false;

        try {
            Object originalListener = view.getTag(touchTagKey);

            String eventKey = buildEventKey(view, event);

            String ignoredKeyFull = "IGNORE_" + event.getEventTime() +"_" + event.getAction();
            String ignoredKeyPrefix = "IGNORE_" + event.getEventTime();

            // Prevents duplicates
            if(recentKeys.contains(eventKey) || recentKeys.contains(ignoredKeyPrefix) || recentKeys.contains(ignoredKeyFull)) {
                return overrideTouch;
            }

            rememberKey(eventKey);
            rememberKey(ignoredKeyFull);

            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                for (WeakReference<TouchCallback> ref : listeners) {
                    try {
                        if (ref.get() != null) {
                            // Every callback runs even after one returns true, and each result
                            // overwrites the one before.
                            overrideTouch = ref.get().onTouchView(view, (int) event.getX(), (int) event.getY());
                        }
                    } catch (Exception ignored) {}
                }
            }

            if(!overrideTouch && originalListener != null && originalListener instanceof View.OnTouchListener) {
                try {
                    View.OnTouchListener originalTouchListener = (View.OnTouchListener) originalListener;
                    if(originalTouchListener != this) {
                        return originalTouchListener.onTouch(view, event);
                    }
                } catch (Exception e) {
                    Logger2.logError(e.getMessage());
                }
            }
        }catch (Exception e) {
            Logger2.logError(e.getMessage());
        }

        return overrideTouch;
    }

}
