package mi.ak.uicore.widget.paging3

import androidx.paging.PagingConfig

/** The lists' paging: pages of 20 rows, no placeholders. */
fun defaultPagingConfig(): PagingConfig = PagingConfig(pageSize = 20, enablePlaceholders = false)
