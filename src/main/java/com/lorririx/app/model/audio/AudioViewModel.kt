/*
 * View model for the audio screen that adds nothing beyond the base initData.
 */
package com.lorririx.app.model.audio

import com.lorririx.app.data.Repository
import com.lorririx.module_base.base.BaseViewModel

class AudioViewModel:BaseViewModel<Repository>() {
    override fun initData() {
        super.initData()
    }
}
