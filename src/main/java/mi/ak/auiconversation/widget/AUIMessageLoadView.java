/*
 * A refresh header that shows a small spinner centred in a full-width, 40dp-tall frame. The
 * spinner swaps drawables as the refresh proceeds: it uses the idle drawable at construction, the
 * progress drawable when onRefreshBegin fires, and the idle drawable again on onRefreshComplete.
 * The other callbacks are empty, and height and style are reported as 0.
 */
package mi.ak.auiconversation.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;

import mi.ak.uicore.R;
import app.uicore.util.DensityUtil;
import mi.ak.uicore.widget.refresh.SmoothRefreshLayout;

import refreshview.RefreshHeader;

import indicator.IndicatorState;

public class AUIMessageLoadView extends FrameLayout implements RefreshHeader {

    /**
     * Returned by getType; it is never set in this class, so it defaults to 0.
     */
    public int type;

    public ProgressBar progressBar;

    public AUIMessageLoadView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AUIMessageLoadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public final void init(Context context) {
        // The header asks for the parent's full width and a fixed 40dp height, converted to pixels
        // through DensityUtil.
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, DensityUtil.dp2px(40.0F)));

        progressBar = new ProgressBar(context);
        // The spinner is a 12dp square, centred in the frame by gravity.
        int width = DensityUtil.dp2px(12.0F);
        LayoutParams params = new LayoutParams(width, width);
        params.gravity = Gravity.CENTER;
        addView(progressBar, params);

        // Starts in the idle look; onRefreshComplete restores this same drawable.
        setDrawable(R.drawable.spinner_16_inner_holo);
    }

    /**
     * Loads the resource once and installs that single Drawable instance as both the indeterminate
     * and the progress drawable, so both modes look the same.
     */
    private void setDrawable(int resId) {
        Drawable drawable = ContextCompat.getDrawable(getContext(), resId);
        progressBar.setIndeterminateDrawable(drawable);

        progressBar.setProgressDrawable(drawable);
    }

    @Override
    public void onRefreshBegin(SmoothRefreshLayout frame, IndicatorState current) {
        // While a refresh runs, the spinner switches to the progress drawable.
        setDrawable(R.drawable.progress_small_holo);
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
        // Goes back to the idle drawable whether or not isComplete is true.
        setDrawable(R.drawable.spinner_16_inner_holo);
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
