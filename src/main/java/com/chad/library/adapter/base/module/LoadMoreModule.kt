package com.chad.library.adapter.base.module

import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * Load more
 */
interface LoadMoreModule {
    /**
     * Creates the [BaseLoadMoreModule] bound to the given adapter
     */
    fun addLoadMoreModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
        // Each call returns a new instance, so callers should keep the first one.
        return BaseLoadMoreModule(baseQuickAdapter)
    }
}
