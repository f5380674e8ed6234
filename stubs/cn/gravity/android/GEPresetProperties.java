// Stand-in for the Gravity engine SDK: the preset properties it may leave out; none is read here.
package cn.gravity.android;

import android.content.Context;

public class GEPresetProperties {
    public static void initDisableList(Context context) {
    }
}
