/*
 * Watches Compose layout nodes on a background worker and reports bounds and visibility changes,
 * plus taps on chosen elements. Elements enter through two paths: trackWtPlayerElement fills
 * wtPlayerElements, whose entries push bounds changes and off-screen signals to ElementListener
 * callbacks, and trackSegmentationElement fills segmentationElements, whose entries report View
 * visibility codes to ScreenElementListeners. Either path starts one self-rescheduling runnable
 * that re-checks both maps about once a second, and untrackElement stops it once both maps are
 * empty. Segmentation entries may also register a rectangle in visibleRects; while any exist the
 * singleton listens to MotionEventDispatcher so presses inside a rectangle are reported as clicks.
 */
package abbi.io.abbisdk;

import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.node.LayoutNode;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

public class ElementVisibilityTracker implements MotionEventDispatcher.MotionEventListener {

  /**
   * One watched node together with the bounds and visibility it had on the previous pass, so each
   * check can compare against them.
   */
  public static class TrackedElement {
    public final LayoutNode node;
    @Nullable public final LayoutNode parentNode;

    public final ArrayList<ElementTracker.ElementListener> callbacks = new ArrayList<>();
    public final ArrayList<ElementTracker.ScreenElementListener> visibilityListeners = new ArrayList<>();

    public final UiNode layoutInfo;
    @NonNull public String trackingId;

    /**
     * Compose bounds seen on the previous pass, seeded in the constructor; compared with equals,
     * so any coordinate change counts as movement.
     */
    @Nullable
    public Rect lastBounds;
    /**
     * Last View visibility code sent to visibilityListeners (GONE, INVISIBLE or VISIBLE); null
     * until the first report, which lets that first report through.
     */
    public Integer lastVisibility = null;

    public TrackedElement(@NonNull String trackingId, @NonNull LayoutNode node, UiNode layoutInfo) {

      this.node = node;
      this.trackingId = trackingId;
      this.layoutInfo = layoutInfo;
      this.lastBounds =  ComposeNodeUtils.getNodeBounds(node);
      // The parent from findBringIntoViewParent serves as the clipping area for the
      // outside-of-parent tests in checkBounds and updateVisibility; when it is null those tests
      // are skipped.
      this.parentNode = ComposeNodeUtils.findBringIntoViewParent(node);
    }

    /**
     * Ignores a listener already present, so tracking one id again with the same callback does not
     * double its notifications.
     */
    public void addCallback(ElementTracker.ElementListener callback) {
      if(this.callbacks.contains(callback)) {
        return;
      }
      this.callbacks.add(callback);
    }

    public void addVisibilityListener(ElementTracker.ScreenElementListener visibilityListener) {
      if(this.visibilityListeners.contains(visibilityListener)) {
        return;
      }
      this.visibilityListeners.add(visibilityListener);
    }

    public int getCallbackCount() {
      return this.callbacks.size();
    }

    public void removeCallback(ElementTracker.ElementListener callback) {
      this.callbacks.remove(callback);
    }

    /**
     * Runs on the worker for wtPlayer entries. Missing bounds report invisible on every pass; a
     * move updates lastBounds, sends the new rectangle, and also reports invisible when the
     * element has left its parent; unchanged bounds send nothing.
     */
    public void checkBounds() {
      try {

        Rect bounds =  ComposeNodeUtils.getNodeBounds(node);

        if (bounds == null) {
          for (ElementTracker.ElementListener listener : this.callbacks) {
            listener.onVisibilityChanged(false);
          }
          return;
        }

        float top = bounds.getTop();
        float bottom = bounds.getBottom();
        float left = bounds.getLeft();
        float right = bounds.getRight();

        if (lastBounds != null) {
          if (!lastBounds.equals(bounds)) {
            lastBounds = bounds;

            for (ElementTracker.ElementListener listener : this.callbacks) {
              // Bounds go out as an android RectF built in left, top, right, bottom order from the
              // Compose Rect.
              listener.onBoundsChanged(
                  new ElementEvent(
                      new RectF(left, top, right, bottom),
                      layoutInfo
                  )
              );
            }

            if (parentNode != null) {
              Rect parentBounds =  ComposeNodeUtils.getNodeBounds(parentNode);
              // the element lies completely outside its scrollable parent
              if (parentBounds != null
                  && (
                  right < parentBounds.getLeft()
                      || bottom < parentBounds.getTop()
                      || left > parentBounds.getRight()
                      || top > parentBounds.getBottom())
              ) {
                // The comparisons are strict, so an element whose edge exactly touches the
                // parent's edge still counts as inside; e.g. right 0 against parent left 0 sends
                // nothing.
                for (ElementTracker.ElementListener listener : this.callbacks) {
                  listener.onVisibilityChanged(false);
                }
              }
            } else {
              // Without a parent only the bounds change is reported; visibility is not judged.
              return;
            }
          } else {
            return;
          }
        } else {
          // Reached when no initial bounds were captured; lastBounds is only replaced in the moved
          // branch above, so this repeats on each pass.
          for (ElementTracker.ElementListener listener : this.callbacks) {
            listener.onVisibilityChanged(false);
          }
        }
      } catch (Exception e) {
        Logger2.caughtError("something went wrong with the checking " + e.getMessage());
      }
    }

