package com.soltefen.mobile.view.hybrid;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltefen.mobile.Glassbox;
import com.soltefen.mobile.event.process.handlers.CaptureCanvas;
import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;

public class SensitiveViewWrapper extends FrameLayout {

    public static final Logger logger = LogFactory.getLogger(Glassbox.class);

    public SensitiveViewWrapper(@NonNull Context context) {
        super(context);
    }

    public SensitiveViewWrapper(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SensitiveViewWrapper(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(21)
    public SensitiveViewWrapper(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public static void wrapInParent(View view) {
        // Failures are logged and swallowed, so callers never see an exception.
        try {
            ViewParent viewParent = view.getParent();
            // Views that are already wrapped are skipped so repeated calls don't nest wrappers.
            // Views whose parent is not a ViewGroup are left alone.
            if (viewParent instanceof ViewGroup && !(viewParent instanceof SensitiveViewWrapper)) {
                ViewGroup parent = ((ViewGroup)viewParent);
                // A view can have only one parent, so it is detached before being added to the
                // wrapper. Adding it first would throw.
                parent.removeView(view);
                SensitiveViewWrapper newParent = new SensitiveViewWrapper(view.getContext());
                // The wrapper takes the view's layout params so it fills the slot the view had in
                // the parent's layout.
                newParent.setLayoutParams(view.getLayoutParams());
                newParent.addView(view);
                parent.addView(newParent);
            }

        } catch (Exception e) {
            logger.log('e', "Failed wrapView view doesn't have parent", e);
        }
    }

    public static void wrapView(View view) {
        try {
            // These checks run on the caller's thread. The posted task runs later on the main
            // thread, where view hierarchy changes belong.
            if (view != null && !(view instanceof SensitiveViewWrapper) && view.getParent() != null && (!(view.getParent() instanceof SensitiveViewWrapper)))
                new Handler(Looper.getMainLooper()).post(() -> wrapInParent(view));
        } catch (Exception e) {
            logger.log('e', "Failed wrapView view doesn't have parent or SDK not initialized", e);
        }
    }

    // Children are not drawn onto the capture canvas, keeping their content out of captures.
    @Override
    public boolean drawChild(Canvas canvas, View child, long drawingTime) {
        if(canvas instanceof CaptureCanvas){
            return true;
        }else{
            return super.drawChild(canvas, child, drawingTime);
        }
    }
}
