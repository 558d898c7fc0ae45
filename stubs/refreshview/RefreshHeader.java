// Stand-in for SmoothRefreshLayout's refresh header interface (the library is not served): the hooks
// the layout calls on its header while a pull-to-refresh runs.
package refreshview;

import android.view.View;

import indicator.IndicatorState;
import mi.ak.uicore.widget.refresh.SmoothRefreshLayout;

public interface RefreshHeader {
	void onRefreshBegin(SmoothRefreshLayout frame, IndicatorState current);

	void onRefreshPositionChanged(SmoothRefreshLayout frame, byte status, IndicatorState current);

	void onFingerUp(SmoothRefreshLayout frame, IndicatorState current);

	void onPureScrollPositionChanged(SmoothRefreshLayout frame, byte status, IndicatorState current);

	void onRefreshPrepare(SmoothRefreshLayout frame);

	void onRefreshComplete(SmoothRefreshLayout frame, boolean isComplete);

	void onReset(SmoothRefreshLayout frame);

	int getCustomHeight();

	View getView();

	int getType();

	int getStyle();
}
