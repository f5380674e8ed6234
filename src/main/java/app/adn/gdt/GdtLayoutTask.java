/*
 * Adjusts the height of a GDT splash's custom container. It is posted to that container by
 * GdtShowAdTask, which passes a height computed from the picture size. It reads the screen
 * orientation from adView's resources, so both adView and customContainer must already be set on
 * the splash.
 */
package app.adn.gdt;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.Log;
import android.view.ViewGroup;

import com.promore.custom.gdt.GdtCustomerSplash;

public final class GdtLayoutTask implements Runnable {
	public final GdtCustomerSplash splash;
	public final int height;

	@Override
	public final void run() {
		GdtCustomerSplash splash = this.splash;
		int height = this.height;

		// Orientation comes from adView's configuration and not from the display, so it follows
		// the resources the ad view was inflated with.
		int screenOrientation = splash.adView.getResources().getConfiguration().orientation;

		ViewGroup.LayoutParams layoutParams = splash.customContainer.getLayoutParams();
		if (screenOrientation == Configuration.ORIENTATION_LANDSCAPE) {
			// 横屏，使用传入的高度
			layoutParams.height = height;
		} else if (screenOrientation == Configuration.ORIENTATION_PORTRAIT) {
			// 竖屏，使用屏幕高度
			layoutParams.height = Resources.getSystem().getDisplayMetrics().heightPixels;
		}
		layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;

		Log.d("ProMore_YLH_Splash", "layoutWithOrientation: width: "+layoutParams.width + "\uff0c " + layoutParams.height);
		// Setting the params again, not only changing the field, is what makes the view lay itself
		// out with the new height.
		splash.customContainer.setLayoutParams(layoutParams);
	}

	public GdtLayoutTask(GdtCustomerSplash splash, int height) {
		this.splash = splash;
		this.height = height;
	}
}
