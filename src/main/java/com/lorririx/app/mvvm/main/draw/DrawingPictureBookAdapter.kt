/*
 * Shows a flat list of detail items as shelf rows. groupIntoRows cuts the list into row beans of 3
 * or 4 items, depending on whether the device is a tablet. convert binds each row to a background
 * image and a nested grid driven by DrawingPictureBookChildAdapter. The background's top margin
 * uses the same itemWidth * 1.23 figure the child adapter uses for cell height. wide sets the grid
 * span while groupIntoRows sets how many items fill a row, so the two should agree. Tapping a cell
 * opens an activity, and taps on a cell's delete view go to childClickListener.
 */
package com.lorririx.app.mvvm.main.draw

import com.blankj.utilcode.util.SizeUtils
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorririx.app.bean.DetailBean
import com.lorririx.app.bean.DrawingPictureBookBean
import com.lorririx.inquistive.R
import com.lorririx.module_base.base.OnViewClickListener
import com.lorririx.module_base.utils.AppContext

//每一项对应一排图鉴数据集合
class DrawingPictureBookAdapter(
    private val wide: Boolean,
    private val itemWidth: Int,
    private val classicBg: Boolean = false,
    private val compact: Boolean = false,
) :
    BaseQuickAdapter<DrawingPictureBookBean, BaseViewHolder>(R.layout.item_drawing_picture_book),
    LoadMoreModule {

    /**
     * Stays null until setChildClickListener is called. Until then, delete-view taps are ignored.
     */
    private var childClickListener: OnViewClickListener<DetailBean>? = null

    fun setChildClickListener(listener: OnViewClickListener<DetailBean>?) {
        childClickListener = listener
    }

    override fun convert(holder: BaseViewHolder, item: DrawingPictureBookBean) {
        val ivDraWingBg = holder.getView<ImageView>(R.id.ivDraWingBg)
        val recyclerView = holder.getView<RecyclerView>(R.id.recyclerChild)
        // 给特定的View 设置上边距
        val layoutParams = ivDraWingBg.layoutParams
        // The cast needs ivDraWingBg to sit in a RelativeLayout, otherwise it throws
        // ClassCastException.
        val marginLayoutParams = layoutParams as RelativeLayout.LayoutParams
        // The top margin is itemWidth * 1.23 minus a SizeUtils.dp2px offset. For example, itemWidth 100 gives
        // 123 minus SizeUtils.dp2px(22f) in compact mode.
        if (compact) {
            // 紧凑模式
            marginLayoutParams.setMargins(
                0,
                (itemWidth * 1.23 - SizeUtils.dp2px(22f)).toInt(),
                0,
                0
            )
        } else {
            // 普通模式
            marginLayoutParams.setMargins(
                0,
                (itemWidth * 1.23 - SizeUtils.dp2px(if (classicBg) 25f else 30f)).toInt(),
                0,
                0
            )
        }
        ivDraWingBg.layoutParams = marginLayoutParams
        if (classicBg) {
            ivDraWingBg.setBackgroundResource(R.mipmap.book_bg)
        } else {
            ivDraWingBg.setBackgroundResource(R.mipmap.book_bg_blue)
        }
        //recyclerview
        val layoutManager = GridLayoutManager(context, if (wide) 4 else 3)
        // Four columns when wide, three otherwise.
        recyclerView.layoutManager = layoutManager
        // A fresh child adapter is built on every bind, so click handlers are attached again for
        // each recycled row. compact is passed as showName.
        val adapter = DrawingPictureBookChildAdapter(itemWidth,compact)
        adapter.setOnItemClickListener { _, _, i ->
            val child = adapter.getItem(i)
            // A selected cell shows its delete view, and a tap on the cell itself does nothing.
            if (child.isSelect) {
                return@setOnItemClickListener
            }
            // A non-zero image marks a local resource item, which opens DrawingMoreActivity with
            // its type as a string. Any other item opens DrawDetailActivity with its id.
            if (child.image != 0) {
                // The adapter's context must be an Activity, or this cast throws.
                val intent = Intent(context as Activity, DrawingMoreActivity::class.java)
                val bundle = Bundle()
                bundle.putString("type", child.type.toString())
                intent.putExtras(bundle)
                context.startActivity(intent)
            } else {
                val intent = Intent(context as Activity, DrawDetailActivity::class.java)
                val bundle = Bundle()
                bundle.putString("contentId", child.id)
                intent.putExtras(bundle)
                context.startActivity(intent)
            }

        }
        adapter.setOnItemChildClickListener { _, view, i ->
            childClickListener?.onClickView(view, adapter.getItem(i))
        }
        recyclerView.adapter = adapter
        adapter.setNewInstance(item.detailBeanList)
    }

    companion object {
        /**
         * Each row takes colCount items in order. For 7 items on a phone, colCount is 3 and
         * totalPages is ceil(7/3) = 3, giving slices [0,3), [3,6) and [6,7). An empty list gives
         * no rows.
         */
        fun groupIntoRows(list: List<DetailBean>): List<DrawingPictureBookBean> {
            val colCount = (if (AppContext.isTablet(AppContext.getApplication())) {
                4
            } else {
                3
            }).toDouble()
            val resultList = ArrayList<DrawingPictureBookBean>()
            val rowCount = list.size
            // colCount is a Double, so this division keeps the fraction and ceil rounds a partial
            // row up.
            val totalPages = Math.ceil((rowCount / colCount).toDouble()).toInt()
            for (i in 0 until totalPages) {
                val bean = DrawingPictureBookBean()
                val subList: List<DetailBean>

                // The last slice ends at the list size, so a short final row never reads past the
                // end.
                subList = if (((i + 1) * colCount).toInt() < rowCount) {
                    list.subList((i * colCount).toInt(), ((i + 1) * colCount).toInt())
                } else {
                    list.subList((i * colCount).toInt(), rowCount)
                }
                // Copied into a new ArrayList, so the row does not keep a subList view of the
                // caller's list.
                bean.detailBeanList = ArrayList(subList)
                resultList.add(bean)
            }
            return resultList
        }
    }
}
