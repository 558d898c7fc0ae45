/*
 * A pull-to-refresh footer that inflates a layout with a loading indicator and a title, then shows
 * the indicator while the user pulls. It hides the indicator on release, on completion and when
 * detached from the window. setEnable shows or removes the whole footer.
 */
package mi.ak.uicore.widget.pulltorefreshlayout;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import mi.ak.uicore.R;
import mi.ak.uicore.widget.loadingview.AVLoadingIndicatorView;

public class CommonLoadMoreFooter extends NestedFrameLayout implements PullRefreshLayout.RefreshCallback {

    public AVLoadingIndicatorView loadingView;
    public TextView titleView;

    public CommonLoadMoreFooter(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.common_refresh_load_more_footer, this, true);
        this.loadingView = (AVLoadingIndicatorView) this.findViewById(R.id.loading_view);
        this.titleView = (TextView) this.findViewById(R.id.tvTitle);
    }

    @Override
    public void onPullStart() {
    }

    @Override
    public void onPulling(float fraction) {
        // show is called only while the indicator is GONE, so the repeated onPulling calls during
        // one pull do not call it again.
        if (this.loadingView.getVisibility() == GONE) {
            this.loadingView.show();
        }
    }

    @Override
    public void onRelease(boolean shouldRefresh) {
        this.loadingView.hide();
    }

    @Override
    public void onLoading() {
    }

    @Override
    public void onComplete() {
        if (this.loadingView.getVisibility() == VISIBLE) {
            this.loadingView.hide();
        }
    }

    @Override
    public void onReset() {
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Hides a still-visible indicator when the footer leaves the window, so it does not stay
        // visible.
        if (this.loadingView.getVisibility() == VISIBLE) {
            this.loadingView.hide();
        }
    }

    @Override
    public void setEnable(boolean enabled) {
        // GONE instead of INVISIBLE, so a disabled footer takes no space in the layout.
        this.setVisibility(enabled ? VISIBLE : GONE);
    }
}
