/*
 * Loads per-app settings from resources looked up by name: main process name, retention days and
 * database row limit. It caches one instance per Context in a static map. A missing resource makes
 * getIdentifier return 0, and the getter then throws. That exception is swallowed, so the field
 * keeps its default. Building an instance also initializes the preset-property disable list.
 */
package app.client;

import android.content.Context;
import android.content.res.Resources;

import cn.gravity.android.GEPresetProperties;

import java.util.HashMap;
import java.util.Map;

public class SdkConfig2 {
    public SdkConfig2(Context context) {
        Resources resources = context.getResources();
        String packageName = context.getPackageName();

        try {
            // Assigned before the lookup so the package name remains the default if the resource
            // is absent.
            this.mainProcessName = packageName;
            int resourceId = resources.getIdentifier("GEDeFaultMainProcessName", "string", packageName);
            this.mainProcessName = resources.getString(resourceId);
        } catch (Exception ignore) {
        }

        try {
            int resourceId = resources.getIdentifier("GERetentionDays", "integer", packageName);
            this.retentionDays = resources.getInteger(resourceId);
        } catch (Exception ignore) {
        }

        try {
            int resourceId = resources.getIdentifier("GEDatabaseLimit", "integer", packageName);
            this.databaseLimit = resources.getInteger(resourceId);
        } catch (Exception ignore) {
        }

        // Runs on every new instance, i.e. once per distinct Context key.
        GEPresetProperties.initDisableList(context);
    }

    public static SdkConfig2 getInstance(Context context) {
        // Locking the map makes the check-then-create atomic, so concurrent callers with the same
        // Context get one instance.
        synchronized (instances) {
            SdkConfig2 instance = instances.get(context);
            if (null == instance) {
                instance = new SdkConfig2(context);
                instances.put(context, instance);
            }
            return instance;
        }
    }

    /**
     * Defaults used when GERetentionDays or GEDatabaseLimit is not defined.
     */
    public int retentionDays = 10;
    public int databaseLimit = 10000;
    public String mainProcessName;
    public static final Map<Context, SdkConfig2> instances = new HashMap<Context, SdkConfig2>();
}
