package com.cylano.matchdayprog.jsapi;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.cylano.matchdayprog.library.HtmlLibraryView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;

/**
 * Plays the library page's side of the bridge: sends its events to a mediator and reads the
 * calls that the mediator loads into the WebView.
 */
final class Bridge {

    final WebView webView;
    final JsApiMediator mediator;
    private final String _apiName;

    private Bridge(WebView webView, JsApiMediator mediator, String apiName) {
        this.webView = webView;
        this.mediator = mediator;
        _apiName = apiName;
    }

    /** The bridge of a library view, with the mediator that the view registered. */
    static Bridge library(HtmlLibraryView view) {
        return new Bridge(view, (JsApiMediator) shadowOf(view).getJavascriptInterface("LibraryApiMediator"), "Library");
    }

    static Bridge library() {
        return library(new HtmlLibraryView(RuntimeEnvironment.getApplication()));
    }

    static Bridge reading() {
        WebView webView = new WebView(RuntimeEnvironment.getApplication());
        return new Bridge(webView, new ReadingApiMediator(webView), "Reading");
    }

    /** Gives the bridge its location, then announces the API, which sends _initialize. */
    JSONArray start() throws JSONException {
        mediator.out("{\"event\": {\"type\": \"BridgeInitialized\", \"bridgeLocation\": \"bridge\"}}");
        mediator.out("{\"event\": {\"type\": \"" + _apiName + "APIReady\", \"version\": \"1.0\", \"id\": \"page\"}}");
        return messages("_initialize");
    }

    void call(String destination, String data) {
        mediator.out("{\"event\": {\"type\": \"" + _apiName + "APIActions\", \"actions\": [{\"destination\": \""
                + destination + "\", \"action\": \"call\", \"data\": " + data + "}]}}");
    }

    String lastUrl() {
        return shadowOf(webView).getLastLoadedUrl();
    }

    /** The messages of the last call into the page, which must be of the given method. */
    JSONArray messages(String method) throws JSONException {
        String url = lastUrl();
        String prefix = "javascript:bridge.input(";
        String suffix = ",'" + method + "')";
        assertTrue(url, url.startsWith(prefix) && url.endsWith(suffix));
        return new JSONArray(url.substring(prefix.length(), url.length() - suffix.length()));
    }

    /** The one message of the last _update. */
    JSONObject lastUpdate() throws JSONException {
        return messages("_update").getJSONObject(0);
    }

    static JSONObject withPath(JSONArray messages, String path) throws JSONException {
        for (int index = 0; index < messages.length(); index++) {
            if (path.equals(messages.getJSONObject(index).optString("path"))) {
                return messages.getJSONObject(index);
            }
        }
        throw new AssertionError("No message for " + path + " in " + messages);
    }
}