    // Returns true only when the element has just become gone.
    public boolean updateVisibility() {
      try {

        Rect bounds =  ComposeNodeUtils.getNodeBounds(node);

        // Either current or initial bounds missing counts as GONE; the first time this sends GONE
        // and returns true, and later passes return false because lastVisibility already holds
        // GONE.
        if (bounds == null || lastBounds == null) {
          if (lastVisibility == null || lastVisibility != View.GONE) {
            lastVisibility = View.GONE;
            for (ElementTracker.ScreenElementListener listener : this.visibilityListeners) {
              listener.onVisibilityChanged(this.trackingId, lastVisibility);
            }
            return true;
          }
          return false;
        }

        if(!lastBounds.equals(bounds)){
          lastBounds = bounds;
          if (parentNode != null) {
            Rect parentBounds =  ComposeNodeUtils.getNodeBounds(parentNode);
            if (parentBounds != null) {
              // Example: bounds moving to top -200, bottom -150 inside a parent spanning top 0 to
              // bottom 800 give bottom -150 < 0, so INVISIBLE is sent once; moving back inside
              // later sends VISIBLE.
              if (bounds.getRight() < parentBounds.getLeft() ||
                  bounds.getBottom() < parentBounds.getTop() ||
                  bounds.getLeft() > parentBounds.getRight() ||
                  bounds.getTop() > parentBounds.getBottom()
              ) {
                if (lastVisibility == null || lastVisibility != View.INVISIBLE) {
                  lastVisibility = View.INVISIBLE;
                  for (ElementTracker.ScreenElementListener listener : this.visibilityListeners) {
                    listener.onVisibilityChanged(this.trackingId, lastVisibility);
                  }
                }
                return false;
              }
              if (lastVisibility == null || lastVisibility != View.VISIBLE) {
                lastVisibility = View.VISIBLE;
                for (ElementTracker.ScreenElementListener listener : this.visibilityListeners) {
                  listener.onVisibilityChanged(this.trackingId, lastVisibility);
                }
              }
              return false;
            }
          }

          // A moved element with no parent, or whose parent has no bounds, updates lastBounds but
          // sends no visibility.
          return false;
        }

        // Unmoved bounds only matter on the first pass: an element that never moves is reported
        // VISIBLE once and then stays silent.
        if(lastVisibility == null) {
          lastVisibility = View.VISIBLE;
          for (ElementTracker.ScreenElementListener listener : this.visibilityListeners) {
            listener.onVisibilityChanged(this.trackingId, lastVisibility);
          }
        }
      } catch (Exception e) {
        Logger2.caughtError("something went wrong with the checking " + e.getMessage());
      }

      return false;
    }
  }

  /**
   * volatile lets getInstance see a fully built instance on its fast path without taking lock.
   */
  public static volatile ElementVisibilityTracker instance;
  public static final Object lock = new Object();

  /**
   * Keyed by trackingId; every access in this class synchronizes on this map.
   */
  public final HashMap<String, TrackedElement> wtPlayerElements = new HashMap<>();
  /**
   * Keyed by segId; entries leave only when the worker sees them become GONE, not through
   * untrackElement.
   */
  public final HashMap<String, TrackedElement> segmentationElements = new HashMap<>();

  @NonNull
  public static ElementVisibilityTracker getInstance() {
    // Reads the volatile field once into a local so the fast path costs a single read; the second
    // null check inside the lock stops two racing first callers from building two instances.
    ElementVisibilityTracker result = instance;
    if(result != null) {
      return result;
    } else {
      synchronized (lock) {
        if(instance == null) {
          instance = new ElementVisibilityTracker();
        }
        return instance;
      }
    }
  }

  /**
   * Returns the current singleton or null without creating one; used where the dispatcher listener
   * is added or removed.
   */
  public static ElementVisibilityTracker peekInstance() {
    return instance;
  }

  /**
   * Receivers of click reports; handleClick and trackSegmentationElement synchronize on this list.
   */
  public final ArrayList<ElementTracker.ScreenElementListener> listeners = new ArrayList<>();

  public WorkerThread2 workerThread = null;
  @Nullable
  public Runnable checkRunnable = null;

  /**
   * Tap targets by segId, kept in a ConcurrentHashMap because the worker, the serial tracking task
   * and the parallel click task all touch it.
   */
  public final ConcurrentHashMap<String, RectF> visibleRects = new ConcurrentHashMap<>();

