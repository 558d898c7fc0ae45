package mi.ak.uicore.widget.paging3

import androidx.paging.LoadState
import androidx.paging.PagingDataAdapter
import mi.ak.uicore.component.base.AUIBaseActivity

/** The page's loading view follows the adapter's refresh; a failed refresh shows its error. */
fun AUIBaseActivity.bindPagingAdapter(adapter: PagingDataAdapter<*, *>) {
    adapter.addLoadStateListener { states ->
        val refresh = states.refresh
        showLoadingView(refresh is LoadState.Loading)
        if (refresh is LoadState.Error) {
            topDarkToastError(refresh.error.message.orEmpty())
        }
    }
}

fun bindLoadState(activity: AUIBaseActivity, adapter: PagingDataAdapter<*, *>) = activity.bindPagingAdapter(adapter)
