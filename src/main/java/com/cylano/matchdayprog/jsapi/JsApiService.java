/*
 * Base for a service that mediators share. activate registers a mediator and returns init JSON,
 * processAction routes "add" and "call" actions to hooks that subclasses can override, and
 * sendUpdate sends updates to every registered mediator under a path built from getName.
 */
package com.cylano.matchdayprog.jsapi;

import com.cylano.matchdayprog.debug.log.DpsLog;
import com.cylano.matchdayprog.debug.log.DpsLogCategory;
import com.google.common.base.Strings;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import org.json.JSONObject;

public abstract class JsApiService 
{
  // INSTANCE DATA

  protected boolean _active = false;
  /**
   * Copy-on-write, so sendUpdate can iterate while mediators are added or removed on other
   * threads.
   */
  protected Set<JsApiMediator> _mediators = new CopyOnWriteArraySet<JsApiMediator>(); 


  // INSTANCE FUNCTIONS

  public JSONObject onActivate()
  {
    return getInitJson();
  }

  public JSONObject activate(JsApiMediator mediator)
  {
    JSONObject returnJson = null;

    this._mediators.add(mediator);

    // Only the first activation runs onActivate, so listener setup in subclasses happens once
    // however many mediators register; later calls just return getInitJson.
    if (!this._active)
    {
      this._active = true;
      returnJson = onActivate();
    }
    else
    {
      returnJson = getInitJson();
    }

    return returnJson;
  }

  public void deactivate(JsApiMediator mediator)
  {
    this._mediators.remove(mediator);
  }

  public void processAction(JsApiAction action)
  {
    if (action.action.equals("add"))
    {
      add(action);
    }
    else if (action.action.equals("call"))
    {
      call(action);
    }
    else
    {
      DpsLog.w(DpsLogCategory.JS_BRIDGE, "Unknown JS action: %s", action.action);
    }
    
  }

  protected abstract JSONObject getInitJson();


  protected void add(JsApiAction action)
  {
    
  }

  protected void call(JsApiAction action)
  {
    
  }

  protected void sendUpdate(JSONObject json)
  {
    sendUpdate(json, null);
  }

  protected void sendUpdate(JSONObject json, String suffix)
  {
    if (this._active)
    {
      String path = getName();
      if (!Strings.isNullOrEmpty(suffix))
      {
        // Name "libraryService" with suffix "folioMap" gives "libraryService.folioMap"; a null or
        // empty suffix leaves just the name.
        path += "." + suffix;
      }

      for (JsApiMediator mediator : this._mediators)
      {
        mediator.sendJsonUpdate(json, path);
      }
    }
  }

  

  // ACCESS PROPERTIES

  public abstract String getName();

}
