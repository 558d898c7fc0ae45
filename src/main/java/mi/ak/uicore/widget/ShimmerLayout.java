/*
 * Draws its children normally, then, while shimmering, paints a moving band over them.
 * startShimmer creates the animator once and stopShimmer cancels and drops it, so a non-null
 * animator is the on flag that dispatchDraw checks. Detaching from the window also stops the
 * shimmer.
 */
package mi.ak.uicore.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A skeleton placeholder: while shimmering, a light band sweeps across the children from left to
 * right, over and over.
 */
public class ShimmerLayout extends FrameLayout {

    private static final long DURATION_MS = 1200;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator animator;
    private float progress;

    public ShimmerLayout(Context context) {
        this(context, null);
    }

    public ShimmerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShimmerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
    }

    public void startShimmer() {
        if (animator != null) return;
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(DURATION_MS);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(a -> {
            progress = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public void stopShimmer() {
        if (animator == null) return;
        animator.cancel();
        animator = null;
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (animator == null || getWidth() == 0) return;
        float band = getWidth() / 2f;
        // The band is half the width and travels from fully off the left edge to fully past the
        // right: with width 400 the band is 200, and x goes from −200 at progress 0 to 400 at
        // progress 1.
        float x = -band + (getWidth() + band) * progress;
        paint.setShader(new LinearGradient(x, 0, x + band, 0,
                new int[]{0x00FFFFFF, 0x80FFFFFF, 0x00FFFFFF}, null, Shader.TileMode.CLAMP));
        // CLAMP extends the transparent end colours past the band, so the full-size rect shows
        // only the band.
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
    }

    @Override
    protected void onDetachedFromWindow() {
        stopShimmer();
        super.onDetachedFromWindow();
    }
}
