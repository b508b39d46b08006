/*
 * Publishes the folio currently being read to page script. On activation it subscribes to the
 * current folio and to the view model's current-folio-changed signal. On each change it moves the
 * folio subscription to the new folio and sends that folio's JSON. Changes to the folio are sent
 * under the currentFolio path.
 */
package com.cylano.matchdayprog.jsapi;

import com.cylano.matchdayprog.debug.log.DpsLog;
import com.cylano.matchdayprog.debug.log.DpsLogCategory;
import com.cylano.matchdayprog.folioview.model.FolioViewModel;
import com.cylano.matchdayprog.model.Folio;
import com.cylano.matchdayprog.signal.ChangeSignalMessage;
import com.cylano.matchdayprog.signal.Signal;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.json.JSONException;
import org.json.JSONObject;

@Singleton
public class ReadingApi extends FolioApiService
{
  // INSTANCE DATA

  private FolioViewModel _folioViewModel;
  private Signal.Handler<ChangeSignalMessage<Folio>> _currentFolioChanged = null;


  // CONSTRUCTOR

  @Inject 
  public ReadingApi(FolioViewModel folioViewModel)
  {
    super();
    
    this._folioViewModel = folioViewModel;
  }

  // PROTECTED FUNCTIONS

  @Override
  protected JSONObject getInitJson()
  {
    JSONObject json = null;
    try
    {
      // Gives {"path":"readingService","update":{"currentFolio":...}}; on a JSONException it
      // returns null and the service is left out of initialization.
      json = getFolioUpdateJson(getCurrentFolio());
    }
    catch (JSONException e)
    {
      DpsLog.e(DpsLogCategory.JS_BRIDGE, e);
    }
    return json;
  }


  // INSTANCE FUNCTIONS

  @Override 
  public JSONObject onActivate()
  {
    // Creates _currentFolioChanged, which has to exist before it is added to the signal below.
    init();

    addFolioSignals(getCurrentFolio());

    this._folioViewModel.getCurrentFolioChangedSignal().add(this._currentFolioChanged);

    return super.onActivate();
  }

  @Override
  protected void sendFolioUpdate(JSONObject update, Folio folio) throws JSONException
  {
    JSONObject json = new JSONObject();
    json.put("update", update);
    // The path does not depend on the folio argument and is always "readingService.currentFolio".
    sendUpdate(json, "currentFolio");
  }


  // PROTECTED FUNCTIONS

  @Override
  protected void init()
  {
    super.init();

    this._currentFolioChanged = new Signal.Handler<ChangeSignalMessage<Folio>>()
    {
      @Override
      public void onDispatch(ChangeSignalMessage<Folio> changeMessage)
      {
         onCurrentFolioChanged(changeMessage.getOldValue(), changeMessage.getNewValue());
      }
    };
  }


  // PRIVATE FUNCTIONS

  private Folio getCurrentFolio()
  {
    return this._folioViewModel.getCurrentFolio();
  }

  private void onCurrentFolioChanged(Folio oldFolio, Folio newFolio)
  {
    removeFolioSignals(oldFolio);

    // When the new folio is null, only the old subscription is dropped and nothing is sent to the
    // page.
    if (newFolio != null)
    {
      addFolioSignals(newFolio);

      try 
      {
        // No suffix is given, so the path is "readingService", the same value that sendJsonUpdate
        // writes over the path already in this JSON.
        sendUpdate(getFolioUpdateJson(newFolio));
      }
      catch (JSONException e)
      {
        DpsLog.e(DpsLogCategory.JS_BRIDGE, e);
      }
    }
  }

  private JSONObject getFolioUpdateJson(Folio folio) throws JSONException
  {
    JSONObject json = new JSONObject();
    json.put("path", getName());

    JSONObject updateJson = new JSONObject();
    updateJson.put("currentFolio", getFolioJson(folio));

    json.put("update", updateJson);

    return json;
  }

  
  // ACCESS PROPERTIES

  @Override
  public String getName()
  {
    return "readingService";
  }
}
