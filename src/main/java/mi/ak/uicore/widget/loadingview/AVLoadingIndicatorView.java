/*
 * Draws three dots, one in each third of the width, driven by one shared phase that loops from 0
 * to 1 every 900 ms. show makes the view visible and creates the animator once. hide and detaching
 * cancel and drop the animator, and hide also takes the view out of layout. Each dot reads the
 * phase shifted by a third, so their sizes peak one after another.
 */
package mi.ak.uicore.widget.loadingview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * A loading indicator: three dots that grow and shrink in turn while it is shown.
 */
public class AVLoadingIndicatorView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator animator;
    private float phase;

    public AVLoadingIndicatorView(Context context) {
        this(context, null);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(0xFF999999);
    }

    public void show() {
        setVisibility(VISIBLE);
        if (animator != null) return;
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(900);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(a -> {
            phase = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public void hide() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        setVisibility(GONE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float step = getWidth() / 3f;
        float maxR = Math.min(step, getHeight()) / 2.5f;
        for (int i = 0; i < 3; i++) {
            float t = (phase + i / 3f) % 1f;
            // The radius swings between half of maxR and all of it: t 0 gives 0.5 × maxR and t 0.5
            // gives maxR. In a 90 × 30 view, step is 30 and maxR is 12, so the radii range from 6
            // to 12.
            float r = maxR * (0.5f + 0.5f * (float) Math.abs(Math.sin(Math.PI * t)));
            canvas.drawCircle(step * i + step / 2f, getHeight() / 2f, r, paint);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        super.onDetachedFromWindow();
    }
}
