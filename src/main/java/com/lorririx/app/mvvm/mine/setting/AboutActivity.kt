/*
 * Shows the installed app version, checks the server for a newer one and offers an update.
 * onViewReady displays versionName and asks AboutViewModel.checkVersion for the server
 * VersionBean; onVersionLoaded then labels the row when that version is newer. Tapping the row
 * compares the stored VersionBean again and, if it is newer, opens UpdateDialog with
 * UpdateDownloadCallback handling its buttons. An empty download url sends the user to the app
 * market. Otherwise storage permission is requested and startDownload runs DownloadManager for the
 * adjusted apk url.
 */
package com.lorririx.app.mvvm.mine.setting

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.text.TextUtils
import android.view.View
import com.azhon.appupdate.manager.DownloadManager
import com.lorririx.app.base.BaseActivity
import com.lorririx.app.bean.VersionBean
import com.lorririx.app.databinding.ActivityAboutBaseBinding
import com.lorririx.app.dialog.UpdateDialog
import com.lorririx.app.impl.ThrottledClickListener
import com.lorririx.app.permission.PermissionUtils
import com.lorririx.app.utils.AppUtils
import com.lorririx.inquistive.R
import com.lorririx.module_base.base.OnViewClickListener

class AboutActivity : BaseActivity<ActivityAboutBaseBinding, AboutViewModel>() {
    override fun getLayoutId(): Int {
        // The view model is created inside getLayoutId, and onViewReady relies on it already being
        // set.
        viewModel = AboutViewModel()
        return R.layout.about_activity
    }

    @SuppressLint("SetTextI18n")
    override fun onViewReady() {
        super.onViewReady()
        viewModel.versionName = com.blankj.utilcode.util.AppUtils.getAppVersionName()
        binding.tvVersion.text = "版本(${viewModel.versionName})"

        //检查是否升级
        viewModel.checkVersion { versionBean ->
            onVersionLoaded(versionBean)
        }
        binding.llVersion.setOnClickListener(object : ThrottledClickListener() {
            override fun onFastClick(v: View) {
                // Before checkVersion has stored a result, or when the request did not succeed,
                // the tap does nothing.
                if (viewModel.versionBean == null) {
                    return
                }
                // Versions are compared component by component as numbers, so "1.10" sorts after "1.9".
                if (!viewModel.versionBean!!.version.isNullOrEmpty() &&
                    isNewerVersion(viewModel.versionBean!!.version, viewModel.versionName)) {
                    // The current orientation is passed to the dialog as a portrait flag.
                    val isPort = resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
                    val updateDialog = UpdateDialog(currentActivity, isPort, viewModel.versionBean!!.describe, false)
                    updateDialog.setListener(UpdateDownloadCallback(updateDialog,this@AboutActivity))
                    updateDialog.show()
                } else {
                    toast("当前已是最新版本")
                }
            }
        })
    }

    /**
     * Missing components count as 0, and each component keeps only its leading digits. Example:
     * "1.10.0" against "1.9" gives 1=1, then 10>9, so true. "2.0" against "2" compares equal, so
     * false. "3b" reads as 3, and a component starting with a non-digit reads as 0.
     */
    private fun isNewerVersion(server: String?, local: String?): Boolean {
        val a = server.orEmpty().split(".")
        val b = local.orEmpty().split(".")
        for (i in 0 until maxOf(a.size, b.size)) {
            val x = a.getOrNull(i)?.takeWhile { it.isDigit() }?.toLongOrNull() ?: 0L
            val y = b.getOrNull(i)?.takeWhile { it.isDigit() }?.toLongOrNull() ?: 0L
            if (x != y) return x > y
        }
        // Every component is equal, so the server version is not newer.
        return false
    }

    private fun onVersionLoaded(bean: VersionBean?) {
        if (bean == null) return
        // The new-version label is shown only when the server version is newer than the installed
        // one, compared as in the click handler.
        if (!bean.version.isNullOrEmpty() && isNewerVersion(bean.version, viewModel.versionName)) {
            binding.tvVersionDesc.text = "发现新版本"
        }
    }

    class UpdateDownloadCallback(val updateDialog: UpdateDialog,val activity: AboutActivity) : OnViewClickListener<Any> {
        override fun onClickView(v: View?, data: Any?) {
            // Cancel and close only dismiss the dialog; a tap on any other view counts as
            // confirming the update.
            if (v?.id == R.id.tv_cancel || v?.id == R.id.iv_close) {
                updateDialog.dismiss()
            } else {
                // With no download url, the dialog closes and the app market opens instead of
                // downloading.
                if (TextUtils.isEmpty(activity.viewModel.versionBean!!.url)) {
                    updateDialog.dismiss()
                    AppUtils.openMarket(activity.getCurrentActivity())
                    return
                }
                // The lambda receives the permission outcome and forwards it to startDownload.
                PermissionUtils.requestPermissionsDefault(
                    activity.getCurrentActivity(),
                    {
                        startDownload(updateDialog, activity, it)
                    },
                    PermissionUtils.STORAGE_PERMISSIONS
                )
            }
        }

        private fun startDownload( updateDialog: UpdateDialog,  activity: AboutActivity,  granted: Boolean) {
            updateDialog.dismiss()
            // The same empty-url check as onClickView, made again once the permission step has
            // finished.
            if (TextUtils.isEmpty(activity.viewModel.versionBean!!.url)) {
                //直接打开商城
                AppUtils.openMarket(activity.getCurrentActivity())
                return
            }

            // The apk is saved under a fixed file name, using the url after AppUtils.adjustApkUrl.
            DownloadManager.Builder(activity.getCurrentActivity())
                .apkUrl(AppUtils.adjustApkUrl(activity.viewModel.versionBean?.url)) //apk下载地址
                .apkName("hqsj.apk") //apk名称
                .smallIcon(R.mipmap.ic_logo)
                .build()
                .download()
        }
    }
}
