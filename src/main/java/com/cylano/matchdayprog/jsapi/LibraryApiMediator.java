/*
 * Mediator for the library page. It registers eight services, all injected before its constructor
 * body runs, and it names the events that mark the page's API as ready and that carry its actions.
 */
package com.cylano.matchdayprog.jsapi;

import android.webkit.WebView;

import javax.inject.Inject;

public class LibraryApiMediator extends JsApiMediator
{
  // INSTANCE DATA

  @Inject AuthenticationApi _authenticationApi;
  @Inject LibraryApi _libraryApi;
  @Inject TransactionApi _transactionApi;
  @Inject DialogApi _dialogApi;
  @Inject DeviceApi _deviceApi;
  @Inject SettingsApi _settingsApi;
  @Inject ConfigurationApi _configurationApi;
  @Inject AnalyticsApi _analyticsApi;


  // CONSTRUCTOR

  public LibraryApiMediator(WebView webView)
  {
    super(webView);

    // Keys come from getName so that action destinations match them; the order of the puts here is
    // the activation order, so the settings service activates last.
    this._services.put(this._authenticationApi.getName(), this._authenticationApi);
    this._services.put(this._libraryApi.getName(), this._libraryApi);
    this._services.put(this._transactionApi.getName(), this._transactionApi);
    this._services.put(this._dialogApi.getName(), this._dialogApi);
    this._services.put(this._deviceApi.getName(), this._deviceApi);
    this._services.put(this._configurationApi.getName(), this._configurationApi);
    this._services.put(this._analyticsApi.getName(), this._analyticsApi);
    this._services.put(this._settingsApi.getName(), this._settingsApi);
    
  }


  // PROTECTED FUNCTIONS

  @Override
  protected String getJsApiReadyEventType()
  {
    // processJson compares incoming event types against this name and the one below.
    return "LibraryAPIReady";
  }

  @Override
  protected String getJsApiActionsEventType()
  {
    return "LibraryAPIActions";
  }
}
