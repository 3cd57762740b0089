/*
 * Declares a Repository-backed view model that adds no members of its own.
 */
package com.lorririx.app.mvvm.mine.setting

import com.lorririx.app.http.Repository
import com.lorririx.module_base.base.BaseViewModel

class CancellationAccountFragmentViewModel3 : BaseViewModel<Repository>()
