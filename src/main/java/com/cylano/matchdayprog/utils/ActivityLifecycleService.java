/*
 * Tracks which activity is in the foreground by listening to application lifecycle callbacks. Only
 * the resume and pause callbacks do anything: resume stores the activity and pause clears it. The
 * other callbacks are empty. The callbacks arrive only after this object has been registered with
 * the application.
 */
package com.cylano.matchdayprog.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Keeps the activity that is resumed, or null while none is.
 */
@Singleton
public class ActivityLifecycleService implements Application.ActivityLifecycleCallbacks {

    /**
     * Starts as null, so getCurrentActivity returns null until the first resume.
     */
    private Activity _currentActivity = null;

    @Inject
    public ActivityLifecycleService() {
    }

    public Activity getCurrentActivity() {
        return _currentActivity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // A later resume always replaces whatever was stored before.
        _currentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // The field is cleared only when the paused activity is the one stored, so a pause
        // reported for another activity leaves the stored one in place.
        if (_currentActivity == activity) {
            _currentActivity = null;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
