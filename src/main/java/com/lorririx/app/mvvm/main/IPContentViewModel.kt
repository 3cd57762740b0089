/*
 * Backs an IP content page: banners and home tab contents are fetched through baseModel inside
 * request blocks and published on SingleEventLiveData fields for the view to observe. loadingState
 * is cleared when a content request ends, and updateTitle passes a title to the toolbar.
 */
package com.lorririx.app.mvvm.main

import com.lorririx.app.bean.BannerBean
import com.lorririx.app.bean.HomeTabContentBean
import com.lorririx.app.view.ToolbarViewModel
import com.lorririx.module_base.base.SingleEventLiveData

class IPContentViewModel : ToolbarViewModel() {
    val banners: SingleEventLiveData<List<BannerBean>?> = SingleEventLiveData()
    val homeTabContents: SingleEventLiveData<List<HomeTabContentBean>?> = SingleEventLiveData<List<HomeTabContentBean>?>()
    val loadingState: SingleEventLiveData<Void> = SingleEventLiveData()

    // 获取banner数据
    fun requestBanner(tabId: String) {
        request {
            // Banners are published only on success; a failed call sets nothing and shows no
            // toast.
            val bannerBean = baseModel.getBannersByType("4", tabId)
            if (bannerBean.isSuccess) {
                banners.setValue(bannerBean.result)
            }
        }
    }

    //请求IP下的内容
    fun requestData(ipStarId: String) {
        requestBanner(ipStarId)
        // The banner request runs alongside the content request. loadingState is cleared in the
        // first block given to request and again after the content call returns. A null or empty
        // result leaves homeTabContents unchanged, so earlier content stays; only a failed call
        // shows its message.
        request({ loadingState.clearValue() }, {
            val bean = baseModel.getHomeTabContent(ipStarId)
            loadingState.clearValue()
            if (bean.isSuccess) {
                if (bean.result != null && !bean.result!!.isEmpty()) {
                    homeTabContents.setValue(bean.result)
                }
            } else {
                showToast(bean.message)
            }
        })
    }

    //请求所有种类
    fun requestGameType() {
        // Same flow as requestData, but it fetches contents with no id and requests no banners.
        request({ loadingState.clearValue() }, {
            val bean = baseModel.getHomeTabContents()
            loadingState.clearValue()
            if (bean.isSuccess) {
                if (bean.result != null && !bean.result!!.isEmpty()) {
                    homeTabContents.setValue(bean.result)
                }
            } else {
                showToast(bean.message)
            }
        })
    }

    fun updateTitle(title: String) {
        setTitle(title)
    }
}
