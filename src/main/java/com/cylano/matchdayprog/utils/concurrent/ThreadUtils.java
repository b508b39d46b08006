package com.cylano.matchdayprog.utils.concurrent;

import android.os.Handler;
import android.os.Looper;

import com.google.common.util.concurrent.ThreadFactoryBuilder;

import java.util.concurrent.ThreadFactory;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ThreadUtils {

    private final Handler _mainHandler = new Handler(Looper.getMainLooper());

    @Inject
    public ThreadUtils() {
    }

    /**
     * Runs the task at once when called on the main thread, else posts it to the main thread.
     */
    public void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            _mainHandler.post(runnable);
        }
    }

    /**
     * Threads made by the factory are named after the label and a running number, as in
     * "ScheduledExecutor-0".
     */
    public static ThreadFactory getNamedThreadFactory(String label) {
        return new ThreadFactoryBuilder().setNameFormat(label + "-%d").build();
    }
}
