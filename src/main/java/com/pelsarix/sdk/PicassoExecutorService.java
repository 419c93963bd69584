/*
 * Runs image-loading tasks on a fixed-size thread pool whose queue hands out work by priority
 * instead of arrival order. submit wraps each BitmapHunter in a PicassoFutureTask, which is
 * comparable, so the PriorityBlockingQueue can order waiting tasks by hunter priority and then by
 * sequence number. adjustThreadCount resizes the pool from the current network type, keeping the
 * core and maximum sizes equal.
 */
package com.pelsarix.sdk;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

class PicassoExecutorService extends ThreadPoolExecutor {

  private static final int DEFAULT_THREAD_COUNT = 3;

  public PicassoExecutorService() {
    // Core and maximum are both 3 with zero keep-alive, and the priority queue is unbounded, so
    // queued work never makes the pool grow past its core size. Threads come from
    // Utils.PicassoThreadFactory.
    super(DEFAULT_THREAD_COUNT, DEFAULT_THREAD_COUNT, 0, TimeUnit.MILLISECONDS,
        new PriorityBlockingQueue<>(), new Utils.PicassoThreadFactory());
  }

  /**
   * Maps the network to a pool size, for example Wi-Fi 4, LTE 3, UMTS 2 and EDGE 1. A null or
   * disconnected network, any other connection type and any unlisted mobile subtype all fall back
   * to DEFAULT_THREAD_COUNT.
   */
  public void adjustThreadCount(NetworkInfo info) {

    if (info != null && info.isConnectedOrConnecting()) {
      switch (info.getType()) {
        case ConnectivityManager.TYPE_WIFI:
        case ConnectivityManager.TYPE_WIMAX:
        case ConnectivityManager.TYPE_ETHERNET:
          setThreadCount(4);
          break;
        case ConnectivityManager.TYPE_MOBILE:
          switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_LTE:  // 4G
            case TelephonyManager.NETWORK_TYPE_HSPAP:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
              setThreadCount(3);
              break;
            case TelephonyManager.NETWORK_TYPE_UMTS: // 3G
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
              setThreadCount(2);
              break;
            case TelephonyManager.NETWORK_TYPE_GPRS: // 2G
            case TelephonyManager.NETWORK_TYPE_EDGE:
              setThreadCount(1);
              break;
            default:
              setThreadCount(DEFAULT_THREAD_COUNT);
          }
          break;
        default:
          setThreadCount(DEFAULT_THREAD_COUNT);
      }
    } else {
      setThreadCount(DEFAULT_THREAD_COUNT);
    }
  }
  /**
   * Core and maximum get the same value, so the pool stays at exactly threadCount threads.
   */
  private void setThreadCount(int threadCount) {
    setCorePoolSize(threadCount);
    setMaximumPoolSize(threadCount);
  }

  @Override
  public Future<?> submit(Runnable task) {
    // Only BitmapHunter tasks are accepted; any other Runnable fails this cast with
    // ClassCastException. The task goes to execute directly so that the comparable wrapper is what
    // the priority queue holds.
    PicassoFutureTask ftask = new PicassoFutureTask((BitmapHunter) task);
    execute(ftask);
    return ftask;
  }

  public static final class PicassoFutureTask extends FutureTask<BitmapHunter>
      implements Comparable<PicassoFutureTask> {

    private final BitmapHunter hunter;

    public PicassoFutureTask(BitmapHunter hunter) {
      // The null result means get() on this future returns null once the hunter has run.
      super(hunter, null);
      this.hunter = hunter;
    }

    @Override
    public int compareTo(PicassoFutureTask other) {
      // Example: if this task's priority has ordinal 2 and the other's has ordinal 0, the result
      // is 0 - 2 = -2, so this task is taken first. With equal priorities and sequences 5 and 7
      // the result is -2, so the one submitted earlier runs first.
      Picasso.Priority p1 = hunter.getPriority();
      Picasso.Priority p2 = other.hunter.getPriority();

      // High-priority requests are "lesser" so they are sorted to the front.
      // Equal priorities are sorted by sequence number to provide FIFO ordering.
      return (p1 == p2 ? hunter.sequence - other.hunter.sequence : p2.ordinal() - p1.ordinal());
    }
  }
}
