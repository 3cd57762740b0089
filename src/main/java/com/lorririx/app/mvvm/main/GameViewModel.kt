/*
 * Backs the game screen: it sets the toolbar title with the back button hidden, and loads banners
 * and tab content inside requestIo. Results reach the screen through ResultCallback listeners, and
 * a failed request shows the server message as a toast.
 */
package com.lorririx.app.mvvm.main

import android.view.View
import com.lorririx.app.bean.BannerBean
import com.lorririx.app.bean.HomeTabContentBean
import com.lorririx.app.impl.ResultCallback
import com.lorririx.app.view.ToolbarViewModel

class GameViewModel : ToolbarViewModel() {

    override fun initData() {
        super.initData()
        setTitle("益智互动")
        // 不显示
        backVisibility.set(View.GONE)
    }

    /**
     * A back click still closes the screen through onBackPressed, even though the button is
     * hidden.
     */
    override fun onBackClick() {
        onBackPressed()
    }

    fun requestBanner(onResultListener: ResultCallback<List<BannerBean?>>?) {
        requestIo {
            val bean = baseModel.getBannersByType("6", "700024834901958657");
            if (bean.isSuccess) {
                onResultListener?.onResult(bean.result)
            } else {
                showToast(bean.message)
            }
        };
    }

    /**
     * Starts two separate loads: tab content, then banners through requestBanner. The content
     * listener gets the result even on failure, before the toast; the first lambda given to
     * requestIo passes it null.
     */
    fun requestData(contentListener: ResultCallback<List<HomeTabContentBean>>?, bannerListener: ResultCallback<List<BannerBean?>>?){
        requestIo({
            contentListener?.onResult(null);
        }) {
            val bean = baseModel.getHomeTabs("700024834901958657", "","");
            contentListener?.onResult(bean.result)
            if (!bean.isSuccess) {
                showToast(bean.message)
            }
        };
        requestBanner(bannerListener);
    }
}
