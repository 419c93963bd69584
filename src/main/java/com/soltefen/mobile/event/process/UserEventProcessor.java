/*
 * Turns user interaction, lifecycle, network, crash and diagnostic signals into EventInfo records
 * and runs each one through a handler chain taken from EventHandlers. Listener callbacks and the
 * EventBus subscriptions set up in the constructor build an EventInfo, wrap it in an EventWorker,
 * and either run it on the calling thread or submit it to the AsyncExecutor. The worker stamps the
 * event time when it is created, runs the chosen chain, sets the event depth, and can hand the
 * event to the EventDispatcher. It reports caught exceptions and OutOfMemoryError rather than
 * letting them escape. Activity and fragment screens are processed after a configurable render
 * delay, and the shared lastTouch field is used to drop repeated touches.
 */
package com.soltefen.mobile.event.process;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import com.soltefen.mobile.async.AsyncExecutor;
import com.soltefen.mobile.context.ContextManager;
import com.soltefen.mobile.context.ContextRegistry;
import com.soltefen.mobile.context.WindowContext.ContextType;
import com.soltefen.mobile.context.window.WindowHolder;
import com.soltefen.mobile.context.window.WindowInfo;
import com.soltefen.mobile.event.EventAction;
import com.soltefen.mobile.event.EventBus;
import com.soltefen.mobile.event.EventCategory;
import com.soltefen.mobile.event.EventDispatcher;
import com.soltefen.mobile.event.EventPayload;
import com.soltefen.mobile.event.EventRouter;
import com.soltefen.mobile.event.network.HttpExchange;
import com.soltefen.mobile.event.process.handlers.EventHandlers;
import com.soltefen.mobile.event.process.handlers.EventProcessorChain;
import com.soltefen.mobile.event.process.handlers.FlutterViewHandler;
import com.soltefen.mobile.event.process.handlers.FlutterViewHandler.FlutterViewData;
import com.soltefen.mobile.event.touch.TouchDetector;
import com.soltefen.mobile.event.touch.TouchEvents.TouchEventListener;
import com.soltefen.mobile.event.touch.TouchInfo;
import com.soltefen.mobile.exceptions.AbortException;
import com.soltefen.mobile.exceptions.ProcessingException;
import com.soltefen.mobile.exceptions.ScheduleException;
import com.soltefen.mobile.AppState;
import com.soltefen.mobile.lifecycle.ActivityLifecycle.ActivityCreatedListener;
import com.soltefen.mobile.lifecycle.ActivityLifecycle.ActivityResumeListener;
import com.soltefen.mobile.lifecycle.ActivityLifecycle.FragmentListener;
import com.soltefen.mobile.lifecycle.ActivityLifecycle.LifecycleCallbacks;
import com.soltefen.mobile.lifecycle.LifecycleTracker;
import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;
import com.soltefen.mobile.model.EventParameters;
import com.soltefen.mobile.model.factory.EventFactory;
import com.soltefen.mobile.model.json.JsonSerializer2;
import com.soltefen.mobile.monitoring.Monitor;
import com.soltefen.mobile.monitoring.PageUnloadMetrics;
import com.soltefen.mobile.service.configuration.Configuration2;
import com.soltefen.mobile.service.configuration.ConfigurationListener;
import com.soltefen.mobile.utils.CollectionUtils;
import com.soltefen.mobile.utils.ThrowableUtils;
import com.soltefen.mobile.view.ViewUtils;
import com.soltefen.mobile.view.hybrid.DomBlob;
import com.soltefen.mobile.view.hybrid.DomNode;

