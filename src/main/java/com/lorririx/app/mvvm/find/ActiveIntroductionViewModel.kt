/*
 * A view model over Repository that adds nothing to BaseViewModel.
 */
package com.lorririx.app.mvvm.find

import com.lorririx.app.http.Repository
import com.lorririx.module_base.base.BaseViewModel

class ActiveIntroductionViewModel : BaseViewModel<Repository>()
