/*
 * Adds nothing of its own to BaseViewModel bound to Repository.
 */
package com.lorririx.app.mvvm.main.special

import com.lorririx.app.http.Repository
import com.lorririx.module_base.base.BaseViewModel

class HighlightsViewModel : BaseViewModel<Repository>() {



}
