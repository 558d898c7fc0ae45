/*
 * A NestedScrollView whose single child can be dragged past the top or bottom edge. During a move
 * at an edge, it shifts the child's translationY by half the finger's movement. On release, it
 * animates the child back to 0. lastY holds the finger position between moves, and bouncing
 * records that the child is out of place. The system overscroll effect is turned off, so only this
 * translation shows.
 */
package mi.ak.uicore.widget.scrollView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.widget.NestedScrollView;

/**
 * A scroll view that lets its content be pulled past the top or bottom by half the drag, and
 * springs it back on release.
 */
public class AUIBounceScrollView extends NestedScrollView {

    /**
     * Y of the previous touch event; each move adds only the change since then.
     */
    private float lastY;
    private boolean bouncing;

    public AUIBounceScrollView(Context context) {
        this(context, null);
    }

    public AUIBounceScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AUIBounceScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Records the down here as well, so the first move that reaches onTouchEvent has a
        // baseline even when a child took the down.
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) lastY = ev.getY();
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View content = getChildCount() > 0 ? getChildAt(0) : null;
        if (content == null) return super.onTouchEvent(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - lastY;
                lastY = ev.getY();
                boolean atTop = !canScrollVertically(-1);
                boolean atBottom = !canScrollVertically(1);
                float t = content.getTranslationY();
                // A bounce starts when dragging down at the top or up at the bottom, and continues
                // for any move while the child is already displaced.
                if (bouncing || (atTop && dy > 0) || (atBottom && dy < 0)) {
                    // With t = 30 and dy = −80, next is −10, which crosses zero: the child snaps
                    // to 0, bouncing ends, and the move goes on to super as a normal scroll.
                    float next = t + dy / 2f;
                    // Stop bouncing once the content is back in place.
                    bouncing = (t > 0 && next > 0) || (t < 0 && next < 0) || t == 0;
                    content.setTranslationY(bouncing ? next : 0f);
                    // While displaced, the move is consumed, so the view does not scroll and shift
                    // at the same time.
                    if (bouncing) return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (bouncing) {
                    bouncing = false;
                    // The up or cancel is consumed here, so super.onTouchEvent does not receive it
                    // after a bounce.
                    content.animate().translationY(0f).setDuration(200).start();
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }
}
