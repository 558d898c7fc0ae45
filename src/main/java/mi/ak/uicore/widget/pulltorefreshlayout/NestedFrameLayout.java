/*
 * A FrameLayout that takes part in nested scrolling in two roles. As a child, it turns its own
 * vertical touch drags into nested pre-scroll, scroll and fling dispatches to its nested scrolling
 * parent. As a relay, it accepts vertical nested scrolls from its descendants and passes every
 * callback upward through the same child helper, consuming nothing itself. Touch handling keeps
 * state across events: the active pointer, the last Y, a dragging flag and a pooled
 * VelocityTracker. A drag starts only once the finger moves past the touch slop, and UP or CANCEL
 * ends it, with a fling when the speed is high enough.
 */
package mi.ak.uicore.widget.pulltorefreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.core.view.MotionEventCompat;
import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingChildHelper;
import androidx.core.view.NestedScrollingParentHelper;
import androidx.core.view.VelocityTrackerCompat;

public class NestedFrameLayout extends FrameLayout implements NestedScrollingChild {

    /**
     * A reused output array for dispatchNestedPreScroll; index 1 receives the y distance the
     * parent consumed.
     */
    public final int[] consumed;

    public final NestedScrollingChildHelper childHelper;

    public final NestedScrollingParentHelper parentHelper;

    /**
     * Becomes true once a MOVE goes past touchSlop. While it is false, MOVE events dispatch
     * pre-scroll but no scroll.
     */
    public boolean isDragging;

    public final float maxFlingVelocity;

    public final float minFlingVelocity;

    public final float touchSlop;

    /**
     * The y of the active pointer at the previous event. Each MOVE's delta is lastTouchY minus the
     * new y, so a finger moving up gives a positive delta.
     */
    public int lastTouchY;

    /**
     * A reused output array that receives how far this view moved in the window during a dispatch.
     * Index 1 is used to correct touch coordinates.
     */
    public final int[] offset;

    /**
     * Set to -1 after UP or CANCEL, meaning no active pointer.
     */
    public int activePointerId;


    /**
     * Null while not tracking. ensureVelocityTracker obtains it lazily, and recycleVelocityTracker
     * returns it to the pool.
     */
    public VelocityTracker velocityTracker;

    public NestedFrameLayout(Context context) {
        this(context, null, -1);
    }

    public NestedFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public NestedFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.consumed = new int[2];
        this.offset = new int[2];

        // Clears the will-not-draw flag so that onDraw is called for this view.
        this.setWillNotDraw(false);

        this.childHelper = new NestedScrollingChildHelper(this);
        this.parentHelper = new NestedScrollingParentHelper(this);

        // Enables the child helper. While it is disabled, the start and dispatch calls below
        // return false and reach no parent.
        this.setNestedScrollingEnabled(true);

