/*
 * View model for the collect screen, backed by Repository; its initData only defers to the base
 * class.
 */
package com.lorririx.app.model.collect

import com.lorririx.app.data.Repository
import com.lorririx.module_base.base.BaseViewModel

class CollectViewModel : BaseViewModel<Repository>() {

    override fun initData() {
        super.initData()
    }
}
