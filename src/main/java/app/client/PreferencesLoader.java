/*
 * Defers opening a named SharedPreferences file: the constructor only stores its inputs, and
 * call() performs the lookup.
 */
package app.client;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.Callable;

public class PreferencesLoader implements Callable<SharedPreferences> {

    public final Context context;
    public final String prefsName;

    public PreferencesLoader(Context context, String prefsName) {
        this.context = context;
        this.prefsName = prefsName;
    }

    @Override
    public SharedPreferences call() {
        // MODE_PRIVATE restricts the file to the calling app.
        return context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
    }
}
