package com.cylano.matchdayprog.configuration;

import android.content.res.Resources;

import com.cylano.matchdayprog.R;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Settings that the app's resources give.
 */
@Singleton
public class SettingsService {

    private final Resources _resources;

    @Inject
    public SettingsService(Resources resources) {
        _resources = resources;
    }

    /**
     * True when the app is the content viewer, whose authentication comes from the distribution
     * service.
     */
    public boolean isAdobeContentViewer() {
        return _resources.getBoolean(R.bool.is_content_viewer);
    }
}
