/*
 * Item view model for one selected work in an activity detail. Like and photo taps call the
 * repository through the parent ActViewModel's request helper. After each call it reloads the
 * whole detail from the parent's stored bean.
 */
package com.lorririx.app.model.act

import androidx.core.os.bundleOf
import com.lorririx.app.model.photo_scale.PhotoScaleActivity
import com.lorririx.app.bean.ActivitDetail
import com.lorririx.app.data.Repository
import com.lorririx.module_base.base.BaseItemViewModel
import com.lorririx.module_base.command.BindingAction
import com.lorririx.module_base.command.BindingCommand

class ActItemViewModel(bvm: ActViewModel?, mBean: ActivitDetail.WorksMapBean.SiftBean) :
    BaseItemViewModel<ActViewModel>(bvm) {

    var mBean: ActivitDetail.WorksMapBean.SiftBean

    init {
        this.mBean = mBean
    }

    var likeClick = BindingCommand<Void>(BindingAction {
        // Likes are ignored once the activity is over; otherwise the server call comes before the
        // local isLike flip.
        viewModel!!.request(execute = {
            if (viewModel.isOver.get()) return@request
            (viewModel!!.repository as Repository).activityLike(mBean.id)
            mBean.isLike = !mBean.isLike
            viewModel.getData(viewModel.bean.get()!!)
        })
    })

    var photoClick = BindingCommand<Void>(BindingAction {
        viewModel!!.request(execute = {
            (viewModel.repository as Repository).visitNumAdd(mBean.id)
            viewModel.getData(viewModel.bean.get()!!)
        })
        // Opening the photo viewer sits outside the request block and passes the production image
        // under the "img" key.
        viewModel!!.startActivity(
            PhotoScaleActivity::class.java,
            bundleOf("img" to mBean.production)
        )
    })

}
