/*
 * Backs the picture-book home screen. initData hides the back button, sets the title, builds three
 * section headers and loads the book lists. requestData and moreClick both fetch the listing from
 * model.getListBook and pass each non-empty section to postBooks, which groups it into rows for
 * one of three single-event LiveData fields. The layout-bound commands either refresh the
 * recommendations or open DrawingMoreActivity with the shared keyword, which is then cleared.
 */
package com.lorririx.app.mvvm.main.draw

import android.os.Bundle
import android.view.View

import androidx.databinding.ObservableField

import com.lorririx.app.bean.DetailBean
import com.lorririx.app.bean.DrawingPictureBookBean
import com.lorririx.app.bean.TitleBean
import com.lorririx.app.impl.ResultCallback
import com.lorririx.app.view.ToolbarViewModel
import com.lorririx.inquistive.R
import com.lorririx.module_base.base.SingleEventLiveData
import com.lorririx.module_base.command.Command

class DrawingViewModel : ToolbarViewModel() {

    /**
     * Search text bound from the view; both open commands read it, and it is set to an empty
     * string after each navigation.
     */
    val keyword = ObservableField<String>()

    /**
     * Headers for the three sections, in the order initData builds them.
     */
    val titles = ObservableField<ArrayList<TitleBean>>()

    val moreClickCommand = Command<Void>{
        moreClick()
    }

    val openMoreCommand = Command<Void>{
        openDrawingMore()
    }

    val openCollectMoreCommand = Command<Void>{
        openCollectMore()
    }

    /**
     * Each field holds rows from DrawingPictureBookAdapter.groupIntoRows; the audio and selection
     * rows end with the add entry that postBooks appends.
     */
    val audioBooks = SingleEventLiveData<List<DrawingPictureBookBean>>()
    val selectionBooks = SingleEventLiveData<List<DrawingPictureBookBean>>()
    val smartBooks = SingleEventLiveData<List<DrawingPictureBookBean>>()

    override fun initData() {
        super.initData()
        backVisibility.set(View.GONE)
        setTitle("绘本故事")
        val list = arrayListOf<TitleBean>()
        list.add(TitleBean(R.mipmap.bear_white, "有声绘本", R.color.cartoonColor1).apply {
            more = ""
            titleColor = R.color.white
        })
        list.add(TitleBean(R.mipmap.bear_white, "阅读绘本", R.color.cartoonColor1).apply {
            more = ""
            titleColor = R.color.white
        })
        // Only this third header gets moreClickCommand and a non-empty more label, so only it
        // offers a refresh; the first two have empty more text and white titles.
        list.add(TitleBean(R.mipmap.bear_blue, "个性推荐", R.color.cartoonColor1, moreClickCommand).apply {
            more = "换一换"
        })
        titles.set(list)

        // The first load passes no listener.
        requestData()
    }


    /**
     * The listener is told true as soon as getListBook returns, before success is checked, so it
     * also fires for failed responses. A null or empty section posts nothing and leaves its
     * earlier value in place.
     */
    fun requestData(listener: ResultCallback<Boolean>? = null){
        request {
            val res = model.getListBook()
            listener?.onResult(true)
            if(res.isSuccess){
                res.result.audioBookList?.let {
                    if(it.isNotEmpty()){
                        postBooks(5, it as ArrayList<DetailBean>)
                    }
                }
                res.result.selection?.let {
                    if(it.isNotEmpty()){
                        postBooks(4, it as ArrayList<DetailBean>)
                    }
                }
                res.result.smart?.let {
                    if(it.isNotEmpty()){
                        postBooks(0, it as ArrayList<DetailBean>)
                    }
                }
            }else{
                showToast(res.message)
            }
        }
    }

    // type 5: audio books, 4: selection, 0: smart recommendations; 4 and 5 get a trailing "add book" entry
    fun postBooks(type: Int, list: ArrayList<DetailBean>){
        // The caller's list is changed in place: for types 4 and 5 one more DetailBean is
        // appended, so 7 books become 8 entries before grouping. Any other type posts nothing.
        when(type){
            0 ->{
                val groups = DrawingPictureBookAdapter.groupIntoRows(list)
                smartBooks.value = groups

            }

            4-> {
                val add = DetailBean()
                add.type = type
                add.image = R.mipmap.add_book
                list.add(add)
                val groups = DrawingPictureBookAdapter.groupIntoRows(list)
                selectionBooks.value = groups
            }

            5-> {
                val add = DetailBean()
                add.type = type
                add.image = R.mipmap.add_book
                list.add(add)
                val groups = DrawingPictureBookAdapter.groupIntoRows(list)
                audioBooks.value = groups
            }
        }
    }

    /**
     * Fetches the whole listing again but reposts only the smart section, so the audio and
     * selection rows keep their current value.
     */
    private fun moreClick(){
        request {
            val res = model.getListBook()
            if(res.isSuccess){
                res.result.smart?.let {
                    if(it.isNotEmpty()){
                        postBooks(0, it as ArrayList<DetailBean>)
                    }
                }
            }else{
                showToast(res.message)
            }
        }
    }

    /**
     * The two openers differ only in isCollect and type. The keyword is sent as it is, or null if
     * it was never set.
     */
    private fun openDrawingMore(){
        val searchKey: String? = keyword.get()
        val bundle = Bundle()
        bundle.putString("key", searchKey)
        bundle.putBoolean("isCollect", false)
        bundle.putString("type", "")
        startActivity(DrawingMoreActivity::class.java, bundle)
        keyword.set("")
    }

    /**
     * The collect variant sends type "45", the same value PictureBooksViewModel passes to every
     * search call.
     */
    private fun openCollectMore(){
        val searchKey: String? = keyword.get()
        val bundle = Bundle()
        bundle.putString("key", searchKey)
        bundle.putBoolean("isCollect", true)
        bundle.putString("type", "45")
        startActivity(DrawingMoreActivity::class.java, bundle)
        keyword.set("")
    }
}
