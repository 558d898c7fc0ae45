/*
 * Base drawable that plays an animation built from ValueAnimators a subclass supplies. start()
 * asks createAnimators() for the list once, attaches any listeners registered through
 * putUpdateListener, and starts each animator. stop() ends the started animators and strips their
 * listeners. draw() hands the one white, filled, anti-aliased Paint made in the constructor to
 * drawAnimation. Subclasses can size their drawing with getBoundsWidth and getBoundsHeight, which
 * read the bounds copied in onBoundsChange.
 */
package app.animation;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.HashMap;

public abstract class AnimatorDrawable extends Drawable implements Animatable {

    /**
     * A zero-size rectangle that stays in use until the first onBoundsChange, so getBoundsWidth
     * and getBoundsHeight return 0 before then.
     */
    public static final Rect EMPTY_BOUNDS = new Rect();
    public boolean animatorsCreated;
    public ArrayList<ValueAnimator> animators;
    /**
     * Listeners are kept per animator here because stopAnimators removes every update listener
     * from the animators; startAnimators re-adds them from this map on the next start.
     */
    public HashMap<ValueAnimator, ValueAnimator.AnimatorUpdateListener> updateListeners = new HashMap<>();
    public int alpha = 255;
    public Paint paint;
    public Rect bounds = EMPTY_BOUNDS;

    public AnimatorDrawable() {
        super();

        paint = new Paint();
        paint.setColor(0xffffffff);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
    }

    /**
     * The flag, not a null check, guards creation, so createAnimators runs at most once even if it
     * returns null; start() then returns early on the null list.
     */
    public final void ensureAnimators() {
        if (!animatorsCreated) {
            animators = createAnimators();
            animatorsCreated = true;
        }
    }

    // Only the first animator is checked
    public final boolean isAnyStarted() {
        for (ValueAnimator animator : animators) {
            return animator.isStarted();
        }
        return false;
    }

    @Override
    public boolean isRunning() {
        if (animators == null) {
            return false;
        }
        for (ValueAnimator animator : animators) {
            return animator.isRunning();
        }

        return false;
    }

    public final void startAnimators() {
        // Relies on ensureAnimators having filled the list. An animator with no registered
        // listener is started without one.
        for (int a = 0; a < animators.size(); a++) {
            ValueAnimator animator = animators.get(a);
            ValueAnimator.AnimatorUpdateListener listener = updateListeners.get(animator);

            if (listener != null) {
                animator.addUpdateListener(listener);
            }
            animator.start();
        }
    }

    public final void stopAnimators() {
        if (animators != null) {
            for (ValueAnimator animator : animators) {
                // Only started animators are ended. Removing listeners before end() means the jump
                // to the final value is not reported to them.
                if (animator != null && animator.isStarted()) {
                    animator.removeAllUpdateListeners();
                    animator.end();
                }
            }
        }
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        updateBounds(bounds);
    }

    @Override
    public void start() {
        ensureAnimators();

        if (animators == null) {
            return;
        }

        if (isAnyStarted()) {
            return;
        }
        startAnimators();
        invalidateSelf();
    }

    public void putUpdateListener(ValueAnimator animator, ValueAnimator.AnimatorUpdateListener listener) {
        updateListeners.put(animator, listener);
    }

    @Override
    public void setAlpha(int a) {
        alpha = a;
    }

    @Override
    public void setColorFilter(ColorFilter cf) {

    }

    @Override
    public int getOpacity() {
        return PixelFormat.OPAQUE;
    }

    @Override
    public void stop() {
        stopAnimators();
    }

    public abstract ArrayList<ValueAnimator> createAnimators();

    public abstract void drawAnimation(Canvas canvas, Paint paint);

    public int getBoundsHeight() {
        return bounds.height();
    }

    public int getBoundsWidth() {
        return bounds.width();
    }

    @Override
    public void draw(Canvas canvas) {
        drawAnimation(canvas, paint);
    }

    public int getAlpha() {
        return alpha;
    }

    public void refresh() {
        invalidateSelf();
    }

    public void setColor(int color) {
        paint.setColor(color);
    }

    public void setBoundsRect(int x, int y, int w, int h) {
        // The Rect constructor takes left, top, right and bottom, and updateBounds passes right
        // and bottom as w and h. For example, bounds (10, 20, 110, 70) give width 100 and height
        // 50.
        bounds = new Rect(x, y, w, h);
    }

    public void updateBounds(Rect r) {
        setBoundsRect(r.left, r.top, r.right, r.bottom);
    }
}
