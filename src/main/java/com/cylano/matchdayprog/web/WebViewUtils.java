/*
 * An empty public class that declares no fields or methods.
 */
package com.cylano.matchdayprog.web;

public class WebViewUtils {
}