  public final void startWorkerThread() {
    if (workerThread == null) {
      workerThread = new WorkerThread2("WMComposeViewElementTracker");
    }

    // Created and posted only while checkRunnable is null; untrackElement resets it when the
    // worker stops.
    if (checkRunnable == null) {
      // re-checks all tracked elements and reschedules itself every second
      checkRunnable =
          new Runnable() {
            @Override
            public void run() {
              try {
                ArrayList<TrackedElement> wtElements;
                // Copies the values under the lock so checkBounds and its callbacks run without
                // holding it, and track or untrack calls can change the map meanwhile.
                synchronized (wtPlayerElements) {
                  wtElements = new ArrayList<>(wtPlayerElements.values());
                }
                for (TrackedElement element : wtElements) {
                  element.checkBounds();
                }

                for (TrackedElement element : segmentationElements.values()) {

                  // After removing an entry the loop breaks, since continuing to iterate a HashMap
                  // changed during iteration throws ConcurrentModificationException; entries after
                  // it wait for the next pass.
                  if(element.updateVisibility()) {
                    visibleRects.remove(element.trackingId);
                    if(visibleRects.isEmpty()) {
                      // With no tap targets left the singleton stops receiving motion events.
                      MotionEventDispatcher.getInstance().removeListener(peekInstance());
                    }
                    segmentationElements.remove(element.trackingId);
                    break;
                  }

                  // Only ids registered as tap targets are refreshed, so their hit rectangles
                  // follow the element's latest bounds.
                  if(visibleRects.containsKey(element.trackingId) && element.lastBounds != null) {
                    RectF rect = new RectF();
                    rect.set(
                      element.lastBounds.getLeft(),
                      element.lastBounds.getTop(),
                      element.lastBounds.getRight(),
                      element.lastBounds.getBottom()
                    );
                    visibleRects.put(element.trackingId, rect);
                  }
                }

              } catch (Exception e) {
                Logger2.caughtError("something went wrong with startWorkerThread " + e.getMessage());
              }

              // Reschedules 1000 ms after each pass ends, also after a pass that throws.
              WorkerThread2 thread = workerThread;
              // untrackElement nulls checkRunnable and workerThread when stopping, so this
              // identity check ends the loop for the old runnable; the local copy keeps
              // workerThread to a single read.
              if(checkRunnable == this && thread != null) {
                thread.postDelayed(this, 1000);
              }
            }
          };

      workerThread.post(checkRunnable);
    }
  }

  public void trackWtPlayerElement(
    @NonNull String trackingId,
    @NonNull View rootView,
    @NonNull ElementEvent element,
    @NonNull ElementTracker.ElementListener callback
  )
  {
    // Runs on the serial executor, so lookups and map updates for successive calls happen in
    // order.
    TaskExecutors.executeSerial(new Runnable() {
      @Override
      public void run() {
        try {

          LayoutNode node = ComposeViewFinder.findComposeNode(rootView, element,true);

          if(node == null) {
            return;
          }

          synchronized (wtPlayerElements) {
            TrackedElement trackedElement = wtPlayerElements.get(trackingId);

            // A second call with the same trackingId reuses the entry and only adds its callback.
            if(trackedElement == null) {
              UiNode layoutInfo = element.getLayoutInfo();

              trackedElement = new TrackedElement(
                trackingId,
                node,
                layoutInfo
              );

              wtPlayerElements.put(trackingId, trackedElement);
            }

            trackedElement.addCallback(callback);

            // Checked inside the map lock so only the first tracked element starts the worker;
            // untrackElement resets the flag.
            if (!running) {
              running = true;
              startWorkerThread();
            }
          }
        } catch (Exception e) {
          Logger2.caughtError("failed to trackElementForWTPlayer " + e.getMessage());
        }
      }
    });
  }

  /**
   * Example: with a rectangle left 10, top 20, right 110, bottom 70 stored for an id, a press at
   * (50, 40) lies inside, so every listener gets onScreenElementClicked with that id;
   * RectF.contains excludes the right and bottom edges. With no targets the singleton unregisters
   * itself instead of scanning.
   */
  public void handleClick(float x, float y) {
    if(visibleRects.isEmpty()) {
      MotionEventDispatcher.getInstance().removeListener(this);
      return;
    }

    TaskExecutors.executeParallel(new Runnable() {
      @Override
      public void run() {
        try {
          // Iterates the ConcurrentHashMap keys, which tolerates concurrent puts and removes;
          // every listener hears every hit, not only the one that registered the id.
          for (String segId : visibleRects.keySet()) {
            RectF segmentationRect = visibleRects.get(segId);
            if (segmentationRect != null && segmentationRect.contains(x, y)) {
              synchronized (listeners) {
                for (ElementTracker.ScreenElementListener o : listeners) {
                  o.onScreenElementClicked(segId);
                }
              }
            }
          }
        } catch (Exception e) {
          Logger2.caughtError("updateStateForInteractedView() exception at: %s", e.getMessage());
        }
      }
    });
  }

