/*
 * Holds the data captured for one event: views, touches, crash, network, custom, hybrid and
 * monitoring details, kept as a mutable record with public fields, setters and getters. Every
 * constructor except the test-only empty one sets the event name plus an action, an event
 * category, or both, and several get there by chaining to the two-argument forms before adding
 * their own data. Plain setters replace a field. The add and put methods create their collection
 * or map on first use and merge into it. Fields nobody sets keep their Java defaults, apart from
 * the -1 markers on eventTime, viewIndex and actionIndex and the P default category.
 */
package com.soltefen.mobile.event.process;

import android.graphics.Point;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import com.soltefen.mobile.event.EventAction;
import com.soltefen.mobile.event.EventCategory;
import com.soltefen.mobile.event.network.HttpExchange;
import com.soltefen.mobile.event.process.plugin.PluginContext;
import com.soltefen.mobile.event.touch.TouchInfo;
import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;
import com.soltefen.mobile.model.EventParameters;
import com.soltefen.mobile.utils.CollectionUtils;
import com.soltefen.mobile.utils.JsonUtils;
import com.soltefen.mobile.utils.NonNull;
import com.soltefen.mobile.utils.VisibleForTesting;
import com.soltefen.mobile.view.hybrid.DomBlob;
import com.soltefen.mobile.view.hybrid.DomNode;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONObject;

/**
 * Holds the data of a captured event.
 */
public class EventInfo {

    public static final Logger LOG = LogFactory.getLogger(EventInfo.class);

    /**
     * Single-bit values; FLAG_SIX is 0x6, which equals FLAG_TWO | FLAG_FOUR (0x2 | 0x4), so it
     * tests both of those bits at once.
     */
    public static final int FLAG_ONE = 0x1;
    public static final int FLAG_TWO = 0x2;
    public static final int FLAG_FOUR = 0x4;
    public static final int FLAG_SIX = 0x6;
    /**
     * (-1, -1) marks a point that was never set; it is a static field, so every event sees the
     * same Point object.
     */
    public static Point UNSET_POINT = new Point(-1, -1);
    public PluginContext plugin;
    public com.soltefen.mobile.monitoring.screen.ScreenInfo screenInfo;
    public com.soltefen.mobile.view.ViewInfo viewInfo;
    /**
     * touchEvent is set together with screenPoint by setTouch; touchInfo is a separate TouchInfo
     * set by setTouchInfo or by the maxPressure argument of the five-argument constructor.
     */
    public TouchInfo touchEvent;
    public String eventName;
    public int index;
    public String actionName;
    public String label;
    public com.soltefen.mobile.service.configuration.Configuration config;
    public EventAction action;
    public Point startPoint;
    /**
     * Read through isWindowScoped and raised by markWindowScoped; no method in this class lowers
     * it again.
     */
    public boolean finished;
    public Collection<ElementNode> touchSet;
    public Collection<ElementNode> extras;
    public View view;
    public View targetView;
    /**
     * -1 means no view index was given; only the (String, int) constructor and setViewIndex change
     * it.
     */
    public int viewIndex = -1;
    public Rect bounds;
    public Point point;
    public Collection<ElementNode> items;
    public BaseVisitActivity holder;
    public Collection<Rect> rects;
    public List<ElementNode> segmentList;
    /**
     * -1 until setActionIndex is called.
     */
    public int actionIndex = -1;
    public TouchInfo touchInfo;
    public Struggle state;
    public Point screenPoint;
    public DomBlob hybridEvent;
    public Thread crashThread;
    public WeakReference<View> viewRef;
    public String tag;
    public Collection<String> tags;
    public int depth;
    public com.soltefen.mobile.model.json.JsonModel jsonModel;
    public boolean dropped;
    public boolean paused;
    public UUID uuid;
    public DomNode hybridInfo;
    public EventParameters model;
    public com.soltefen.mobile.model.ModelInfo modelInfo;
    public long duration;
    public com.soltefen.mobile.monitoring.Monitor monitor;
    public Map<String, com.soltefen.mobile.monitoring.Monitor> monitors;
    /**
     * -1 means no event time; only the debug and screen-with-date constructors and setEventTime
     * assign one.
     */
    public long eventTime = -1;
    public Class<?> screenClass;
    public String payload;
    public com.soltefen.mobile.lifecycle.LifecycleState lifecycle;
    public long crashTime;
    public boolean crashed;
    public com.soltefen.mobile.event.network.HttpExchange networkInfo;
    public String customName;
    public int customValue;
    public Map<String, Object> customMap;
    public boolean ended = false;
    public Map<Integer, Integer> indexMap;
    /**
     * Defaults to P. The debug, custom, network and crash paths switch it to debug, custom,
     * rawCapture and crashReport.
     */
    public EventCategory eventType = EventCategory.P;
    public Map<String, Object> attributes;
    public JSONObject json;
    public int version;
    public String category;
    public Collection<Map<String, Object>> payloads;
    public Throwable crashThrowable;
    public Map<Thread, StackTraceElement[]> stackTraces;
    public Map<String, Object> customAttributes;
    public boolean scrolled;
    public boolean sealed;
    public boolean flagged;
    public String screen;
    public Long timestamp;

