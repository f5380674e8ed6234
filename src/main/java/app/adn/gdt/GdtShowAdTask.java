/*
 * Renders the splash's native ad into a caller-supplied container. It inflates a layout, stores
 * its views on shared splash fields, and fills text and images by ad pattern type. It then binds
 * clicks and either images or video, sets the CTA and listeners, and posts a layout task. Only
 * after that is the inflated view added to the container. When nativeAdData or the container is
 * null it does nothing. GdtRevealTask and GdtLayoutTask read the splash fields written here, so
 * this task has to run before them.
 */
package app.adn.gdt;

import android.content.res.Resources;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.promore.custom.gdt.GdtCustomerSplash;
import com.promore.custom.gdt.GdtCustomerSplash$3;
import com.promore.custom.gdt.GdtCustomerSplash$4;
import com.promore.custom.gdt.GdtCustomerSplash$5;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.calsalix.lib_trackx.R;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

public final class GdtShowAdTask implements Runnable {
	public final GdtCustomerSplash splash;
	public final ViewGroup container;

	@Override
	public final void run() {
		GdtCustomerSplash splash = this.splash;
		ViewGroup container = this.container;

		if (splash.nativeAdData != null && container != null) {
			// Clears earlier content, so running the task again replaces the ad instead of
			// stacking a second copy.
			container.removeAllViews();

			Log.d("ProMore_YLH_Splash", ("showAd: " + splash.nativeAdData.getDesc() + "\t" + splash.nativeAdData.getImgUrl() + "\t" + splash.nativeAdData.getIconUrl() + "\t" + splash.nativeAdData.getTitle() + "\t"));
			// 创建广告布局，添加到传入的 ViewGroup 里
			ViewGroup container_ = (ViewGroup) View.inflate(container.getContext(), R.layout.layout_gdt_splash_native_container, null);

			// These splash fields are shared state: the reveal task reads posterImage and
			// mediaView, and the layout task reads adView and customContainer.
			splash.adView = container_;
			splash.posterImage = container_.findViewById(R.id.img_poster);
			splash.mediaView = container_.findViewById(R.id.gdt_media_view);
			splash.posterImage = container_.findViewById(R.id.img_poster);
			splash.downloadButton = container_.findViewById(R.id.btn_download);
			splash.ctaButton = container_.findViewById(R.id.btn_cta);

			splash.adContainer = container_.findViewById(R.id.native_ad_container);

			splash.customContainer = container_.findViewById(R.id.custom_container);
			splash.logoImage = container_.findViewById(R.id.img_logo);

			splash.jumpLayout = container_.findViewById(R.id.ll_jump);
			splash.jumpText = container_.findViewById(R.id.tv_jump);

			// The jump (skip) area hands its click back to the splash.
			splash.jumpLayout.setOnClickListener(v -> {
				splash.onJumpClick(v);
			});

			// 根据广告素材选择渲染不同的视图
			NativeUnifiedADData data = splash.nativeAdData;
			int patternType = data.getAdPatternType();
			// Patterns 1 and 2 show the poster, load the icon with Glide and fill the shared title
			// and description views; pattern 3 uses its own three-image text views.
			if (patternType == 1 || patternType == 2) {

				splash.posterImage.setVisibility(View.VISIBLE);

				Glide.with(splash.logoImage).load(data.getIconUrl()).into(splash.logoImage);
				((TextView) container_.findViewById(R.id.text_title)).setText(data.getTitle());
				((TextView) container_.findViewById(R.id.text_desc)).setText(data.getDesc());
			} else if (patternType == 3) {

				TextView title = container_.findViewById(R.id.native_3img_title);
				title.setText(data.getTitle());
				TextView desc = container_.findViewById(R.id.native_3img_desc);
				desc.setText(data.getDesc());

			} else if (patternType == 4) {
				ImageView imageView = container_.findViewById(R.id.img_poster);
				// 清除海报图上已有的图片加载
				RequestManager requestManager = Glide.with(imageView);
				requestManager.clear(imageView);
				((TextView) container_.findViewById(R.id.text_title)).setText(data.getTitle());
				((TextView) container_.findViewById(R.id.text_desc)).setText(data.getDesc());
			}

			// 绑定广告的 View 和广告的交互
			NativeUnifiedADData d = splash.nativeAdData;
			Log.w("ProMore_YLH_Splash", "showAd: ");
			// The download button is always clickable; the poster or the three-image container is
			// added depending on the pattern, and the custom clickable list stays empty.
			List<View> clickableViews = new ArrayList<>();
			List<View> customClickableViews = new ArrayList<>();
			clickableViews.add(splash.downloadButton);

			List<ImageView> imageViews = new ArrayList<>();
			if (data.getAdPatternType() == 1
					|| data.getAdPatternType() == 4) {
				clickableViews.add(splash.posterImage);
				imageViews.add(splash.posterImage);
			} else if (data.getAdPatternType() == 3) { // 三小图
				View clickableView = container_.findViewById(R.id.native_3img_ad_container);
				clickableViews.add(clickableView);
				ImageView imageView = container_.findViewById(R.id.img_1);
				imageViews.add(imageView);
				imageView = container_.findViewById(R.id.img_2);
				imageViews.add(imageView);
				imageView = container_.findViewById(R.id.img_3);
				imageViews.add(imageView);
			}

			// The SDK receives the lists exactly as they are at this point, with null as the third
			// argument.
			d.bindAdToView(splash.adView.getContext(), splash.adContainer,
					null,
					clickableViews, customClickableViews);

			// imageViews is non-empty for patterns 1, 3 and 4, so pattern 2 is the only one that
			// reaches the media-view branch.
			if (!imageViews.isEmpty()) {
				// 绑定图片视图
				d.bindImageViews(imageViews, 0);
			} else if (data.getAdPatternType() == 2) {
				// 隐藏海报图，显示视频视图
				splash.adView.post(new GdtRevealTask(splash));

				Log.d("ProMore_YLH_Splash", "bindMediaView: ");
				VideoOption option = new VideoOption
						.Builder()
						.build();
				// A default VideoOption is used; the callback keeps both the splash and the ad
				// data.
				d.bindMediaView(splash.mediaView, option, new GdtCustomerSplash$5(splash, d));
			} else if (data.getAdPatternType() != 1
					&& data.getAdPatternType() != 4) {
				View clickableView = container_.findViewById(R.id.native_3img_ad_container);
				clickableViews.add(clickableView);
			} else {
				clickableViews.add(splash.posterImage);
			}

			d.setNativeAdEventListener(new GdtCustomerSplash$3(splash, d));

			splash.downloadButton.setText(d.getButtonText());

			// 单独绑定 CTA 按钮
			List<View> ctaViews = new ArrayList<>();
			ctaViews.add(splash.ctaButton);
			// The CTA button is bound separately from the clickable views passed to bindAdToView.
			d.bindCTAViews(ctaViews);

			String ctaText = d.getCTAText();
			// Exactly one of the two buttons is shown; INVISIBLE keeps the hidden one's space, so
			// the layout does not shift.
			if (!TextUtils.isEmpty(ctaText)) {
				splash.ctaButton.setText(ctaText);
				splash.ctaButton.setVisibility(View.VISIBLE);
				splash.downloadButton.setVisibility(View.INVISIBLE);
			} else {
				splash.ctaButton.setVisibility(View.INVISIBLE);
				splash.downloadButton.setVisibility(View.VISIBLE);
			}

			// 监听负反馈
			d.setNegativeFeedbackListener(new GdtCustomerSplash$4(splash));

			// Shorter display side for width and longer side for height, each reduced by dpToPx of
			// 20, so both values stay the same in either orientation.
			int screenWidth = Math.min(Resources.getSystem().getDisplayMetrics().widthPixels,
					Resources.getSystem().getDisplayMetrics().heightPixels)
					- GdtCustomerSplash.dpToPx(splash.adView.getContext(), 20.0F);
			int screenHeight = Math.max(Resources.getSystem().getDisplayMetrics().widthPixels,
					Resources.getSystem().getDisplayMetrics().heightPixels)
					- GdtCustomerSplash.dpToPx(splash.adView.getContext(), 20.0F);
			if (splash.nativeAdData != null) {

				int pictureWidth = splash.nativeAdData.getPictureWidth();
				int pictureHeight = splash.nativeAdData.getPictureHeight();
				Log.d("ProMore_YLH_Splash", "layoutWithOrientation: pictureWidth: " + pictureWidth + ", pictureHeight: " + pictureHeight);
				if (pictureHeight != 0 && pictureWidth != 0) {
					// 有素材尺寸时，传给布局任务的值改为按图片比例算出的高度
					int scaledHeight = screenHeight * pictureHeight / pictureWidth;
					int scaledWidth = screenWidth * pictureHeight / pictureWidth;
					screenWidth = scaledHeight;
				}
			}
			// 根据素材宽高调整容器布局
			if (splash.customContainer != null) {
				// Posted rather than run now, so it runs after this task returns; it needs adView
				// already set, which happened above.
				splash.customContainer.post(new GdtLayoutTask(splash, screenWidth));
			}

			container.addView(container_, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		}
	}

	public GdtShowAdTask(GdtCustomerSplash splash, ViewGroup container) {
		this.splash = splash;
		this.container = container;
	}
}
