/*
 * Sets the status bar to a color darkened by an alpha value. calculateColorWithAlpha blends the
 * color toward black, and setStatusBarColor2 applies the result to the activity window. The class
 * also exposes an id for a fake status bar view.
 */
package app.statusbar;

import android.app.Activity;
import android.view.WindowManager;

import androidx.annotation.ColorInt;
import androidx.annotation.IntRange;

import com.jaeger.library.R;

public class StatusBarUtil {
    /**
     * 根据颜色值和透明值结合生成一个新的颜色
     */
    public static int calculateColorWithAlpha(@ColorInt int color, int alpha) {
        if (alpha == 0) {
            return color;
        }
        // a is the share of the original color that is kept, and alpha 255 gives 0, which is
        // black. For example, alpha 51 gives a = 0.8, so a red channel of 200 becomes (int) 160.5
        // = 160.
        float a = 1 - alpha / 255f;

        int red = color >> 16 & 0xff;
        int green = color >> 8 & 0xff;
        int blue = color & 0xff;
        red = (int) (red * a + 0.5);
        green = (int) (green * a + 0.5);
        blue = (int) (blue * a + 0.5);
        // The result is always fully opaque, because the input color's own alpha byte is dropped.
        return 0xff << 24 | red << 16 | green << 8 | blue;
    }
    public static void setStatusBarColor2(Activity activity, @ColorInt int statusColor, //状态栏颜色值
                                          //透明度
                                          @IntRange(from = 0, to = 255) int statusBarAlpha) {
        // Window.setStatusBarColor takes effect only when system bar backgrounds are drawn and the
        // translucent status flag is cleared.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        activity.getWindow().setStatusBarColor(calculateColorWithAlpha(statusColor, statusBarAlpha));
    }
    public static final int fakeStatusBarId = R.id.statusbarutil_fake_status_bar_view;
}
