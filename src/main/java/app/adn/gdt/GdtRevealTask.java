/*
 * Swaps the poster image for the video media view. GdtShowAdTask posts it for the video pattern
 * before binding the media view.
 */
package app.adn.gdt;

import android.view.View;

import com.promore.custom.gdt.GdtCustomerSplash;

public final class GdtRevealTask implements Runnable {
	public final GdtCustomerSplash splash;

	@Override
	public final void run() {
		GdtCustomerSplash splash = this.splash;
		// Uses GONE rather than INVISIBLE, so the poster gives up its layout space to the media
		// view.
		splash.posterImage.setVisibility(View.GONE);
		splash.mediaView.setVisibility(View.VISIBLE);
	}

	public GdtRevealTask(GdtCustomerSplash splash) {
		this.splash = splash;
	}
}
