/*
 * Supplies the game list. Each resume fetches the game home records from the repository, wraps
 * each one as a row view model and publishes them in place of the previous list. layoutId names
 * the row layout used for binding.
 */
package com.lorririx.app.model.game

import androidx.databinding.ObservableField

import com.lorririx.app.R
import com.lorririx.app.data.Repository
import com.lorririx.module_base.base.BaseViewModel

import java.util.ArrayList

class GameViewModel : BaseViewModel<Repository>() {
    var layoutId = R.layout.game_item
    var mDatas: ObservableField<ArrayList<GameItemViewModel>> = ObservableField(ArrayList())


    override fun initData() {
        super.initData()

    }

    override fun onResume() {
        super.onResume()
        request {
            var response = repository.gameHome()
            // On a failed response the previous list stays as it is.
            if (response.isSuccess) {
                var list = arrayListOf<GameItemViewModel>()
                for (records in response.result.records) {
                    list.add(GameItemViewModel(this@GameViewModel, records))
                }
                mDatas.set(list)

            }
        }
    }
}
