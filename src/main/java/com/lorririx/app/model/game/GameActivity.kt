/*
 * Shows the game screen layout, leaving all data and behaviour to GameViewModel and the base
 * activity.
 */
package com.lorririx.app.model.game

import com.lorririx.app.R
import com.lorririx.app.base.BaseActivity
import com.lorririx.app.databinding.GameActivityBinding

class GameActivity : BaseActivity<GameActivityBinding, GameViewModel>() {
    override fun initLyaoutId(): Int = R.layout.game_activity

}
