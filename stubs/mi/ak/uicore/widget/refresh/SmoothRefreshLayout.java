// Stand-in for SmoothRefreshLayout (the library is not served): a plain frame that holds a refresh
// header and tells it when a refresh begins and completes.
package mi.ak.uicore.widget.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import indicator.IndicatorState;
import refreshview.RefreshHeader;

public class SmoothRefreshLayout extends FrameLayout {
	private RefreshHeader header;
	private final IndicatorState state = new IndicatorState();

	public SmoothRefreshLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setHeaderView(RefreshHeader header) {
		this.header = header;
		addView(header.getView(), 0);
	}

	public void autoRefresh() {
		if (header != null) {
			header.onRefreshPrepare(this);
			header.onRefreshBegin(this, state);
		}
	}

	public void refreshComplete() {
		if (header != null) {
			header.onRefreshComplete(this, true);
			header.onReset(this);
		}
	}
}
