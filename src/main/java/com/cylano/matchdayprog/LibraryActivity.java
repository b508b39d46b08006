package com.cylano.matchdayprog;

import android.app.Activity;
import android.os.Bundle;

import com.cylano.matchdayprog.auth.AuthenticationFragment;
import com.cylano.matchdayprog.library.HtmlLibraryView;

/**
 * The launcher: shows the HTML library.
 */
public class LibraryActivity extends Activity {

    private static final String AUTHENTICATION_TAG = "authentication";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new HtmlLibraryView(this));
    }

    public void showAuthentication() {
        new AuthenticationFragment().show(getFragmentManager(), AUTHENTICATION_TAG);
    }
}
