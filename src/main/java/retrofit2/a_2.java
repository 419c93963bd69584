/*
 * Runnable that delivers a finished call's outcome to a Callback: when M is 0, P is treated as a
 * Response and reported as a response unless the delegate was cancelled, and otherwise P is
 * treated as a Throwable and reported as a failure.
 */
package retrofit2;

import java.io.IOException;

public final class a_2 implements Runnable {
   public final Callback O;
   public final int M;
   public final Object P;
   public final DefaultCallAdapterFactory$ExecutorCallbackCall$1 N;

   public a_2(DefaultCallAdapterFactory$ExecutorCallbackCall$1 outer, Callback callback, Object payload, int index) {
      this.M = index;
      this.N = outer;
      this.O = callback;
      this.P = payload;
   }

   @Override
   public final void run() {
      // Any nonzero M takes the failure path and casts P to Throwable; 0 casts P to Response.
      if (this.M != 0) {
         Callback callback = this.O;
         Throwable payload = (Throwable)this.P;
         callback.onFailure(this.N.N, payload);
      } else {
         Response payload = (Response)this.P;
         DefaultCallAdapterFactory.ExecutorCallbackCall wrapper = this.N.N;
         // Even when a Response arrived, a delegate that was cancelled in the meantime turns
         // delivery into onFailure with an IOException carrying "Canceled", so this path reports
         // no response after cancellation.
         if (wrapper.delegate.isCanceled()) {
            Callback callback = this.O;
            IOException throwable = new IOException("Canceled");
            callback.onFailure(wrapper, throwable);
         } else {
            this.O.onResponse(wrapper, payload);
         }
      }

   }
}
