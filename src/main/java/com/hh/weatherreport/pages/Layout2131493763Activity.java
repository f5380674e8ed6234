/*
 * Shows one layout, given by its numeric resource id, and does nothing else.
 */
package com.hh.weatherreport.pages;

import android.app.Activity;
import android.os.Bundle;

public class Layout2131493763Activity extends Activity {

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(2131493763);
    }
}
