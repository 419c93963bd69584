/*
 * Receives calls that JavaScript in a WebView makes through the @JavascriptInterface methods,
 * turns each payload into an event or map, and fans it out to registered listeners. Click
 * listeners get every element click, element listeners are grouped by payload and get only
 * matching events, and screen listeners get screen changes, unloads and visibility maps.
 * handleMessage is a second entry point that picks a public method of this class by name. Screen
 * listeners are copied under their own lock before each dispatch; the other two collections are
 * used without a lock. Most callbacks catch and log any exception, ending only that dispatch.
 */
package abbi.io.abbisdk.jsbridge;

import abbi.io.abbisdk.ABBI;
import abbi.io.abbisdk.AppDefinition;
import abbi.io.abbisdk.AppInspector;
import abbi.io.abbisdk.DrawableUtils;
import abbi.io.abbisdk.ElementDescriptor;
import abbi.io.abbisdk.ElementEvent;
import abbi.io.abbisdk.ExternalListenerManager;
import abbi.io.abbisdk.Logger2;

import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONObject;

import unnamed.StringHashUtils;

public class WMJsBridgeInterface {
    private final static String TAG = "WMJsBridgeInterface";

    /**
     * Held weakly so this bridge does not keep the WebView alive; each element event is built from
     * this reference through DrawableUtils.fromWebView.
     */
    private final WeakReference<WebView> mWebView;

    /**
     * Keyed by element payload; a payload with no listeners has no entry, because
     * removeElementListener drops the key once its list empties. A listener added twice under one
     * payload is called twice.
     */
    private final HashMap<String, ArrayList<ExternalListenerManager.ElementListener>> mElementListeners = new HashMap<>();
    /**
     * Guarded by synchronizing on the list itself; dispatch iterates a copy, so a listener may add
     * or remove screen listeners while being notified.
     */
    private final ArrayList<ScreenListener> mScreenListeners = new ArrayList<>();
    private final ArrayList<ElementClickListener> mClickListeners = new ArrayList<>();

    public interface ElementClickListener{
        void onClick(ElementEvent element);
    }

    /**
     * The visibility map values are already View.VISIBLE, INVISIBLE or GONE, converted by
     * onScreenElementsChangedVisibility.
     */
    public interface ScreenListener{

        void onScreenChanged( String screenName );
        void onUnloaded();
        void onElementsVisibilityChanged( HashMap<String,Integer> map ); //<payload, visibility>
        void onScreenElementClicked( String payload );
    }


    /**
     * Null and duplicate listeners are ignored, so adding the same listener again has no effect.
     */
    public void addClickListener( ElementClickListener listener ){

        if( listener == null ||mClickListeners.contains(listener) ){
            return;
        }

        mClickListeners.add( listener );
    }

    /**
     * No duplicate check here; the payload's list is created on first use. A null payload or
     * listener is ignored.
     */
    public void addElementListener(String payload, ExternalListenerManager.ElementListener listener) {
        if (payload == null || listener == null) {
            return;
        }

        ArrayList<ExternalListenerManager.ElementListener> listeners = mElementListeners.get( payload );

        if ( listeners != null ){
            listeners.add( listener );
        } else {
            listeners = new ArrayList<>();
            listeners.add( listener );

            mElementListeners.put( payload, listeners );
        }
    }

    public void addScreenListener( ScreenListener listener ){

        synchronized ( mScreenListeners ) {
            // The null and duplicate checks run inside the lock, so two threads cannot both add
            // the same listener.
            if( listener == null || mScreenListeners.contains( listener) ){
                return;
            }

            mScreenListeners.add( listener );
        }
    }

    /**
     * Returns 0 both for a payload that never had listeners and for one whose last listener was
     * removed.
     */
    public int getElementListenersCount( String payload ){

        ArrayList<ExternalListenerManager.ElementListener> listeners = mElementListeners.get( payload );
        return listeners != null ? listeners.size() : 0;
    }


    /**
     * "handler" names a public method on this object's runtime class. An empty "data" selects the
     * no-argument overload, otherwise the one taking a single String:
     * {"handler":"onScreenChange","data":"home"} calls onScreenChange("home"). optString gives ""
     * for a missing key, so a missing handler does nothing. An unknown name, wrong arity or
     * exception from the invoked method is logged.
     */
    public void handleMessage( JSONObject jsonObject ){

        try{
            String handler = jsonObject.optString("handler");
            String data = jsonObject.optString("data");

            if( !TextUtils.isEmpty(handler) ){

                if( TextUtils.isEmpty(data) ){
                    Method method = WMJsBridgeInterface.this.getClass().getMethod(handler);
                    method.invoke(WMJsBridgeInterface.this);
                } else {
                    Method method = WMJsBridgeInterface.this.getClass().getMethod(handler, String.class );
                    method.invoke(WMJsBridgeInterface.this, data );
                }

            }
        } catch (Exception e) {
            Logger2.logError(e.toString());
        }
    }

