package com.soltefen.mobile.event.process.handlers;

import android.graphics.Rect;
import android.view.View;
import android.webkit.WebView;

import com.soltefen.mobile.event.EventAction;
import com.soltefen.mobile.event.process.EventInfo;
import com.soltefen.mobile.event.process.ProcessEventListener;
import com.soltefen.mobile.event.process.ProcessEventListener.EventType;
import com.soltefen.mobile.event.process.Struggle;
import com.soltefen.mobile.event.process.Struggle.StruggleType;
import com.soltefen.mobile.event.process.handlers.TriggerHandler.TriggerEvent;
import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;

import java.util.Collection;
import java.util.Deque;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.Map;

/**
 * A detector for all implemented {@link Struggle.StruggleType}s.
 * Each type is constructed into a respective {@link StruggleHandler} class which will try to detect such occurrences.
 * To use,
 * first,
 * call the {@link StruggleDetector#dispatchEvent(EventInfo, ProcessEventListener.EventType)} to add a new activity candidate.
 * Then,
 * via {@link StruggleDetector#getHandlers(ProcessEventListener.EventType)} obtain all {@link StruggleHandler}s to be tested.
 * The tests are made externally by calling {@link StruggleHandler#accepts(EventInfo)}.
 * A positive reply leads to calling {@link StruggleHandler#emit(EventInfo)} which sets the {@link Struggle} on the given
 * {@link EventInfo}.
 */
public class StruggleDetector {

    public static final Logger logger = LogFactory.getLogger(StruggleHandlerRegistry.class);
    /**
     * How many ancestors DeadClickHandler checks for a click listener, not counting the target
     * itself.
     */
    public static final int maxParentDepth = 5;
    /**
     * Ancestor depth ZoomHandler searches for an OnScaleGestureListener.
     */
    public static final int zoomParentDepth = 3;
    /**
     * A screen-change event (Activity, Fragment, StartScreenName, Dialog) clears the pending Touch
     * events in dispatchEvent, so touches before the change never combine with touches after it.
     */
    public static final Map<ProcessEventListener.EventType, ProcessEventListener.EventType> triggerFallbacks =
            fallbackTriggerMap();
    /**
     * Only trigger types of enabled struggles have a deque here; resetPendingEvents fills it.
     * Struggles sharing a trigger share one deque, so RAGE_CLICK, DEAD_CLICK and ZOOM all read the
     * same Touch events.
     */
    public final Map<EventType, Deque<TriggerEvent>> pendingEvents = new HashMap<>();
    public final Map<EventType, Collection<StruggleHandler>> handlersByTrigger;

    /**
     * Logs and returns null for a type with no case here; the constructor adds that null to the
     * handler set as is.
     */
    public final StruggleHandler createHandler(Map<Struggle.StruggleType, StruggleConfig> configs, StruggleType type) {
        switch (type) {
            case DEAD_CLICK:
                return createDeadClickHandler();
            case RAGE_CLICK:
                return createRageClickHandler(configs);
            case ZOOM:
                return createZoomHandler();
            case TOO_MANY_TILTS:
                return createTooManyTiltsHandler(configs);
            case BLANK_PAGE:
                return createBlankPageHandler();
            default:
                logger.log('e', "StruggleType not cover %s", type.name());
        }

        return null;
    }

    public final StruggleHandler createBlankPageHandler() {
        return new BlankPageHandler(this);
    }

    public final StruggleHandler createZoomHandler() {
        return new ZoomHandler(this);
    }

    public final StruggleHandler createDeadClickHandler() {
        return new DeadClickHandler(this);
    }

    public final StruggleHandler createTooManyTiltsHandler(Map<Struggle.StruggleType, StruggleConfig> configs) {
        final StruggleConfig config = configs.get(StruggleType.TOO_MANY_TILTS);
        if (config == null) {
            throw new NullPointerException("Too Many Tilt configuration is null");
        }
        // The handler keeps the Tilt deque that exists now, the same one dispatchEvent appends to.
        // It is non-null only because the constructor calls resetPendingEvents before creating
        // handlers.
        return new TriggerHandler(pendingEvents.get(ProcessEventListener.EventType.Tilt), config.timeWindow, config.threshold) {

            @Override
            public String toString() {
                return "tooManyTilts".concat("H");
            }

            @Override
            public void emit(EventInfo event) {
                getLogger().log('d', "Tilt action %s", StruggleType.TOO_MANY_TILTS);
                event.setStruggle(new Struggle(StruggleType.TOO_MANY_TILTS,
                        isFinal(),
                        getCount()));
            }

            @Override
            public boolean isWithinBounds() {
                // Tilts have no screen position, so any set of tilts is in bounds.
                return true;
            }
        };
    }

