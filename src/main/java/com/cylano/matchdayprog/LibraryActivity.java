/*
 * Makes a library web view the whole screen when the activity is created and destroys that view
 * with the activity. showAuthentication opens the sign-in dialog over the library.
 */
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

    private HtmlLibraryView _libraryView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        _libraryView = new HtmlLibraryView(this);
        setContentView(_libraryView);
    }

    @Override
    protected void onDestroy() {
        // Destroys the library view, which first deactivates its bridge services, before the
        // activity itself is torn down.
        _libraryView.destroy();
        super.onDestroy();
    }

    public void showAuthentication() {
        new AuthenticationFragment().show(getFragmentManager(), AUTHENTICATION_TAG);
    }
}
