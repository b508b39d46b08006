/*
 * Connects a WebView to the reading bridge. The reading service is registered under its own name,
 * and ReadingAPIReady and ReadingAPIActions serve as the bridge's ready and action event types.
 */
package com.cylano.matchdayprog.jsapi;

import android.webkit.WebView;

import javax.inject.Inject;

public class ReadingApiMediator extends JsApiMediator
{
  // INSTANCE DATA

  @Inject ReadingApi _readingApi;


  // CONSTRUCTOR

  public ReadingApiMediator(WebView webView)
  {
    super(webView);

    this._services.put(this._readingApi.getName(), this._readingApi);
  }


  // PROTECTED FUNCTIONS

  @Override
  protected String getJsApiReadyEventType()
  {
    return "ReadingAPIReady";
  }

  @Override
  protected String getJsApiActionsEventType()
  {
    return "ReadingAPIActions";
  }
}
