/*
 * Runnable carrying one diagnostic report, a code and a payload, so it can be posted now and
 * delivered to a callback later.
 */
package androidx.profileinstaller;

import java.io.Serializable;

public final class a_2 implements Runnable {
    public final int M;
    public final Object P;
    public final int N;
    public final Object O;

    /**
     * The second argument is the code and the third is the mode, and the fields are stored in a
     * different order; swapping those two arguments changes which branch run takes.
     */
    public a_2(Object target, int code, int mode, Serializable data) {
        this.M = mode;
        this.P = target;
        this.N = code;
        this.O = data;
    }

    @Override
    public final void run() {
        int mode = this.M;
        Object data = this.O;
        int code = this.N;
        Object target = this.P;
        // mode 0: target is a writer whose diagnostics callback gets the report; otherwise target is the callback
        switch (mode) {
            case 0:
                ((DeviceProfileWriter) target).c.b(code, data);
                return;
            default:
                ((ProfileInstaller.DiagnosticsCallback) target).b(code, data);
                return;
        }
    }
}
