// Stand-in for the image-picker library's zoomable photo view (com.jaiky.imagespickers, not served by a registry).
package com.jaiky.imagespickers.preview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

import app.imagepicker.preview.ZoomGestureListener;

/**
 * A photo that fits the view and zooms between minScale (fitted) and maxScale: pinch to zoom, a
 * double tap zooms in or out step by step (AutoZoomRunnable), a single tap closes the host.
 */
public class ZoomImageView extends AppCompatImageView {
    public boolean isAutoZooming;
    public float minScale = 1f;
    public float maxScale = 4f;
    public Object host;
    public final Matrix imageMatrix = new Matrix();
    public final GestureDetector gestureDetector;
    public final ScaleGestureDetector scaleDetector;

    public ZoomImageView(Context context) {
        super(context);
        setScaleType(ScaleType.MATRIX);
        gestureDetector = new GestureDetector(context, new ZoomGestureListener(this));
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
    }

    /** The current scale of the photo. */
    public float getScale() {
        float[] values = new float[9];
        imageMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    /** Scales around (x, y), kept between minScale and maxScale. */
    public void zoomBy(float factor, float x, float y) {
        float scale = getScale();
        factor = Math.max(minScale / scale, Math.min(maxScale / scale, factor));
        imageMatrix.postScale(factor, factor, x, y);
        setImageMatrix(imageMatrix);
    }

    /** Fits the photo into the view, centred; that scale is minScale and maxScale is four times it. */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        Drawable drawable = getDrawable();
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0 || getWidth() == 0) {
            return;
        }
        float fit = Math.min((float) getWidth() / drawable.getIntrinsicWidth(), (float) getHeight() / drawable.getIntrinsicHeight());
        minScale = fit;
        maxScale = fit * 4;
        imageMatrix.setScale(fit, fit);
        imageMatrix.postTranslate((getWidth() - drawable.getIntrinsicWidth() * fit) / 2, (getHeight() - drawable.getIntrinsicHeight() * fit) / 2);
        setImageMatrix(imageMatrix);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        return true;
    }

    /** Zooms a step per frame towards targetScale around (x, y) until it is reached. */
    public class AutoZoomRunnable implements Runnable {
        public final float targetScale;
        public final float x;
        public final float y;

        public AutoZoomRunnable(float targetScale, float x, float y) {
            this.targetScale = targetScale;
            this.x = x;
            this.y = y;
        }

        @Override
        public void run() {
            float step = getScale() < targetScale ? 1.07f : 0.93f;
            zoomBy(step, x, y);
            float scale = getScale();
            if ((step > 1 && scale < targetScale) || (step < 1 && scale > targetScale)) {
                postDelayed(this, 16);
            } else {
                zoomBy(targetScale / scale, x, y);
                isAutoZooming = false;
            }
        }
    }
}