    public void onBridgeUnloaded(){

        try{
            // A listener that throws ends the loop, so listeners after it are not notified.
            for( ScreenListener listener : copyScreenListeners()  ){
                listener.onUnloaded();
            }
        } catch ( Exception e ){
            Logger2.logTaggedError(TAG, e.toString());
        }
    }

    public void removeClickListener( ElementClickListener listener ) {

        if( listener != null ){
            mClickListeners.remove(listener);
        }
    }

    /**
     * ArrayList.remove drops only the first occurrence, so a listener added twice for one payload
     * must be removed twice.
     */
    public void removeElementListener(@Nullable String payload, ExternalListenerManager.ElementListener listener) {

        if( payload == null ){
            return;
        }

        ArrayList<ExternalListenerManager.ElementListener> listeners = mElementListeners.get( payload );

        if( listeners != null ) {
            listeners.remove(listener);

            // Remove the element only if there's no listener attached to it anymore
            if( listeners.size() == 0 ){
                mElementListeners.remove( payload );
            }
        }
    }

    /**
     * Callers iterate this snapshot outside the lock, so callbacks run without holding it and
     * concurrent add or remove calls do not disturb the iteration.
     */
    private ArrayList<ScreenListener> copyScreenListeners(){
        synchronized ( mScreenListeners ) {
            return new ArrayList<>( mScreenListeners );
        }
    }

    public void removeScreenListener( ScreenListener listener ){

        if( listener != null ){
            synchronized ( mScreenListeners ) {
                mScreenListeners.remove( listener );
            }
        }
    }

    public WMJsBridgeInterface( WebView webView ){
        mWebView = new WeakReference<>(webView);
    }

    // CALLBACKS ///////////////////////////////////////////////////////////////////////////////

    @JavascriptInterface
    public void onAppDataLoaded( String data ){

        // For each JSON key, every attribute descriptor of the current app definition is checked;
        // one whose extracted argument equals the key ignoring case stores the value, under the
        // JSON key, as a public or private user attribute per isAppPublic. Example:
        // {"Plan":"gold"} with a descriptor argument "plan" sets "Plan" to "gold". Without an app
        // definition nothing is stored; invalid JSON is logged with the raw data.
        try {
            AppDefinition appDefinition = AppInspector.getInstance().getAppData();

            if( appDefinition != null ) {
                ArrayList<ElementDescriptor> attributes = appDefinition.getAttributes();

                JSONObject json = new JSONObject(data);

                Iterator<String> keys = json.keys();
                while (keys.hasNext() ){
                    String key = keys.next();

                    for (ElementDescriptor ed : attributes ){
                        if (ed.extractArgument() != null && ed.extractArgument().equalsIgnoreCase(key)) {
                            if (ed.isAppPublic()) {
                                ABBI.setUserAttribute(key, json.optString( key ) );
                            } else {
                                ABBI.setPrivateUserAttribute(key, json.optString( key ) );
                            }
                        }
                    }
                }
            }
        } catch ( Exception e ){
            Logger2.logTaggedError( TAG, StringHashUtils.concatBuilder("FAILED onAppDataLoaded: ", data) );
        }
    }

    @JavascriptInterface
    public void onElementClicked( String data ){

        // One event goes to every click listener regardless of payload; a parse failure or a
        // throwing listener is logged with the raw data and ends the loop.
        try{
            ElementEvent element = new ElementEvent( data, DrawableUtils.fromWebView(mWebView) );
            for ( ElementClickListener listener : mClickListeners ){
                listener.onClick(element);
            }
        } catch( Exception e ){
            Logger2.logTaggedError( TAG, StringHashUtils.concatBuilder("onElementClicked: ", data) );
        }
    }

    @JavascriptInterface
    public void onTrackElementChangedFrame(String data) {

        // Only listeners registered under the event's own payload hear of the new frame; an event
        // for an unregistered payload is parsed and dropped.
        try{
            ElementEvent element = new ElementEvent( data, DrawableUtils.fromWebView(mWebView) );

            String payload = element.getPayload();

            ArrayList<ExternalListenerManager.ElementListener> listeners = mElementListeners.get( payload );

            if( listeners != null ){
                for( ExternalListenerManager.ElementListener listener : listeners ){
                    listener.onFrameChanged( element );
                }
            }
        } catch ( Exception e ){
            Logger2.logTaggedError( TAG, StringHashUtils.concatBuilder("FAILED onTrackElementChangedFrame: ", data) );
        }
    }

