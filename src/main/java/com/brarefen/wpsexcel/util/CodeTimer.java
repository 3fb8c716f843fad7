/*
 * Counts the sixty seconds after a verification code is sent: startTimer reports 60 at once and
 * schedules tick, which lowers the count, reports it and reschedules itself until 0. The single
 * instance and its one callback are shared, so a screen that sets a new callback takes over a
 * running countdown.
 */
package com.brarefen.wpsexcel.util;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * The verification code's countdown: once a second on the main thread it tells the callback the
 * seconds left, from 60 down to 0.
 */
public class CodeTimer {

    private static final int SECONDS = 60;

    private static CodeTimer instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Callback callback;
    private int time;
    private long startAt;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            time--;
            if (callback != null) {
                callback.onTime(time);
            }
            if (time > 0) {
                // Scheduled from the start time rather than from now, so delays do not add up:
                // after the first tick time is 59 and the next runs at startAt + (60 - 59 + 1) *
                // 1000 = startAt + 2000.
                handler.postAtTime(this, startAt + (SECONDS - time + 1) * 1000L);
            }
        }
    };

    public static synchronized CodeTimer getInstance() {
        if (instance == null) {
            instance = new CodeTimer();
        }
        return instance;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void startTimer() {
        // Removing any pending tick first makes a restart begin afresh instead of running two
        // countdowns at once.
        handler.removeCallbacks(tick);
        time = SECONDS;
        startAt = SystemClock.uptimeMillis();
        if (callback != null) {
            callback.onTime(time);
        }
        handler.postAtTime(tick, startAt + 1000);
    }

    /** Ends a running countdown at once, with a last onTime(0) that frees the button. */
    public void stopTimer() {
        handler.removeCallbacks(tick);
        if (time > 0) {
            time = 0;
            if (callback != null) {
                callback.onTime(0);
            }
        }
    }

    public interface Callback {
        void onTime(int time);
    }
}
