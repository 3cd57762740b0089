/*
 * Shows the lock screen backed by LockViewModel and reads an optional boolean "isCome" extra to
 * set the dialog height to 250 dp when true or 0 when false. When isCome is false, it takes over
 * the back key: a single press only warns, and a second press within 2 seconds calls the
 * repository's exit.
 */
package com.lorririx.app.model.lock

import android.view.KeyEvent
import com.lorririx.app.R
import com.lorririx.app.base.BaseActivity
import com.lorririx.app.data.Repository
import com.lorririx.app.databinding.DialogLockBinding
import me.jessyan.autosize.utils.AutoSizeUtils

class LockActivity : BaseActivity<DialogLockBinding,LockViewModel>() {
    private var mkeyTime:Long = 0
    override fun initLyaoutId(): Int {
        viewModel = LockViewModel()
        return R.layout.dialog_lock
    }
    override fun initData() {
        super.initData()
        val extras = intent.extras
        // If the extras or the key are missing, isCome keeps its default false and height stays 0,
        // so the back-key handling below applies.
        if (null != extras && extras.containsKey("isCome")){
            viewModel.isCome.set(extras.getBoolean("isCome",false))
            viewModel.height.set(if (viewModel.isCome.get()){
                AutoSizeUtils.dp2px(this,250f)
            }else{
                0
            })
        }
    }
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && !viewModel.isCome.get()) {
            // For example, a press at time t stores t, and a second press before t + 2000 ms
            // exits; a later press restarts the window.
            if ((System.currentTimeMillis() - mkeyTime) > 2000) {
                mkeyTime = System.currentTimeMillis()
                toast("再次点击返回键退出")
            } else {
                //退出Activity,直接退出程序
                (viewModel.repository as Repository).exit()
            }
            // Returning true consumes the back press so the default handling never finishes this
            // screen.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
