/*
 * Pull-to-refresh for one content view, driven by two touch handlers that share downY, pulling and
 * refreshing. onInterceptTouchEvent watches each gesture and, once the finger has moved down past
 * the touch slop while the content is at its top, sets pulling and returns true, so the rest of
 * the gesture goes to onTouchEvent. onTouchEvent also starts a pull when no child took the touch.
 * It moves the content and the header by half the drag through moveTo and, on release, either
 * parks them at trigger() and calls the listener, or slides them back. finishRefresh() is the only
 * way out of the refreshing state.
 */
package mi.ak.uicore.widget.pulltorefreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Pull-to-refresh around one content view. Pulling the content down (when it is scrolled to its
 * top) by more than the trigger distance and letting go starts a refresh: the RefreshListener is
 * called and the content stays pulled down until finishRefresh(). A header view that implements
 * RefreshCallback follows the pull.
 */
public class PullRefreshLayout extends FrameLayout {

    /** What a header view is told as the pull goes on. */
    public interface RefreshCallback {
        void onPullStart();

        void onPulling(float fraction);

        void onRelease(boolean shouldRefresh);

        void onLoading();

        void onComplete();

        void onReset();
    }

    public interface RefreshListener {
        void onRefresh();
    }

    /**
     * Duration of every animated slide in moveTo.
     */
    private static final long ANIM_MS = 200;

    /**
     * A drag must exceed this many pixels downward before it counts as a pull, so taps and small
     * movements still reach the content.
     */
    private final int touchSlop;
    /**
     * 60dp in pixels, used by trigger() while there is no header or it has no height yet; at
     * density 3 this is 180px.
     */
    private final float defaultTrigger;
    private View header;
    private RefreshListener listener;
    private boolean refreshEnable = true;
    private boolean interceptAll;
    /**
     * True from a release past the trigger until finishRefresh(); while true, neither touch
     * handler starts a new pull.
     */
    private boolean refreshing;
    /**
     * Set once a drag passes the slop; cleared on each ACTION_DOWN in onInterceptTouchEvent and on
     * up or cancel in onTouchEvent.
     */
    private boolean pulling;
    /**
     * Y of the gesture's ACTION_DOWN; every pull offset is measured from it.
     */
    private float downY;

    public PullRefreshLayout(Context context) {
        this(context, null);
    }

    public PullRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PullRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        defaultTrigger = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60, getResources().getDisplayMetrics());
    }

    public void setHeaderView(View header) {
        // Any earlier header is removed first, so content() never mistakes an old header for the
        // content.
        if (this.header != null) removeView(this.header);
        this.header = header;
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP);
        addView(header, lp);
        // INVISIBLE rather than GONE keeps the header in layout, so its height is measured and
        // trigger() can use it before the first pull.
        header.setVisibility(INVISIBLE);
    }

    public void setOnRefreshListener(RefreshListener listener) {
        this.listener = listener;
    }

    public void setRefreshEnable(boolean enable) {
        refreshEnable = enable;
    }

    /** While true this layout takes every touch, so nothing inside can be touched or pulled. */
    public void setInterceptTouchEvent(boolean intercept) {
        interceptAll = intercept;
    }

    /** Ends a refresh: the content slides back and the header is reset. */
    public void finishRefresh() {
        // Repeat calls, or calls when no refresh is running, do nothing, so onComplete is sent
        // once per refresh.
        if (!refreshing) return;
        refreshing = false;
        RefreshCallback callback = callback();
        if (callback != null) callback.onComplete();
        moveTo(0f, true);
    }

    /**
     * The content is the first child that is not the header; with no such child it is null, and
     * touch handling and moveTo then do nothing.
     */
    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) != header) return getChildAt(i);
        }
        return null;
    }

    /**
     * The header receives the RefreshCallback events only if it implements that interface.
     */
    private RefreshCallback callback() {
        return header instanceof RefreshCallback ? (RefreshCallback) header : null;
    }

    /**
     * With a 150px header, a release needs an offset of at least 150, which is a 300px drag
     * because the offset is half the drag.
     */
    private float trigger() {
        return header != null && header.getHeight() > 0 ? header.getHeight() : defaultTrigger;
    }

    private void moveTo(float offset, boolean animate) {
        View content = content();
        if (content == null) return;
        if (header != null) header.setVisibility(VISIBLE);
        // The header's bottom edge sits at the content's offset: for a 150px header at offset 60,
        // the header is translated to −90 and its lower 60px show.
        float headerY = offset - (header != null ? header.getHeight() : 0);
        if (!animate) {
            content.setTranslationY(offset);
            if (header != null) header.setTranslationY(headerY);
            return;
        }
        if (header != null) header.animate().translationY(headerY).setDuration(ANIM_MS).start();
        content.animate().translationY(offset).setDuration(ANIM_MS).withEndAction(() -> {
            // Only a return to rest hides the header and sends onReset; parking at the trigger
            // leaves the header shown.
            if (offset == 0f) {
                if (header != null) header.setVisibility(INVISIBLE);
                RefreshCallback callback = callback();
                if (callback != null) callback.onReset();
            }
        }).start();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While interceptAll is set, every event is taken here and consumed by onTouchEvent, even
        // during a refresh.
        if (interceptAll) return true;
        View content = content();
        if (!refreshEnable || refreshing || content == null) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                pulling = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // canScrollVertically(-1) being false means the content is at its top; upward
                // drags and drags of scrolled content stay with the child.
                if (ev.getY() - downY > touchSlop && !content.canScrollVertically(-1)) {
                    pulling = true;
                    RefreshCallback callback = callback();
                    if (callback != null) callback.onPullStart();
                }
                break;
            default:
                break;
        }
        // Once this returns true, the rest of the gesture is delivered to onTouchEvent instead of
        // the child.
        return pulling;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (interceptAll) return true;
        if (!pulling) {
            // Nothing inside took the touch: the pull can start here as well.
            if (!refreshEnable || refreshing) return super.onTouchEvent(ev);
            // Claiming the down here makes the following moves arrive here when no child consumed
            // it.
            if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
                downY = ev.getY();
                return true;
            }
            // Events before the drag passes the slop are consumed without moving anything.
            if (ev.getActionMasked() != MotionEvent.ACTION_MOVE || ev.getY() - downY <= touchSlop) {
                return true;
            }
            pulling = true;
            if (callback() != null) callback().onPullStart();
        }
        // Half the drag, and never negative: a down at y 100 and a move to y 400 give an offset of
        // 150, while dragging above the start point leaves the content at rest.
        float offset = Math.max(0f, (ev.getY() - downY) / 2f);
        RefreshCallback callback = callback();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                moveTo(offset, false);
                // The fraction is capped at 1; an offset of 90 against a trigger of 180 reports
                // 0.5.
                if (callback != null) callback.onPulling(Math.min(1f, offset / trigger()));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                pulling = false;
                // A cancel never starts a refresh, even past the trigger.
                boolean refresh = ev.getActionMasked() == MotionEvent.ACTION_UP && offset >= trigger();
                if (callback != null) callback.onRelease(refresh);
                if (refresh) {
                    refreshing = true;
                    moveTo(trigger(), true);
                    if (callback != null) callback.onLoading();
                    // The header hears onLoading before the listener's onRefresh runs.
                    if (listener != null) listener.onRefresh();
                } else {
                    moveTo(0f, true);
                }
                return true;
            default:
                return true;
        }
    }
}
