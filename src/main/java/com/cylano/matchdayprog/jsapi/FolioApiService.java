/*
 * Base class for bridge services that report folios to the web layer. init builds one shared
 * handler that, on each change to a folio's viewable flag, sends an update holding isViewable
 * through the subclass's sendFolioUpdate. addFolioSignals and removeFolioSignals attach and detach
 * that same handler, so init has to run before either one, because until then the handler field is
 * null.
 */
package com.cylano.matchdayprog.jsapi;

import com.cylano.matchdayprog.debug.log.DpsLog;
import com.cylano.matchdayprog.debug.log.DpsLogCategory;
import com.cylano.matchdayprog.model.Folio;
import com.cylano.matchdayprog.signal.Signal;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A service that sends folios to the web layer and the changes of the folios that it listens to.
 */
public abstract class FolioApiService extends JsApiService
{
  // INSTANCE DATA

  private Signal.Handler<Folio> _folioViewableChangedHandler = null;


  // PROTECTED FUNCTIONS

  protected void init()
  {
    this._folioViewableChangedHandler = new Signal.Handler<Folio>()
    {
      @Override
      public void onDispatch(Folio folio)
      {
        try
        {
          JSONObject update = new JSONObject();
          // Only the viewable flag is sent here, and the folio is passed alongside so the subclass
          // decides how to identify it in the update.
          update.put("isViewable", folio.isViewable());
          sendFolioUpdate(update, folio);
        }
        catch (JSONException e)
        {
          DpsLog.e(DpsLogCategory.JS_BRIDGE, e);
        }
      }
    };
  }

  protected void addFolioSignals(Folio folio)
  {
    if (folio != null)
    {
      folio.getViewableChangedSignal().add(this._folioViewableChangedHandler);
    }
  }

  protected void removeFolioSignals(Folio folio)
  {
    if (folio != null)
    {
      folio.getViewableChangedSignal().remove(this._folioViewableChangedHandler);
    }
  }

  protected JSONObject getFolioJson(Folio folio) throws JSONException
  {
    // A null folio gives null; any other folio gives an object with its id, title and isViewable.
    JSONObject json = null;
    if (folio != null)
    {
      json = new JSONObject();
      json.put("id", folio.getId());
      json.put("title", folio.getTitle());
      json.put("isViewable", folio.isViewable());
    }
    return json;
  }

  protected abstract void sendFolioUpdate(JSONObject update, Folio folio) throws JSONException;
}
