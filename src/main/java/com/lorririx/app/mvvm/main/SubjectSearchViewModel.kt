/*
 * Exposes a back command that closes the search page by calling finishPage.
 */
package com.lorririx.app.mvvm.main

import com.lorririx.app.http.Repository
import com.lorririx.module_base.base.BaseViewModel
import com.lorririx.module_base.command.Command

class SubjectSearchViewModel : BaseViewModel<Repository>() {
    val backCommand: Command<Void> = Command<Void> { goBack() }

    private fun goBack() {
        finishPage()
    }
}
