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

    private final LibraryApiMediator _mediator;

    public HtmlLibraryView(Context context) {
        super(context);

        getSettings().setJavaScriptEnabled(true);
        _mediator = new LibraryApiMediator(this);
        addJavascriptInterface(_mediator, BRIDGE_INTERFACE_NAME);
        loadUrl(LIBRARY_URL);
    }

    @Override
    public void destroy() {
        _mediator.deactivateServices();
        super.destroy();
    }
}
