package com.cylano.matchdayprog.library;

import android.content.Context;
import android.webkit.WebView;

import com.cylano.matchdayprog.jsapi.LibraryApiMediator;

/**
 * The library: an HTML page from the assets that talks to the app's services through the
 * library bridge.
 */
public class HtmlLibraryView extends WebView {

    private static final String LIBRARY_URL = "file:///android_asset/library.html";
    private static final String BRIDGE_INTERFACE_NAME = "LibraryApiMediator";

    public HtmlLibraryView(Context context) {
        super(context);

        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new LibraryApiMediator(this), BRIDGE_INTERFACE_NAME);
        loadUrl(LIBRARY_URL);
    }
}
