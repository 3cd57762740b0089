/*
 * Binds each answer option to a list row: the label text, the selection icon and the selected
 * state of both the row container and the text all follow the option's isSelect flag.
 */
package com.lorririx.app.mvvm.growup

import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorririx.app.bean.QuestionBean
import com.lorririx.inquistive.R

class AnswerTextAdapter : BaseQuickAdapter<QuestionBean.SubjectsBean.OptionList, BaseViewHolder>(R.layout.item_text_answer) {
    public override fun convert(holder: BaseViewHolder, item: QuestionBean.SubjectsBean.OptionList) {
        holder.setText(R.id.tv_answer, item.label)
        holder.setVisible(R.id.iv_select, item.isSelect)
        holder.getView<LinearLayout>(R.id.ll_content_answer).isSelected = item.isSelect
        holder.getView<TextView>(R.id.tv_answer).isSelected = item.isSelect
    }
}
