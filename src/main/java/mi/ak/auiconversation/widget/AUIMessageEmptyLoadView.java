/*
 * A refresh header for SmoothRefreshLayout that draws nothing and ignores every refresh callback.
 * It returns itself as its view, reports 0 as both custom height and style, and reports the public
 * type field as its type.
 */
package mi.ak.auiconversation.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import mi.ak.uicore.widget.refresh.SmoothRefreshLayout;

import refreshview.RefreshHeader;

import indicator.IndicatorState;

public class AUIMessageEmptyLoadView extends View implements RefreshHeader {

    /**
     * Read back by getType; nothing here assigns it, so it stays 0 unless a caller sets it.
     */
    public int type;

    public AUIMessageEmptyLoadView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AUIMessageEmptyLoadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Both constructors end here, and init does nothing, so no child views or drawing state
        // are ever created.
        init(context);
    }

    public final void init(Context context) {

    }

    @Override
    public void onRefreshBegin(SmoothRefreshLayout frame, IndicatorState current) {

    }

    @Override
    public void onRefreshPositionChanged(SmoothRefreshLayout frame, byte status, IndicatorState current) {

    }

    @Override
    public void onFingerUp(SmoothRefreshLayout frame, IndicatorState current) {

    }

    @Override
    public void onPureScrollPositionChanged(SmoothRefreshLayout frame, byte status, IndicatorState current) {

    }

    @Override
    public void onRefreshPrepare(SmoothRefreshLayout frame) {

    }

    @Override
    public void onRefreshComplete(SmoothRefreshLayout frame, boolean isComplete) {

    }

    @Override
    public void onReset(SmoothRefreshLayout frame) {

    }

    @Override
    public int getCustomHeight() {
        return 0;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public int getType() {
        return type;
    }

    @Override
    public int getStyle() {
        return 0;
    }
}