    @JavascriptInterface
    public void onTrackElementChangedVisibility(String data) {
        try {
            ElementEvent element = new ElementEvent( data, DrawableUtils.fromWebView(mWebView) );

            String payload = element.getPayload();

            ArrayList<ExternalListenerManager.ElementListener> listeners = mElementListeners.get( payload );

            if( listeners != null && listeners.size() > 0 ){
                for( ExternalListenerManager.ElementListener listener : listeners ) {
                    // A visibility value of 0 is reported as visible (true); any other value as
                    // not visible.
                    listener.onVisibilityChanged( element.getVisibility() == 0 );
                }
            }

        } catch (Exception e) {
            Logger2.logTaggedError( TAG, StringHashUtils.concatBuilder("onTrackElementChangedVisibility: ", data) );
        }
    }

    @JavascriptInterface
    public void onTrackElementFocusOut(String data) {
        try {
            // Listeners of the matching payload get onFocusOut with no event details.
            ElementEvent element = new ElementEvent( data, DrawableUtils.fromWebView(mWebView) );

            String payload = element.getPayload();

            ArrayList<ExternalListenerManager.ElementListener> listeners = mElementListeners.get( payload );

            if( listeners != null && listeners.size() > 0 ){
                for( ExternalListenerManager.ElementListener listener : listeners ){
                    listener.onFocusOut();
                }
            }

        } catch (Exception e) {
            Logger2.logTaggedError( TAG, StringHashUtils.concatBuilder("onTrackElementFocusOut: ", data) );
        }
    }

    // SCREEEN TRACKING //////////////////////////////////////////////////////////////////////////////

    @JavascriptInterface
    public void onScreenChange( String screenName ){
        try{
            for( ScreenListener listener : copyScreenListeners()  ){
                listener.onScreenChanged( screenName );
            }
        } catch ( Exception e ){
            Logger2.logTaggedError( TAG, e.toString());
        }

    }

    @JavascriptInterface
    public void onScreenElementClicked( String payload  ){

        // Null payloads are dropped before any listener runs. This callback has no try/catch, so
        // an exception from a listener reaches the caller.
        if( payload == null ){
            return;
        }

        ArrayList<ScreenListener> listeners;
        synchronized ( mScreenListeners ) {
            listeners = new ArrayList<>( mScreenListeners );
        }

        for( ScreenListener listener : listeners  ){
            listener.onScreenElementClicked( payload );
        }
    }

    @JavascriptInterface
    public void onScreenElementsChangedVisibility(String data) {
        try {
            // Expects an object mapping each element identifier to a numeric JS state; one map
            // covering all identifiers is built, then delivered to every screen listener.
            JSONObject jsonObject = new JSONObject( data );
            HashMap<String,Integer> elementsMap = new HashMap<>();

            Iterator<String> identifiers = jsonObject.keys();

            while (identifiers.hasNext()){

                String id = identifiers.next();

                // optInt gives 0 for a value it cannot read as a number, so such entries become
                // INVISIBLE. Example: {"a":1,"b":0,"c":2} gives a VISIBLE, b INVISIBLE, c GONE.
                int jsonVisibleState = jsonObject.optInt( id );

                // CONVERT JS STATE TO ANDROID STATE
                switch (jsonVisibleState) {
                    case 0:
                        jsonVisibleState = View.INVISIBLE;
                        break;
                    case 1:
                        jsonVisibleState = View.VISIBLE;
                        break;
                    default:
                        jsonVisibleState = View.GONE;
                }

                elementsMap.put( id, jsonVisibleState );
            }

            for( ScreenListener listener : copyScreenListeners()  ){
                listener.onElementsVisibilityChanged( elementsMap );
            }

        } catch (Exception e) {
            Logger2.logTaggedError( TAG, e.toString() );
        }
    }

    /**
     * Editor Callbacks
     */

    @JavascriptInterface
    public void onTrackElementClicked(String data) {
        try{

            // Unlike onElementClicked, only listeners of the event's payload are called, each
            // receiving the full event through onClicked.
            ElementEvent element = new ElementEvent( data, DrawableUtils.fromWebView(mWebView) );

            String payload = element.getPayload();

            ArrayList<ExternalListenerManager.ElementListener> listeners = mElementListeners.get( payload );

            if( listeners != null ){
                for( ExternalListenerManager.ElementListener listener : listeners ){
                    listener.onClicked( element );
                }
            }
        } catch ( Exception e ){
            Logger2.logTaggedError( TAG, e.toString() );
        }
    }

    @JavascriptInterface
    public void onTrackElementEditorAction(String data) {
        try {

            // Listeners of the event's payload receive it through onEditorAction; events for other
            // payloads are ignored.
            ElementEvent element = new ElementEvent( data, DrawableUtils.fromWebView(mWebView) );
            String payload = element.getPayload();

            ArrayList<ExternalListenerManager.ElementListener> listeners = mElementListeners.get( payload );

            if( listeners != null && listeners.size() > 0 ){
                for( ExternalListenerManager.ElementListener listener : listeners ){
                    listener.onEditorAction( element );
                }
            }

        } catch (Exception e) {
            Logger2.logTaggedError( TAG, e.toString() );
        }
    }
}