        // The slop and fling limits are read once in screen-scaled pixels, as floats, to compare
        // with deltas and velocities.
        this.touchSlop = (float) ViewConfiguration.get(this.getContext()).getScaledTouchSlop();
        this.maxFlingVelocity = (float) ViewConfiguration.get(this.getContext()).getScaledMaximumFlingVelocity();
        this.minFlingVelocity = (float) ViewConfiguration.get(this.getContext()).getScaledMinimumFlingVelocity();
    }

    @Override
    public boolean onStartNestedScroll(View child, View target, int axes) {
        // Accepts any nested scroll that includes the vertical axis and declines horizontal-only
        // ones.
        return (axes & View.SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedScrollAccepted(View child, View target, int axes) {
        this.parentHelper.onNestedScrollAccepted(child, target, axes);
        // Starting a nested scroll as a child lets the descendant's scroll be relayed to this
        // view's own parent for the rest of the gesture.
        this.startNestedScroll(View.SCROLL_AXIS_VERTICAL);
    }

    @Override
    public void onStopNestedScroll(View target) {
        this.parentHelper.onStopNestedScroll(target);
        this.stopNestedScroll();
    }

    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        this.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, null);
    }

    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed) {
        // The parent writes what it consumed into the descendant's consumed array, so the
        // descendant is left only the remainder.
        this.dispatchNestedPreScroll(dx, dy, consumed, null);
    }

    @Override
    public boolean onNestedFling(View target, float velocityX, float velocityY, boolean consumed) {
        return dispatchNestedFling(velocityX, velocityY, consumed);
    }

    @Override
    public boolean onNestedPreFling(View target, float velocityX, float velocityY) {
        return dispatchNestedPreFling(velocityX, velocityY);
    }

    @Override
    public int getNestedScrollAxes() {
        return this.parentHelper.getNestedScrollAxes();
    }

    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        if (disallowIntercept) {
            // When a child takes over the gesture, the velocity samples collected so far are
            // dropped. The next event obtains a fresh tracker.
            this.recycleVelocityTracker();
        }
        super.requestDisallowInterceptTouchEvent(disallowIntercept);
    }

    public final void ensureVelocityTracker() {
        if (this.velocityTracker == null) {
            this.velocityTracker = VelocityTracker.obtain();
        }
    }


    public final void recycleVelocityTracker() {
        if (this.velocityTracker != null) {
            this.velocityTracker.recycle();
            this.velocityTracker = null;
        }
    }

    public final void endDrag() {
        this.isDragging = false;
        this.recycleVelocityTracker();
        this.stopNestedScroll();
    }

    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        this.childHelper.setNestedScrollingEnabled(enabled);
    }

    @Override
    public boolean isNestedScrollingEnabled() {
        return this.childHelper.isNestedScrollingEnabled();
    }

    @Override
    public boolean startNestedScroll(int axes) {
        return this.childHelper.startNestedScroll(axes);
    }

    @Override
    public void stopNestedScroll() {
        this.childHelper.stopNestedScroll();
    }

    @Override
    public boolean hasNestedScrollingParent() {
        return this.childHelper.hasNestedScrollingParent();
    }

    @Override
    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow) {
        return this.childHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow);
    }

    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow) {
        return this.childHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow);
    }

    @Override
    public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        return this.childHelper.dispatchNestedFling(velocityX, velocityY, consumed);
    }

    @Override
    public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        return this.childHelper.dispatchNestedPreFling(velocityX, velocityY);
    }

    /**
     * If the lifted pointer was the active one, tracking switches to the other of the first two
     * pointers. For example, with pointers 0 and 1 down and 0 lifted, index 1 becomes active.
     * lastTouchY is reset so the next MOVE sees no jump, and the old pointer's velocity samples
     * are cleared.
     */
    public final void onSecondaryPointerUp(MotionEvent event) {
        int pointerIndex = MotionEventCompat.getActionIndex(event);
        if (event.getPointerId(pointerIndex) == this.activePointerId) {
            pointerIndex = pointerIndex == 0 ? 1 : 0;
            this.lastTouchY = (int) event.getY(pointerIndex);
            this.activePointerId = event.getPointerId(pointerIndex);
            if (this.velocityTracker != null) {
                this.velocityTracker.clear();
            }
        }

    }

    /**
     * The parent gets the fling first. Only if it does not take the fling in pre-fling is it sent
     * as a fling with consumed set to true.
     */
    public final void fling(int velocityY) {
        if (!this.dispatchNestedPreFling(0.0F, (float) velocityY)) {
            this.dispatchNestedFling(0.0F, (float) velocityY, true);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return this.handleTouchEvent(event);
    }

    public boolean handleTouchEvent(MotionEvent event) {
        int pointerIndex;
        // Works on a copy so that offsetLocation shifts do not alter the caller's event. The
        // velocity tracker is still fed the original event, and the copy is recycled at the end.
        final MotionEvent ev = MotionEvent.obtain(event);
        this.ensureVelocityTracker();
        int action = MotionEventCompat.getActionMasked(ev);
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                this.velocityTracker.addMovement(event);
                this.lastTouchY = (int) ev.getY();
                this.activePointerId = ev.getPointerId(0);
                this.startNestedScroll(View.SCROLL_AXIS_VERTICAL);
                break;
            case MotionEvent.ACTION_MOVE:
                pointerIndex = ev.findPointerIndex(this.activePointerId);
                if (pointerIndex != -1) {
                    final int y = (int) ev.getY(pointerIndex);
                    // A positive dY means the finger moved up. For example, lastTouchY 500 and y
                    // 480 give a dY of 20.
                    int dY = this.lastTouchY - y;

                    // The parent gets the first chance to scroll. Its consumed y is taken off dY,
                    // and the copy is shifted by how far this view moved.
                    if (this.dispatchNestedPreScroll(0, dY, this.consumed, this.offset)) {
                        dY -= this.consumed[1];
                        ev.offsetLocation(0F, this.offset[1]);
                    }

                    // The slop test uses the raw finger distance, not dY after the parent's share.
                    // When the slop is crossed, it is taken off dY so the content does not jump: a
                    // 30px move with an 8px slop scrolls 22px.
                    if (!isDragging && Math.abs(this.lastTouchY - y) > this.touchSlop) {
                        ViewParent parent = this.getParent();
                        if (parent != null) {
                            // Stops ancestors from intercepting the rest of the gesture once
                            // dragging starts.
                            parent.requestDisallowInterceptTouchEvent(true);
                        }
                        this.isDragging = true;
                        if (dY > 0) {
                            dY = (int) (dY - this.touchSlop);
                        } else {
                            dY = (int) (dY + this.touchSlop);
                        }
                    }

                    if (this.isDragging) {
                        this.velocityTracker.addMovement(event);
                        // Stores y with the window shift removed, so the next delta is measured in
                        // the moved view's frame.
                        this.lastTouchY = y - this.offset[1];
                        // All of dY is passed as unconsumed, because this view scrolls no content
                        // of its own. Any move of this view by the parent is subtracted again from
                        // lastTouchY.
                        if (dispatchNestedScroll(0, 0, 0, dY, this.offset)) {
                            this.lastTouchY -= offset[1];
                            ev.offsetLocation(0F, this.offset[1]);
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                if (this.isDragging) {
                    // The velocity is in pixels per second, capped at maxFlingVelocity.
                    // pointerIndex is then reused to hold the y velocity.
                    this.velocityTracker.computeCurrentVelocity(1000, this.maxFlingVelocity);
                    pointerIndex = (int) VelocityTrackerCompat.getYVelocity(this.velocityTracker, this.activePointerId);
                    if (Math.abs(pointerIndex) > this.minFlingVelocity) {
                        // Negated so the fling's sign matches the scroll delta, where a finger
                        // moving up is positive.
                        fling(-pointerIndex);
                    }
                }
                this.activePointerId = -1;
                this.endDrag();
                break;
            // A pointer that has just gone down becomes the active one, and its y becomes the
            // reference.
            case MotionEvent.ACTION_POINTER_DOWN:
                pointerIndex = MotionEventCompat.getActionIndex(ev);
                this.lastTouchY = (int) ev.getY(pointerIndex);
                this.activePointerId = ev.getPointerId(pointerIndex);
                break;
            case MotionEvent.ACTION_POINTER_UP:
                this.onSecondaryPointerUp(ev);
                // Re-reads the active pointer's y, which may have changed in onSecondaryPointerUp,
                // by its current index.
                this.lastTouchY = (int) ev.getY(ev.findPointerIndex(this.activePointerId));
                break;
        }
        ev.recycle();
        // Always returns true, so this view keeps receiving the rest of the gesture after DOWN.
        return true;
    }

    /**
     * Empty here; subclasses such as CommonLoadMoreFooter override it to show or hide themselves.
     */
    public void setEnable(boolean enabled) {
    }
}
