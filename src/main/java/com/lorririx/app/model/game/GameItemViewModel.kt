/*
 * Wraps one game record for a list row. Tapping the row pauses the app's player service, then
 * opens the web screen with the record's name and link, flagged as a game.
 */
package com.lorririx.app.model.game

import android.os.Bundle

import com.lorririx.app.R
import com.lorririx.app.app.MyApp
import com.lorririx.app.bean.DetailBean
import com.lorririx.app.model.web.WebActivity
import com.lorririx.module_base.base.BaseItemViewModel
import com.lorririx.module_base.command.BindingAction
import com.lorririx.module_base.command.BindingCommand

class GameItemViewModel(bvm: GameViewModel, var detailBean: DetailBean) :
    BaseItemViewModel<GameViewModel>(bvm) {
    var loadImg = R.mipmap.ic_game_bg
    var Click: BindingCommand<Void> = BindingCommand(BindingAction {
        // Pauses the shared player before moving to the web screen, so its audio does not overlap
        // the page.
        MyApp.getInstance().mPlayerService.pausePlay(MyApp.getInstance())
        val bundle = Bundle().apply {
            putString("name", detailBean.name)
            putString("url", detailBean.link)
            putBoolean("isGame", true)
        }
        viewModel.startActivity(WebActivity::class.java, bundle)
    })
}
