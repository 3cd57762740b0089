/*
 * Item model for one result in a sort list. On creation it asks the repository for the record's
 * media URL and fills url only when the response succeeds. playClick stores this record and the
 * whole records list in the repository, then opens ShortPlayActivity.
 */
package com.lorririx.app.model.search.sort

import com.lorririx.app.bean.DetailBean
import com.lorririx.app.model.short_play.ShortPlayActivity
import com.lorririx.module_base.base.BaseItemViewModel
import com.lorririx.module_base.bean.ObservableString
import com.lorririx.module_base.command.BindingAction
import com.lorririx.module_base.command.BindingCommand

class SortItemViewModel(
    bvm: SortViewModel, var detailBean: DetailBean,
    records: List<DetailBean>
) : BaseItemViewModel<SortViewModel>(bvm) {
    val url = ObservableString()
    var playClick: BindingCommand<Void>

    init {
        bvm.request {
            val responese =
                bvm.repository.getMediaUrl(detailBean.type.toString(), detailBean.videoId)
            if (responese.isSuccess)
                url.set(responese.result.url)
        }
        playClick = BindingCommand(BindingAction {
            bvm.repository.setDetail(detailBean)
            bvm.repository.setSorts(records)
            bvm.startActivity(ShortPlayActivity::class.java)
        })
    }
}