  @Override
  public void onMotionEvent(MotionEvent event) {
    // Only the initial press counts as a click; moves and releases are ignored.
    if (event.getAction() == MotionEvent.ACTION_DOWN) {
      this.handleClick(event.getX(), event.getY());
    }
  }

  /**
   * Drops one callback, and the entry goes once its last callback is removed. When both maps are
   * empty the worker thread is quit and its fields nulled, so the next track call creates a new
   * thread and runnable.
   */
  public void untrackElement(@NonNull String trackingId, @NonNull ElementTracker.ElementListener callback) {
    try {
      synchronized (wtPlayerElements) {
        TrackedElement trackedElement = wtPlayerElements.get(trackingId);

        if(trackedElement != null) {
          trackedElement.removeCallback(callback);
          if(trackedElement.getCallbackCount() == 0) {
            wtPlayerElements.remove(trackingId);
          }
        }

        if(wtPlayerElements.size() == 0 && segmentationElements.size() == 0) {
          running = false;
          if (workerThread != null) {
            workerThread.quit();
          }
          workerThread = null;
          checkRunnable = null;
        }
      }
    } catch (Exception e) {
      Logger2.caughtError("failed to unTrackElement");
    }
  }

  public boolean running = false;

  /**
   * Finds the promotion's element on the current activity and registers it for visibility
   * tracking. If segId is already tracked, the stored element event is passed straight to
   * elementFoundCallback without searching again.
   */
  public void trackSegmentationElement(
      String segId,
      @NonNull PromotionItem item,
      boolean shouldAddToVisible,
      @NonNull ElementTracker.ElementFoundCallback elementFoundCallback,
      @NonNull ElementTracker.ScreenElementListener displayListener
  ){

    TrackedElement trackedElement = segmentationElements.get(segId);

    if(trackedElement != null) {
      if(item.getData() != null) {
        elementFoundCallback.onElementFound(item.getData().getElementEvent());
      }
      return;
    }

    TaskExecutors.executeSerial(new Runnable() {
      @Override
      public void run() {
        try {
          RuntimeScreenData rS =
              RuntimeScreenDataFactory.create(new WeakReference<>(AppInspector.getInstance().getCurrentActivity()), item, false, false);
          // Each early return here or below leaves elementFoundCallback uncalled, so callers hear
          // nothing when the screen, data, event, node or its bounds are missing.
          if (rS == null || rS.getRootView() == null) {
            return;
          }

          PromotionData promotionData = item.getData();

          if (promotionData == null) {
            return;
          }

          ElementEvent elementEvent = promotionData.getElementEvent();

          if (elementEvent == null) {
            return;
          }

          LayoutNode node = ComposeViewFinder.findComposeNode(rS.getRootView(), elementEvent, false);
          if(node != null) {

            Rect rs = ComposeNodeUtils.getNodeBounds(node);

            if(rs != null) {
              RectF bounds = new RectF();
              bounds.set(rs.getLeft(), rs.getTop(), rs.getRight(), rs.getBottom());

              // The event's bounds are overwritten with the node's current position before it is
              // stored or reported.
              elementEvent.setBounds(bounds);

              // Repeats the membership test on the serial executor: a second call made before the
              // first task finished passed the earlier check, and here it only reports the event.
              if (segmentationElements.containsKey(segId)) {
                elementFoundCallback.onElementFound(elementEvent);
                return;
              }

              TrackedElement trackedElement = new TrackedElement(
                  segId,
                  node,
                  elementEvent.getLayoutInfo()
              );

              segmentationElements.put(segId, trackedElement);

              // Only when asked is the element made a tap target; adding it also subscribes the
              // singleton to motion events.
              if (shouldAddToVisible) {
                visibleRects.put(segId, elementEvent.getBounds());
                MotionEventDispatcher.getInstance().addListener(peekInstance());
              }

              trackedElement.addVisibilityListener(displayListener);

              synchronized (listeners) {
                if(!listeners.contains(displayListener)) {
                  listeners.add(displayListener);
                }
              }

              if(!running) {
                running = true;
                startWorkerThread();
              }

              elementFoundCallback.onElementFound(elementEvent);
            }

            return;
          }
        } catch (Exception e) {
          Logger2.caughtError("failed to trackElementForSegmentation " + e.getMessage());
        }
      }
    });
  }

  /**
   * Dispatcher state changes need no action here.
   */
  @Override
  public void onStateChanged(boolean active) {}

}