    @VisibleForTesting
    public EventInfo() {
        // A log line at level 'i' flags any use of the no-argument constructor, which leaves every
        // field at its default.
        LOG.log('i', "create empty EventInfo, for unit test only!!!!");
    }

    /**
     * Sets the action to Tilt but leaves eventType at its P default.
     */
    public EventInfo(String eventName, int viewIndex) {
        this.eventName = eventName;
        action = EventAction.Tilt;
        this.viewIndex = viewIndex;
    }

    public void setActionIndex(int actionIndex) {
        this.actionIndex = actionIndex;
    }

    public void setDepth(int depth) {
        this.depth = depth;
    }

    public void setViewIndex(int viewIndex) {
        this.viewIndex = viewIndex;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setActionName(String actionName) {
        this.actionName = actionName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    /**
     * Debug snapshot: payload holds one window and payloads holds all windows. The date goes into
     * eventTime. action stays null because no action is assigned here.
     */
    public EventInfo(String activityName, int version, String category, long date, String oneWindow, Collection<Map<String, Object>> allWindows) {
        this.eventName = activityName;
        this.eventTime = date;
        this.version = version;
        this.category = category;
        this.payload = oneWindow;
        this.payloads = allWindows;
        this.eventType = EventCategory.debug;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setEventTime(long eventTime) {
        this.eventTime = eventTime;
    }

    public void setScreen(String screen) {
        this.screen = screen;
    }

    /**
     * Adds nothing while tags is null, since this method never creates the collection; setTags has
     * to supply one first.
     */
    public void addTag(String tag) {
        if (tags != null) {
            tags.add(tag);
        }
    }

    public void setTags(Collection<String> tags) {
        this.tags = tags;
    }

    /**
     * Chains to the (String, EventAction) constructor with Alert, so eventType stays P.
     */
    public EventInfo(String eventName, View view) {
        this(eventName, EventAction.Alert);
        this.view = view;
    }

    public void setStartPoint(Point startPoint) {
        this.startPoint = startPoint;
    }

    public void setPoint(Point point) {
        this.point = point;
    }

    /**
     * Merges into touchSet, not items; a null or empty argument returns early. The HashSet made on
     * first use drops duplicates by ElementNode equality.
     */
    public void addItems(Collection<ElementNode> touchSet) {
        if (CollectionUtils.isNullOrEmpty(touchSet)) {
            return;
        }
        if (this.touchSet == null) {
            this.touchSet = new HashSet<>();
        }
        this.touchSet.addAll(touchSet);
    }

    public void setExtras(Collection<ElementNode> extras) {
        this.extras = extras;
    }

    /**
     * The chained constructor sets category P. The action is then set to Activity here, because
     * the category constructor assigns no action.
     */
    public EventInfo(String activityName, View view, View targetView) {
        this(activityName, EventCategory.P);
        this.view = view;
        this.targetView = targetView;
        this.action = EventAction.Activity;
    }

    public void setBounds(Rect bounds) {
        this.bounds = bounds;
    }

    public void setTargetView(View targetView) {
        this.targetView = targetView;
    }

    public void setScrolled(boolean scrolled) {
        this.scrolled = scrolled;
    }

    public EventInfo(String activityName, EventAction action) {
        this.eventName = activityName;
        this.action = action;
    }

    public void setView(View view) {
        this.view = view;
    }

    /**
     * touchInfo must not be null because getPoint is called on it. screenPoint is overwritten here
     * and also by setHybridInfo, so the later call decides its value.
     */
    public void setTouch(TouchInfo touchInfo) {
        screenPoint = touchInfo.getPoint();
        touchEvent = touchInfo;
    }

    public EventInfo(String eventName, EventAction action, View view) {
        this.eventName = eventName;
        this.action = action;
        this.view = view;
    }

    public void setAction(EventAction action) {
        this.action = action;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * One of the two base constructors; it leaves action null unless a caller or a chaining
     * constructor sets it.
     */
    public EventInfo(String activityName, EventCategory type) {
        this.eventName = activityName;
        this.eventType = type;
    }

    public void setEventType(EventCategory type) {
        this.eventType = type;
    }

    /**
     * Merges into items, not touchSet, using the same rules as addItems: null or empty input is
     * ignored and a HashSet is created on first use.
     */
    public void addTouches(Collection<ElementNode> touchSet) {
        if (CollectionUtils.isNullOrEmpty(touchSet)) {
            return;
        }
        if (items == null) {
            items = new HashSet<>();
        }
        items.addAll(touchSet);
    }

    /**
     * Network events take category rawCapture and keep the HttpExchange for getNetworkInfo; action
     * stays null.
     */
    public EventInfo(String networkEventName, HttpExchange exchange) {
        this(networkEventName, EventCategory.rawCapture);
        this.networkInfo = exchange;
    }

    public void setHolder(BaseVisitActivity holder) {
        this.holder = holder;
    }

    public void setIndexMap(Map<Integer, Integer> indexMap) {
        this.indexMap = indexMap;
    }

    /**
     * The order matters only for the view: setTouch stores the touch and its point, then the view
     * is assigned after the chained constructor has set name and action.
     */
    public EventInfo(String eventName, TouchInfo touchInfo, EventAction action, View view) {
        this(eventName, action);
        setTouch(touchInfo);
        this.view = view;
    }

    /**
     * Static and null-tolerant only for the fields, not the event: the argument must not be null.
     * It drops the two View fields, the crash thread and both custom maps. viewRef, hybrid data
     * and touch data stay as they are.
     */
    public static void clearReferences(EventInfo event) {
        event.targetView = null;
        event.view = null;
        event.customAttributes = null;
        event.customMap = null;
        event.crashThread = null;
    }
    
    public void setDropped(boolean dropped) {
        this.dropped = dropped;
    }

    /**
     * touchInfo feeds touchEvent and screenPoint through setTouch, while maxPressure is stored
     * separately in touchInfo; a null touchInfo throws inside setTouch.
     */
    public EventInfo(String eventName, TouchInfo touchInfo, TouchInfo maxPressure, EventAction action, View view) {
        this(eventName, action);
        setTouch(touchInfo);
        this.view = view;
        this.touchInfo = maxPressure;
    }

    public void setPlugin(@NonNull PluginContext plugin) {
        this.plugin = plugin;
    }

    /**
     * Hybrid (DOM) events are category P with action Tap, even though the chained constructor
     * assigns no action.
     */
    public EventInfo(String name, DomBlob hybridEvent) {
        this(name, EventCategory.P);
        this.hybridEvent = hybridEvent;
        this.action = EventAction.Tap;
    }

    public void setState(Struggle state) {
        this.state = state;
    }

    public EventInfo(String activityName, Class<?> screen, View view) {
        this(activityName, EventAction.Activity);
        screenClass = screen;
        this.view = view;
    }

    public void setTouchInfo(TouchInfo touchInfo) {
        this.touchInfo = touchInfo;
    }

    /**
     * Same as the three-argument screen constructor, except that eventTime is taken from eventDate
     * instead of staying at -1.
     */
    public EventInfo(String activityName, Class<?> screen, View view, long eventDate) {
        this(activityName, EventAction.Activity);
        this.eventTime = eventDate;
        screenClass = screen;
        this.view = view;
    }

    public void setLifecycle(com.soltefen.mobile.lifecycle.LifecycleState lifecycle) {
        this.lifecycle = lifecycle;
    }

    /**
     * Page-unload events keep the main monitor and a name-to-monitor map passed in as fragments;
     * getMonitors returns that map as given.
     */
    public EventInfo(String activityName, Class<?> screen, com.soltefen.mobile.monitoring.Monitor monitor, Map<String, com.soltefen.mobile.monitoring.Monitor> fragments) {
        this(activityName, EventAction.PageUnload);
        screenClass = screen;
        this.monitor = monitor;
        monitors = fragments;
    }

    public void setModel(EventParameters model) {
        this.model = model;
    }

    /**
     * Custom events: eventNameHint goes into customName and rsp into customValue. tuples lands in
     * customMap and errorTuples in customAttributes, and both maps are cleared by clearReferences.
     */
    public EventInfo(String customEventName, String eventNameHint, int rsp, Map<String, Object> tuples, Map<String, Object> errorTuples) {
        this(customEventName, EventCategory.custom);
        customName = eventNameHint;
        customValue = rsp;
        customMap = tuples;
        customAttributes = errorTuples;
    }

    public void setModelInfo(com.soltefen.mobile.model.ModelInfo modelInfo) {
        this.modelInfo = modelInfo;
    }

    public void setJsonModel(com.soltefen.mobile.model.json.JsonModel model) {
        jsonModel = model;
    }

    public void setMonitor(com.soltefen.mobile.monitoring.Monitor monitor) {
        this.monitor = monitor;
    }

    public void setScreenInfo(com.soltefen.mobile.monitoring.screen.ScreenInfo screenInfo) {
        this.screenInfo = screenInfo;
    }

    public void setConfig(com.soltefen.mobile.service.configuration.Configuration config) {
        this.config = config;
    }

    public void setViewInfo(com.soltefen.mobile.view.ViewInfo viewInfo) {
        this.viewInfo = viewInfo;
    }

    /**
     * A null argument is ignored, leaving both hybridInfo and screenPoint as they were. Otherwise
     * screenPoint is replaced with the node's point, overriding any touch point.
     */
    public void setHybridInfo(DomNode hybridInfo) {
        if (hybridInfo != null) {
            this.hybridInfo = hybridInfo;
            screenPoint = hybridInfo.getPoint();
        }
    }

    public void setTimestamp(Long ts) {
        timestamp = ts;
    }

    public void setLabel(String label) {
        this.label = label;
    }


    /**
     * Ignores an empty or null name and a null value. When the existing value under the name is a
     * String, the new value is appended after " \n ", so "a" followed by "b" gives "a \n b". Any
     * non-String existing value is simply replaced.
     */
    public void putAttribute(String attrName, Object attrValue) {
        if (!TextUtils.isEmpty(attrName) && attrValue != null) {
            if (attributes == null) {
                attributes = new HashMap<>();
            }
            if (attributes.containsKey(attrName) && attributes.get(attrName) instanceof String) {
                String oldString = (String)attributes.get(attrName);
                attributes.put(attrName, oldString + " \n " + attrValue);
            } else {
                attributes.put(attrName, attrValue);
            }
        }
    }

    /**
     * Sets category crashReport whether or not isCrash is true; isCrash only sets the crashed flag
     * read by isCrashed.
     */
    public void setCrash(Throwable throwable, Thread crashThread, Map<Thread, StackTraceElement[]> stackTraces, long crashTime, boolean isCrash) {
        eventType = EventCategory.crashReport;
        crashThrowable = throwable;
        this.crashThread = crashThread;
        this.stackTraces = stackTraces;
        this.crashTime = crashTime;
        crashed = isCrash;
    }

    public void setViewRef(WeakReference<View> viewRef) {
        this.viewRef = viewRef;
    }

    /**
     * Only a null argument is skipped; an empty collection is accepted and adds nothing. The
     * ArrayList keeps order and duplicates across calls.
     */
    public void setRects(Collection<Rect> rects) {
        if (rects == null) {
            return;
        }
        if (this.rects == null) {
            this.rects = new ArrayList<>();
        }
        this.rects.addAll(rects);
    }

    /**
     * Appends in order, keeping duplicates, and ignores null or empty input; clearSegments empties
     * the list but keeps the instance.
     */
    public void addSegments(List<ElementNode> segmentList) {
        if (CollectionUtils.isNullOrEmpty(segmentList)) {
            return;
        }
        if (this.segmentList == null) {
            this.segmentList = new ArrayList<>();
        }
        this.segmentList.addAll(segmentList);
    }

    /**
     * Unlike putAttribute, putAll overwrites existing keys outright with no String concatenation,
     * and it stores null keys or values if the map contains them.
     */
    public void putAttributes(Map<String, Object> attributes) {
        if (attributes != null && !attributes.isEmpty()) {
            if (this.attributes == null) {
                this.attributes = new HashMap<>();
            }
            this.attributes.putAll(attributes);
        }
    }

    public void setUuid(UUID uuid) {
        this.uuid = uuid;
    }

    /**
     * Stores the result of JsonUtils.copy rather than the passed object.
     */
    public void setJson(JSONObject json) {
        this.json = JsonUtils.copy(json);
    }


    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    public String getPayload() {
        return payload;
    }

    public com.soltefen.mobile.model.json.JsonModel getJsonModel() {
        return jsonModel;
    }

    public int getDepth() {
        return depth;
    }

    public EventCategory getEventType() {
        return eventType;
    }

    public EventParameters getModel() {
        return model;
    }

    /**
     * Returns startPoint, not point; getPointValue is the getter for point.
     */
    public Point getPoint() {
        return startPoint;
    }

    public Rect getBounds() {
        return bounds;
    }

    public Map<String, com.soltefen.mobile.monitoring.Monitor> getMonitors() {
        return monitors;
    }

    public String getScreen() {
        return screen;
    }

    public List<ElementNode> getSegmentList() {
        return segmentList;
    }

    public Collection<Rect> getRects() {
        return rects;
    }

    public String getCategory() {
        return category;
    }

    public int getVersion() {
        return version;
    }

    public com.soltefen.mobile.model.ModelInfo getModelInfo() {
        return modelInfo;
    }

    public TouchInfo getTouchInfo() {
        return touchInfo;
    }

    public TouchInfo getTouchEvent() {
        return touchEvent;
    }

    public int getViewIndex() {
        return viewIndex;
    }

    public WeakReference<View> getViewRef() {
        return viewRef;
    }

    public Collection<String> getTags() {
        return tags;
    }

    /**
     * Creates a PluginContext on first call and keeps it, so the result is never null and later
     * calls return the same instance.
     */
    @NonNull
    public PluginContext getPlugin() {
        if (plugin == null) {
            plugin = new PluginContext();
        }
        return plugin;
    }

    public Point getPointValue() {
        return point;
    }


    public String getActionName() {
        return actionName;
    }

    public Collection<Map<String, Object>> getPayloads() {
        return payloads;
    }

    public HttpExchange getNetworkInfo() {
        return networkInfo;
    }

    public View getView() {
        return view;
    }

    public Map<Thread, StackTraceElement[]> getStackTraces() {
        return stackTraces;
    }

    public com.soltefen.mobile.monitoring.screen.ScreenInfo getScreenInfo() {
        return screenInfo;
    }

    public long getEventDuration() {
        return duration;
    }

    public com.soltefen.mobile.lifecycle.LifecycleState getLifecycle() {
        return lifecycle;
    }

    public String getEventName() {
        return eventName;
    }


    public int getIndex() {
        return index;
    }

    public Point getScreenPoint() {
        return screenPoint;
    }

    public int getActionIndex() {
        return actionIndex;
    }

    public Struggle getState() {
        return state;
    }

    public String getLabel() {
        return label;
    }

    public Collection<ElementNode> getItems() {
        return items;
    }

    public View getTargetView() {
        return targetView;
    }

    public Throwable getCrashThrowable() {
        return crashThrowable;
    }

    public BaseVisitActivity getHolder() {
        return holder;
    }

    public long getEventTime() {
        return eventTime;
    }

    public Collection<ElementNode> getExtras() {
        return extras;
    }

    public Collection<ElementNode> getTouchSet() {
        return touchSet;
    }

    public com.soltefen.mobile.monitoring.Monitor getMonitor() {
        return monitor;
    }

    public Map<Integer, Integer> getIndexMap() {
        return indexMap;
    }

    public com.soltefen.mobile.service.configuration.Configuration getConfig() {
        return config;
    }

    public com.soltefen.mobile.view.ViewInfo getViewInfo() {
        return viewInfo;
    }

    public UUID getUuid() {
        return uuid;
    }

    /**
     * Reads the finished field, which markWindowScoped sets.
     */
    public boolean isWindowScoped() {
        return finished;
    }

    public long getCrashTime() {
        return crashTime;
    }

    public boolean isDropped() {
        return dropped;
    }

    public Thread getCrashThread() {
        return crashThread;
    }

    public boolean isCrashed() {
        return crashed;
    }

    public String getCustomName() {
        return customName;
    }

    public boolean isScrolled() {
        return scrolled;
    }

    public Map<String, Object> getCustomMap() {
        return customMap;
    }

    public boolean isPaused() {
        return paused;
    }

    public Map<String, Object> getCustomAttributes() {
        return customAttributes;
    }

    public boolean isEnded() {
        return ended;
    }

    public int getCustomValue() {
        return customValue;
    }

    public boolean isSealed() {
        return sealed;
    }

    public Map<String, Object> getAttributes() {
        return attributes;
    }

    public boolean isFlagged() {
        return flagged;
    }

    public JSONObject getJson() {
        return json;
    }

    /**
     * Formats screenInfo and action through their string forms; either one prints as "null" when
     * unset.
     */
    public String describe() {
        return String.format("Event at screen %s. Action %s", screenInfo, action);
    }

    /**
     * Only the uuid is cleared; no other drag-related field is touched here.
     */
    public void clearDragState() {
        uuid = null;
    }

    public void clearSegments() {
        if (segmentList != null) {
            segmentList.clear();
        }
    }

    public DomBlob getHybridEvent() {
        return hybridEvent;
    }

    public void markEnded() {
        ended = true;
    }

    public DomNode getHybridInfo() {
        return hybridInfo;
    }

    public void markWindowScoped() {
        finished = true;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public void resetFlag() {
        flagged = false;
    }

    /**
     * Empties items but keeps the set instance; touchSet is not affected.
     */
    public void clearItems() {
        if (items != null) {
            items.clear();
        }
    }

    public void markSealed() {
        sealed = true;
    }

    public String getTag() {
        return tag;
    }

    public void markFlagged() {
        flagged = true;
    }

    public EventAction getAction() {
        return action;
    }

    public Class<?> getScreenClass() {
        return screenClass;
    }
}
