/*
 * A refresh indicator view: a full-width strip 30dp tall with a small ProgressBar centered in it.
 * Every constructor chains to initView, which builds the bar and sets its first drawable.
 * onLoading and onRelease then swap the bar's drawable between two resources, so it looks
 * different while loading and after release. The remaining callbacks leave the bar unchanged.
 */
package mi.ak.uicore.widget.pulltorefreshlayout;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import mi.ak.uicore.R;
import app.uicore.util.DensityUtil;

import androidx.core.content.ContextCompat;

public class CycleLoadView extends FrameLayout implements PullRefreshLayout.RefreshCallback {

    public ProgressBar progressBar;

    public CycleLoadView(Context context) {
        this(context, null);
    }

    public CycleLoadView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CycleLoadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.initView(context);
    }

    public final void initView(Context context) {
        // -1 is MATCH_PARENT, so the strip spans its parent's width, and the height comes from
        // dpToPx(30.0f).
        LayoutParams layoutParams = new LayoutParams(-1, DensityUtil.dpToPx(30.0f));
        this.setLayoutParams(layoutParams);
        this.progressBar = new ProgressBar(context);
        int size = DensityUtil.dpToPx(12.0f);
        LayoutParams progressLayoutParams = new LayoutParams(size, size);
        progressLayoutParams.gravity = Gravity.CENTER;
        this.addView(this.progressBar, progressLayoutParams);
        // Must run after progressBar is created, because setDrawable uses it at once.
        this.setDrawable(R.drawable.spinner_16_inner_holo);
    }

    private void setDrawable(int resId) {
        // The same drawable is set for both the indeterminate and the progress mode, so the bar
        // shows this resource whichever mode it is in.
        Drawable drawable = ContextCompat.getDrawable(getContext(), resId);
        this.progressBar.setIndeterminateDrawable(drawable);
        this.progressBar.setProgressDrawable(drawable);
    }

    @Override
    public void onReset() {
    }

    @Override
    public void onRelease(boolean shouldRefresh) {
        // Goes back to the resource set in initView, undoing the drawable that onLoading set.
        this.setDrawable(R.drawable.spinner_16_inner_holo);
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onPullStart() {
    }

    @Override
    public void onPulling(float fraction) {
    }

    @Override
    public void onLoading() {
        this.setDrawable(R.drawable.progress_small_holo);
    }
}
