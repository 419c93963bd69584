/*
 * Lets an OkHttp client hand each request chain to AnalyticsManager.interceptWithUserAgent, whose
 * response becomes the interceptor's result.
 */
package app.analytics;

import com.talderia.analytics.AnalyticsManager;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class AnalyticsInterceptor implements Interceptor {
   @Override
   public final Response intercept(Chain chain) {
      return AnalyticsManager.interceptWithUserAgent(chain);
   }
}
