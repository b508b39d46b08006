/*
 * An empty public class; it holds no state and defines nothing.
 */
package com.cylano.matchdayprog.webview;

public class DpsWebViewJavascriptInterface {
}
