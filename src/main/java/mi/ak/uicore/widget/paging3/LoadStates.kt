package mi.ak.uicore.widget.paging3

import androidx.paging.LoadState
import androidx.paging.PagingDataAdapter
import mi.ak.uicore.component.base.AUIBaseActivity

/** The page's loading dialog shows while the adapter's list (re)loads from its first page. */
fun bindLoadState(activity: AUIBaseActivity, adapter: PagingDataAdapter<*, *>) {
    adapter.addLoadStateListener { states ->
        if (states.refresh is LoadState.Loading) activity.showTopLoading(activity) else activity.hideTopLoading(activity)
    }
}
