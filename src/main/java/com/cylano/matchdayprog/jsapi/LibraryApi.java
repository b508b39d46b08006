/*
 * Publishes the library's folios to page script. On first activation it builds its signal handlers
 * and subscribes to folio additions and removals on the model's folio map and to each existing
 * folio; its init JSON lists every folio. Additions and removals are sent as "add" and "remove"
 * arrays under the folioMap path, and changes to one folio go to that folio's entry. As a
 * singleton, one instance serves every mediator that registers it.
 */
package com.cylano.matchdayprog.jsapi;

import com.cylano.matchdayprog.debug.log.DpsLog;
import com.cylano.matchdayprog.debug.log.DpsLogCategory;
import com.cylano.matchdayprog.library.model.LibraryModel;
import com.cylano.matchdayprog.model.Folio;
import com.cylano.matchdayprog.signal.Signal;
import com.cylano.matchdayprog.signal.collection.SignalingMap;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Singleton
public class LibraryApi extends FolioApiService
{
  // INSTANCE DATA

  private Signal.Handler<List<Folio>> _folioRemovedHandler = null;
  private Signal.Handler<List<Folio>> _folioAddedHandler = null;
  private LibraryModel _libraryModel = null;

  // CONSTRUCTOR

  @Inject
  LibraryApi(LibraryModel libraryModel)
  {
    super();
    
    this._libraryModel = libraryModel;
  }


  // INSTANCE FUNCTIONS

  @Override 
  public JSONObject onActivate()
  {
    // init has to run first, because the handlers added below are created there and are null until
    // then.
    init();

    SignalingMap<String, Folio> folioMap = this._libraryModel.getFolios();
    if (folioMap != null)
    {
      folioMap.getAddSignal().add(this._folioAddedHandler);
      folioMap.getRemoveSignal().add(this._folioRemovedHandler);

      // Listen for changes on every existing folio
      for (Folio folio : folioMap.values())
      {
        addFolioSignals(folio);
      }

    }

    return super.onActivate();
  }


  // PROTECTED FUNCTIONS

  @Override
  protected JSONObject getInitJson()
  {
    JSONObject json;
    try
    {
      json = new JSONObject();
      json.put("path", getName());

      JSONObject updateJson = new JSONObject();

      JSONArray folioArray = new JSONArray();
      SignalingMap<String, Folio> folios = this._libraryModel.getFolios();
      // When there is no folio map, the init JSON still carries an empty folioMap array; the loop
      // runs over the result of clone() rather than the live map.
      Map<String, Folio> folioMap = folios != null ? folios.clone() : null;
      if (folioMap != null)
      {
        for (Folio folio : folioMap.values())
        {
          folioArray.put(getFolioJson(folio));
        }
      }
      updateJson.put("folioMap", folioArray);

      // The result has the form {"path":"libraryService","update":{"folioMap":[...]}}.
      json.put("update", updateJson);
    }
    catch (JSONException e)
    {
      DpsLog.e(DpsLogCategory.JS_BRIDGE, e);
      // A null result makes initializeServices leave this service out of the "_initialize"
      // message.
      json = null;
    }
    return json;
  }


  @Override
  protected void init()
  {
    super.init();

    this._folioAddedHandler = new Signal.Handler<List<Folio>>()
    {
      @Override
      public void onDispatch(List<Folio> addedObject)
      {
         onFolioAdded(addedObject);
      }
    };

    this._folioRemovedHandler = new Signal.Handler<List<Folio>>()
    {
      @Override
      public void onDispatch(List<Folio> removedObject)
      {
         onFolioRemoved(removedObject);
      }
    };
  }

  @Override
  protected void sendFolioUpdate(JSONObject update, Folio folio) throws JSONException
  {
    JSONObject json = new JSONObject();
    json.put("update", update);
    // For folio id "abc" the path becomes "libraryService.folioMap['abc']" and the payload is
    // {"update": update}.
    sendUpdate(json, "folioMap['" + folio.getId() + "']");
  }

  private void sendFolioMapUpdate(JSONObject json) throws JSONException
  {
    sendUpdate(json, "folioMap");
  }


  // PRIVATE FUNCTIONS

  private void onFolioAdded(List<Folio> addedObject)
  {
    try
    {
      JSONObject json = new JSONObject();

      // Add new objects
      JSONArray folioArray = new JSONArray();
      for (Folio folio : addedObject)
      {
        // New folios are subscribed before they are sent, so their later changes also reach the
        // page.
        addFolioSignals(folio);
        folioArray.put(getFolioJson(folio));
      }
      json.put("add", folioArray);

      sendFolioMapUpdate(json);
    }
    catch (JSONException e)
    {
      DpsLog.e(DpsLogCategory.JS_BRIDGE, e);
    }  
  }

  private void onFolioRemoved(List<Folio> removedObject)
  {
    try
    {
      JSONObject json = new JSONObject();

      // Collect the ids of removed objects
      JSONArray folioArray = new JSONArray();
      for (Folio folio : removedObject)
      {
        removeFolioSignals(folio);
        // Only ids are sent for removals, giving {"remove":["abc",...]}.
        folioArray.put(folio.getId());
      }
      json.put("remove", folioArray);

      sendFolioMapUpdate(json);
    }
    catch (JSONException e)
    {
      DpsLog.e(DpsLogCategory.JS_BRIDGE, e);
    }  
  }

  
  // ACCESS PROPERTIES

  @Override
  public String getName()
  {
    return "libraryService";
  }

}
