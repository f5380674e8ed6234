/*
 * Wraps one event and serializes it to the upload JSON. The constructor snapshots the SDK's token
 * and login id. toJson writes time, optional "$account_id" and extra top-level entries, then
 * "event" and "type". Track events use the event name with the type name and may gain
 * "$timezone_offset". Other events use the type name with "profile". The caller's properties
 * object is nested under "properties".
 */
package app.client;

import cn.gravity.android.GEPresetProperties;
import cn.gravity.android.GravityEngineSDK;

import app.client.util.EventInfo;
import app.client.util.TimeProvider;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 事件封装
 */
public class TrackEvent {
    public boolean enabled = true;
    public final EventInfo eventInfo;
    public final JSONObject properties;
    public final TimeProvider timeProvider;
    public final String token ;
    public String loginId;
    public String eventName;
    public Map<String, String> extraProperties;

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
           
            String timeString = timeProvider.getTime();
            json.put("time", timeString);
            if (loginId != null) {
                json.put("$account_id", loginId);
            }
            
             // Extra entries are written after time and account id, so a matching key replaces
             // those values.
             if (extraProperties != null) {
                   for (Map.Entry<String, String> entry : extraProperties.entrySet())  {
                       json.put(entry.getKey(), entry.getValue());
                   }
             }
             

            if(eventInfo.isTrackEvent()) {
                json.put("event", eventName);
                json.put("type", eventInfo.typeName);
                Double offset = this.timeProvider.getZoneOffset();
                if (offset != null && !GEPresetProperties.disableList.contains("$timezone_offset")) {
                    // This writes into the caller's properties object itself, not a copy, so the
                    // offset stays in it after toJson returns.
                    this.properties.put("$timezone_offset", offset);
                }
            }else{
                json.put("event", eventInfo.typeName);
                json.put("type", "profile");
            }
            json.put("properties", this.properties);

        } catch (JSONException e) {
            // On a JSON error the partly built object is still returned.
            e.printStackTrace();
        }

        return json;
    }


    public TrackEvent(GravityEngineSDK sdk, EventInfo eventInfo, JSONObject properties, TimeProvider timeProvider) {
        this.eventInfo = eventInfo;
        this.properties = properties;
        this.timeProvider = timeProvider;
        // Token and loginId are read once here; later login changes in the SDK do not affect this
        // event.
        this.token = sdk.getToken();
        this.loginId = sdk.getLoginId();
        
    }
}
