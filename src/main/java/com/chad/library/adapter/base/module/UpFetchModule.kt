package com.chad.library.adapter.base.module

import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * Up fetch
 */
interface UpFetchModule {
    /**
     * Creates the [BaseUpFetchModule] bound to the given adapter
     * return BaseUpFetchModule base module of up fetch
     */
    fun addUpFetchModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseUpFetchModule {
        // A new module per call; nothing here stores or reuses it.
        return BaseUpFetchModule(baseQuickAdapter)
    }
}
