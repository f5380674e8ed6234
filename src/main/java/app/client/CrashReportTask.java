/*
 * Runs once per SDK instance through GravityEngineSDK.allInstances, sending one crash event to
 * each instance that has crash tracking enabled. The crash text goes under "$app_crashed_reason"
 * unless that preset property is in the disable list. It is capped by UTF-8 byte length before the
 * event is handed to trackAppCrashAndEndEvent.
 */
package app.client;

import cn.gravity.android.GEPresetProperties;
import cn.gravity.android.GravityEngineSDK;
import cn.gravity.android.utils.GELog;

import app.client.util.StringTruncator;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

// 用于向各个SDK实例汇报未能捕获的异常
public class CrashReportTask implements GravityEngineSDK.InstanceProcessor {
    public CrashReportTask(String report) {
        this.crashReason = report;
    }

    @Override
    public void process (GravityEngineSDK instance) {
        if (instance.shouldTrackCrash()) {
            try {
                JSONObject event = new JSONObject();
                try {
                    final byte[] reasonBytes = crashReason.getBytes("UTF-8");
                    // The limit counts encoded bytes, not characters. For example, 6000 three-byte
                    // CJK characters make 18000 bytes and are cut down to 16384 bytes.
                    if (reasonBytes.length > 16384) {
                        if (!GEPresetProperties.disableList.contains("$app_crashed_reason")) {
                            event.put("$app_crashed_reason", new String(StringTruncator.truncateToBytes(crashReason, 16384), "UTF-8"));
                        }
                    } else {
                        if (!GEPresetProperties.disableList.contains("$app_crashed_reason")) {
                            event.put("$app_crashed_reason", crashReason);
                        }
                    }
                } catch (UnsupportedEncodingException e) {
                    GELog.d("GravityEngine.GEExceptionHandler", "Exception occurred in getBytes. ");

                    if (crashReason.length() > 8192) {
                        if (!GEPresetProperties.disableList.contains("$app_crashed_reason")) {
                            event.put("$app_crashed_reason", crashReason.substring(0, 8192));
                        }
                    }
                }
                // The event is still tracked when the reason was left out, so a disabled property
                // yields an event without it.
                instance.trackAppCrashAndEndEvent(event);
            } catch (JSONException ignored) {
            }
        }
    }
    public final String crashReason;
}
