package com.chad.library.adapter.base.module

import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * Implementing adapters get this default factory; nothing here caches its result.
 */
interface DraggableModule {

    /**
     * Creates the drag and swipe module bound to the given adapter
     */
    fun addDraggableModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseDraggableModule {
        // Every call builds a fresh module bound to this adapter.
        return BaseDraggableModule(baseQuickAdapter)
    }
}
