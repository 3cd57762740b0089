/*
 * Shows each answer option as a rounded image cell in a grid and highlights the options whose
 * isSelect flag is set. getView reuses a recycled cell through the ViewHolder stored in its tag
 * and repaints the selection state on every call. It asks GlideUtils to load a picture only when
 * the cell's image view last showed a different option id.
 */
package com.lorririx.app.mvvm.growup

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import com.blankj.utilcode.util.SizeUtils
import com.lorririx.app.app.AppConfig
import com.lorririx.app.bean.QuestionBean
import com.lorririx.app.pics.glide.GlideUtils
import com.lorririx.inquistive.R

class AnswerImageGridViewAdapter(
    @JvmField val context: Context,
    val list: List<QuestionBean.SubjectsBean.OptionList>
) : BaseAdapter() {
    override fun getCount(): Int {
        return list.size
    }

    override fun getItem(position: Int): Any {
        return list[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    @SuppressLint("InflateParams", "ViewHolder")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val bean = list[position]
        val view: View
        val viewHolder: ViewHolder
        if (convertView == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_image_answer, null)
            viewHolder = ViewHolder()
            viewHolder.contentView = view.findViewById(R.id.iv_content)
            viewHolder.selectView = view.findViewById(R.id.iv_select)
            view.tag = viewHolder
        } else {
            view = convertView
            viewHolder = view.tag as ViewHolder
        }
        // Both branches set the background and the marker, because a recycled cell still carries
        // the state of the option it showed before.
        if (bean.isSelect) {
            viewHolder.contentView?.setBackgroundResource(R.drawable.shape_yellowff_r8)
            viewHolder.selectView?.visibility = View.VISIBLE
        } else {
            viewHolder.contentView?.setBackgroundResource(0)
            viewHolder.selectView?.visibility = View.GONE
        }
        // The image view's tag holds the id of the option it last loaded. A cell redrawn for the
        // same id, for example after a selection change, skips the load, so the picture is not
        // fetched again.
        val tag = viewHolder.contentView!!.tag
        if (tag == null || tag.toString() != bean.id) {
            GlideUtils.loadImageRounded(context, viewHolder.contentView, AppConfig.storageBaseUrl + bean.picture, SizeUtils.dp2px(8f), R.mipmap.icon_style6)
            viewHolder.contentView?.tag = bean.id
        }
        return view
    }

    class ViewHolder {
        var contentView: ImageView? = null

        var selectView: ImageView? = null
    }
}
