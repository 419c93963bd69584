/*
 * Routes a value from a ValueCallback to WebSdkInterface: to b when the type given at construction
 * is 0, and to c for any other type.
 */
package app.webcallback;

import android.webkit.ValueCallback;

import com.calbeno.xm.sdk.common.storyEngine.webSdkInterface.WebSdkInterface;

public final class EvaluationCallback implements ValueCallback {
    public final int callbackType;

    public EvaluationCallback(int i) {
        this.callbackType = i;
    }

    @Override
    public final void onReceiveValue(Object value) {
        int i = this.callbackType;
        switch (i) {
            case 0:
                // The value is cast to String in both branches, so a value of any other type
                // throws ClassCastException.
                WebSdkInterface.b((String) value);
                return;
            default:
                WebSdkInterface.c((String) value);
                return;
        }
    }
}
