/*
 * Builds share content and sends it through JShare to WeChat, WeChat Moments or QQ. Each of the
 * three click commands calls share with its platform name. share fills ShareParams in one of two
 * ways. If url is empty, it uses the repository's current detail. Otherwise it uses fixed app text
 * plus the given url. Whatever the result, the dialog closes.
 */
package com.lorririx.app.model.share

import android.graphics.BitmapFactory
import android.text.TextUtils
import cn.jiguang.share.android.api.JShareInterface
import cn.jiguang.share.android.api.PlatActionListener
import cn.jiguang.share.android.api.Platform
import cn.jiguang.share.android.api.ShareParams
import cn.jiguang.share.qqmodel.QQ
import cn.jiguang.share.wechat.Wechat
import cn.jiguang.share.wechat.WechatMoments
import com.lorririx.app.R
import com.lorririx.app.app.Constants
import com.lorririx.app.data.Repository
import com.lorririx.app.view.ToolbarViewModel
import com.lorririx.module_base.command.BindingAction
import com.lorririx.module_base.command.BindingCommand
import com.lorririx.module_base.utils.Utils

class ShareViewModel : ToolbarViewModel() {
    /**
     * An empty string selects detail sharing. ShareActivity sets this from its "url" extra.
     */
    var url = ""
    private fun share(name: String) {
        val shareParams = ShareParams()
        shareParams.shareType = 3
        if (TextUtils.isEmpty(url)) {
            // The cast assumes the inherited repository is a Repository. Otherwise a
            // ClassCastException is thrown before anything is shared.
            val detail = (repository as Repository).detail
            shareParams.title = detail.name
            // detail.type indexes both SHARE_DETAIL and SHARE_IMG, so it must be a valid index
            // into each.
            shareParams.text = Constants.SHARE_DETAIL[detail.type]
            shareParams.url =
                String.format("http://app.example/page/index.html#/home/home?type=%s&id=%s", detail.type.toString(), detail.id)
            shareParams.imageData =
                BitmapFactory.decodeResource(Utils.getContext().resources, Constants.SHARE_IMG[detail.type])
        } else {
            shareParams.title = "好奇时间APP"
            shareParams.text = "专属于儿童的教育启蒙应用。成长启蒙，快乐陪伴，就在好奇时间~"
            shareParams.url = url
            shareParams.imageData =
                BitmapFactory.decodeResource(Utils.getContext().resources, R.mipmap.ic_share_logo)
        }
        // All three callbacks call finish, so the screen closes on success, error or cancel alike.
        JShareInterface.share(name, shareParams, object : PlatActionListener {
            override fun onComplete(platform: Platform, action: Int, hashMap: HashMap<String, Any>) {
                finish()
            }

            override fun onError(platform: Platform, action: Int, errorCode: Int, throwable: Throwable) {
                finish()
            }

            override fun onCancel(platform: Platform, action: Int) {
                finish()
            }
        })
    }

    var wechatClick: BindingCommand<Void> = BindingCommand(BindingAction { share(Wechat.Name) })
    var pyqClick: BindingCommand<Void> = BindingCommand(BindingAction { share(WechatMoments.Name) })
    var qqClick: BindingCommand<Void> = BindingCommand(BindingAction { share(QQ.Name) })
}
