/*
 * Turns gestures on a ZoomImageView into zoom and close actions. A double tap switches between the
 * view's maximum and minimum scale by posting an AutoZoomRunnable anchored at the tap point and
 * setting isAutoZooming. A confirmed single tap finishes the host activity.
 */
package app.imagepicker.preview;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.jaiky.imagespickers.preview.MultiImgShowActivity;
import com.jaiky.imagespickers.preview.ZoomImageView;

public class ZoomGestureListener extends GestureDetector.SimpleOnGestureListener {
    public ZoomGestureListener(ZoomImageView zoomImageView) {
        this.zoomImage = zoomImageView;
    }

    public final ZoomImageView zoomImage;

    @Override
    public boolean onDoubleTap(MotionEvent event) {
        // Taps during an ongoing auto zoom are consumed without starting another one.
        if (zoomImage.isAutoZooming) {
            return true;
        }
        float x = event.getX();
        float y = event.getY();
        // Below maxScale the view zooms in to the maximum; at or above it, the view zooms back to
        // minScale.
        if (zoomImage.getScale() < zoomImage.maxScale) {
            // The 16 ms delay is about one frame at 60 fps.
            zoomImage.postDelayed(zoomImage. new AutoZoomRunnable(zoomImage.maxScale, x, y), 16);
            zoomImage.isAutoZooming = true;
        } else {
            zoomImage.postDelayed(zoomImage. new AutoZoomRunnable(zoomImage.minScale, x, y), 16);
            zoomImage.isAutoZooming = true;
        }
        return true;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent event) {
        if (null != zoomImage.host) {
            ((MultiImgShowActivity) zoomImage.host).finish();
        }
        return true;
    }
}
