/*
 * An empty public class that declares no fields or methods.
 */
package com.cylano.matchdayprog.placeholder;

public class SdcardBrowserActivity {
}