import java.util.Collection;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class UserEventProcessor implements ProcessEventListener, TouchEventListener,
        ActivityCreatedListener, FragmentListener, ActivityResumeListener, ConfigurationListener, LifecycleCallbacks {

    public static final Logger logger = LogFactory.getLogger(UserEventProcessor.class);
    public final EventHandlers handlers;
    public final AsyncExecutor asyncExecutor;
    public final EventDispatcher eventDispatcher;
    public final EventFactory eventFactory;
    public final ContextManager contextManager;
    public final AppState appState;
    public final TouchDetector touchDetector;
    public final Monitor monitor;
    public final LifecycleTracker lifecycleTracker;
    /**
     * Last touch that was dispatched, shared by onTouch and onTouchPair; an incoming touch equal
     * to it is dropped. It is set only after dispatchEvent returns.
     */
    public TouchInfo lastTouch;

    /**
     * Delay in milliseconds before an activity or fragment screen is processed. It starts at 700
     * and is replaced on each configuration change.
     */
    public long screenRenderDelayMs = 700L;

    public UserEventProcessor(EventDispatcher eventDispatcher, EventHandlers handlers, AsyncExecutor asyncExecutor,
                       EventFactory eventFactory, EventBus eventBus, ContextManager detector,
                       AppState appState, EventRouter eventRouter, Monitor monitor, ContextRegistry contextRegistry,
                       FlutterViewHandler flutterViewHandler, LifecycleTracker lifecycleTracker) {
        this.handlers = handlers;
        this.asyncExecutor = asyncExecutor;
        this.eventFactory = eventFactory;
        this.eventDispatcher = eventDispatcher;
        this.contextManager = detector;
        this.appState = appState;
        this.monitor = monitor;
        this.lifecycleTracker = lifecycleTracker;
        // The touch detector comes from the registry and is cast directly, so a registry entry of
        // another type fails here with ClassCastException.
        touchDetector = (TouchDetector) contextRegistry.a(33);
        // Each bus type is bound to one handler method. Only the Error subscription is wrapped by
        // eventRouter.a, and the others call their handler directly.
        eventBus.a(EventBus.EventBusType.Error, eventRouter.a(e -> onError(e)));
        eventBus.a(EventBus.EventBusType.ViewFocusedChanged, e -> onViewFocusChanged(eventFactory, flutterViewHandler, e));
        eventBus.a(EventBus.EventBusType.WebViewEvent, e -> onHybridDom(eventFactory, e));
        eventBus.a(EventBus.EventBusType.DialogPopup, e -> onDialog(eventFactory, e));
        eventBus.a(EventBus.EventBusType.StartScreenName, e -> onStartScreen(e));
        eventBus.a(EventBus.EventBusType.Custom, e -> onCustomEvent(eventFactory, e));
        eventBus.a(EventBus.EventBusType.PayLoad, e -> onPayLoad(eventFactory, e));
        eventBus.a(EventBus.EventBusType.PageUnload, e -> onPageUnload(eventFactory, e));
        eventBus.a(EventBus.EventBusType.Debug, e -> onDebug(eventFactory, e));
        eventBus.a(EventBus.EventBusType.Background, e -> onAppBackground(eventFactory, e));
        eventBus.a(EventBus.EventBusType.DomBlob, e -> onDomBlob(eventFactory, e));
        eventBus.a(EventBus.EventBusType.Stats, e -> onDeviceStats(eventFactory, e));
    }

    @Override
    public Collection<Integer> getEventIds() {
        return Configuration2.g;
    }

    @Override
    public void onBackKey(Object source) {
        logger.log('d', "On Back Key clicked");
        EventInfo event = new EventInfo(eventFactory.d(), EventAction.Back, contextManager.j());
        dispatchEventWithMode(EventType.Key, event,false);
    }

    @Override
    public void onConnectivityChanged(boolean connected) {
        logger.log('d', "On Connectivity changed");
        EventInfo event = new EventInfo(eventFactory.d(), EventCategory.deviceStats);
        EventType eventType = connected ? EventType.NetworkConnected : EventType.NetworkLost;
        dispatchEvent(eventType, event);
    }

    @Override
    public void onConfigChanged(Configuration2 configuration) {
        // A configuration without the key falls back to the same 700 ms default, so a reload never
        // leaves a stale custom delay in place.
        screenRenderDelayMs = configuration.a("screenRenderTimeDelayMs", 700L);
    }

    @Override
    public void onDetectorConnected(Object e) {
        logger.log('d', "connected to detector %s", e);
    }

    @Override
    public void onMenuKey(Object source) {
        logger.log('d', "On Menu Key clicked");
    }

    @Override
    public void onOrientationChanged(Object source, int orientation) {
        logger.log('d', "On Orientation changed");
        // When s() is true or y() is false, the method returns before a(true) is called, so no
        // tilt event is produced and the state used by onActivityDisplayed is left unchanged.
        if (contextManager.s() || !contextManager.y()) {
            logger.log('d', "Detected application orientation change while application is background. not sending tilt event");
            return;
        }
        EventInfo event = new EventInfo(eventFactory.d(), orientation);
        // Called with true before dispatch. onActivityDisplayed reads x() and then calls a(false),
        // and the value it read decides whether the next activity event is marked tilt-triggered.
        contextManager.a(true);
        dispatchEvent(EventType.Tilt, event);
    }

    @Override
    public void onTouch(Object source, TouchInfo touchInfo, EventAction action, View parentView) {
        // a touch equal to the previous one is treated as a duplicate
        if (touchInfo == null || touchInfo.equals(lastTouch)) {
            logger.log('w', "drop event after repeat it %s", lastTouch);
            return;
        }
        EventInfo event = new EventInfo(eventFactory.d(), action);
        event.setTouchInfo(touchInfo);
        event.setView(parentView);
        dispatchEvent(EventType.Touch, event);
        lastTouch = touchInfo;
    }


    @Override
    public void onTouchPair(Object source, TouchInfo startTouch, TouchInfo endTouch, EventAction action, View parentView) {
        // a touch equal to the previous one is treated as a duplicate
        if (startTouch == null || startTouch.equals(lastTouch)) {
            logger.log('w', "drop event after repeat it %s", lastTouch);
            return;
        }
        EventInfo event = new EventInfo(eventFactory.d(), startTouch, endTouch, action, parentView);

        dispatchEvent(EventType.Touch, event);

        lastTouch = startTouch;
    }


    @Override
    public void onActivityStateChanged(Object source, Activity activity, String callback) {
    }

    @Override
    public void onActivityDisplayed(Activity activity, long timestamp) {
        
        if (activity == null) {
            logger.log('s', "Empty activity");
            return;
        }
        // The value is read before a(false) resets it, so the current activity still receives the
        // state set by an earlier orientation change.
        boolean isTriggeringActivityFromTiltEvent = contextManager.x();
        logger.log('d', "Is Triggering Activity from Tilt Event: " + isTriggeringActivityFromTiltEvent);
        contextManager.a(false);
        // Without a root view there is nothing to process, and the activity event is dropped
        // rather than dispatched with a null view.
        View root = ViewUtils.getRootView(activity.getWindow());
        if (root != null) {
            processViewEvent(root, activity, timestamp, isTriggeringActivityFromTiltEvent, EventType.Activity);
        } else {
            logger.log('e', "Failed extracting root view from activity %s, dropping activity event", activity);
        }
    }

    @Override
    public void onActivityTransition(Object source, Activity activity, String callback) {
        // The time is taken when the transition callback fires, before the render delay, and is
        // passed through to processViewEvent. The event therefore reflects the transition time,
        // not the time the delayed task ran.
        long eventTimestamp = System.currentTimeMillis();
        monitor.b(callback);
        // The delay gives the new screen time to render before its view tree is read. If
        // scheduling fails, scheduleTask logs the error and the activity event is lost.
        scheduleTask(AsyncExecutor.TaskType.Activity, () -> onActivityDisplayed(activity, eventTimestamp), false, true, screenRenderDelayMs);
    }

    @Override
    public void onActivityDestroyed(Object source, Activity activity, String callback) {
    }

    @Override
    public void onActivityResumed(Object source, Activity activity, String callback) {
        logger.log('d', "onActivityResumed");
    }

    /**
     * Runs the worker on the calling thread. For activities this is the delayed task scheduled in
     * onActivityTransition, and for start-screen events it is the bus callback.
     */
    public final void processViewEvent(View view, Activity activity, long timeStamp,
                                  boolean isTiltTriggered, EventType eventType) {
        EventInfo event = new EventInfo(eventFactory.d(), activity.getClass(), view, timeStamp);
        if (isTiltTriggered) {
            // The flag is only ever set here, never cleared, so a false argument leaves the
            // EventInfo default as it is.
            event.setTiltTriggered(true);
        }
        EventWorker worker = new EventWorker(eventType, event);
        worker.run();
    }

    @Override
    public void onFragment(String callback, EventPayload payload) {
        try {
            // Boolean.TRUE.equals treats a missing or non-Boolean value as false, so those
            // fragments still go through.
            if (Boolean.TRUE.equals(payload.a("isSystemComponent"))) {
                logger.log('w', "Ignoring fragment %s as it is a system fragment", callback);
                return;
            }
            if(monitor.d(callback)) {
                logger.log('w', "Ignoring fragment %s as it is configured to be excluded", callback);
                return;
            }

            // Same delayed one-time scheduling as activities, with the same screenRenderDelayMs.
            // Failures are caught by the surrounding catch block and logged, so no fragment event
            // is produced.
            asyncExecutor.a(()-> onFragmentDisplayed(callback, payload), AsyncExecutor.TaskType.Fragment, false, true, screenRenderDelayMs, false, TimeUnit.MILLISECONDS, 0L);

        } catch (Exception e) {
            logger.log('e', "Could not schedule task %s due to exception", e, AsyncExecutor.TaskType.Fragment);
        }
    }

    public final void onFragmentDisplayed(String callback, EventPayload payload) {
        monitor.b(callback);
        View fragment = payload.i();
        // with more than one window, the view is taken from the selected window
        Collection<WindowInfo> windows = contextManager.q();
        // A null collection or a single window keeps the view from the payload. The view is also
        // kept when the selected holder is null.
        if (windows != null && windows.size() > 1) {
            WindowHolder windowHolder = CollectionUtils.c(windows);
            if (windowHolder != null) {
                fragment = windowHolder.m();
            }
        }
        EventInfo event = new EventInfo(eventFactory.d(), fragment, payload.k());
        // The attribute is added only when the payload names a dismissed screen. The cast throws
        // ClassCastException if the value is not a String.
        String prevScreenName = (String) payload.a("dismissedScreen");
        if (prevScreenName != null) {
            event.putAttribute("PREV_DISMISSED_SCREEN", prevScreenName);
        }
        // Runs inline because this method already executes inside the scheduled fragment task.
        dispatchEventWithMode(EventType.Fragment,event,false);

    }

    @Override
    public void onScreenChanged(String context) {

    }

    @Override
    public void onWindowChanged(String context, EventPayload payload) {

    }

    @Override
    public void onUrlChanged(String url) {

    }

    @Override
    public void onDomChanged(String context, EventPayload extra) {

    }

    public static void processEvent(EventType event, EventInfo eInfo) {
        setTimestamp(event, eInfo);
    }

    /**
     * An event that already has a positive time keeps it. Web events take the time from their
     * hybrid info, PayLoad events from their network info, and every other type uses the current
     * time. For example, a Touch event with time 0 gets System.currentTimeMillis().
     */
    public static void setTimestamp(EventType event, EventInfo eInfo) {
        if (eInfo.getEventTime() > 0) {
            logger.log('d', "skip set timestamp for method=%s", event);
            return;
        }

        long timestamp = System.currentTimeMillis();
        if (event == EventType.Web) {
            // This requires that the hybrid info be set before the worker is built; the same
            // applies to network info for PayLoad.
            timestamp = eInfo.getHybridInfo().i();
        } else if (event == EventType.PayLoad) {
            timestamp = eInfo.getNetworkInfo().f();
        }

        eInfo.setEventTime(timestamp);
    }

    public final void dispatchEvent(EventType method, EventInfo event) {
        // Work is queued on the executor when k().j() is false and runs on the calling thread when
        // it is true.
        boolean enqueueWorker = !contextManager.k().j();
        dispatchEventWithMode(method, event,enqueueWorker);
    }

    public void dispatchEventWithMode(EventType method, EventInfo event, boolean enqueueWorker) {
        EventWorker worker = new EventWorker(method, event);
        if (enqueueWorker) {
            try {
                // If the executor refuses the task, the event is not lost. It is processed at once
                // on this thread through the recovery chain.
                asyncExecutor.a(worker, AsyncExecutor.TaskType.Event,false,0L);
            } catch (ScheduleException e) {
                logger.log('e', "could not start processing event %s due to exception %s", event.getAction(),
                        e.getMessage());
                logger.log('d', "Attempting recovery for event %s", event.getAction());
                worker.processRecovery();
            }
        } else {
            worker.run();
        }
    }

    public final void onViewFocusChanged(EventFactory eventFactory, FlutterViewHandler flutterViewHandler, EventPayload event){
        // A null payload is ignored rather than throwing, because every later step reads from it.
        if (event == null) {
            logger.log('w', "event notification with null parameters !");
            return;
        }

        logger.log('d', "On Event for event %s", event.j());

        EventInfo eventInfo = new EventInfo(eventFactory.d(), EventAction.SetText);
        eventInfo.setTargetView(event.k());

        // FocusTime is copied only when it is a Long; any other type is ignored instead of failing
        // the cast.
        if (event.a("FocusTime") instanceof Long) {
            eventInfo.setFocusTime((Long) event.a("FocusTime"));
        }
        Object dom = event.a("flutterTreeMap");
        if (dom instanceof Map) {
            WindowInfo windowInfo = contextManager.k();
            // The Flutter tree is keyed by the hash code of the payload's target view. It is
            // attached only when flutterTreeMap is a Map.
            eventInfo.getPlugin().a(windowInfo, new FlutterViewData(event.k().hashCode(), (Map) dom, null));
        }

        // These casts throw ClassCastException when a value is not a Double. Bounds are set only
        // when all four values are present; for example, a payload with x, y and w but no h gets
        // no bounds.
        Double x = (Double)event.a("x");
        Double y = (Double)event.a("y");
        Double w = (Double)event.a("w");
        Double h = (Double)event.a("h");
        if (x != null && y != null && w != null && h!= null) {
            eventInfo.setBounds(flutterViewHandler.a(x.doubleValue(), y.doubleValue(), w.doubleValue(), h.doubleValue()));
        }

        dispatchEventWithMode(EventType.View, eventInfo, false);
    }

    public final void onHybridDom(EventFactory eventFactory, EventPayload payload) {
        logger.log('d', "On hybrid dom event");

        DomNode dom = (DomNode) payload.a("dom");

        // A payload without a dom node is still dispatched, using the NonNative action.
        EventAction action = dom != null ? dom.a() : EventAction.NonNative;
        EventInfo eInfo = new EventInfo(eventFactory.d(), action);
        eInfo.setDom(dom);
        eInfo.setTargetView(payload.k());
        dispatchEventWithMode(EventType.Web, eInfo, false);
    }

    public final void onPayLoad(EventFactory factory, EventPayload payload) {
        HttpExchange requestResponseInfo = (HttpExchange) payload.a("rawhttp");
        
        logger.log('d', "On PayLoad event, requestResponseInfo=%s", requestResponseInfo);

        EventInfo event = new EventInfo(factory.d(), EventCategory.rawCapture);
        event.setNetworkInfo(requestResponseInfo);
        dispatchEventWithMode(EventType.PayLoad, event, false);
    }

    public final void onPageUnload(EventFactory factory, EventPayload payload) {
        logger.log('d', "On PageUnload event");
        PageUnloadMetrics metrics = (PageUnloadMetrics) payload.a("PageUnloadMetrics");
        Object fragmentsMetricsValue = payload.a("PageUnloadFragmentsMetrics");
        // A fragments-metrics value that is not a Map becomes null rather than causing a cast
        // failure.
        Map fragmentsMetrics = fragmentsMetricsValue instanceof Map ? (Map) fragmentsMetricsValue : null;
        EventInfo event = new EventInfo(factory.d(), payload.a(),
                metrics, fragmentsMetrics);
        dispatchEventWithMode(EventType.PageUnload,event,false);
    }

    public final void onCustomEvent(EventFactory factory, EventPayload event) {
        Map<String, Object> parameters = (Map<String, Object>) event.a("parameters");
        
        Map objKeys = (Map) event.a("objKeys");
        int cronType = event.c();
        Map<String,Object> model = (Map<String, Object>) event.a("extraInfo");
        EventInfo eventInfo = new EventInfo(factory.d(), event.g(), cronType, objKeys, parameters);
        if (model!=null) {
            eventInfo.setModel(new EventParameters(model));
        }
        EventWorker worker = new EventWorker(EventType.Custom, eventInfo);
        // Custom events always run inline through chain b(), and bypass both the executor and the
        // run() chain.
        worker.process();

    }

    public class EventWorker implements Runnable {

        public final EventInfo event;
        public final ProcessEventListener.EventType eventType;
        /**
         * A new guard is created for each worker and reset in processWithChain's finally block, so
         * state from one processing run does not carry into the next.
         */
        public final AnimationSegmentChecker processingGuard;

        public EventWorker(EventType eventType, EventInfo event) {
            this.eventType = eventType;
            this.event = event;
            processingGuard = new AnimationSegmentChecker();
            // The timestamp is set here, at creation, so an event that waits in the executor queue
            // keeps the time it was created rather than the time it ran.
            processEvent(eventType, event);
        }

        @Override
        public void run() {
            // run(), process(), processAsync() and processRecovery() differ only in which handler
            // chain they use. processAsync alone lets the caller skip dispatch.
            processWithChain(getEventHandlers(UserEventProcessor.this).c(), true);
        }

        public void process() {
            processWithChain(getEventHandlers(UserEventProcessor.this).b(), true);
        }

        public void processAsync(boolean syncDispatch) {
            processWithChain(getEventHandlers(UserEventProcessor.this).d(), syncDispatch);
        }

        public void processRecovery() {
            processWithChain(getEventHandlers(UserEventProcessor.this).a(), true);
        }

        /**
         * Calls happen in this order: tracker start, chain, depth, optional dispatch, then tracker
         * end with the elapsed milliseconds. Elapsed time includes dispatch when syncDispatch is
         * true, and the end call is skipped if any step throws.
         */
        public final void processWithChain(EventProcessorChain processingChain, boolean syncDispatch) {
            try {
                logger.log('d', "Processing start for event %s", event.getAction());
                getLifecycleTracker(UserEventProcessor.this).a(event);
                long startTime = System.currentTimeMillis();
                processingChain.a(eventType, event, processingGuard);
                // Depth is set after the chain runs, so handlers that change the target view
                // affect the depth that is chosen.
                setEventSource(event, eventType);
                if (syncDispatch) {
                    
                    getEventDispatcher(UserEventProcessor.this).b(event);
                }
                getLifecycleTracker(UserEventProcessor.this).a(event, System.currentTimeMillis() - startTime);
            } catch (ProcessingException e) {
                reportError(e);
                logger.log('e', e.getMessage());
            } catch (AbortException e) {
                reportError(e);
                getLogger().log('e', "Aborted exception : %s", e.getMessage());
            } catch (Exception e) {
                reportError(e);
                logger.log('e', "Failed processing event", e);
            } catch (OutOfMemoryError t) {
                reportError(t);
                getAppState(UserEventProcessor.this).a(t);
            } finally {
                processingGuard.reset();
                logger.log('d', "Processing end for event %s", event.getAction());
            }
        }

        public final void reportError(Throwable e) {
            try {
                // The message combines the action, the exception's toString and message, and the
                // stack trace under one fixed tag.
                getTouchDetector(UserEventProcessor.this).b("UserEventProcessChain", String.format("action: %s, %s: %s, stackTrace: %s", event.getAction(), e.toString(), e.getMessage(), ThrowableUtils.a(e)));
            } catch (Throwable t) {
                getLogger().log('e', "Failed collecting to log debug", t);
            }
        }

        @Override
        public String toString() {
            return "User Event Processor Event Worker runnable";
        }
    }

    public final void onError(EventPayload payload) {
        logger.log('d', "On error event %s", payload);
        boolean isFatal = Boolean.FALSE.equals(payload.a("isFatalException"));
        EventInfo event = createCrashEvent(payload, isFatal);
        if (!isFatal)
            eventDispatcher.c(event);
    }

    public final EventInfo createCrashEvent(EventPayload payload, boolean isFatal) {
        EventInfo crashEvent = new EventInfo(eventFactory.d(), EventAction.UnHandledException);
        // crashDuration and isFatalException are unboxed, so the payload must contain both; a
        // missing value throws NullPointerException here.
        Throwable exception = (Throwable) payload.a("exception");
        
        Map<Thread, String> runningThreads = (Map<Thread, String>) payload.a("runningThreads");
        
        crashEvent.setCrashInfo(exception, (Thread) payload.a("currentThread"),
                runningThreads, (long) payload.a("crashDuration"), (boolean) payload.a("isFatalException"));

        Integer anrSequenceCount = (Integer) payload.a("anrSequenceCount");
        
        // The action index is set only when the payload carries anrSequenceCount.
        if (anrSequenceCount != null) {
            crashEvent.setActionIndex(anrSequenceCount);
        }
        EventWorker crashEventProcessor = new EventWorker(EventType.Crash, crashEvent);

        // The crash event goes through chain d(), and the isFatal argument decides whether the
        // worker dispatches it synchronously.
        crashEventProcessor.processWithChain(getEventHandlers(this).d(), isFatal);
        return crashEvent;
    }

    public final void onStartScreen(EventPayload payload) {
        // Uses the view from the payload and the activity from contextManager.h(), always marks
        // the event tilt-triggered, and takes the current time as its timestamp.
        processViewEvent(payload.k(), contextManager.h(), System.currentTimeMillis(), true, EventType.StartScreenName);
    }

    public final void onDialog(EventFactory factory, EventPayload payload) {
        logger.log('d', "onDialog event triggered post delay ");
        EventInfo event = new EventInfo(factory.d(), EventAction.Alert);
        event.setView(payload.i());
        dispatchEventWithMode(EventType.Dialog, event, false);
    }

    public final void onAppBackground(EventFactory factory, EventPayload payload) {
        logger.log('d', "On AppBackground event");
        EventInfo event = new EventInfo(factory.d(), EventAction.Background);
        dispatchEventWithMode(EventType.AppBackground, event, false);
    }

    public final void onDebug(EventFactory factory, EventPayload payload) {
        logger.log('d', "On Debug event");
        String featureName = (String) payload.a("message");
        String debugData = (String) payload.a("errorMessage");
        
        // Unboxing timestamp and id requires both to be present in the payload; a null throws
        // NullPointerException.
        long timestamp = (long) payload.a("timestamp");
        
        int logLevel = (int) payload.a("id");
        Collection<String> previousEvents = (Collection<String>) payload.a("prev");
        EventInfo event = new EventInfo(factory.d(),logLevel,featureName,timestamp,debugData,previousEvents);
        dispatchEventWithMode(EventType.Debug, event, false);
    }

    public final void onDeviceStats(EventFactory factory, EventPayload payload) {
        EventInfo event = new EventInfo(factory.d(), EventCategory.deviceStats);
        event.setJsonModel(JsonSerializer2.a);
        EventWorker worker = new EventWorker(EventType.Metrics, event);
        // Runs inline through chain d() and dispatches synchronously, without going through the
        // executor.
        worker.processWithChain(getEventHandlers(this).d(), true);
    }

    public final void onDomBlob(EventFactory factory, EventPayload payload) {
        logger.log('d', "On dom blob event");
        DomBlob dom = (DomBlob) payload.a("dom");
        EventInfo eInfo = new EventInfo(factory.d(), dom);
        // Unlike most bus handlers, this one uses dispatchEvent, so whether it runs on the
        // executor or inline depends on the current context.
        dispatchEvent(EventType.View, eInfo);
    }

    /**
     * True for every context type other than Popup, Dialog and FloatingWindow, including a null
     * type.
     */
    public final boolean isScreenContext() {
        ContextType contextType = contextManager.a();
        return contextType != ContextType.Popup && contextType != ContextType.Dialog && contextType != ContextType.FloatingWindow;
    }

    public final void scheduleTask(final AsyncExecutor.TaskType taskType,
                              final Runnable runnable,
                              boolean isRecurring,
                              boolean isOneTime,
                              long delay) {
        try {
            // The task is one-time and non-recurring with the given delay in milliseconds. A
            // ScheduleException is logged and the runnable never runs.
            asyncExecutor.a(runnable, taskType, isRecurring, isOneTime, delay, false, TimeUnit.MILLISECONDS,0L);
        } catch (ScheduleException e) {
            logger.log('s', "Could not schedule task %s due to exception", e, taskType);
        }
    }

    public final void setEventSource(EventInfo eventInfo, EventType eventType) {
        // Web events get depth 1, events whose target view is a WebView get 6, and all others get
        // 2. For example, a Touch event targeting a WebView gets 6.
        eventInfo.setDepth(EventType.Web == eventType ? 1 : (eventInfo.getTargetView() instanceof WebView ? 6 : 2));
    }

    /**
     * These static accessors give the inner EventWorker access to the outer instance's fields.
     */
    public static Logger getLogger() {
        
        return logger;
    }

    public static EventHandlers getEventHandlers(UserEventProcessor userEventProcessor) {
        
        return userEventProcessor.handlers;
    }

    public static EventDispatcher getEventDispatcher(UserEventProcessor userEventProcessor) {
        
        return userEventProcessor.eventDispatcher;
    }
    
    public static AppState getAppState(UserEventProcessor userEventProcessor) {
        return userEventProcessor.appState;
    }

    public static LifecycleTracker getLifecycleTracker(UserEventProcessor userEventProcessor) {
        return userEventProcessor.lifecycleTracker;
    }

    public static TouchDetector getTouchDetector(UserEventProcessor userEventProcessor) {
        
        return userEventProcessor.touchDetector;
    }

    /**
     * Sets depth by delegating to setEventSource; the eventType argument decides depth, not the
     * event's own type.
     */
    public static void setEventType(UserEventProcessor userEventProcessor, EventInfo eventInfo, EventType eventType) {
        userEventProcessor.setEventSource(eventInfo, eventType);
    }
}
