package com.cylano.matchdayprog.jsapi;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One action from the web layer, in the form
 * {"destination": "<service name>", "action": "call", "data": {"method": "...", ...}}.
 */
public class JsApiAction
{
  // PUBLIC MEMBERS

  public String action;
  public JSONObject data;


  // INSTANCE DATA

  private String _destination;


  // CONSTRUCTOR

  public JsApiAction(JSONObject actionJson) throws JSONException
  {
    this._destination = actionJson.getString("destination");
    this.action = actionJson.getString("action");
    this.data = actionJson.getJSONObject("data");
  }


  // ACCESS PROPERTIES

  public String getDestination()
  {
    return this._destination;
  }
}
