/*
 * Bridges a WebView page and a set of JsApiService objects. The page calls out with JSON events,
 * and processJson handles three of them: it records the bridge location, answers the ready event
 * by activating every registered service and sending their init data, and routes each action to
 * the service named by its destination. Services send data back through sendJsonUpdate. Every
 * outbound message is written by sendToBridge as a javascript: URL on the UI thread. Subclasses
 * fill _services and name the ready and actions event types.
 */
package com.cylano.matchdayprog.jsapi;

import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.cylano.matchdayprog.MainApplication;
import com.cylano.matchdayprog.debug.log.DpsLog;
import com.cylano.matchdayprog.debug.log.DpsLogCategory;
import com.cylano.matchdayprog.utils.Version;
import com.cylano.matchdayprog.utils.concurrent.ThreadUtils;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class JsApiMediator
{
  // PUBLIC MEMBERS

  public static int MESSAGE_CHUNK_SIZE = 1048576;


  // INSTANCE DATA

  // Injected properties
  @Inject ThreadUtils _threadUtils;


  /**
   * Keyed by service name, which action destinations are matched against; LinkedHashMap keeps
   * insertion order, so services activate in the order they were put.
   */
  protected Map<String, JsApiService> _services = new LinkedHashMap<String, JsApiService>();

  private String _bridgeLocation = null;
  private Version _apiVersion = null;
  private String _apiId = null;
  private Boolean _canSendPartialInput = null;

  private WebView _webView = null;


  // CONSTRUCTOR

  public JsApiMediator(WebView webView)
  {
    super();
    this._webView = webView;

    // Subclass constructors read their injected fields as soon as this super call returns, so
    // injection has to happen here.
    MainApplication.getApplication().getApplicationGraph().inject(this);
  }


  // INSTANCE FUNCTIONS

  @JavascriptInterface
  public void out(String dataString)
  {
    // Called from page script through JavascriptInterface, off the UI thread. A top-level array is
    // processed element by element, and any JSONException, including one from processJson, ends
    // the loop and logs the raw input, so elements after a bad one are dropped. Any other
    // top-level value is ignored.
    try
    {
      JSONTokener tokener = new JSONTokener(dataString);
      Object nextValue = tokener.nextValue();
      if (nextValue instanceof JSONArray)
      {
        JSONArray jsonArray = (JSONArray)nextValue;
        int jsonArrayLength = jsonArray.length();

        for (int index = 0; index < jsonArrayLength; index++)
        {
          processJson(jsonArray.getJSONObject(index));
        }
      }
      else if (nextValue instanceof JSONObject)
      {
        processJson((JSONObject)nextValue);
      }
    }
    catch (JSONException e)
    {
      DpsLog.e(DpsLogCategory.JS_BRIDGE, "Can't parse JSON data from bridge: %s", dataString);
    }  
  }

  public void sendJsonUpdate(JSONObject updateJson, String path)
  {
    try 
    {
      // Sets the path on the caller's own object, which is then sent as a one-element array with
      // method "_update".
      updateJson.put("path", path);

      JSONArray jsonArray = new JSONArray();
      jsonArray.put(updateJson);

      sendToBridge(jsonArray, "_update");
    }
    catch (JSONException e)
    {
      DpsLog.e(DpsLogCategory.JS_BRIDGE, e);
    }
  }

  public void deactivateServices()
  {
    for (JsApiService jsApiService : this._services.values())
    {
      // Only removes this mediator from each service's set; a service's active flag is left as it
      // is.
      jsApiService.deactivate(this);
    }
  }

  protected String getJsApiReadyEventType()
  {
    // Subclasses override this and the next method to name the events that processJson dispatches
    // on.
    return "";
  }

  protected String getJsApiActionsEventType()
  {
    return "";
  }


  // PRIVATE FUNCTIONS

  private void initializeServices()
  {
    JSONArray jsonArray = new JSONArray();
    for (JsApiService jsApiService : this._services.values())
    {
      // A service returning null is left out, so the "_initialize" array can hold fewer entries
      // than there are services.
      JSONObject initJson = jsApiService.activate(this);
      if (initJson != null)
      {
        jsonArray.put(initJson);
      }
    }
    sendToBridge(jsonArray, "_initialize");
  }

  private void processJson(JSONObject jsonObject) throws JSONException 
  {
    JSONObject event = jsonObject.getJSONObject("event");
    String eventType = event.getString("type");

    if (eventType.equals("BridgeInitialized"))
    {
      this._bridgeLocation = event.getString("bridgeLocation");
    }
    else if (eventType.equals(getJsApiReadyEventType()))
    {
      // The version is stored before initializeServices, because sending reads _apiVersion through
      // canSendPartialInput.
      this._apiVersion = Version.fromString(event.getString("version"));
      this._apiId = event.getString("id");
      DpsLog.v(DpsLogCategory.JS_BRIDGE, "%s: version: %s id: %s", getJsApiReadyEventType(), this._apiVersion, this._apiId);

      initializeServices();
    }
    else if (eventType.equals(getJsApiActionsEventType()))
    {
      JSONArray actions = event.getJSONArray("actions");
      int actionCount = actions.length();
  
      for (int actionIndex = 0; actionIndex < actionCount; actionIndex++) 
      {
        JSONObject actionJson = actions.getJSONObject(actionIndex);

        // Create an action object and find service
        JsApiAction action = new JsApiAction(actionJson);
        // Actions whose destination matches no registered service name are dropped without a log
        // entry.
        if (this._services.containsKey(action.getDestination()))
        {
          this._services.get(action.getDestination()).processAction(action);
        }
      }
    }
  }

  private boolean canSendPartialInput()
  {
    if (_canSendPartialInput == null)
    {
      // Cached on the first call: version 1.1 gives true and 1.0 gives false, and later ready
      // events do not change the cached value.
      _canSendPartialInput = _apiVersion.compareTo(new Version(1, 0)) > 0;
    }

    return _canSendPartialInput;
  }

  private void sendToBridge(JSONArray jsonArray, String method)
  {
    // The JSON is serialized here on the calling thread, while the WebView call is posted to the
    // UI thread because out is invoked from another thread.
    String jsonString = jsonArray.toString();

    if (canSendPartialInput() && jsonString.length() > MESSAGE_CHUNK_SIZE)
    {
      // Chunked sending is not implemented; the message is sent whole below
    }

    // Send the whole message in a single call
    _threadUtils.runOnUiThread(new Runnable()
    {
      @Override
      public void run()
      {
        // For bridge location B, a one-element array and method "_update", this loads
        // javascript:B.input([{...}],'_update'); Locale.US keeps the formatting independent of the
        // device locale.
        _webView.loadUrl(String.format(Locale.US, "javascript:%s.input(%s,'%s')", _bridgeLocation, jsonString, method));
      }
    });
  }

 

  // ACCESS PROPERTIES

  public String getId()
  {
    return this._apiId;
  }   
}
