/*
 * PagingSource keyed by Int pages; a null refresh key makes each invalidation reload from the
 * initial key.
 */
package app.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState

/**
 * @desc:以Int作为页码key的PagingSource，刷新时不提供key
 */
abstract class IntPagingSource<V : Any> : PagingSource<Int, V>() {
    override fun getRefreshKey(state: PagingState<Int, V>): Int? = null
}