    public final StruggleHandler createRageClickHandler(Map<Struggle.StruggleType, StruggleConfig> configs) {
        final StruggleConfig config = configs.get(StruggleType.RAGE_CLICK);
        if (config == null) {
            throw new NullPointerException("RageClick config is null");
        }
        return new TriggerHandler(pendingEvents.get(ProcessEventListener.EventType.Touch), config.timeWindow, config.threshold) {

            /**
             * Pretty name.
             */
            @Override
            public String toString() {
                return "rageClick" + super.toString();
            }

            @Override
            public void emit(EventInfo event) {
                event.setStruggle(new Struggle(StruggleType.RAGE_CLICK,
                        isFinal(),
                        getCount()));
            }

            // A WebView target is never counted toward a rage click.
            public final boolean isClickableTarget(View targetView) {
                return targetView != null && !(targetView instanceof WebView);
            }

            private boolean isTapOrLongPress(EventAction action) {
                return EventAction.Tap.equals(action) || EventAction.LongPress.equals(action);
            }

            @Override
            public boolean accepts(EventInfo event) {
                // super.accepts runs only for taps and long presses on a non-null, non-WebView
                // target.
                boolean result = isClickableTarget(event.getTargetView()) && isTapOrLongPress(event.getAction());
                return result && super.accepts(event);
            }

            // After the base cleanup, drops events whose view is null or not VISIBLE (INVISIBLE or
            // GONE), so they neither count nor take part in the bounds check.
            @Override
            public void removeInvalidEvents() {
                super.removeInvalidEvents();
                Deque<TriggerEvent> events = getEvents();
                if (!events.isEmpty()) {
                    Iterator<TriggerEvent> iterator = events.iterator();

                    while (iterator.hasNext()) {
                        TriggerEvent e = iterator.next();
                        if (e.getView() == null || e.getView().getVisibility() != View.VISIBLE) {
                            getLogger().log('d', "removeInvalidEvents - view not visible ");
                            iterator.remove();
                        }
                    }
                }
            }

            @Override
            public boolean isWithinBounds() {
                // Precondition: events is non-empty, or getLast throws NoSuchElementException.
                Deque<TriggerEvent> events = getEvents();
                // The bounds of the latest event, widened by the configured tolerance
                Rect toleranceBounds = events.getLast().getBounds();
                // Example: tolerancePercent 20 on a 100x50 rect gives 20 and 10, widening it to
                // 140x70. The int cast truncates, so 10% of 55 is 5.
                double tolerance = config.tolerancePercent * 0.01;
                int xTolerance = (int) (toleranceBounds.width() * tolerance);
                int yTolerance = (int) (toleranceBounds.height() * tolerance);
                // Negative insets grow the rect outward on all four sides.
                toleranceBounds.inset(-xTolerance, -yTolerance);
                for (TriggerEvent event : events) {
                    // Every event's bounds must lie entirely inside the widened rect. The last
                    // event always does.
                    if (!toleranceBounds.contains(event.getBounds())) {
                        return false;
                    }
                }
                return true;
            }
        };
    }

    /**
     * Drops every pending event and creates one empty deque per trigger type used by an enabled
     * struggle. Throws if an enabled type has no entry in struggleTriggerMap.
     */
    public final void resetPendingEvents(Map<Struggle.StruggleType, StruggleConfig> configs) {
        pendingEvents.clear();
        Map<Struggle.StruggleType, EventType> struggleTriggerMap = struggleTriggerMap();
        for (StruggleType type : StruggleType.values()) {
            StruggleConfig struggleConfig = configs.get(type);
            if (struggleConfig != null && struggleConfig.enabled) {
                EventType eventTriggerType = struggleTriggerMap.get(type);
                if (eventTriggerType == null) {
                    throw new NullPointerException(String.format("No trigger method for type %s", eventTriggerType));
                }
                if (!pendingEvents.containsKey(eventTriggerType)) {
                    pendingEvents.put(eventTriggerType, new LinkedList<>());
                }
            }
        }
    }

