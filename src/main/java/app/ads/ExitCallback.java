/*
 * Loads one native feed ad for a FrameLayout slot through FeedAdLoader and turns it into a view
 * chosen by the ad's kind. showFeedAd checks the app config gates, then calls loadAd and
 * adLoader.request, either at once or after a delay posted on delayHandler. The load callback
 * keeps the first returned ad, sets adLoaded and calls renderAd, which inflates a layout per image
 * mode, fills it through bindAdViews or createVideoView, and swaps it into the slot. The Activity
 * casts mean context must be an Activity, and destroy clears adLoaded, pending delayed loads and
 * the loader's references.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.nativeAd.TTNativeAdAppInfo;
import com.bytedance.msdk.api.nativeAd.TTViewBinder;
import com.bytedance.msdk.api.v2.GMAdDislike;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdListener;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMVideoListener;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder;
import com.hh.weatherreport.MyApplication;
import com.calsalix.lib_trackx.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;

import app.weather.AppPrefs;
import app.weather.WeatherUtils;
import network.api.WeatherRepository;

public class ExitCallback {
    /**
     * Used for inflating, for Glide and for config lookups; loadAd, bindAdViews and the express
     * dislike setup cast it to Activity, so a Context that is not an Activity fails there with a
     * ClassCastException.
     */
    public Context context;



    public ExitCallback(Context context) {
        this.context = context;
    }

    /**
     * Replaced by each loadAd call and read by the load callback, renderAd and destroy; destroy
     * detaches the loader but leaves this field set.
     */
    public FeedAdLoader adLoader;
    /**
     * Set true only when a load returns at least one ad, and set false by destroy; renderAd draws
     * nothing while it is false.
     */
    public boolean adLoaded;
    /**
     * First ad of the most recent non-empty batch; the other ads in that batch are tracked but not
     * rendered.
     */
    public GMNativeAd nativeAd;
    /**
     * Slot from the latest showFeedAd call that got past the config gates.
     */
    public FrameLayout container;
    /**
     * Code id from the latest loadAd call.
     */
    public String adUnitId;
    /**
     * Created on the first delayed showFeedAd and reused afterwards, so that destroy can cancel
     * every still-pending delayed load in one call.
     */
    private Handler delayHandler;

    /**
     * Clearing adLoaded first makes later renderAd calls on this instance return early.
     * removeCallbacksAndMessages(null) drops every pending delayed load. The loader's unified ad
     * is destroyed, its activity and load callback are nulled so it no longer refers to them, and
     * its config callback is unregistered from the SDK.
     */
    public void destroy() {
        adLoaded = false;
        if (delayHandler != null) {
            delayHandler.removeCallbacksAndMessages(null);
        }
        if (adLoader != null) {
            GMUnifiedNativeAd unifiedNativeAd = adLoader.unifiedNativeAd;
            if (unifiedNativeAd != null) {
                unifiedNativeAd.destroy();
            }
            adLoader.activity = null;
            adLoader.loadCallback = null;
            GMMediationAdSdk.unregisterConfigCallback(adLoader.configCallback);
        }
    }

    /**
     * 负责渲染广告
     */
    public static void renderAd(ExitCallback exitCallback,final GMNativeAd nativeAd, FrameLayout parent) {
        // Nothing is drawn unless a load has succeeded on this instance, the loader exists and an
        // ad was given; an ad that is not ready also leaves the slot untouched.
        if (!exitCallback.adLoaded || exitCallback.adLoader == null || nativeAd == null) {
            return;
        }

        if (!nativeAd.isReady()) {
            return;
        }

        // Stays null when no branch produces a view, for example for an image mode other than 2,
        // 3, 4, 5, 15 or 16; the slot then keeps whatever it showed before.
        View resultAdView = null;
        // Express ads are drawn by the SDK. The inflated layout only supplies a media container,
        // kept in a MediaHolder stored as the view's tag and given to FeedAdListener, and render()
        // is called after the listeners are attached. An exception is printed; if inflation had
        // already succeeded, the view is still added below.
        if (nativeAd.isExpressAd()) {
            //模板渲染
            try {
                LayoutInflater layoutInflater = LayoutInflater.from(exitCallback.context.getApplicationContext());
                resultAdView = layoutInflater.inflate(R.layout.item_listview_ad_express, parent, false);
                MediaHolder mediaHolder = new MediaHolder();
                mediaHolder.container = resultAdView.findViewById(R.id.tt_media_container);
                resultAdView.setTag(mediaHolder);
                if (nativeAd.hasDislike()) {
                    // Express ads get a FeedDislikeCallback tied to the slot instead of the
                    // dislike-button wiring that bindAdViews does for the other layouts.
                    nativeAd.setDislikeCallback((Activity) exitCallback.context, new FeedDislikeCallback(exitCallback,parent));
                }
                nativeAd.setNativeAdListener(new FeedAdListener(exitCallback,nativeAd, mediaHolder));
                nativeAd.setVideoListener(new FeedVideoListener(exitCallback));
                nativeAd.render();
            } catch (Exception e) {
                e.printStackTrace();
            }
            System.out.println("load feed success and show type:模板");
        } else {
            // Non-express ads are filled from the ad's fields into a layout picked by
            // getAdImageMode. Each branch builds a holder and a binder that name the same view
            // ids, so the holder and registerView agree. Modes 5 and 15 both go through
            // createVideoView.
            if (nativeAd.getAdImageMode() == 2) {
                //原生小图拓展
                resultAdView = LayoutInflater.from(exitCallback.context).inflate(R.layout.item_listview_ad_small_pic, parent, false);

                SmallImageHolder smallImageHolder = new SmallImageHolder();
                smallImageHolder.titleText = resultAdView.findViewById(R.id.tv_listitem_ad_title);
                smallImageHolder.sourceText = resultAdView.findViewById(R.id.tv_listitem_ad_source);
                smallImageHolder.descriptionText = resultAdView.findViewById(R.id.tv_listitem_ad_desc);
                smallImageHolder.mainImage = resultAdView.findViewById(R.id.iv_listitem_image);
                smallImageHolder.icon = resultAdView.findViewById(R.id.iv_listitem_icon);
                smallImageHolder.dislikeButton = resultAdView.findViewById(R.id.iv_listitem_dislike);
                smallImageHolder.actionButton = resultAdView.findViewById(R.id.btn_listitem_creative);



                // The logo image and the extra description text are looked up only in the
                // small-picture layout.
                ImageView ad_logo = resultAdView.findViewById(R.id.iv_listitem_ad_logo);
                TextView textView = resultAdView.findViewById(R.id.tv_listitem_ad_description);
                System.out.println("feed ad info:title=" + nativeAd.getTitle());
                System.out.println("feed ad info:description=" + nativeAd.getDescription());

                String adnName = nativeAd.getAdNetworkPlatformName();
                int adnId = nativeAd.getAdNetworkPlatformId();
                // The extra description is cut to six characters plus an ellipsis. A ten-character
                // text such as ABCDEFGHIJ becomes ABCDEF..., while a six-character one is shown
                // whole; a null or empty description leaves the layout's own text.
                if (!TextUtils.isEmpty(nativeAd.getDescription())) {
                    String description = nativeAd.getDescription();
                    if (description.length() > 6) {
                        description = description.substring(0, 6) + "...";
                    }
                    textView.setText(description);
                }

                // The logo is picked by comparing the network platform name with fixed strings
                // and, in two cases, also the platform id; anything unmatched gets the pangle_logo
                // drawable.
                if ("460".equals(adnName) || "gdt".equals(adnName)) {
                    ad_logo.setImageResource(R.drawable.logo_gdt);
                } else if ("744".equals(adnName) || "baidu".equals(adnName) || adnId == 6) {
                    ad_logo.setImageResource(R.drawable.logo_baidu);
                } else if ("870".equals(adnName) || "ks".equals(adnName) || adnId == 7) {
                    ad_logo.setImageResource(R.drawable.logo_ks);
                } else {
                    ad_logo.setImageResource(R.drawable.pangle_logo);
                }
                // The close icon's listener is built from this instance and the slot, not from the
                // ad view.
                ImageView iv_close = resultAdView.findViewById(R.id.iv_listitem_close);
                iv_close.setOnClickListener(new RemoveViewsClickListener(exitCallback,parent));

                smallImageHolder.appInfoLayout = resultAdView.findViewById(R.id.ll_listitem_ad_app_info);
                smallImageHolder.appNameText = resultAdView.findViewById(R.id.tv_listitem_ad_app_name);
                smallImageHolder.developerText = resultAdView.findViewById(R.id.tv_listitem_ad_app_developer);
                smallImageHolder.appSizeText = resultAdView.findViewById(R.id.tv_listitem_ad_app_size);
                smallImageHolder.permissionUrlText = resultAdView.findViewById(R.id.tv_permission_url);
                smallImageHolder.permissionsText = resultAdView.findViewById(R.id.tv_app_permissions);
                smallImageHolder.privacyUrlText = resultAdView.findViewById(R.id.tv_privacy_url);
                smallImageHolder.versionText = resultAdView.findViewById(R.id.tv_listitem_ad_app_version);
                // These ids must match the ones the holder was filled from, because registerView
                // receives both the binder and the holder's views.
                GMViewBinder viewBinder = new GMViewBinder.Builder(R.layout.item_listview_ad_small_pic)
                        .titleId(R.id.tv_listitem_ad_title)
                        .sourceId(R.id.tv_listitem_ad_source)
                        .descriptionTextId(R.id.tv_listitem_ad_desc)
                        .mainImageId(R.id.iv_listitem_image)
                        .logoLayoutId(R.id.rl_logo_view)
                        .callToActionId(R.id.btn_listitem_creative)
                        .iconImageId(R.id.iv_listitem_icon)
                        .build();



                // bindAdViews fills the common fields and registers the clickable views before the
                // main image URL is handed to Glide.
                exitCallback.bindAdViews(resultAdView, smallImageHolder, nativeAd, viewBinder);

                // Glide is skipped when the ad has no image URL, so the layout's default image
                // stays.
                if (nativeAd.getImageUrl() != null) {
                    Glide.with(exitCallback.context).load(nativeAd.getImageUrl()).into(smallImageHolder.mainImage);
                }
                System.out.println("load feed success and show type:原生小图");
            } else if (nativeAd.getAdImageMode() == 3) {
                //原生大图拓展
                resultAdView = LayoutInflater.from(exitCallback.context).inflate(R.layout.item_listview_ad_large_pic, parent, false);

                LargeImageHolder holder = new LargeImageHolder();
                holder.titleText = resultAdView.findViewById(R.id.tv_listitem_ad_title);
                holder.descriptionText = resultAdView.findViewById(R.id.tv_listitem_ad_desc);
                holder.sourceText = resultAdView.findViewById(R.id.tv_listitem_ad_source);
                holder.mainImage = resultAdView.findViewById(R.id.iv_listitem_image);
                holder.icon = resultAdView.findViewById(R.id.iv_listitem_icon);
                holder.dislikeButton = resultAdView.findViewById(R.id.iv_listitem_dislike);
                holder.actionButton = resultAdView.findViewById(R.id.btn_listitem_creative);
                RelativeLayout ad_logo_view_container = resultAdView.findViewById(R.id.rl_logo_view);
                holder.appInfoLayout = resultAdView.findViewById(R.id.ll_listitem_ad_app_info);
                holder.appNameText = resultAdView.findViewById(R.id.tv_listitem_ad_app_name);
                holder.developerText = resultAdView.findViewById(R.id.tv_listitem_ad_app_developer);
                holder.appSizeText = resultAdView.findViewById(R.id.tv_listitem_ad_app_size);
                holder.permissionUrlText = resultAdView.findViewById(R.id.tv_permission_url);
                holder.permissionsText = resultAdView.findViewById(R.id.tv_app_permissions);
                holder.privacyUrlText = resultAdView.findViewById(R.id.tv_privacy_url);
                holder.versionText = resultAdView.findViewById(R.id.tv_listitem_ad_app_version);
                GMViewBinder viewBinder = new GMViewBinder.Builder(R.layout.item_listview_ad_large_pic)
                        .titleId(R.id.tv_listitem_ad_title)
                        .descriptionTextId(R.id.tv_listitem_ad_desc)
                        .sourceId(R.id.tv_listitem_ad_source)
                        .mainImageId(R.id.iv_listitem_image)
                        .callToActionId(R.id.btn_listitem_creative)
                        .logoLayoutId(R.id.rl_logo_view)
                        .iconImageId(R.id.iv_listitem_icon)
                        .build();

                exitCallback.bindAdViews(resultAdView, holder, nativeAd, viewBinder);

                if (nativeAd.getImageUrl() != null) {
                    Glide.with(exitCallback.context).load(nativeAd.getImageUrl()).into(holder.mainImage);
                }
                System.out.println("load feed success and show type:原生大图");
            } else if (nativeAd.getAdImageMode() == 4) {
                //原生组图
                resultAdView = LayoutInflater.from(exitCallback.context).inflate(R.layout.item_listview_ad_group_pic, parent, false);

                GroupImageHolder holder = new GroupImageHolder();
                holder.titleText = resultAdView.findViewById(R.id.tv_listitem_ad_title);
                holder.sourceText = resultAdView.findViewById(R.id.tv_listitem_ad_source);
                holder.descriptionText = resultAdView.findViewById(R.id.tv_listitem_ad_desc);
                holder.groupImage1 = resultAdView.findViewById(R.id.iv_listitem_image1);
                holder.groupImage2 = resultAdView.findViewById(R.id.iv_listitem_image2);
                holder.groupImage3 = resultAdView.findViewById(R.id.iv_listitem_image3);
                holder.icon = resultAdView.findViewById(R.id.iv_listitem_icon);
                holder.dislikeButton = resultAdView.findViewById(R.id.iv_listitem_dislike);
                holder.actionButton = resultAdView.findViewById(R.id.btn_listitem_creative);
                RelativeLayout ad_logo_view_container = resultAdView.findViewById(R.id.rl_logo_view);
                holder.appInfoLayout = resultAdView.findViewById(R.id.ll_listitem_ad_app_info);
                holder.appNameText = resultAdView.findViewById(R.id.tv_listitem_ad_app_name);
                holder.developerText = resultAdView.findViewById(R.id.tv_listitem_ad_app_developer);
                holder.appSizeText = resultAdView.findViewById(R.id.tv_listitem_ad_app_size);
                holder.permissionUrlText = resultAdView.findViewById(R.id.tv_permission_url);
                holder.permissionsText = resultAdView.findViewById(R.id.tv_app_permissions);
                holder.privacyUrlText = resultAdView.findViewById(R.id.tv_privacy_url);
                holder.versionText = resultAdView.findViewById(R.id.tv_listitem_ad_app_version);
                // Unlike the other branches, this builder is a TTViewBinder, and mainImageId names
                // the first group image's id.
                TTViewBinder viewBinder = new TTViewBinder.Builder(R.layout.item_listview_ad_group_pic)
                        .titleId(R.id.tv_listitem_ad_title)
                        .descriptionTextId(R.id.tv_listitem_ad_desc)
                        .sourceId(R.id.tv_listitem_ad_source)
                        .mainImageId(R.id.iv_listitem_image1)
                        .logoLayoutId(R.id.rl_logo_view)
                        .callToActionId(R.id.btn_listitem_creative)
                        .iconImageId(R.id.iv_listitem_icon)
                        .groupImage1Id(R.id.iv_listitem_image1)
                        .groupImage2Id(R.id.iv_listitem_image2)
                        .groupImage3Id(R.id.iv_listitem_image3)
                        .build();

                exitCallback.bindAdViews(resultAdView, holder, nativeAd, viewBinder);


                // Group images load only when the list holds at least three URLs. With two URLs no
                // image loads at all, extra URLs beyond the third are ignored, and a null URL
                // skips only its own view.
                if (nativeAd.getImageList() != null && nativeAd.getImageList().size() >= 3) {
                    String image1 = nativeAd.getImageList().get(0);
                    String image2 = nativeAd.getImageList().get(1);
                    String image3 = nativeAd.getImageList().get(2);

                    if (image1 != null) {
                        Glide.with(exitCallback.context).load(image1).into(holder.groupImage1);
                    }

                    if (image2 != null) {
                        Glide.with(exitCallback.context).load(image2).into(holder.groupImage2);
                    }

                    if (image3 != null) {
                        Glide.with(exitCallback.context).load(image3).into(holder.groupImage3);
                    }
                }
                System.out.println("load feed success and show type:原生组图");
            } else if (nativeAd.getAdImageMode() == 5) {
                //原生视频
                resultAdView = exitCallback.createVideoView(parent, nativeAd);
                System.out.println("load feed success and show type:原生视频");
            } else if (nativeAd.getAdImageMode() == 16) {
                //原生竖版图片
                resultAdView = LayoutInflater.from(exitCallback.context).inflate(R.layout.item_listview_ad_img_vertical, parent, false);
                VerticalImageHolder verticalImageHolder = new VerticalImageHolder();
                verticalImageHolder.titleText = resultAdView.findViewById(R.id.tv_listitem_ad_title);
                verticalImageHolder.sourceText = resultAdView.findViewById(R.id.tv_listitem_ad_source);
                verticalImageHolder.descriptionText = resultAdView.findViewById(R.id.tv_listitem_ad_desc);
                verticalImageHolder.mainImage = resultAdView.findViewById(R.id.iv_listitem_image);
                verticalImageHolder.icon = resultAdView.findViewById(R.id.iv_listitem_icon);
                verticalImageHolder.dislikeButton = resultAdView.findViewById(R.id.iv_listitem_dislike);
                verticalImageHolder.actionButton = resultAdView.findViewById(R.id.btn_listitem_creative);
                RelativeLayout ad_logo_view_container2 = resultAdView.findViewById(R.id.rl_logo_view);
                verticalImageHolder.appInfoLayout = resultAdView.findViewById(R.id.ll_listitem_ad_app_info);
                verticalImageHolder.appNameText = resultAdView.findViewById(R.id.tv_listitem_ad_app_name);
                verticalImageHolder.developerText = resultAdView.findViewById(R.id.tv_listitem_ad_app_developer);
                verticalImageHolder.appSizeText = resultAdView.findViewById(R.id.tv_listitem_ad_app_size);
                verticalImageHolder.permissionUrlText = resultAdView.findViewById(R.id.tv_permission_url);
                verticalImageHolder.permissionsText = resultAdView.findViewById(R.id.tv_app_permissions);
                verticalImageHolder.privacyUrlText = resultAdView.findViewById(R.id.tv_privacy_url);
                verticalImageHolder.versionText = resultAdView.findViewById(R.id.tv_listitem_ad_app_version);
                GMViewBinder verticalViewBinder = new GMViewBinder.Builder(R.layout.item_listview_ad_img_vertical)
                        .titleId(R.id.tv_listitem_ad_title)
                        .descriptionTextId(R.id.tv_listitem_ad_desc)
                        .mainImageId(R.id.iv_listitem_image)
                        .iconImageId(R.id.iv_listitem_icon)
                        .callToActionId(R.id.btn_listitem_creative)
                        .sourceId(R.id.tv_listitem_ad_source)
                        .logoLayoutId(R.id.rl_logo_view)
                        .build();

                exitCallback.bindAdViews(resultAdView, verticalImageHolder, nativeAd, verticalViewBinder);

                if (nativeAd.getImageUrl() != null) {
                    Glide.with(exitCallback.context).load(nativeAd.getImageUrl()).into(verticalImageHolder.mainImage);
                }
                System.out.println("load feed success and show type:原生竖版图片");
            } else if (nativeAd.getAdImageMode() == 15) {
                //原生视频
                resultAdView = exitCallback.createVideoView(parent, nativeAd);
                System.out.println("load feed success and show type:原生视频");
            }
        }

        // The ad view fills the slot's width and wraps its height. removeAllViews before addView
        // keeps exactly one ad in the slot and drops any view from a previous render.
        if (resultAdView != null) {
            resultAdView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            parent.setVisibility(View.VISIBLE);
            parent.removeAllViews();
            parent.addView(resultAdView);
        }
    }

    /**
     * One shared listener for every ad passed through bindAdViews, replacing any listener the ad
     * had; it only logs. Express ads never reach bindAdViews and keep the FeedAdListener set in
     * renderAd.
     */
    public GMNativeAdListener nativeAdListener = new GMNativeAdListener() {
        @Override
        public void onAdShow() {
            Log.d("FeedAdUtils", "onAdShow");
            ExecutorService executorService = WeatherRepository.executor;
        }

        @Override
        public void onAdClick() {
            Log.d("FeedAdUtils", "onAdClick");
        }
    };
    /**
     * Adds the frame that the video binder names as its media view; bindAdViews adds it to the
     * clickable views.
     */
    public static class VideoHolder extends AdViewHolder {
        public FrameLayout mediaView;
    }

    /**
     * Used only for express ads and not an AdViewHolder, so bindAdViews never receives it; it is
     * stored as the inflated view's tag.
     */
    public static class MediaHolder {
        public FrameLayout container;
    }

    /**
     * The large, small and vertical holders differ only in type; bindAdViews tells them apart with
     * instanceof to add mainImage to the clickable views.
     */
    public static class LargeImageHolder extends AdViewHolder {
        public ImageView mainImage;
    }

    public static class SmallImageHolder extends AdViewHolder {
        public ImageView mainImage;
    }

    public static class VerticalImageHolder extends AdViewHolder {
        public ImageView mainImage;
    }

    /**
     * bindAdViews adds all three images to the clickable views.
     */
    public static class GroupImageHolder extends AdViewHolder {
        public ImageView groupImage1;
        public ImageView groupImage2;
        public ImageView groupImage3;
    }

    /**
     * Fields shared by every non-express layout, filled with findViewById in renderAd or
     * createVideoView. bindAdViews dereferences them directly, with dislikeButton checked only
     * when the ad has no dislike, so every layout used must contain these ids.
     */
    public static class AdViewHolder {
        public TextView titleText;
        public TextView descriptionText;
        public TextView sourceText;
        public ImageView icon;
        public ImageView dislikeButton;
        public Button actionButton;

        /**
         * Block shown only when the ad carries app info; the text views below are filled from that
         * info.
         */
        public LinearLayout appInfoLayout;
        public TextView appNameText;
        public TextView developerText;
        public TextView appSizeText;
        public TextView permissionUrlText;
        public TextView permissionsText;
        public TextView privacyUrlText;
        public TextView versionText;
    }

    /**
     * Records the code id and replaces adLoader with a fresh loader whose callback renders into
     * parent. It does not start a request, so callers must follow it with adLoader.request, as
     * showFeedAd does.
     */
    public final void loadAd(FrameLayout parent, String codeId) {
        adUnitId = codeId;
        adLoader = new FeedAdLoader((Activity) context,codeId, new GMNativeAdLoadCallback() {
            @Override
            public void onAdLoaded(List<GMNativeAd> ads) {
                // release and reset are called on the loader before the result is handled; the
                // failure path calls only reset.
                adLoader.release();
                adLoader.reset();
                // An empty batch is only logged: adLoaded and nativeAd keep their earlier values,
                // and nothing new is drawn.
                if (ads.isEmpty()) {
                    Log.e("FeedAdUtils", "on FeedAdLoaded: ad is null!");

                } else {
                    adLoaded = true;
                    nativeAd = ads.get(0);
                    // Each ad in the batch is passed to trackAd and logged, with three extra media
                    // fields read by key when the map exists; only ads.get(0) is rendered.
                    for (GMNativeAd ad : ads) {
                        adLoader.trackAd(ad);

                        Log.d("FeedAdUtils", "adn: " + ad.getAdNetworkPlatformId());
                        Map<String, Object> info = ad.getMediaExtraInfo();
                        if (info != null) {
                            Log.d("FeedAdUtils", "coupon: " + info.get("coupon"));
                            Log.d("FeedAdUtils", "live_room: " + info.get("live_room"));
                            Log.d("FeedAdUtils", "product: " + info.get("product"));
                        }
                    }

                    // ExitCallback.this is needed because inside the anonymous callback "this"
                    // refers to the callback, not to the outer instance.
                    renderAd(ExitCallback.this,nativeAd,parent);



                }
            }

            @Override
            public void onAdLoadedFail(AdError adError) {
                // On failure the code and message are logged and the loader is reset; adLoaded and
                // nativeAd are left unchanged.
                Log.e("FeedAdUtils", "load feed ad error : " + adError.code + ", " + adError.message);
                adLoader.reset();
            }
        });
    }

    public void showFeedAd(FrameLayout parent, String codeId, int type) {
        // The app config must allow feed ads and WeatherUtils.isFirstOpenToday() must be true;
        // otherwise the slot is hidden and nothing loads.
        if (!AppPrefs.getAppConfig(MyApplication.getInstance()).canShowFeedAd() || !WeatherUtils.isFirstOpenToday()) {
            parent.setVisibility(View.GONE);
            return;
        }
        // type selects one of five per-slot config switches, and a value of 1 hides that slot. Any
        // type outside 1 to 5 skips this check.
        switch (type){
            case 1:
                if (AppPrefs.getAppConfig(MyApplication.getInstance()).getInfoStreamAd1() ==1) {
                    parent.setVisibility(View.GONE);
                    return;
                }
                break;
            case 2:
                if (AppPrefs.getAppConfig(MyApplication.getInstance()).getInfoStreamAd2() == 1) {
                    parent.setVisibility(View.GONE);
                    return;
                }
                break;
            case 3:
                if (AppPrefs.getAppConfig(MyApplication.getInstance()).getInfoStreamAd3() == 1) {
                    parent.setVisibility(View.GONE);
                    return;
                }
                break;
            case 4:
                if (AppPrefs.getAppConfig(MyApplication.getInstance()).getInfoStreamAd4() == 1) {
                    parent.setVisibility(View.GONE);
                    return;
                }
                break;
            case 5:
                if (AppPrefs.getAppConfig(MyApplication.getInstance()).getInfoStreamAd5() == 1) {
                    parent.setVisibility(View.GONE);
                    return;
                }
                break;
            default:
                break;
        }
        // From here on the slot is visible even before an ad arrives, so it can appear empty until
        // renderAd fills it.
        container=parent;
        parent.setVisibility(View.VISIBLE);
        // A delay of 0 loads at once; any other value is passed to postDelayed as milliseconds, so
        // 1500 waits about 1.5 s. Both paths call loadAd before request because request goes
        // through the adLoader that loadAd creates.
        if (AppPrefs.getAppConfig(context).getDelayTime()==0){
            loadAd(parent,codeId);
            adLoader.request(codeId, 1,2);
        }else {
            if (delayHandler == null) {
                // Handler() without arguments binds to the calling thread's Looper, so the first
                // delayed call must come from a thread that has one, such as the main thread.
                delayHandler = new Handler();
            }
            Handler handler=delayHandler;
            // The runnable captures parent and codeId; destroy removes it if it has not run yet.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadAd(parent,codeId);
                    adLoader.request(codeId, 1,2);
                }
            }, AppPrefs.getAppConfig(context).getDelayTime());
        }

    }

    /**
     * Wires a non-express ad to its inflated view: it sets up dislike, fills the app info,
     * registers clickable and creative views with the SDK, then fills the title, description,
     * source, icon and action button.
     */
    public final void bindAdViews(View adView, final AdViewHolder holder, GMNativeAd nativeAd, GMViewBinder viewBinder) {
        // When the ad has a dislike dialog, the button is shown and opens it. DislikeClickListener
        // gets adView as its target, so picking a reason removes all children of the ad view's
        // root.
        if (nativeAd.hasDislike()) {
            GMAdDislike dialog = nativeAd.getDislikeDialog((Activity) context);
            holder.dislikeButton.setVisibility(View.VISIBLE);
            holder.dislikeButton.setOnClickListener(new DislikeClickListener(this,dialog,adView));
        } else {
            if (holder.dislikeButton != null) {
                holder.dislikeButton.setVisibility(View.GONE);
            }
        }

        // Each app-info line is a fixed label followed by the raw value; the package size is shown
        // as the number getPackageSizeBytes returns, unformatted.
        if (nativeAd.getNativeAdAppInfo() == null) {
            holder.appInfoLayout.setVisibility(View.GONE);
        } else {
            holder.appInfoLayout.setVisibility(View.VISIBLE);
            TTNativeAdAppInfo appInfo = nativeAd.getNativeAdAppInfo();
            holder.appNameText.setText("应用名称：" + appInfo.getAppName());
            holder.developerText.setText("开发者：" + appInfo.getAuthorName());
            holder.appSizeText.setText("包大小：" + appInfo.getPackageSizeBytes());
            holder.permissionUrlText.setText("权限url:" + appInfo.getPermissionsUrl());
            holder.privacyUrlText.setText("隐私url：" + appInfo.getPrivacyAgreement());
            holder.versionText.setText("版本号：" + appInfo.getVersionName());
            holder.permissionsText.setText("权限内容:" + permissionsToString(appInfo.getPermissionsMap()));
        }

        nativeAd.setNativeAdListener(nativeAdListener);
        // clickViews holds the root, source, title, description, icon and the mode's media views,
        // while creativeViews holds only the action button. Both lists and the binder go to
        // registerView.
        List<View> clickViews = new ArrayList<>();
        clickViews.add(adView);
        clickViews.add(holder.sourceText);

        List<View> creativeViews = new ArrayList<>();
        clickViews.add(holder.titleText);
        clickViews.add(holder.descriptionText);
        clickViews.add(holder.icon);
        // Each holder subclass matches at most one branch; a plain AdViewHolder adds no media
        // view.
        if (holder instanceof LargeImageHolder) {
            clickViews.add(((LargeImageHolder) holder).mainImage);
        } else if (holder instanceof SmallImageHolder) {
            clickViews.add(((SmallImageHolder) holder).mainImage);
        } else if (holder instanceof VerticalImageHolder) {
            clickViews.add(((VerticalImageHolder) holder).mainImage);
        } else if (holder instanceof VideoHolder) {
            clickViews.add(((VideoHolder) holder).mediaView);
        } else if (holder instanceof GroupImageHolder) {
            clickViews.add(((GroupImageHolder) holder).groupImage1);
            clickViews.add(((GroupImageHolder) holder).groupImage2);
            clickViews.add(((GroupImageHolder) holder).groupImage3);
        }

        creativeViews.add(holder.actionButton);

        nativeAd.registerView((Activity) context, (ViewGroup)adView, clickViews, creativeViews, viewBinder);

        holder.titleText.setText(nativeAd.getTitle());
        holder.descriptionText.setText(nativeAd.getDescription());

        // A null or empty source is replaced with a fixed fallback label, so the source line is
        // always filled.
        String source = nativeAd.getSource();
        if (TextUtils.isEmpty(source)) {
            source = "广告来源";
        }
        holder.sourceText.setText(source);

        // The icon loads only when a URL is present; otherwise the layout's default icon stays.
        String iconUrl = nativeAd.getIconUrl();
        if (iconUrl != null) {
            Glide.with(context).load(iconUrl).into(holder.icon);
        }

        Button actionButton = holder.actionButton;
        // Types 2, 3 and 4 show the ad's own action text, each with a fixed fallback label when
        // that text is empty. Type 5 always shows a fixed label, and any other type hides the
        // button.
        int interactionType = nativeAd.getInteractionType();
        switch (interactionType) {
            case 4:
                actionButton.setVisibility(View.VISIBLE);
                String actionText = nativeAd.getActionText();
                if (TextUtils.isEmpty(actionText)) {
                    actionText = "立即下载";
                }
                actionButton.setText(actionText);
                break;
            case 5:
                actionButton.setVisibility(View.VISIBLE);
                actionButton.setText("立即拨打");
                break;
            case 2:
                actionButton.setVisibility(View.VISIBLE);
                String text = nativeAd.getActionText();
                if (TextUtils.isEmpty(text)) {
                    text = "查看详情";
                }
                actionButton.setText(text);
                break;
            case 3:
                actionButton.setVisibility(View.VISIBLE);
                String browserText = nativeAd.getActionText();
                if (TextUtils.isEmpty(browserText)) {
                    browserText = "查看详情";
                }
                actionButton.setText(browserText);
                break;
            default:
                actionButton.setVisibility(View.GONE);
        }
    }

    /**
     * Puts each permission on its own line as name, " : ", value, " \n", in the map's key
     * iteration order. For example {A=x, B=y}, iterated A then B, gives "A : x \nB : y \n". A null
     * or empty map gives an empty string.
     */
    private String permissionsToString(Map<String, String> permissionsMap) {
        if (permissionsMap == null) return "";

        StringBuffer permissions = new StringBuffer();

        Set<String> permissionSet = permissionsMap.keySet();
        for (String name : permissionSet) {
            String value = permissionsMap.get(name);
            permissions.append(name).append(" : ").append(value).append(" \n");
        }
        return permissions.toString();
    }
    /**
     * Builds the video layout with a VideoHolder, sets a video listener that only logs, and binds
     * through bindAdViews. If inflation throws, it returns null and renderAd leaves the slot
     * unchanged; if a later step throws, the exception is printed and the partly bound view is
     * still returned.
     */
    public final View createVideoView(ViewGroup parent,@NonNull GMNativeAd nativeAd) {
        View view = null;
        try {
            view = LayoutInflater.from(context).inflate(R.layout.item_listview_ad_video, parent, false);
            final VideoHolder holder = new VideoHolder();
            holder.titleText = view.findViewById(R.id.tv_listitem_ad_title);
            holder.descriptionText = view.findViewById(R.id.tv_listitem_ad_desc);
            holder.sourceText = view.findViewById(R.id.tv_listitem_ad_source);
            // The binder names this same id as its media view, so this frame is where the SDK
            // places the video.
            holder.mediaView = view.findViewById(R.id.iv_listitem_video);
            holder.icon = view.findViewById(R.id.iv_listitem_icon);
            holder.dislikeButton = view.findViewById(R.id.iv_listitem_dislike);
            holder.actionButton = view.findViewById(R.id.btn_listitem_creative);
            RelativeLayout ad_logo_view_container = view.findViewById(R.id.rl_logo_view);
            holder.appInfoLayout = view.findViewById(R.id.ll_listitem_ad_app_info);
            holder.appNameText = view.findViewById(R.id.tv_listitem_ad_app_name);
            holder.developerText = view.findViewById(R.id.tv_listitem_ad_app_developer);
            holder.appSizeText = view.findViewById(R.id.tv_listitem_ad_app_size);
            holder.permissionUrlText = view.findViewById(R.id.tv_permission_url);
            holder.permissionsText = view.findViewById(R.id.tv_app_permissions);
            holder.privacyUrlText = view.findViewById(R.id.tv_privacy_url);
            holder.versionText = view.findViewById(R.id.tv_listitem_ad_app_version);
            GMViewBinder viewBinder = new GMViewBinder.Builder(R.layout.item_listview_ad_video)
                    .titleId(R.id.tv_listitem_ad_title)
                    .sourceId(R.id.tv_listitem_ad_source)
                    .descriptionTextId(R.id.tv_listitem_ad_desc)
                    .mediaViewIdId(R.id.iv_listitem_video)
                    .callToActionId(R.id.btn_listitem_creative)
                    .logoLayoutId(R.id.rl_logo_view)
                    .iconImageId(R.id.iv_listitem_icon)
                    .build();
            //设置素材的视频监听
            nativeAd.setVideoListener(new GMVideoListener() {
                @Override
                public void onVideoStart() {
                    Log.d("FeedAdUtils", "onVideoStart");
                }

                @Override
                public void onVideoPause() {
                    Log.d("FeedAdUtils", "onVideoPause");
                }

                @Override
                public void onVideoResume() {
                    Log.d("FeedAdUtils", "onVideoResume");
                }

                @Override
                public void onVideoCompleted() {
                    Log.d("FeedAdUtils", "onVideoCompleted");
                }

                @Override
                public void onVideoError(AdError adError) {
                    Log.d("FeedAdUtils", "onVideoError");
                }

                @Override
                public void onProgressUpdate(long current, long duration) {
                }
            });
            bindAdViews(view, holder, nativeAd, viewBinder);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }
}
