package abbi.io.abbisdk;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.StringHashUtils;

/*
    Class: Notifies when the keyboard has been toggled.
 */

@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
public class KeyboardUtils implements ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * These statics are shared by every instance, so the latest layout pass of any instance
     * overwrites them.
     */
    public static int keyboardHeight;
    /**
     * -1 means not yet measured; afterwards it holds the smallest keyboard height seen.
     */
    public static int maxVisibleHeight = -1;
    public static long lastToggleTime = System.currentTimeMillis();
    @NonNull
    public static HashMap<KeyboardToggleListener, KeyboardUtils> instances = new HashMap<>();
    /**
     * Stays 1 when no content child is found, so the 200 threshold is then compared in raw pixels.
     */
    public float density = 1;

    /*
    Listener notified with the keyboard visibility when it is toggled
     */

    public interface KeyboardToggleListener {
        void onToggleSoftKeyboard(boolean isVisible);
    }


    /**
     * -1 until the first layout pass has measured a height.
     */
    public int lastKeyboardHeight = -1;
    public boolean keyboardVisible = false;
    @Nullable
    public AtomicBoolean visibilityState = null;
    @Nullable
    public WeakReference<View> watchedView;
    @Nullable
    public KeyboardToggleListener toggleListener;


    @RequiresApi
    public KeyboardUtils(@NonNull final Activity activity, @Nullable KeyboardToggleListener toggleListener) {

        super();
        this.toggleListener = toggleListener;

        //Obtenemos la ultima vista escuchada (Main Window 2])
        View lastSeenView = ViewUtils2.getLastSeenView();

        //Si es multi windows entonces buscaremos la lista de vistas activas para obtener la -2
        if (ViewUtils2.isMultiWindow()) {
            List<View> mainWindows = ViewUtils2.getMainWindows();
            if (mainWindows.size() > 1) {
                lastSeenView = (View) StringHashUtils.getFromEnd(mainWindows, -2);
            }
        }

        //Obtenemos su padre (Main Window 2)
        ViewGroup v = ViewUtils2.getParentGroup(lastSeenView);
        if (v == null) {
            //Si no tiene un padre, entonces peeka la actividad para obtener su padre a la mano (Main Window 2)
            View actView = activity.getWindow().peekDecorView();
            if (actView != null) {
                v = actView.findViewById(android.R.id.content);
            }
        }

        //Si existe la vista (Main Window 2) y tiene un hijo entonces podremos chequear la vista (Main Window 2.1)
        if (v != null && v.getChildCount() > 0) {
            //Guardaremos una referencia débil a la misma que podamos iterar sobre ella.
            watchedView = new WeakReference<>(v.getChildAt(0));

            //si tiene listener aplicable "hijo.1"
            if ((v.getViewTreeObserver() != null)) {
                //Agregaremos un listener para que nos notifique del cambio del estado del teclado en la vista escuchada "hijo"
                v.getViewTreeObserver().addOnGlobalLayoutListener(this);

            }

            //obtener densidad de la pantalla
            density = activity.getResources().getDisplayMetrics().density;
        }
    }

    /*
    Fuerza el cierre de un teclado activo
     */
    public static void forceCloseActiveKeyboard() {

        // Posted to the main looper. When nothing has focus, a new View is created only to supply
        // a window token.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    Activity activity = AppInspector.getInstance().getCurrentActivity();

                    if (activity != null) {
                        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                        View view = activity.getCurrentFocus();
                        if (view == null) {
                            view = new View(activity);
                        }

                        if (imm != null) {
                            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                        }
                    }
                } catch (Exception ex) {
                    Logger2.error(StringHashUtils.appendMessage(ex, new StringBuilder("forceCloseKeyboard ")));
                }
            }
        });

    }

    /*
    Fuerza el cierre del teclado en la vista que se pase
     */

    public static void forceCloseKeyboard(@NonNull View view) {

        try {
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        } catch (Exception ex) {
            Logger2.error(StringHashUtils.appendMessage(ex, new StringBuilder("forceCloseKeyboard ")));
        }

    }


    /*
    Añadir notificar return keyboard toggle
     */

    public static void addToggleListener(@NonNull WeakReference<Activity> context, KeyboardToggleListener keyboardToggleListener) {
        Logger2.debug("KeyboardUtils() add - KeyboardToggleListener");
        // elimina un listener previo adjuntado
        removeToggleListener(keyboardToggleListener);

        //Si existe el contexto
        if (context.get() != null) {
            //Obtendremos la instancia de keyboard listener
            final KeyboardUtils kbu = new KeyboardUtils(context.get(), keyboardToggleListener);

            //Y añadiremos a la coleccion de listeners
            instances.put(keyboardToggleListener, kbu); // adjunto condicionalmente el listener
        }
    }


    /*
    Remover el keyboard toggle notificado
     */
    public static void removeToggleListener(KeyboardToggleListener keyboardToggleListener) {

        Logger2.debug("KeyboardUtils() remove - KeyboardToggleListener");

        if (instances.containsKey(keyboardToggleListener)) {
            KeyboardUtils kbu = instances.get(keyboardToggleListener);
            // Clearing toggleListener makes callbacks already posted to the main looper do
            // nothing.
            kbu.removeLayoutListener(); // limpiar adecuadamente
            instances.remove(keyboardToggleListener);
        }
    }


    /*
    Remover el global layout listener
     */
    @RequiresApi
    public final void removeLayoutListener() {

        Logger2.debug("KeyboardUtils() remove - removeListener");

        toggleListener = null;
        if (watchedView != null) {
            if (watchedView.get() != null) {
                if (watchedView.get().getViewTreeObserver() != null) {
                    watchedView.get().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        }
    }


    /*
    Notificar al listener cada vez que cambia la visibilidad del teclado
     */
    @Override
    public void onGlobalLayout() {

        // Measurement runs through the serial executor, so layout passes are handled in order.
        TaskExecutors.executeSerial(new Runnable() {
            @Override
            public synchronized void run() {
                try {
                    if (watchedView != null && watchedView.get() != null) {

                        //Obtendremos el rectangulo visible
                        Rect r = DrawableUtils.getVisibleRect(watchedView.get());

                        //Obtendremos la latura del teclado
                        setKeyboardHeight((watchedView.get().getRootView().getHeight()) - (r.bottom - r.top));

                        //Si es primera vez entonces le asignamos a un lastKeyboardHeight el valor inicial
                        if (getLastKeyboardHeight(KeyboardUtils.this) == -1) {
                            setLastKeyboardHeight(KeyboardUtils.this, getKeyboardHeight());
                        }

                        if (getMaxVisibleHeight() == -1 || getKeyboardHeight() < getMaxVisibleHeight()) {
                            setMaxVisibleHeight(getKeyboardHeight());
                        }
                    }

                    //El teclado es visible si su altura supera 200 dp
                    boolean isVisible = (getKeyboardHeight() / getDensity(KeyboardUtils.this)) > 200;

                    //determinar si está realmente oculto
                    boolean isHiddenState = !(getKeyboardHeight() == getLastKeyboardHeight(KeyboardUtils.this)) && (getKeyboardHeight() != getMaxVisibleHeight());

                    if (isHiddenState) setKeyboardVisible(KeyboardUtils.this, false);

                    //determinar si es visible (haga clic rápido en el sincronizado de 1seg)
                    boolean isVisibleState = getKeyboardHeight() == getLastKeyboardHeight(KeyboardUtils.this)
                            && (System.currentTimeMillis() - getLastToggleTime()) < 1000
                            && !isKeyboardVisible(KeyboardUtils.this);

                    // Notifies on the first measurement, when visibility flips, or in either
                    // special state above.
                    if (getVisibilityState(KeyboardUtils.this) == null || getVisibilityState(KeyboardUtils.this).get() != isVisible || isHiddenState || isVisibleState) {

                        if (getVisibilityState(KeyboardUtils.this) == null)
                            setVisibilityState(KeyboardUtils.this, new AtomicBoolean(isVisible));
                        else getVisibilityState(KeyboardUtils.this).set(isVisible);

                        final Handler mainHandler = new Handler(Looper.getMainLooper());

                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    // Reads the state when the post runs, so the listener gets the
                                    // latest value, not the one at posting time.
                                    if (getToggleListener(KeyboardUtils.this) != null && getVisibilityState(KeyboardUtils.this) != null) {
                                        getToggleListener(KeyboardUtils.this).onToggleSoftKeyboard(getVisibilityState(KeyboardUtils.this).get());
                                    }
                                } catch (Exception e) {
                                    Logger2.error(StringHashUtils.appendMessage(e, new StringBuilder("failed to call to onToggleSoftKeyboard ")));
                                }
                            }
                        });
                    }

                    if (isVisibleState) setKeyboardVisible(KeyboardUtils.this, true);

                    // Stored after the checks so the next pass compares against this one.
                    setLastKeyboardHeight(KeyboardUtils.this, getKeyboardHeight());
                    setLastToggleTime(System.currentTimeMillis());
                } catch (Exception e) {
                    Logger2.error("failed to getWindowVisibleDisplayFrame " + e.getMessage());
                }
            }
        });
    }

    public static int getKeyboardHeight() {
        return keyboardHeight;
    }

    public static int setKeyboardHeight(int keyboardHeight) {
        KeyboardUtils.keyboardHeight = keyboardHeight;
        return keyboardHeight;
    }

    public static int getMaxVisibleHeight() {
        return maxVisibleHeight;
    }

    public static long getLastToggleTime() {
        return lastToggleTime;
    }

    public static long setLastToggleTime(long lastToggleTime) {
        KeyboardUtils.lastToggleTime = lastToggleTime;
        return lastToggleTime;
    }

    public static int setMaxVisibleHeight(int maxVisibleHeight) {
        KeyboardUtils.maxVisibleHeight = maxVisibleHeight;
        return maxVisibleHeight;
    }

    public static float getDensity(KeyboardUtils thiz) {
        return thiz.density;
    }

    public static int getCurrentKeyboardHeight() {
        return keyboardHeight;
    }

    public static int getLastKeyboardHeight(KeyboardUtils thiz) {
        return thiz.lastKeyboardHeight;
    }

    public static int setLastKeyboardHeight(KeyboardUtils thiz, int lastKeyboardHeight) {
        thiz.lastKeyboardHeight = lastKeyboardHeight;
        return lastKeyboardHeight;
    }

    public static boolean isKeyboardVisible(KeyboardUtils thiz) {
        return thiz.keyboardVisible;
    }

    public static boolean setKeyboardVisible(KeyboardUtils thiz, boolean keyboardVisible) {
        thiz.keyboardVisible = keyboardVisible;
        return keyboardVisible;
    }

    @Nullable
    public static AtomicBoolean getVisibilityState(KeyboardUtils thiz) {
        return thiz.visibilityState;
    }

    @Nullable
    public static WeakReference getWatchedView(KeyboardUtils thiz) {
        return thiz.watchedView;
    }

    @Nullable
    public static AtomicBoolean setVisibilityState(KeyboardUtils thiz, AtomicBoolean visibilityState) {
        thiz.visibilityState = visibilityState;
        return visibilityState;
    }

    @Nullable
    public static KeyboardToggleListener getToggleListener(KeyboardUtils thiz) {
        return thiz.toggleListener;
    }
}
