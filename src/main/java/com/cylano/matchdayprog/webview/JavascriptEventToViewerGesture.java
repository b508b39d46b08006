/*
 * An empty public class that declares no fields or methods.
 */
package com.cylano.matchdayprog.webview;

public class JavascriptEventToViewerGesture {
}
