/*
 * Starts the ad SDK for a mediation custom network. The app id comes from the mediation init
 * config and is passed to TTAdSdk.init together with fixed options for video view, notifications,
 * debug, download network types and multi-process mode. The init result goes to a
 * CsjCustomerConfig$1 callback built around the captured config.
 */
package app.adn.csj;

import android.content.Context;
import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomInitConfig;
import com.promore.custom.csj.CsjCustomerConfig;
import com.promore.custom.csj.CsjCustomerConfig$1;

public final class CsjInitTask implements Runnable {
	/**
	 * Captured at construction so that run() can be handed to any executor or handler and still
	 * find its inputs.
	 */
	public final CsjCustomerConfig config;
	public final MediationCustomInitConfig initConfig;
	public final Context context;

	@Override
	public final void run() {
		CsjCustomerConfig config = this.config;
		MediationCustomInitConfig initConfig = this.initConfig;
		Context context = this.context;

		// realAppId is the same string as appId, so the log line prints the one id twice.
		String appId = initConfig.getAppId();
		String realAppId = appId;
		Log.w("ProMore_Csj_Config", "initializeADN: appId: " + initConfig.getAppId() + ", realId: " + realAppId);
		// Init runs whenever this task runs, and the builder sets debug to false whatever the
		// build type.
		TTAdSdk.init(context, new TTAdConfig.Builder()
						.appId(realAppId)
						.useTextureView(true) //使用TextureView控件播放视频
						.allowShowNotify(true) //允许sdk展示通知栏提示
						.debug(false)
						.directDownloadNetworkType(4, 3) //允许直接下载的网络状态集合
						.supportMultiProcess(false) //不支持多进程
						.build(), new CsjCustomerConfig$1(config)); //初始化结果回调
	}

	public CsjInitTask(CsjCustomerConfig config, MediationCustomInitConfig initConfig, Context context) {
		this.config = config;
		this.initConfig = initConfig;
		this.context = context;
	}
}
