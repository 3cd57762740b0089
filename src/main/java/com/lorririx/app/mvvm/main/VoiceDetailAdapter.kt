/*
 * Binds one row of the audio detail list from a DetailBean: a 1-based index, the name, the
 * description, a formatted duration and a play button whose icon and text colours follow
 * playAudioStatus. Taps on the play button are registered as child clicks, so the screen using
 * this adapter handles them apart from row clicks.
 */
package com.lorririx.app.mvvm.main

import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorririx.app.bean.DetailBean
import com.lorririx.app.utils.TimeUtils
import com.lorririx.inquistive.R

class VoiceDetailAdapter : BaseQuickAdapter<DetailBean, BaseViewHolder>(R.layout.item_voice_detail) {
    init {
        addChildClickViewIds(R.id.ivPlay)
    }

    override fun convert(holder: BaseViewHolder, item: DetailBean) {
        // The position is zero-based, so the first row shows 1.
        holder.setText(R.id.tvIndex, (holder.bindingAdapterPosition + 1).toString())
        holder.setText(R.id.tvName, item.name)
        holder.setText(R.id.tvDesc, item.description)
        holder.setText(R.id.tvTime, TimeUtils.formatMinuteSecond(item.duration))
        val image = holder.getView<ImageView>(R.id.ivPlay)
        // Statuses 1 and 2 both colour the three texts with txtSelect and differ only in icon
        // (pause vs play_all). Status 0 shows the grey play icon with txtTitle. Any other value
        // leaves the holder's previous icon and colours in place.
        when (item.playAudioStatus) {
            1 -> {
                image.setImageResource(R.drawable.icon_pause)
                holder.setTextColor(R.id.tvIndex, ContextCompat.getColor(context, R.color.txtSelect))
                holder.setTextColor(R.id.tvName, ContextCompat.getColor(context, R.color.txtSelect))
                holder.setTextColor(R.id.tvDesc, ContextCompat.getColor(context, R.color.txtSelect))
            }

            2 -> {
                image.setImageResource(R.drawable.play_all)
                holder.setTextColor(R.id.tvIndex, ContextCompat.getColor(context, R.color.txtSelect))
                holder.setTextColor(R.id.tvName, ContextCompat.getColor(context, R.color.txtSelect))
                holder.setTextColor(R.id.tvDesc, ContextCompat.getColor(context, R.color.txtSelect))
            }

            0 -> {
                image.setImageResource(R.drawable.icon_play_grey)
                holder.setTextColor(R.id.tvIndex, ContextCompat.getColor(context, R.color.txtTitle))
                holder.setTextColor(R.id.tvName, ContextCompat.getColor(context, R.color.txtTitle))
                holder.setTextColor(R.id.tvDesc, ContextCompat.getColor(context, R.color.txtTitle))
            }
        }
    }
}
