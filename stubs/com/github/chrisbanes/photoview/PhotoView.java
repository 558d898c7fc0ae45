package com.github.chrisbanes.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Stand-in for Chris Banes' PhotoView (com.github.chrisbanes:PhotoView), which is not served here.
 * A plain zoomable image view: the image is fitted to the view, pinch or double tap zooms between
 * 1x and 3x, a drag pans, a single tap goes to the tap listener. Only the members the app calls.
 */
public class PhotoView extends AppCompatImageView {

    public interface OnScaleChangedListener {
        void onScaleChange(float scaleFactor, float focusX, float focusY);
    }

    public interface OnViewTapListener {
        void onViewTap(View view, float x, float y);
    }

    private static final float MAX_SCALE = 3f;

    private final Matrix base = new Matrix();
    private final Matrix supp = new Matrix();
    private final Matrix draw = new Matrix();
    private float scale = 1f;
    private OnScaleChangedListener scaleListener;
    private OnViewTapListener tapListener;
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        super.setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (tapListener != null) {
                    tapListener.onViewTap(PhotoView.this, e.getX(), e.getY());
                    return true;
                }
                return performClick();
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Double tap jumps straight between 1x and 3x here, whereas PhotoView steps
                // through a medium scale first.
                zoomBy(scale > 1f ? 1f / scale : MAX_SCALE / scale, e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                // Panning has no bounds in this stub, so the image can be dragged out of view, and
                // there is no fling. PhotoView keeps the image's edges within the view and flings.
                if (scale <= 1f) return false;
                supp.postTranslate(-dx, -dy);
                apply();
                return true;
            }
        });
    }

    public void setOnScaleChangeListener(OnScaleChangedListener listener) {
        scaleListener = listener;
    }

    public void setOnViewTapListener(OnViewTapListener listener) {
        tapListener = listener;
    }

    public float getScale() {
        return scale;
    }

    private void zoomBy(float factor, float focusX, float focusY) {
        float target = Math.max(1f, Math.min(MAX_SCALE, scale * factor));
        factor = target / scale;
        if (factor == 1f) return;
        scale = target;
        supp.postScale(factor, factor, focusX, focusY);
        if (scale == 1f) supp.reset();
        apply();
        if (scaleListener != null) scaleListener.onScaleChange(factor, focusX, focusY);
    }

    private void apply() {
        draw.set(base);
        draw.postConcat(supp);
        setImageMatrix(draw);
    }

    /** Fits the drawable in the view, centred, and drops any zoom. */
    private void fit() {
        Drawable d = getDrawable();
        base.reset();
        supp.reset();
        scale = 1f;
        int vw = getWidth() - getPaddingLeft() - getPaddingRight();
        int vh = getHeight() - getPaddingTop() - getPaddingBottom();
        if (d != null && vw > 0 && vh > 0 && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0) {
            float s = Math.min((float) vw / d.getIntrinsicWidth(), (float) vh / d.getIntrinsicHeight());
            base.postScale(s, s);
            base.postTranslate((vw - d.getIntrinsicWidth() * s) / 2f, (vh - d.getIntrinsicHeight() * s) / 2f);
        }
        apply();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // The super constructor may set an image before the matrices exist.
        if (base != null) fit();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fit();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        if (scale > 1f && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return true;
    }
}
