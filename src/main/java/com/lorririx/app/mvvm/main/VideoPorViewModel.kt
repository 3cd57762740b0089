package com.lorririx.app.mvvm.main

import com.lorririx.app.http.Repository
import com.lorririx.module_base.base.BaseViewModel

/**
 * Holds no state. It only fills BaseActivity's view model type parameter.
 */
class VideoPorViewModel : BaseViewModel<Repository>() {
}
