/*
 * Wraps one MusicBean as a list row. Tapping the row opens the music detail screen through the
 * parent list view model, passing the bean serialized under "bean".
 */
package com.lorririx.app.model.musci_list

import android.os.Bundle
import com.lorririx.app.bean.MusicBean
import com.lorririx.app.model.music_detail.MusicDetailActivity
import com.lorririx.module_base.base.BaseItemViewModel
import com.lorririx.module_base.command.BindingAction
import com.lorririx.module_base.command.BindingCommand

class MusciListItemViewModel(var bvm: MusciListViewModel, var record: MusicBean) :
    BaseItemViewModel<MusciListViewModel>(bvm) {

    /**
     * Bound click command whose navigation runs through the parent view model rather than the row.
     */
    var click = BindingCommand<Void>(object : BindingAction {
        override fun call() {
            var bundle = Bundle()
            bundle.putSerializable("bean",record)
            viewModel.startActivity(MusicDetailActivity::class.java,bundle)
        }

    });
}
