/*
 * Invisible trampoline that turns a notification, shortcut or widget launch into a navigation and
 * then finishes. It shrinks its window to one pixel and picks a jump value from the intent data,
 * then the JMessageExtra extra, then jg_push_extra. It then either opens a class in this app
 * directly or hands the value to LaunchAdActivity.
 */
package com.lorririx.app.mvvm

import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.LogUtils
import com.lorririx.app.http.Repository
import com.lorririx.app.sdk.SdkInitializer

/**
 * 不显示UI界面，通知栏、桌面快捷方式、桌面小组件都要跳到这里
 */
class JGPushReceiveActivity : AppCompatActivity() {
    /**
     * First non-empty jump value found; it stays null when no source supplies one, and is
     * forwarded as it is.
     */
    var pushExtra: String? = null
    override fun onCreate(icicle: Bundle?) {
        super.onCreate(icicle)

        //设置属性，gravity 是显示位置，必须设置为最左上方(因为要设置宽、高为1像素)
        //WindowManager.LayoutParams 是重点属性
        val win = this.window
        win.setGravity(Gravity.START or Gravity.TOP)
        val params = win.attributes
        params.x = 0
        params.y = 0
        params.height = 1
        params.width = 1
        win.attributes = params


        //依次从 data、JMessageExtra、jg_push_extra 中读取跳转信息，com开头的直接打开对应页面
        if (intent.data != null) {
            pushExtra = intent.data.toString()
            //桌面快捷方式、桌面小组件
            LogUtils.e("jgpush 桌面快捷方式、桌面小组件、activity jg_push_extra = $pushExtra")
        }
        val intent_extras = intent.extras

        if (intent_extras != null) {
            // Each extra is read only when the earlier sources gave nothing, so data wins over
            // JMessageExtra, which wins over jg_push_extra.
            if (pushExtra.isNullOrEmpty()) {
                pushExtra = intent_extras.getString("JMessageExtra", "")
                LogUtils.e("launch activity jg_push_extra222 = $pushExtra")
            }

            if (pushExtra.isNullOrEmpty()) {
                pushExtra = intent_extras.getString(JG_PUSH_EXTRA, "")

                LogUtils.e("launch activity jg_push_extra333 = $pushExtra")
            }
        }

        if (!pushExtra.isNullOrEmpty()) {
            // A com prefix marks the value as a fully qualified activity class name, which is
            // resolved against this app's packageName below.
            if (pushExtra?.startsWith("com") == true) {
                LogUtils.e("SDKUtils.sInitSDK = ${SdkInitializer.sdkInitialized}")
                if (!SdkInitializer.sdkInitialized) {
                    // The app may start cold through this entry, so the SDK is set up here before
                    // the login check.
                    SdkInitializer.initSdk(application)
                }
                // Run before isLoggedIn is read, in the same order as
                // LaunchAdActivity.navigateToTarget.
                Repository.holder.instance?.checkForcedLogout()
                if (Repository.holder.instance?.isLoggedIn == true) {
                    val componentName = ComponentName(packageName, pushExtra!!)
                    val jumpToMsgDetailIntent = Intent()
                    jumpToMsgDetailIntent.component = componentName
                    startActivity(jumpToMsgDetailIntent)
                } else {
                    MainActivity.start(this, "home")
                }
                // Return so the launch-screen fallback below is skipped.
                finish()
                return
            }
        }

        //其余情况跳启动页面
        val intentAd = Intent(this, LaunchAdActivity::class.java)
        intentAd.putExtra(JG_PUSH_EXTRA, pushExtra)
        startActivity(intentAd)
        finish()
    }

    companion object {
        const val JG_PUSH_EXTRA = "jg_push_extra"
    }
}
