package com.cylano.matchdayprog;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.cylano.matchdayprog.utils.ActivityLifecycleService;
import com.cylano.matchdayprog.utils.Version;

import dagger.ObjectGraph;

public class MainApplication extends Application {

    public static final Version VIEWER_VERSION = new Version(1, 0);

    private static MainApplication _application;

    private ObjectGraph _applicationGraph;
    private ActivityLifecycleService _activityLifecycleService;

    @Override
    public void onCreate() {
        super.onCreate();
        _application = this;

        // The module's static injections are not run: no class that it lists for them has a static
        // @Inject field yet, and Dagger refuses such a class.
        _applicationGraph = ObjectGraph.create(new ApplicationModule(this));

        _activityLifecycleService = _applicationGraph.get(ActivityLifecycleService.class);
        registerActivityLifecycleCallbacks(_activityLifecycleService);
    }

    public static MainApplication getApplication() {
        return _application;
    }

    public static Context getAppContext() {
        return _application;
    }

    /**
     * The activity that is resumed, or null while none is.
     */
    public static Activity getCurrentActivity() {
        return _application._activityLifecycleService.getCurrentActivity();
    }

    public ObjectGraph getApplicationGraph() {
        return _applicationGraph;
    }
}
