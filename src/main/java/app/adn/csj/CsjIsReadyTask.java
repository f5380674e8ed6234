/*
 * Answers the mediation layer's ready query for a splash ad: the status is ready exactly when the
 * splash holds a loaded ad.
 */
package app.adn.csj;

import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.promore.custom.csj.CsjCustomerSplash;

import java.util.concurrent.Callable;

public final class CsjIsReadyTask implements Callable {
	public final CsjCustomerSplash splash;

	@Override
	public final Object call() {
		// Only loadedAd being null or not decides the result; nothing else about the splash is
		// checked.
		return this.splash.loadedAd != null ? MediationConstant.AdIsReadyStatus.AD_IS_READY
				: MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
	}

	public CsjIsReadyTask(CsjCustomerSplash splash) {
		this.splash = splash;
	}
}
