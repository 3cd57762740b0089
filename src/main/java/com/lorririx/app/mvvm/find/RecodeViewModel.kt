package com.lorririx.app.mvvm.find

import com.lorririx.app.http.Repository
import com.lorririx.module_base.base.BaseViewModel

/**
 * desc   : 录制视频
 */
class RecodeViewModel : BaseViewModel<Repository>()
