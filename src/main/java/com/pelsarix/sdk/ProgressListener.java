/*
 * Turns raw progress(bytesRead, contentLength, done) callbacks into start, update and finish calls
 * that carry a whole-number percent. Download and Upload differ in when they fire these.
 */
package com.pelsarix.sdk;

/**
 * A progress listener implementation that reports on percent complete.
 */
public abstract class ProgressListener implements Progress {

  public abstract void finish();

  public abstract void start();

  public abstract void update(long bytesRead, long contentLength, long percent);

  public abstract static class Download extends ProgressListener {

    /**
     * start fires on the first call that is not done. If the very first call is already done,
     * finish runs without start.
     */
    private boolean firstUpdate = true;

    /**
     * Check if the length is known.
     *
     * @param length The length to check.
     * @return Returns whether the length is not -1.
     */
    private boolean isNotExhausted(long length) {
      return length != -1;
    }

    @Override
    public void progress(long bytesRead, long contentLength, boolean done) {
      if (done) {
        finish();
      } else {
        if (firstUpdate) {
          firstUpdate = false;
          start();
        }
        // A content length of -1 means unknown: start still fires, but no update is sent. Example:
        // 250 of 1000 bytes gives (100 * 250) / 1000 = 25, and long division truncates, so 999 of
        // 1000 gives 99.
        if (isNotExhausted(contentLength)) {
          update(bytesRead, contentLength, (100 * bytesRead) / contentLength);
        }
      }
    }
  }

  public abstract static class Upload extends ProgressListener {

    /**
     * Updates are throttled to one per MIN_TIME of 10 ms. Because this starts at 0, the first call
     * always passes the time check.
     */
    private long lastRefreshTime = 0;
    private static final int MIN_TIME = 10;
    private boolean started;

    @Override
    public void progress(long bytesRead, long contentLength, boolean done) {
      if (!started) {
        start();
        started = true;
      }
      // Both values at -1 mark unknown sizes, and -1 / -1 is 1.0f, so this reports -1 for all
      // three values and returns without calling finish.
      if (bytesRead == -1 && contentLength == -1
          && 1.0f * bytesRead / contentLength == 1.0f) {
        update(-1, -1, -1);
        return;
      } else if ((System.currentTimeMillis() - lastRefreshTime >= MIN_TIME)
          || bytesRead == contentLength
          || 1.0f * bytesRead / contentLength >= 1.0f) {// handle less than 10ms trans finish
        update(bytesRead, contentLength, (100 * bytesRead) / contentLength);
        lastRefreshTime = System.currentTimeMillis();
      }
      // finish fires on done, or once bytesRead reaches contentLength, for example 1000 of 1000.
      if (done || 1.0f * bytesRead / contentLength >= 1.0f) {
        finish();
      }
    }
  }
}