    public static Logger getLogger() {
        return logger;
    }

    /**
     * Returns the pending events for the respective {@link ProcessEventListener.EventType}.
     * This will answer with a collection of {@link TriggerEvent}s.
     *
     * @param type the trigger type.
     * @return the collection of results
     */
    public Deque<TriggerEvent> getPendingEvents(ProcessEventListener.EventType type) {
        // Null when no enabled struggle uses this trigger type.
        return pendingEvents.get(type);
    }

    /**
     * Returns all {@link StruggleHandler}s allocated for a given {@link ProcessEventListener.EventType}.
     *
     * @param type the event type.
     * @return the results.
     */
    public Collection<StruggleHandler> getHandlers(ProcessEventListener.EventType type) {
        // Null, not an empty collection, when no handler is registered for the type; callers must
        // check.
        return handlersByTrigger.containsKey(type) ? handlersByTrigger.get(type) : null;
    }

    /**
     * Adds the event to the pending events.
     * Also clears the pending events of the fallback trigger of the given type, if any.
     *
     * @param info the event to add.
     * @param type the trigger type.
     */
    public void dispatchEvent(EventInfo info, EventType type) {
        Deque<TriggerEvent> events = pendingEvents.get(type);
        // Events for trigger types with no enabled struggle are dropped.
        if (events != null) {
            TriggerEvent triggerEvent = new TriggerEvent(info);
            events.add(triggerEvent);
            getLogger().log('d', "event added %s for trigger %s", triggerEvent, type);
        }
        // The fallback is cleared even when this event was dropped. Touch has no fallback, so
        // touches never clear anything.
        EventType fallback = triggerFallbacks.get(type);
        if (fallback == null) {
            return;
        }
        Collection<TriggerEvent> fallbackEvents = pendingEvents.get(fallback);
        if (fallbackEvents != null) {
            fallbackEvents.clear();
        }
    }

    public StruggleDetector(Map<StruggleType, StruggleConfig> configs) {
        // Must come first: handler factories read pendingEvents, and it throws on an unmapped
        // enabled type before any lookup below.
        resetPendingEvents(configs);
        handlersByTrigger = new HashMap<>();
        final Map<Struggle.StruggleType, EventType> struggleTriggerMap = struggleTriggerMap();
        for (StruggleType type : StruggleType.values()) {
            StruggleConfig config = configs.get(type);
            if (config != null && config.enabled) {
                EventType eventTriggerType = struggleTriggerMap.get(type);
                Collection<StruggleHandler> handlers = handlersByTrigger.get(eventTriggerType);
                if (handlers == null) {
                    // Keeps insertion order, so handlers of one trigger are tested in StruggleType
                    // declaration order.
                    handlers = new LinkedHashSet<>();
                    handlersByTrigger.put(eventTriggerType, handlers);
                }
                handlers.add(createHandler(configs, type));
            }
        }

    }

    /**
     * Returns a new map on every call.
     */
    public static Map<StruggleType, EventType> struggleTriggerMap() {
        final HashMap<StruggleType, EventType> res = new HashMap<>();
        res.put(StruggleType.RAGE_CLICK, EventType.Touch);
        res.put(StruggleType.DEAD_CLICK, EventType.Touch);
        res.put(StruggleType.ZOOM, EventType.Touch);
        res.put(StruggleType.TOO_MANY_TILTS, EventType.Tilt);
        res.put(StruggleType.BLANK_PAGE, EventType.Activity);
        return res;
    }

    public static Map<EventType, EventType> fallbackTriggerMap() {
        final HashMap<EventType, EventType> res = new HashMap<>();
        res.put(EventType.Activity, EventType.Touch);
        res.put(EventType.Fragment, EventType.Touch);
        res.put(EventType.StartScreenName, EventType.Touch);
        res.put(EventType.Dialog, EventType.Touch);
        return res;
    }

    /**
     * The interface to be implemented by any detection mechanism for a given {@link EventInfo}.
     */
    public interface StruggleHandler {

        /**
         * Tests whether this handler accepts the given event.
         *
         * @param action the action to be tested.
         * @return {@code true} if this handler accepts the given action,
         * {@code false} otherwise.
         */
        boolean accepts(EventInfo action);

        /**
         * Emits the {@link Struggle} to the given {@link EventInfo}.
         *
         * @param action the activity to update with the {@link Struggle}.
         */
        void emit(EventInfo action);
    }
}
