/*
 * Backs a product detail screen: it holds one MusicBean, titles the toolbar on initData, and opens
 * WebActivity with that item's name and link.
 */
package com.lorririx.app.model.music_detail

import android.os.Bundle
import androidx.databinding.ObservableField
import com.lorririx.app.bean.MusicBean
import com.lorririx.app.mvvm.main.WebActivity
import com.lorririx.app.view.ToolbarViewModel
import com.lorririx.module_base.command.BindingAction
import com.lorririx.module_base.command.BindingCommand

class MusicDetailViewModel :ToolbarViewModel(){

    var music = ObservableField<MusicBean>()


    /**
     * Both get() calls use !!, so music must be set before the command fires, or a
     * NullPointerException is thrown; the values travel under the keys "name" and "url".
     */
    var buyClick = BindingCommand<Void>(BindingAction {
        var bundle = Bundle()
        bundle.putString("name", music.get()!!.name)
        bundle.putString("url", music.get()!!.link)
        startActivity(WebActivity::class.java,bundle)
    })

    override fun initData() {
        super.initData()
        setTitleText("产品介绍")
    }


    override fun onResume() {
        super.onResume()
    }
}
